// Stand-in for Tappx's VAST request builder (Tappx SDK, an ad network that can't be had here):
// the request settings are taken and dropped, and loadAd reports, on the main thread, that no ad
// was found.
package com.tappx.sdk.android.vastgenerator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.tappx.sdk.android.TappxAdError;

public final class TappxVastGenerator {
    private TappxVastGenerator() {}

    public static Builder newRequest(Context context, String endpoint, String key) {
        return new Builder();
    }

    public static final class Builder {
        public Request init(TappxVideoPosition position, int width, int height) {
            return new Request();
        }
    }

    public static final class Request {
        public void setMinVideoDuration(int seconds) {}
        public void setMaxVideoDuration(int seconds) {}
        public void setVideoFormat(TappxVideoFormat format) {}
        public void setAppCategory(String category) {}
        public void setGdprApplies(boolean applies) {}
        public void setGdprConsentString(String consent) {}
        public void setUsPrivacyString(String usPrivacy) {}
        public void setMinVastVersion(int version) {}
        public void setVpaidSupported(boolean supported) {}
        public void setAutoplaySound(boolean sound) {}
        public void setOmsdkSupported(boolean supported) {}
        public void setCoppaApplies(boolean applies) {}
        public void setUseTestAds(boolean testAds) {}

        public void loadAd(InstreamAdUrlCallback callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onInstreamAdLoadFailed(TappxAdError.NO_FILL));
        }
    }
}
