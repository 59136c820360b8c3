/*
 * Builds SkypeInteractorImpl instances for Dagger from four providers, one per constructor
 * argument. The providers are stored unresolved. Each get() resolves all four and constructs a new
 * interactor.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get() yields a fresh interactor; nothing here caches an instance.
 */
public final class SkypeInteractorImpl_Factory implements Factory<SkypeInteractorImpl> {
  private final Provider<PostOfficeRepository> postOfficeRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Tracking> trackingProvider;

  public SkypeInteractorImpl_Factory(
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> trackingProvider) {
    this.postOfficeRepositoryProvider = postOfficeRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public SkypeInteractorImpl get() {
    // Delegates to the static builder with the stored providers, in constructor order: repository,
    // executor provider, post-execution thread, tracking.
    return provideInstance(postOfficeRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, trackingProvider);
  }

  /**
   * Calls get() on each provider exactly once per instance built.
   */
  public static SkypeInteractorImpl provideInstance(Provider<PostOfficeRepository> postOfficeRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Tracking> trackingProvider) {
    return new SkypeInteractorImpl(postOfficeRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), trackingProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved here.
   */
  public static SkypeInteractorImpl_Factory create(
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> trackingProvider) {
    return new SkypeInteractorImpl_Factory(postOfficeRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, trackingProvider);
  }

  /**
   * Constructs from already-resolved values, bypassing the providers.
   */
  public static SkypeInteractorImpl newSkypeInteractorImpl(PostOfficeRepository postOfficeRepository, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread, Tracking tracking) {
    return new SkypeInteractorImpl(postOfficeRepository, threadExecutorProvider, postExecutionThread, tracking);
  }
}
