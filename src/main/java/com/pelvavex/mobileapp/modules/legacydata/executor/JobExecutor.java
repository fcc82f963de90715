/*
 * Runs interactor work on one fixed pool of background threads. execute() passes each Runnable
 * straight to that pool, and the @Singleton scope means one pool per component.
 */
package com.pelvavex.mobileapp.modules.legacydata.executor;

import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The ThreadExecutor of the interactors: a small pool of background (daemon) threads.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    /**
     * At most three threads, all named job-executor; further tasks wait in the pool's unbounded
     * queue. Daemon threads do not keep the JVM alive on their own.
     */
    private final ExecutorService executorService = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "job-executor");
        thread.setDaemon(true);
        return thread;
    });

    @Inject
    public JobExecutor() {
    }

    @Override
    public void execute(Runnable runnable) {
        executorService.execute(runnable);
    }
}
