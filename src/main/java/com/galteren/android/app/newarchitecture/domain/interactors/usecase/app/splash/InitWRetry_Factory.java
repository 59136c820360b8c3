/*
 * Builds InitWRetry instances from providers of its four constructor arguments. create() wraps the
 * providers in a factory. Each get() call pulls a value from every provider through
 * provideInstance() and constructs a new InitWRetry, so the factory keeps no instance between
 * calls. newInitWRetry() skips the providers and builds directly from arguments that are already
 * resolved.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ManagersRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitWRetry_Factory implements Factory<InitWRetry> {
  /**
   * Providers are held rather than their values, so each dependency is resolved again on every
   * get().
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ManagersRepository> managersRepProvider;

  private final Provider<UserSessionRepository> userSessionRepProvider;

  public InitWRetry_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ManagersRepository> managersRepProvider,
      Provider<UserSessionRepository> userSessionRepProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.managersRepProvider = managersRepProvider;
    this.userSessionRepProvider = userSessionRepProvider;
  }

  @Override
  public InitWRetry get() {
    // Delegates to the static builder, so creation logic is shared with callers that hold
    // providers but no factory.
    return provideInstance(
        threadExecutorProvider, postExecutionThreadProvider, managersRepProvider, userSessionRepProvider);
  }

  public static InitWRetry provideInstance(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ManagersRepository> managersRepProvider,
      Provider<UserSessionRepository> userSessionRepProvider) {
    // Values are taken from the providers in constructor order. An exception thrown by any
    // provider aborts construction and propagates to the caller.
    return new InitWRetry(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        managersRepProvider.get(),
        userSessionRepProvider.get());
  }

  public static InitWRetry_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ManagersRepository> managersRepProvider,
      Provider<UserSessionRepository> userSessionRepProvider) {
    return new InitWRetry_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        managersRepProvider,
        userSessionRepProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that do not go through providers.
   */
  public static InitWRetry newInitWRetry(
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      ManagersRepository managersRep,
      UserSessionRepository userSessionRep) {
    return new InitWRetry(
        threadExecutorProvider, postExecutionThread, managersRep, userSessionRep);
  }
}
