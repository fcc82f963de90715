// Stand-in for Login with Amazon's AuthError (Login with Amazon SDK, a vendor download that
// can't be had here).
package com.amazon.identity.auth.device;

public class AuthError extends Exception {
    public AuthError(String message) {
        super(message);
    }
}
