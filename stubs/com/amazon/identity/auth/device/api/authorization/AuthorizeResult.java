// Stand-in for Login with Amazon's AuthorizeResult (Login with Amazon SDK, which can't be had
// here); the stand-in never authorizes, so none is made.
package com.amazon.identity.auth.device.api.authorization;

public abstract class AuthorizeResult {
    public abstract User getUser();

    public abstract String getAccessToken();
}
