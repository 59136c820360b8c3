/*
 * Sets the three injectable fields of an existing ViewWordsPresenter. create() keeps one provider
 * per field, and injectMembers() reads each provider and assigns the value through the matching
 * static setter. ViewWordsPresenter_Factory calls the same static setters itself right after it
 * constructs a presenter. Both paths therefore write the same fields in the same order: use case,
 * then executor provider, then post-execution thread.
 */
package com.galteren.android.quiz.module.viewwords;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ViewWordsPresenter_MembersInjector implements MembersInjector<ViewWordsPresenter> {
  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private ViewWordsPresenter_MembersInjector(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public void injectMembers(ViewWordsPresenter instance) {
    // Each call pulls values from the providers again and overwrites whatever the fields held.
    // Running it twice on one presenter can swap in different dependency instances, depending on
    // how the providers are scoped.
    injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
  }

  public static MembersInjector<ViewWordsPresenter> create(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ViewWordsPresenter_MembersInjector(vocabBuilderUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Each setter is a plain field write with no null check. The target fields must not be private,
   * because this class writes them from outside the presenter.
   */
  public static void injectVocabBuilderUseCase(ViewWordsPresenter instance,
      VocabBuilderUseCase vocabBuilderUseCase) {
    instance.vocabBuilderUseCase = vocabBuilderUseCase;
  }

  public static void injectThreadExecutorProvider(ViewWordsPresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(ViewWordsPresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }
}
