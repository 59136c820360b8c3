/*
 * Builds HomeSearchDialog instances for Dagger from five providers, one per constructor argument.
 * get() calls provideInstance, which asks each provider for a value and passes the values to the
 * constructor. create wraps the providers in a new factory. newHomeSearchDialog skips providers
 * and takes ready-made dependencies.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSearchDialog_Factory implements Factory<HomeSearchDialog> {
  /**
   * The providers are stored rather than their values, so each get() asks them again. Whether the
   * returned values are shared depends on how the providers are scoped.
   */
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public HomeSearchDialog_Factory(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public HomeSearchDialog get() {
    // Each call builds a new HomeSearchDialog; the factory holds no instance of its own.
    return provideInstance(contentRepositoryProvider, progressRepositoryProvider, userSessionRepositoryProvider, preferenceRepositoryProvider, threadExecutorProvider);
  }

  public static HomeSearchDialog provideInstance(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // The argument order must match the HomeSearchDialog constructor, which takes the progress
    // repository second and the user session repository third. Because all five types differ, a
    // wrong order fails to compile rather than mixing up dependencies.
    return new HomeSearchDialog(contentRepositoryProvider.get(), progressRepositoryProvider.get(), userSessionRepositoryProvider.get(), preferenceRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static HomeSearchDialog_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // Only stores the providers; no provider is called until get().
    return new HomeSearchDialog_Factory(contentRepositoryProvider, progressRepositoryProvider, userSessionRepositoryProvider, preferenceRepositoryProvider, threadExecutorProvider);
  }

  public static HomeSearchDialog newHomeSearchDialog(ContentRepository contentRepository,
      ProgressRepository progressRepository, UserSessionRepository userSessionRepository,
      PreferenceRepository preferenceRepository, ThreadExecutorProvider threadExecutorProvider) {
    // Constructs directly with no provider lookups, using the same argument order as the
    // constructor.
    return new HomeSearchDialog(contentRepository, progressRepository, userSessionRepository, preferenceRepository, threadExecutorProvider);
  }
}
