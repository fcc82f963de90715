// Stand-in for Tappx's TappxVideoFormat (Tappx SDK, which can't be had here).
package com.tappx.sdk.android.vastgenerator;

public enum TappxVideoFormat {
    MP4
}
