/*
 * Dagger factory for SchedulerProvider: get delegates to provideInstance, which pulls a
 * ThreadExecutor from threadExecutorProvider and constructs a fresh SchedulerProvider on every
 * call. create wraps a provider into a factory, and newSchedulerProvider skips providers when a
 * ThreadExecutor is already at hand.
 */
package com.galteren.android.core.newarchitecture.domain.executors;

import com.galteren.android.core.lib.domain.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
  /**
   * Kept as a Provider so the executor is looked up at each get(), not when the factory is built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public SchedulerProvider_Factory(Provider<ThreadExecutor> threadExecutorProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SchedulerProvider get() {  
    return provideInstance(threadExecutorProvider);
  }

  public static SchedulerProvider provideInstance(Provider<ThreadExecutor> threadExecutorProvider) {  
    return new SchedulerProvider(threadExecutorProvider.get());
  }

  public static SchedulerProvider_Factory create(Provider<ThreadExecutor> threadExecutorProvider) {  
    return new SchedulerProvider_Factory(threadExecutorProvider);
  }

  /** Proxies {@link SchedulerProvider#SchedulerProvider(ThreadExecutor)}. */
  public static SchedulerProvider newSchedulerProvider(ThreadExecutor threadExecutor) {  
    return new SchedulerProvider(threadExecutor);
  }
}
