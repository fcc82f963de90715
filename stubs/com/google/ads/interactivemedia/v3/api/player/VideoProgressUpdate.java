// Stand-in for IMA's VideoProgressUpdate (Google's Interactive Media Ads SDK, which can't be had
// here); the stand-in plays no ads, so none is made.
package com.google.ads.interactivemedia.v3.api.player;

public final class VideoProgressUpdate {
    private VideoProgressUpdate() {}
}
