/*
 * Builds VocabBuilderStartPresenter objects. create stores three providers, and each get call
 * makes a presenter with its no-argument constructor, then fills its use case, thread executor
 * provider and post-execution thread fields through the static setters of
 * VocabBuilderStartPresenter_MembersInjector.
 */
package com.galteren.android.quiz.module.vocab.start;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VocabBuilderStartPresenter_Factory implements Factory<VocabBuilderStartPresenter> {
  /**
   * Each provider is read once per get call, so whether presenters share these dependencies
   * depends on the providers passed to create.
   */
  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private VocabBuilderStartPresenter_Factory(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public VocabBuilderStartPresenter get() {
    VocabBuilderStartPresenter instance = newInstance();
    // Injection runs after the constructor returns, so the constructor cannot use these three
    // values, and anything it stored in those fields is replaced.
    VocabBuilderStartPresenter_MembersInjector.injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
    VocabBuilderStartPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    VocabBuilderStartPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    return instance;
  }

  public static VocabBuilderStartPresenter_Factory create(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VocabBuilderStartPresenter_Factory(vocabBuilderUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Plain construction with no fields filled, so callers of newInstance must set the three
   * dependencies themselves.
   */
  public static VocabBuilderStartPresenter newInstance() {
    return new VocabBuilderStartPresenter();
  }
}
