/*
 * Maps a JobExecutor onto the ThreadExecutor contract through
 * ApplicationModule.provideThreadExecutor. The flow is construction via create(), then get()
 * forwarding to the static provideInstance, which resolves JobExecutor and passes it to
 * proxyProvideThreadExecutor for the module call and null check.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.core.lib.domain.executors.JobExecutor;
import com.galteren.android.core.lib.domain.executors.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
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

  /**
   * Taking a ready JobExecutor instead of a Provider lets a caller that already holds one reuse
   * the module call and null check directly.
   */
  public static ThreadExecutor proxyProvideThreadExecutor(ApplicationModule instance,
      JobExecutor jobExecutor) {
    return Preconditions.checkNotNull(instance.provideThreadExecutor(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
