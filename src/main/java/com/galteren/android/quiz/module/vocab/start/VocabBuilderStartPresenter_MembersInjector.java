/*
 * Fills the three dependency fields of an existing VocabBuilderStartPresenter. The instance built
 * by create pulls one value from each of its providers per injectMembers call. The static setters
 * do the field writes and are shared with VocabBuilderStartPresenter_Factory, which calls them
 * right after constructing a presenter.
 */
package com.galteren.android.quiz.module.vocab.start;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VocabBuilderStartPresenter_MembersInjector implements MembersInjector<VocabBuilderStartPresenter> {
  /**
   * Stored unchanged for the injector's life, and nothing is fetched from them until injectMembers
   * runs.
   */
  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private VocabBuilderStartPresenter_MembersInjector(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public void injectMembers(VocabBuilderStartPresenter instance) {
    // Setters run in declaration order, use case first, and none checks for null, so a provider
    // returning null leaves that field null.
    injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
  }

  public static MembersInjector<VocabBuilderStartPresenter> create(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VocabBuilderStartPresenter_MembersInjector(vocabBuilderUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static void injectVocabBuilderUseCase(VocabBuilderStartPresenter instance,
      VocabBuilderUseCase vocabBuilderUseCase) {
    // Direct field write that overwrites what the presenter held, so calling injectMembers twice
    // replaces all three dependencies.
    instance.vocabBuilderUseCase = vocabBuilderUseCase;
  }

  public static void injectThreadExecutorProvider(VocabBuilderStartPresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(VocabBuilderStartPresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }
}
