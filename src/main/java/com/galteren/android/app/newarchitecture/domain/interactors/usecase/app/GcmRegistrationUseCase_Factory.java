/*
 * Builds GcmRegistrationUseCase instances from four providers, one per constructor parameter.
 * get() hands the stored providers to provideInstance, which reads each provider once and calls
 * the constructor, so every get() returns a new object and nothing is cached here. create() wraps
 * a set of providers in a factory. newGcmRegistrationUseCase() builds an instance straight from
 * ready dependencies without any provider.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GcmRegistrationUseCase_Factory implements Factory<GcmRegistrationUseCase> {
  /**
   * Each field holds the source for one constructor argument; nothing is read from a provider
   * until get() is called.
   */
  private final Provider<PostOfficeRepository> postOfficeRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GcmRegistrationUseCase_Factory(
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postOfficeRepositoryProvider = postOfficeRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GcmRegistrationUseCase get() {
    // Passes the providers through unchanged; the actual lookups happen inside provideInstance.
    return provideInstance(
        postOfficeRepositoryProvider,
        configRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static GcmRegistrationUseCase provideInstance(
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Argument order must match the GcmRegistrationUseCase constructor: post-office repository,
    // config repository, thread executor provider, then post-execution thread. Each provider's
    // get() is called once per instance built.
    return new GcmRegistrationUseCase(
        postOfficeRepositoryProvider.get(),
        configRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GcmRegistrationUseCase_Factory create(
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers, so creating the factory resolves no dependency.
    return new GcmRegistrationUseCase_Factory(
        postOfficeRepositoryProvider,
        configRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static GcmRegistrationUseCase newGcmRegistrationUseCase(
      PostOfficeRepository postOfficeRepository,
      ConfigRepository configRepository,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Bypasses providers entirely; the caller must already hold all four dependencies, passed in
    // constructor order.
    return new GcmRegistrationUseCase(
        postOfficeRepository, configRepository, threadExecutorProvider, postExecutionThread);
  }
}
