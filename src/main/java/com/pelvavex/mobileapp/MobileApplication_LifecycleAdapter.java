/*
 * Routes lifecycle events to MobileApplication: ON_STOP calls onAppBackgrounded, ON_START calls
 * onAppForegrounded, and every other event does nothing.
 */
package com.pelvavex.mobileapp;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

@SuppressWarnings("unused")
public class MobileApplication_LifecycleAdapter implements GeneratedAdapter {
	final MobileApplication mReceiver;

	MobileApplication_LifecycleAdapter(MobileApplication mReceiver) {
		this.mReceiver = mReceiver;
	}

	@Override
	public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
			MethodCallsLogger logger) {
		boolean hasLogger = logger != null;
		// No ON_ANY handler exists, so the onAny pass returns without doing anything.
		if (onAny) {
			return;
		}
		if (event == Lifecycle.Event.ON_STOP) {
			// With a logger, the method runs only if approveCall accepts its name with call type
			// 1. With no logger it always runs.
			if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
				mReceiver.onAppBackgrounded();
			}
			return;
		}
		if (event == Lifecycle.Event.ON_START) {
			if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
				mReceiver.onAppForegrounded();
			}
			return;
		}
	}
}
