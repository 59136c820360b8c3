/*
 * Builds PhoneNumberInteractorImpl instances for Dagger from six providers, one per constructor
 * argument. The providers are held unresolved and queried only when an instance is requested. Each
 * get() resolves all six and constructs a new interactor, so nothing in this factory caches
 * instances.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each dependency is resolved at get() time and not when
 * the factory is built.
 */
public final class PhoneNumberInteractorImpl_Factory implements Factory<PhoneNumberInteractorImpl> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PhoneNumberUtil> phoneUtilProvider;

  private final Provider<PostOfficeRepository> postOfficeRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Context> contextProvider;

  /**
   * Arguments arrive in the same order as the interactor's constructor parameters, and
   * provideInstance relies on that order.
   */
  public PhoneNumberInteractorImpl_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PhoneNumberUtil> phoneUtilProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<Context> contextProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.phoneUtilProvider = phoneUtilProvider;
    this.postOfficeRepositoryProvider = postOfficeRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberInteractorImpl get() {
    // Every call creates a separate interactor, each with its own composite of subscriptions.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, phoneUtilProvider, postOfficeRepositoryProvider, trackingProvider, contextProvider);
  }

  /**
   * Calls get() on each provider exactly once, in constructor-argument order, and passes the
   * results straight into the interactor's constructor.
   */
  public static PhoneNumberInteractorImpl provideInstance(Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<PhoneNumberUtil> phoneUtilProvider, Provider<PostOfficeRepository> postOfficeRepositoryProvider, Provider<Tracking> trackingProvider, Provider<Context> contextProvider) {
    return new PhoneNumberInteractorImpl(threadExecutorProvider.get(), postExecutionThreadProvider.get(), phoneUtilProvider.get(), postOfficeRepositoryProvider.get(), trackingProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no dependency is resolved until get() is
   * called.
   */
  public static PhoneNumberInteractorImpl_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PhoneNumberUtil> phoneUtilProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<Context> contextProvider) {
    return new PhoneNumberInteractorImpl_Factory(threadExecutorProvider, postExecutionThreadProvider, phoneUtilProvider, postOfficeRepositoryProvider, trackingProvider, contextProvider);
  }

  /**
   * Builds an interactor from already-resolved values, bypassing the providers entirely.
   */
  public static PhoneNumberInteractorImpl newPhoneNumberInteractorImpl(ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread, PhoneNumberUtil phoneUtil, PostOfficeRepository postOfficeRepository, Tracking tracking, Context context) {
    return new PhoneNumberInteractorImpl(threadExecutorProvider, postExecutionThread, phoneUtil, postOfficeRepository, tracking, context);
  }
}
