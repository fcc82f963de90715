// Stand-in for Tappx's TappxAdError (Tappx SDK, an ad network that can't be had here).
package com.tappx.sdk.android;

public enum TappxAdError {
    NO_FILL
}
