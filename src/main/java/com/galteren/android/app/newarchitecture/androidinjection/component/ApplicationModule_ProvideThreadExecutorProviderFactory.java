/*
 * Supplies a ThreadExecutorProvider by handing a SchedulerProvider to
 * ApplicationModule.provideThreadExecutorProvider. The field named schedulerProvider is a
 * javax.inject Provider of SchedulerProvider, so get() is called on it first to obtain the
 * SchedulerProvider itself before the module sees it.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.core.newarchitecture.domain.executors.SchedulerProvider;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorProviderFactory implements Factory<ThreadExecutorProvider> {
  private final ApplicationModule module;

  /**
   * Despite its name, this field is the javax.inject Provider wrapping SchedulerProvider, not a
   * SchedulerProvider; call get() on it to reach the actual object.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ApplicationModule_ProvideThreadExecutorProviderFactory(ApplicationModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ThreadExecutorProvider get() {
    return provideInstance(module, schedulerProvider);
  }

  public static ThreadExecutorProvider provideInstance(ApplicationModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    return proxyProvideThreadExecutorProvider(module, schedulerProvider.get());
  }

  public static ApplicationModule_ProvideThreadExecutorProviderFactory create(
      ApplicationModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new ApplicationModule_ProvideThreadExecutorProviderFactory(module, schedulerProvider);
  }

  public static ThreadExecutorProvider proxyProvideThreadExecutorProvider(ApplicationModule instance,
      SchedulerProvider schedulerProvider) {
    // A null from the module method makes checkNotNull throw NullPointerException here.
    return Preconditions.checkNotNull(instance.provideThreadExecutorProvider(schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
