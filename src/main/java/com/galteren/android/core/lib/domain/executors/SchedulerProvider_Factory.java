/*
 * Supplies SchedulerProvider instances built around a JobExecutor obtained from a provider. create
 * stores the provider, and each get() resolves it and hands the executor to newInstance, which
 * calls the constructor.
 */
package com.galteren.android.core.lib.domain.executors;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
  private final Provider<JobExecutor> jobExecutorProvider;

  private SchedulerProvider_Factory(Provider<JobExecutor> jobExecutorProvider) {
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public SchedulerProvider get() {
    // Returns a new SchedulerProvider on each call.
    return newInstance(jobExecutorProvider.get());
  }

  public static SchedulerProvider_Factory create(Provider<JobExecutor> jobExecutorProvider) {
    return new SchedulerProvider_Factory(jobExecutorProvider);
  }

  public static SchedulerProvider newInstance(JobExecutor jobExecutor) {
    return new SchedulerProvider(jobExecutor);
  }
}
