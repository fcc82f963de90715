// Stand-in for AndroidX's AdvertisingIdInfo (androidx.ads:ads-identifier, which can't be had
// here); with no provider, none is made.
package androidx.ads.identifier;

public abstract class AdvertisingIdInfo {
    public abstract String getId();

    public abstract String getProviderPackageName();

    public abstract boolean isLimitAdTrackingEnabled();
}
