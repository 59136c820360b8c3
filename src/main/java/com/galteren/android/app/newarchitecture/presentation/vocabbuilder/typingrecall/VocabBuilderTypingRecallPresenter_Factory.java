/*
 * Creates VocabBuilderTypingRecallPresenter instances for Dagger from three providers. get
 * delegates to the static provideInstance, which builds the presenter with its no-argument
 * constructor. It then fills the use case, thread executor provider and post-execution thread
 * through VocabBuilderTypingRecallPresenter_MembersInjector's static setters.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabBuilderTypingRecallPresenter_Factory implements Factory<VocabBuilderTypingRecallPresenter> {
  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Providers are stored unchecked; a null one throws a NullPointerException only when get runs.
   */
  public VocabBuilderTypingRecallPresenter_Factory(Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public VocabBuilderTypingRecallPresenter get() {
    // No caching: every call constructs and injects a new presenter.
    return provideInstance(vocabBuilderUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static VocabBuilderTypingRecallPresenter provideInstance(Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The constructor runs before any field below is set, so it cannot use these dependencies;
    // each provider's get is then called once, in the listed order.
    VocabBuilderTypingRecallPresenter instance = new VocabBuilderTypingRecallPresenter();
    VocabBuilderTypingRecallPresenter_MembersInjector.injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
    VocabBuilderTypingRecallPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    VocabBuilderTypingRecallPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    return instance;
  }

  public static VocabBuilderTypingRecallPresenter_Factory create(Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VocabBuilderTypingRecallPresenter_Factory(vocabBuilderUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Returns a presenter whose three dependency fields are still unset; they must be injected
   * before the presenter is used.
   */
  public static VocabBuilderTypingRecallPresenter newVocabBuilderTypingRecallPresenter() {
    return new VocabBuilderTypingRecallPresenter();
  }
}
