package com.pelvavex.mobileapp.domain.exectuor;

import java.util.concurrent.Executor;

/**
 * Executor on which use cases run.
 */
public interface ThreadExecutor extends Executor {
}
