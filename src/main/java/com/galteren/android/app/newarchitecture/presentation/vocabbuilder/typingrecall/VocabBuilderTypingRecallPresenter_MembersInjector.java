/*
 * Writes a VocabBuilderTypingRecallPresenter's three dependencies into its fields. An injector
 * instance keeps one provider per dependency, and injectMembers pulls a value from each and passes
 * it to the matching static setter. VocabBuilderTypingRecallPresenter_Factory calls the same
 * setters after constructing a presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabBuilderTypingRecallPresenter_MembersInjector implements MembersInjector<VocabBuilderTypingRecallPresenter> {
  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Nothing is checked here; a null provider fails with a NullPointerException only inside
   * injectMembers.
   */
  public VocabBuilderTypingRecallPresenter_MembersInjector(Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static MembersInjector<VocabBuilderTypingRecallPresenter> create(Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VocabBuilderTypingRecallPresenter_MembersInjector(vocabBuilderUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  @Override
  public void injectMembers(VocabBuilderTypingRecallPresenter instance) {
    injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
  }

  /**
   * These setters assign the fields directly, so the presenter's fields must be visible from this
   * package; a null argument is stored unchanged.
   */
  public static void injectVocabBuilderUseCase(VocabBuilderTypingRecallPresenter instance, VocabBuilderUseCase vocabBuilderUseCase) {
    instance.vocabBuilderUseCase = vocabBuilderUseCase;
  }

  public static void injectThreadExecutorProvider(VocabBuilderTypingRecallPresenter instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(VocabBuilderTypingRecallPresenter instance, PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }
}
