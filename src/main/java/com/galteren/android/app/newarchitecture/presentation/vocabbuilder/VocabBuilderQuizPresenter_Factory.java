/*
 * Builds VocabBuilderQuizPresenter objects by field injection rather than constructor injection.
 * provideInstance calls the no-argument constructor and then sets five dependencies through
 * VocabBuilderQuizPresenter_MembersInjector's static methods, resolving each Provider once. As a
 * result, the constructor body runs before any of those dependencies are set. create wraps a set
 * of Providers, and newVocabBuilderQuizPresenter returns a presenter with none of the five
 * injected.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabBuilderQuizPresenter_Factory implements Factory<VocabBuilderQuizPresenter> {
  /**
   * The five fields are held in the same order in which provideInstance injects them.
   */
  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider;

  private final Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public VocabBuilderQuizPresenter_Factory(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
    this.vocabProgressTestUseCaseProvider = vocabProgressTestUseCaseProvider;
    this.vocabBuilderTrackingUseCaseProvider = vocabBuilderTrackingUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call builds and fills a new presenter and keeps no reference to it.
   */
  @Override
  public VocabBuilderQuizPresenter get() {
    return provideInstance(vocabBuilderUseCaseProvider, vocabProgressTestUseCaseProvider, vocabBuilderTrackingUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static, so the build can run without a factory instance. If a Provider throws partway through,
   * the partly filled presenter is dropped because it is never returned.
   */
  public static VocabBuilderQuizPresenter provideInstance(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The object must exist before any setter can write to it, so construction comes first and
    // injection follows.
    VocabBuilderQuizPresenter instance = new VocabBuilderQuizPresenter();
    // The five setters run in this order, and each one resolves its Provider just before writing.
    VocabBuilderQuizPresenter_MembersInjector.injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
    VocabBuilderQuizPresenter_MembersInjector.injectVocabProgressTestUseCase(instance, vocabProgressTestUseCaseProvider.get());
    VocabBuilderQuizPresenter_MembersInjector.injectVocabBuilderTrackingUseCase(instance, vocabBuilderTrackingUseCaseProvider.get());
    VocabBuilderQuizPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    VocabBuilderQuizPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    return instance;
  }

  /**
   * Only stores the Providers. Nothing is resolved until get() runs.
   */
  public static VocabBuilderQuizPresenter_Factory create(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VocabBuilderQuizPresenter_Factory(vocabBuilderUseCaseProvider, vocabProgressTestUseCaseProvider, vocabBuilderTrackingUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the constructor alone. None of the five dependencies that provideInstance injects are
   * set by this method.
   */
  public static VocabBuilderQuizPresenter newVocabBuilderQuizPresenter() {
    return new VocabBuilderQuizPresenter();
  }
}
