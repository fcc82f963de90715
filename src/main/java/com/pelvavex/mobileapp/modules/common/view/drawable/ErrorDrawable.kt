/*
 * A ColorDrawable fixed to one opaque dark grey, with no other behaviour.
 */
package com.pelvavex.mobileapp.modules.common.view.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

class ErrorDrawable : ColorDrawable(Color.parseColor("#1B1B1B"))
