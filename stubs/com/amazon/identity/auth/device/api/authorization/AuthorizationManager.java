// Stand-in for Login with Amazon's AuthorizationManager (Login with Amazon SDK, which can't be
// had here): there is no Amazon account service, so authorizing fails with an AuthError sent to
// the request context's listeners, and signing out succeeds.
package com.amazon.identity.auth.device.api.authorization;

import android.content.Context;
import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;

public final class AuthorizationManager {
    private AuthorizationManager() {}

    public static void authorize(AuthorizeRequest request) {
        for (AuthorizeListener listener : request.context.listeners) {
            listener.onError(new AuthError("Login with Amazon is not available"));
        }
    }

    public static void signOut(Context context, Listener<Void, AuthError> listener) {
        listener.onSuccess(null);
    }
}
