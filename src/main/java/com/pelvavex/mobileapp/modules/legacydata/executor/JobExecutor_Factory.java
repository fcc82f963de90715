/*
 * Dagger factory for JobExecutor: get() and newInstance() each construct a new executor, with its
 * own thread pool, and create() returns one shared factory object.
 */
package com.pelvavex.mobileapp.modules.legacydata.executor;

import dagger.internal.Factory;

/**
 * Supplies JobExecutor, which takes no dependencies.
 */
public final class JobExecutor_Factory implements Factory<JobExecutor> {
  @Override
  public JobExecutor get() {
    return new JobExecutor();
  }

  public static JobExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobExecutor newInstance() {
    return new JobExecutor();
  }

  private static final class InstanceHolder {
    private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();
  }
}
