/*
 * Builds DiscussionQuestionSelectionViewModel instances from three providers: the
 * question-selection use case, the thread executor provider and the post-execution thread. create
 * stores the providers, and get resolves each of them on every call and passes the results to
 * newInstance, which always calls the constructor. The order of newInstance's parameters must
 * match the constructor's, and get must supply the values in that order.
 */
package com.galteren.android.player.module.wls.chatbot.selector;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.player.module.domain.chatbot.ChatQuestionsSelectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiscussionQuestionSelectionViewModel_Factory implements Factory<DiscussionQuestionSelectionViewModel> {
  /**
   * Kept as a provider so the use case is fetched only when get runs.
   */
  private final Provider<ChatQuestionsSelectionUseCase> chatQuestionsSelectionUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private DiscussionQuestionSelectionViewModel_Factory(
      Provider<ChatQuestionsSelectionUseCase> chatQuestionsSelectionUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {

    this.chatQuestionsSelectionUseCaseProvider = chatQuestionsSelectionUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DiscussionQuestionSelectionViewModel get() {
    // Each call produces a new view model from freshly requested dependencies; whether those
    // dependencies are shared is up to the providers.
    return newInstance(chatQuestionsSelectionUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get())
            ;
  }

  /**
   * The providers are stored as given, in the same order as the constructor.
   */
  public static DiscussionQuestionSelectionViewModel_Factory create(
      Provider<ChatQuestionsSelectionUseCase> chatQuestionsSelectionUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DiscussionQuestionSelectionViewModel_Factory(chatQuestionsSelectionUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without any provider.
   */
  public static DiscussionQuestionSelectionViewModel newInstance(
      ChatQuestionsSelectionUseCase chatQuestionsSelectionUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new DiscussionQuestionSelectionViewModel(chatQuestionsSelectionUseCase, threadExecutorProvider, postExecutionThread);
  }
}
