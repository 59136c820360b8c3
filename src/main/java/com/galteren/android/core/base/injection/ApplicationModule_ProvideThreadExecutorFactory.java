/*
 * Yields the ThreadExecutor binding by feeding a JobExecutor from its provider into
 * ApplicationModule.provideThreadExecutor and refusing a null result. Calls flow get() →
 * provideInstance → proxyProvideThreadExecutor, so any caller gets the same checks.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.lib.domain.executors.JobExecutor;
import com.galteren.android.core.lib.domain.executors.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  /**
   * Provider of the JobExecutor argument, read each time a ThreadExecutor is requested.
   */
  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // Each call goes back to jobExecutorProvider and the module, so this class holds no result
    // between calls.
    return provideInstance(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideInstance(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return proxyProvideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static ApplicationModule_ProvideThreadExecutorFactory create(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor proxyProvideThreadExecutor(ApplicationModule instance,
      JobExecutor jobExecutor) {
    // A null return from provideThreadExecutor makes checkNotNull throw NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideThreadExecutor(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
