/*
 * Builds VocabBuilderStartPresenter instances for Dagger. The factory holds four providers, and
 * get passes them to the static provideInstance. That method creates the presenter with its
 * no-argument constructor, then writes each dependency into its fields through the static setters
 * of VocabBuilderStartPresenter_MembersInjector. newVocabBuilderStartPresenter returns a bare
 * presenter with no fields set.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabBuilderStartPresenter_Factory
    implements Factory<VocabBuilderStartPresenter> {
  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the providers as given; none is called until get, so a null provider surfaces there as a
   * NullPointerException.
   */
  public VocabBuilderStartPresenter_Factory(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
    this.vocabBuilderTrackingUseCaseProvider = vocabBuilderTrackingUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call goes through provideInstance and so constructs a new presenter; nothing is cached
   * here.
   */
  @Override
  public VocabBuilderStartPresenter get() {
    return provideInstance(
        vocabBuilderUseCaseProvider,
        vocabBuilderTrackingUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static VocabBuilderStartPresenter provideInstance(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The presenter's constructor runs before any of the four fields below is set, so it cannot
    // rely on those dependencies.
    VocabBuilderStartPresenter instance = new VocabBuilderStartPresenter();
    // Reusing the members injector's static setters keeps the field writes in one place, shared
    // with injectMembers. Each provider's get is called once per presenter, in the order use case,
    // tracking use case, thread executor provider, post-execution thread.
    VocabBuilderStartPresenter_MembersInjector.injectVocabBuilderUseCase(
        instance, vocabBuilderUseCaseProvider.get());
    VocabBuilderStartPresenter_MembersInjector.injectVocabBuilderTrackingUseCase(
        instance, vocabBuilderTrackingUseCaseProvider.get());
    VocabBuilderStartPresenter_MembersInjector.injectThreadExecutorProvider(
        instance, threadExecutorProvider.get());
    VocabBuilderStartPresenter_MembersInjector.injectPostExecutionThread(
        instance, postExecutionThreadProvider.get());
    return instance;
  }

  public static VocabBuilderStartPresenter_Factory create(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VocabBuilderStartPresenter_Factory(
        vocabBuilderUseCaseProvider,
        vocabBuilderTrackingUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Gives a presenter with its four fields left unset; they must be injected, for example through
   * VocabBuilderStartPresenter_MembersInjector, before it is used.
   */
  public static VocabBuilderStartPresenter newVocabBuilderStartPresenter() {
    return new VocabBuilderStartPresenter();
  }
}
