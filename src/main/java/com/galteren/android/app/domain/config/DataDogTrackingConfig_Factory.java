/*
 * Creates DataDogTrackingConfig objects for Dagger from seven providers covering the application,
 * feature knobs, login and account data, threading and event tracking. The constructor is private,
 * so create is the only way to obtain the factory. On each call, get() resolves every provider and
 * forwards the results to newInstance, which calls the DataDogTrackingConfig constructor.
 * newInstance can also be called directly with ready objects, bypassing the providers entirely.
 */
package com.galteren.android.app.domain.config;

import android.app.Application;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataDogTrackingConfig_Factory implements Factory<DataDogTrackingConfig> {
  /**
   * Each provider field is set once in the constructor and never reassigned. None is checked for
   * null, so a missing provider shows up only as a NullPointerException when get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Holds a provider whose value is itself a ThreadExecutorProvider, and get() unwraps only this
   * outer provider.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<EventTracker> trackerProvider;

  private DataDogTrackingConfig_Factory(Provider<Application> applicationProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EventTracker> trackerProvider) {
    this.applicationProvider = applicationProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DataDogTrackingConfig get() {
    // Providers are resolved left to right in constructor-parameter order, one get() each per
    // call. A new DataDogTrackingConfig is built every time, and nothing is cached.
    return newInstance(applicationProvider.get(), featureKnobUseCaseProvider.get(), loginRepositoryProvider.get(), accountRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), trackerProvider.get());
  }

  public static DataDogTrackingConfig_Factory create(
      Provider<Application> applicationProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EventTracker> trackerProvider) {
    return new DataDogTrackingConfig_Factory(applicationProvider, featureKnobUseCaseProvider, loginRepositoryProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, trackerProvider);
  }

  /**
   * Argument order here must match the DataDogTrackingConfig constructor. Every parameter has a
   * distinct type, so a swap would fail to compile rather than mix up values.
   */
  public static DataDogTrackingConfig newInstance(Application application,
      FeatureKnobUseCase featureKnobUseCase, LoginRepository loginRepository,
      AccountRepository accountRepository, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread, EventTracker tracker) {
    return new DataDogTrackingConfig(application, featureKnobUseCase, loginRepository, accountRepository, threadExecutorProvider, postExecutionThread, tracker);
  }
}
