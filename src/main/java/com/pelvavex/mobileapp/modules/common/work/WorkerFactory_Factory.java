/*
 * Supplies WorkerFactory instances to Dagger, giving each one a map from each ListenableWorker
 * class to a provider of its ChildWorkerFactory.
 */
package com.pelvavex.mobileapp.modules.common.work;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerFactory_Factory implements Factory<WorkerFactory> {
  /**
   * Holding the map behind a provider defers reading it until get() runs. Because the values are
   * providers, obtaining the map builds no ChildWorkerFactory.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider;

  public WorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public WorkerFactory get() {
    return newInstance(workerFactoriesProvider.get());
  }

  public static WorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    return new WorkerFactory_Factory(workerFactoriesProvider);
  }

  public static WorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
    return new WorkerFactory(workerFactories);
  }
}
