// Stand-in for Login with Amazon's ProfileScope (Login with Amazon SDK, which can't be had here).
package com.amazon.identity.auth.device.api.authorization;

public final class ProfileScope {
    private ProfileScope() {}

    public static ProfileScope profile() {
        return new ProfileScope();
    }

    public static ProfileScope postalCode() {
        return new ProfileScope();
    }
}
