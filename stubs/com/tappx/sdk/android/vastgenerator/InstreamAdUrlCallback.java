// Stand-in for Tappx's InstreamAdUrlCallback (Tappx SDK, which can't be had here).
package com.tappx.sdk.android.vastgenerator;

import com.tappx.sdk.android.TappxAdError;

public interface InstreamAdUrlCallback {
    void onInstreamAdUrlLoaded(String vastUrl);

    void onInstreamAdLoadFailed(TappxAdError error);
}
