// Stand-in for Login with Amazon's Listener (Login with Amazon SDK, which can't be had here).
package com.amazon.identity.auth.device.api;

public interface Listener<S, E> {
    void onSuccess(S result);

    void onError(E error);
}
