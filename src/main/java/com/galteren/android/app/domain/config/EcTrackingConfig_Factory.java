/*
 * Builds EcTrackingConfig objects for Dagger from seven providers covering the application,
 * feature knobs, login and account data, threading and event tracking. The private constructor
 * leaves create as the entry point. On each call, get() resolves all seven and passes the values
 * to newInstance, which calls the EcTrackingConfig constructor. It takes the same dependency types
 * in the same order as DataDogTrackingConfig_Factory in the same package.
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

public final class EcTrackingConfig_Factory implements Factory<EcTrackingConfig> {
  /**
   * All seven fields are final and assigned once in the constructor. A null provider is not
   * rejected there and only fails with a NullPointerException when get() reads it.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Wraps a ThreadExecutorProvider in a Dagger Provider, and only the outer layer is unwrapped by
   * get().
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<EventTracker> trackerProvider;

  private EcTrackingConfig_Factory(Provider<Application> applicationProvider,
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
  public EcTrackingConfig get() {
    // Each call makes one get() per provider, in parameter order, and returns a new
    // EcTrackingConfig, since nothing is cached here.
    return newInstance(applicationProvider.get(), featureKnobUseCaseProvider.get(), loginRepositoryProvider.get(), accountRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), trackerProvider.get());
  }

  public static EcTrackingConfig_Factory create(
      Provider<Application> applicationProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EventTracker> trackerProvider) {
    return new EcTrackingConfig_Factory(applicationProvider, featureKnobUseCaseProvider, loginRepositoryProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, trackerProvider);
  }

  /**
   * Lets callers build an EcTrackingConfig from already-resolved objects without any provider. The
   * parameter types are all distinct, so passing them in the wrong order is a compile error.
   */
  public static EcTrackingConfig newInstance(Application application,
      FeatureKnobUseCase featureKnobUseCase, LoginRepository loginRepository,
      AccountRepository accountRepository, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread, EventTracker tracker) {
    return new EcTrackingConfig(application, featureKnobUseCase, loginRepository, accountRepository, threadExecutorProvider, postExecutionThread, tracker);
  }
}
