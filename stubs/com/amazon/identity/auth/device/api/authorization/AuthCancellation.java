// Stand-in for Login with Amazon's AuthCancellation (Login with Amazon SDK, which can't be had
// here); the stand-in never cancels.
package com.amazon.identity.auth.device.api.authorization;

public class AuthCancellation {
    private AuthCancellation() {}
}
