/*
 * Fills the five dependency fields of a VocabBuilderQuizPresenter from Provider objects held since
 * construction. A caller builds the injector once through create or the constructor, then calls
 * injectMembers on each presenter. That call pulls one value from each Provider in a fixed order
 * and hands it to a static helper, which assigns one presenter field directly. The helpers are
 * public and static, so other code can set a single field without holding an injector.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabBuilderQuizPresenter_MembersInjector implements MembersInjector<VocabBuilderQuizPresenter> {
  /**
   * The Providers are stored unresolved, and get is called only inside injectMembers, so no
   * dependency is obtained until a presenter is actually injected.
   */
  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider;

  private final Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public VocabBuilderQuizPresenter_MembersInjector(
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
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * need not name this class.
   */
  public static MembersInjector<VocabBuilderQuizPresenter> create(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VocabBuilderQuizPresenter_MembersInjector(
        vocabBuilderUseCaseProvider,
        vocabProgressTestUseCaseProvider,
        vocabBuilderTrackingUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  @Override
  public void injectMembers(VocabBuilderQuizPresenter instance) {
    // Steps run top to bottom, and each get runs before its helper. If a Provider throws, fields
    // set by earlier lines stay set and later ones stay untouched. Calling injectMembers twice on
    // one presenter calls every get again and overwrites all five fields.
    injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
    injectVocabProgressTestUseCase(instance, vocabProgressTestUseCaseProvider.get());
    injectVocabBuilderTrackingUseCase(instance, vocabBuilderTrackingUseCaseProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
  }

  public static void injectVocabBuilderUseCase(
      VocabBuilderQuizPresenter instance, VocabBuilderUseCase vocabBuilderUseCase) {
    // Writes the field directly rather than through a setter, so the presenter's field must be
    // visible from this package. A null instance throws NullPointerException here, and when
    // reached from injectMembers the value has already been fetched from its Provider by then.
    instance.vocabBuilderUseCase = vocabBuilderUseCase;
  }

  public static void injectVocabProgressTestUseCase(
      VocabBuilderQuizPresenter instance, VocabProgressTestUseCase vocabProgressTestUseCase) {
    instance.vocabProgressTestUseCase = vocabProgressTestUseCase;
  }

  public static void injectVocabBuilderTrackingUseCase(
      VocabBuilderQuizPresenter instance,
      VocabBuilderTrackingUseCase vocabBuilderTrackingUseCase) {
    instance.vocabBuilderTrackingUseCase = vocabBuilderTrackingUseCase;
  }

  public static void injectThreadExecutorProvider(
      VocabBuilderQuizPresenter instance, ThreadExecutorProvider threadExecutorProvider) {
    // The presenter keeps the ThreadExecutorProvider object itself, not a Provider of it.
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(
      VocabBuilderQuizPresenter instance, PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }
}
