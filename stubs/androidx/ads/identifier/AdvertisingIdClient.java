// Stand-in for AndroidX's ad-id client (androidx.ads:ads-identifier, which can't be had here):
// no advertising-id provider is installed, so there is no id to get.
package androidx.ads.identifier;

import android.content.Context;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {}

    public static boolean isAdvertisingIdProviderAvailable(Context context) {
        return false;
    }

    public static ListenableFuture<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
        return Futures.immediateFailedFuture(new IOException("No advertising-id provider available"));
    }
}
