/*
 * Builds FacebookEventLogger instances for Dagger from five providers, one for each constructor
 * argument. get() pulls a value from every provider and passes them to provideInstance, which
 * calls the constructor. create() wraps the providers in a factory, and newFacebookEventLogger
 * builds a logger directly from values the caller already holds. The providers are stored as given
 * and are not read until get() is called, so dependencies are resolved lazily and each call yields
 * a new logger.
 */
package com.galteren.android.core.newarchitecture.tools;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookEventLogger_Factory implements Factory<FacebookEventLogger> {
  /**
   * The five provider fields match the FacebookEventLogger constructor parameters one to one, in
   * the same order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public FacebookEventLogger_Factory(
      Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public FacebookEventLogger get() {
    // Each call invokes get() on all five providers and builds a new logger from the results.
    return provideInstance(
        contextProvider,
        configRepositoryProvider,
        preferenceRepositoryProvider,
        progressRepositoryProvider,
        threadExecutorProvider);
  }

  public static FacebookEventLogger provideInstance(
      Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // Argument order follows the constructor: context, config, preference, progress, then
    // executor.
    return new FacebookEventLogger(
        contextProvider.get(),
        configRepositoryProvider.get(),
        preferenceRepositoryProvider.get(),
        progressRepositoryProvider.get(),
        threadExecutorProvider.get());
  }

  public static FacebookEventLogger_Factory create(
      Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new FacebookEventLogger_Factory(
        contextProvider,
        configRepositoryProvider,
        preferenceRepositoryProvider,
        progressRepositoryProvider,
        threadExecutorProvider);
  }

  public static FacebookEventLogger newFacebookEventLogger(
      Context context,
      ConfigRepository configRepository,
      PreferenceRepository preferenceRepository,
      ProgressRepository progressRepository,
      ThreadExecutorProvider threadExecutorProvider) {
    // Bypasses providers entirely, for callers that already hold every dependency.
    return new FacebookEventLogger(
        context, configRepository, preferenceRepository, progressRepository, threadExecutorProvider);
  }
}
