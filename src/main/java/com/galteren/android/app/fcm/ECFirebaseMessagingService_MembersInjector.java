/*
 * Sets five dependency fields on an ECFirebaseMessagingService from Provider objects that are held
 * from construction onward. A caller builds the injector with create or the constructor, then
 * calls injectMembers on each service instance. That method pulls one value from every provider
 * and passes it to the matching static setter, which writes the service's field directly. These
 * fields must therefore be visible to code in this package.
 */
package com.galteren.android.app.fcm;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector can fill many service instances, because it keeps only the providers and no
 * per-instance state.
 */
public final class ECFirebaseMessagingService_MembersInjector implements MembersInjector<ECFirebaseMessagingService> {
  /**
   * Each of the five provider fields is read only in injectMembers, and only at the moment of
   * injection.
   */
  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<PostOfficeRepository> postOfficeRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ECFirebaseMessagingService_MembersInjector(
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.postOfficeRepositoryProvider = postOfficeRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Same as the constructor with the same argument order, but typed as the MembersInjector
   * interface so callers never depend on this class.
   */
  public static MembersInjector<ECFirebaseMessagingService> create(
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ECFirebaseMessagingService_MembersInjector(performanceTrackerProvider, postOfficeRepositoryProvider, preferenceRepositoryProvider, threadExecutorProvider, accountRepositoryProvider);
  }

  /**
   * Providers are called in the order tracker, post office, preferences, executor, account. If a
   * get() throws, the fields set before it stay set and the later ones keep their old values.
   */
  @Override
  public void injectMembers(ECFirebaseMessagingService instance) {
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectPostOfficeRepository(instance, postOfficeRepositoryProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  /**
   * Each setter stores its argument without a null check, so passing null leaves that field null
   * on the service.
   */
  public static void injectPerformanceTracker(ECFirebaseMessagingService instance,
      PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  public static void injectPostOfficeRepository(ECFirebaseMessagingService instance,
      PostOfficeRepository postOfficeRepository) {
    instance.postOfficeRepository = postOfficeRepository;
  }

  public static void injectPreferenceRepository(ECFirebaseMessagingService instance,
      PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectThreadExecutorProvider(ECFirebaseMessagingService instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * This runs last in injectMembers, so accountRepository is the final field filled on the
   * service.
   */
  public static void injectAccountRepository(ECFirebaseMessagingService instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
