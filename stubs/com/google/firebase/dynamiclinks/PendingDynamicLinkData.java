// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (firebase-dynamic-links): the
// stand-in FirebaseDynamicLinks never yields one.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public abstract class PendingDynamicLinkData {
    public abstract Uri getLink();
}
