/*
 * Dagger factory for GetLevelDescription. It holds one Provider per constructor argument, and
 * get() resolves each one and calls the constructor. Each call to get() or provideInstance
 * therefore builds a fresh instance and repeats the constructor's side effects: the preference
 * write and the network fetch. create wraps providers into a factory, and newGetLevelDescription
 * builds directly from already-resolved values.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.levelselector;

import android.app.Activity;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLevelDescription_Factory implements Factory<GetLevelDescription> {
  /**
   * The five provider fields match the constructor's parameters in type and order.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public GetLevelDescription_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Activity> activityProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.activityProvider = activityProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;  
  }

  @Override
  public GetLevelDescription get() {  
    // Delegates to the static method so that factory-based and static creation share one path.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, activityProvider, accountRepositoryProvider, preferenceRepositoryProvider);
  }

  public static GetLevelDescription provideInstance(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Activity> activityProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {  
    // Providers are resolved in argument order at call time, so a provider that returns new
    // objects supplies a new dependency for every instance.
    return new GetLevelDescription(threadExecutorProvider.get(), postExecutionThreadProvider.get(), activityProvider.get(), accountRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static GetLevelDescription_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Activity> activityProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {  
    // Only stores the providers; nothing is resolved until get() is called.
    return new GetLevelDescription_Factory(threadExecutorProvider, postExecutionThreadProvider, activityProvider, accountRepositoryProvider, preferenceRepositoryProvider);
  }

  public static GetLevelDescription newGetLevelDescription(
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      Activity activity,
      AccountRepository accountRepository,
      PreferenceRepository preferenceRepository) {  
    // Skips providers entirely, for callers that already hold the dependencies.
    return new GetLevelDescription(threadExecutorProvider, postExecutionThread, activity, accountRepository, preferenceRepository);
  }
}
