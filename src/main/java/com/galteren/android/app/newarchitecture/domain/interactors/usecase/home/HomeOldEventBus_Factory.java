/*
 * Dagger factory that supplies HomeOldEventBus from providers for its three constructor arguments.
 * get() reads every provider and builds a new instance on each call, and each instance binds
 * SyncService in its constructor. The static create and newHomeOldEventBus methods build the
 * factory itself or build the object directly from ready values.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeOldEventBus_Factory implements Factory<HomeOldEventBus> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public HomeOldEventBus_Factory(Provider<Context> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public HomeOldEventBus get() {
    // No caching happens here, so each call yields a separate instance with its own service
    // binding.
    return provideInstance(contextProvider, userSessionRepositoryProvider, threadExecutorProvider);
  }

  /**
   * The providers are read in constructor order (context, then session repository, then executor
   * provider) at the moment of each call.
   */
  public static HomeOldEventBus provideInstance(Provider<Context> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new HomeOldEventBus(contextProvider.get(), userSessionRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static HomeOldEventBus_Factory create(Provider<Context> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new HomeOldEventBus_Factory(contextProvider, userSessionRepositoryProvider, threadExecutorProvider);
  }

  public static HomeOldEventBus newHomeOldEventBus(Context context,
      UserSessionRepository userSessionRepository, ThreadExecutorProvider threadExecutorProvider) {
    return new HomeOldEventBus(context, userSessionRepository, threadExecutorProvider);
  }
}
