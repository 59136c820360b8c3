/*
 * Supplies ViewWordsPresenter instances by calling the no-argument constructor and then setting
 * three fields through the static setters of ViewWordsPresenter_MembersInjector. The three fields
 * hold the vocabulary use case, the thread executor provider and the post-execution thread. Each
 * get() builds a new presenter and queries all three providers, while create() only stores them.
 */
package com.galteren.android.quiz.module.viewwords;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewWordsPresenter_Factory implements Factory<ViewWordsPresenter> {
  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private ViewWordsPresenter_Factory(Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ViewWordsPresenter get() {
    // The constructor takes nothing, so the three fields stay unset until the injections below
    // run. Code in the presenter's constructor cannot use them.
    ViewWordsPresenter instance = newInstance();
    ViewWordsPresenter_MembersInjector.injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
    ViewWordsPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    ViewWordsPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    return instance;
  }

  public static ViewWordsPresenter_Factory create(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ViewWordsPresenter_Factory(vocabBuilderUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Returns a bare presenter with none of the three fields set; callers on this path have to
   * inject them.
   */
  public static ViewWordsPresenter newInstance() {
    return new ViewWordsPresenter();
  }
}
