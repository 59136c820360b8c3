/*
 * Builds the ThreadExecutorProvider binding from a SchedulerProvider: the value taken from
 * schedulerProvider is passed to ApplicationModule.provideThreadExecutorProvider, and a null
 * result is rejected. The instance get() path and the static provideInstance path meet in
 * proxyProvideThreadExecutorProvider, so both follow one route.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.domain.executors.SchedulerProvider;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorProviderFactory implements Factory<ThreadExecutorProvider> {
  private final ApplicationModule module;

  /**
   * Source of the SchedulerProvider argument, asked once for each produced value.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ApplicationModule_ProvideThreadExecutorProviderFactory(ApplicationModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ThreadExecutorProvider get() {
    // Not cached: every get() takes a new value from schedulerProvider and calls the module method
    // again.
    return provideInstance(module, schedulerProvider);
  }

  public static ThreadExecutorProvider provideInstance(ApplicationModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    return proxyProvideThreadExecutorProvider(module, schedulerProvider.get());
  }

  public static ApplicationModule_ProvideThreadExecutorProviderFactory create(
      ApplicationModule module, Provider<SchedulerProvider> schedulerProvider) {
    // Static entry that returns a new factory holding this module and provider.
    return new ApplicationModule_ProvideThreadExecutorProviderFactory(module, schedulerProvider);
  }

  public static ThreadExecutorProvider proxyProvideThreadExecutorProvider(ApplicationModule instance,
      SchedulerProvider schedulerProvider) {
    // checkNotNull throws NullPointerException with this message when
    // provideThreadExecutorProvider gives null.
    return Preconditions.checkNotNull(instance.provideThreadExecutorProvider(schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
