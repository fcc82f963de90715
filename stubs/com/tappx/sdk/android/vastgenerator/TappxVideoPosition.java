// Stand-in for Tappx's TappxVideoPosition (Tappx SDK, which can't be had here).
package com.tappx.sdk.android.vastgenerator;

public enum TappxVideoPosition {
    PREROLL
}
