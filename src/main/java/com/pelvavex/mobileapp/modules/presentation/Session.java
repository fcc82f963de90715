/*
 * Single-method callback through which implementers hear onSessionInvalidated.
 */
package com.pelvavex.mobileapp.modules.presentation;

public interface Session {

    void onSessionInvalidated();
}
