package com.pelvavex.mobileapp.view.cast

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

/**
 * The expanded controls that the cast options name: the Cast framework's full-screen controller of the media being cast.
 */
class TvUpExpandedController : ExpandedControllerActivity()
