// Stand-in for IMA's AdErrorEvent (Google's Interactive Media Ads SDK, which can't be had here).
package com.google.ads.interactivemedia.v3.api;

public interface AdErrorEvent {
    interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }
}
