// Stand-in for Login with Amazon's User (Login with Amazon SDK, which can't be had here); the
// stand-in never authorizes, so none is made.
package com.amazon.identity.auth.device.api.authorization;

public abstract class User {
    public abstract String getUserName();

    public abstract String getUserPostalCode();

    public abstract String getUserId();

    public abstract String getUserEmail();
}
