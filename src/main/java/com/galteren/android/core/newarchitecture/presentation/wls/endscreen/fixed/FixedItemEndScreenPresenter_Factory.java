/*
 * Builds FixedItemEndScreenPresenter instances for the Dagger dependency graph. It stores one
 * Provider for each constructor dependency, and get pulls a value from each and calls the
 * constructor, so every get yields a new presenter. Whether its dependencies are new or shared
 * depends on the providers. create builds the factory from providers, provideInstance does the
 * work of get for any given providers, and newFixedItemEndScreenPresenter takes ready dependencies
 * and uses no providers.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogActivityUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Caches no presenter, so each call to get builds a separate instance.
 */
public final class FixedItemEndScreenPresenter_Factory implements Factory<FixedItemEndScreenPresenter> {
  /**
   * Each provider is called only inside provideInstance, not here, so a dependency is created or
   * looked up only when a presenter is requested.
   */
  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<DialogActivityUseCase> dialogActivityUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<LineWordsUseCase> lineWordsUseCaseProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public FixedItemEndScreenPresenter_Factory(Provider<ProgressRepository> progressRepositoryProvider, Provider<DialogActivityUseCase> dialogActivityUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<TutorRepository> tutorRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<LineWordsUseCase> lineWordsUseCaseProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.dialogActivityUseCaseProvider = dialogActivityUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.lineWordsUseCaseProvider = lineWordsUseCaseProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FixedItemEndScreenPresenter get() {
    // Delegates to the static method so the instance path and the static path build the presenter
    // the same way.
    return provideInstance(progressRepositoryProvider, dialogActivityUseCaseProvider, contentRepositoryProvider, tutorRepositoryProvider, accountRepositoryProvider, featureKnobUseCaseProvider, lineWordsUseCaseProvider, configRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FixedItemEndScreenPresenter provideInstance(Provider<ProgressRepository> progressRepositoryProvider, Provider<DialogActivityUseCase> dialogActivityUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<TutorRepository> tutorRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<LineWordsUseCase> lineWordsUseCaseProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments follow the presenter constructor order, progress repository first and
    // post-execution thread last, which is not the order in which the presenter assigns its
    // fields; the ten types all differ, so a swapped argument will not compile.
    return new FixedItemEndScreenPresenter(progressRepositoryProvider.get(), dialogActivityUseCaseProvider.get(), contentRepositoryProvider.get(), tutorRepositoryProvider.get(), accountRepositoryProvider.get(), featureKnobUseCaseProvider.get(), lineWordsUseCaseProvider.get(), configRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static entry point the graph uses to build this factory from its ten providers.
   */
  public static FixedItemEndScreenPresenter_Factory create(Provider<ProgressRepository> progressRepositoryProvider, Provider<DialogActivityUseCase> dialogActivityUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<TutorRepository> tutorRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<LineWordsUseCase> lineWordsUseCaseProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FixedItemEndScreenPresenter_Factory(progressRepositoryProvider, dialogActivityUseCaseProvider, contentRepositoryProvider, tutorRepositoryProvider, accountRepositoryProvider, featureKnobUseCaseProvider, lineWordsUseCaseProvider, configRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * For callers that already hold the dependencies; passes them straight to the constructor in the
   * same order as provideInstance.
   */
  public static FixedItemEndScreenPresenter newFixedItemEndScreenPresenter(ProgressRepository progressRepository, DialogActivityUseCase dialogActivityUseCase, ContentRepository contentRepository, TutorRepository tutorRepository, AccountRepository accountRepository, FeatureKnobUseCase featureKnobUseCase, LineWordsUseCase lineWordsUseCase, ConfigRepository configRepository, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new FixedItemEndScreenPresenter(progressRepository, dialogActivityUseCase, contentRepository, tutorRepository, accountRepository, featureKnobUseCase, lineWordsUseCase, configRepository, threadExecutorProvider, postExecutionThread);
  }
}
