/*
 * Supplies ChatMoreInfo objects to Dagger from four providers: thread executors, the
 * post-execution thread, the user session repository and the tutor data repository. get() forwards
 * the stored providers to provideInstance, which reads each once and builds a new ChatMoreInfo per
 * call. create only wraps providers; newChatMoreInfo builds from values already in hand.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat;

import com.galteren.android.core.newarchitecture.data.repository.TutorDataRepository;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMoreInfo_Factory implements Factory<ChatMoreInfo> {
  /**
   * Despite its name, this field is the provider of a ThreadExecutorProvider, not the executor
   * provider itself.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<TutorDataRepository> tutorDataRepositoryProvider;

  /**
   * Only stores the four providers; nothing is read until an object is built.
   */
  public ChatMoreInfo_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TutorDataRepository> tutorDataRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.tutorDataRepositoryProvider = tutorDataRepositoryProvider;
  }

  @Override
  public ChatMoreInfo get() {
    // Delegates so that both the instance path and the static path build objects the same way.
    return provideInstance(
        threadExecutorProvider,
        postExecutionThreadProvider,
        userSessionRepositoryProvider,
        tutorDataRepositoryProvider);
  }

  public static ChatMoreInfo provideInstance(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TutorDataRepository> tutorDataRepositoryProvider) {
    // Each provider is read once and in the constructor's parameter order; the constructor is
    // positional, so swapping two arguments of the same type would wire the wrong dependency.
    return new ChatMoreInfo(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userSessionRepositoryProvider.get(),
        tutorDataRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time, since it holds per-call providers.
   */
  public static ChatMoreInfo_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TutorDataRepository> tutorDataRepositoryProvider) {
    return new ChatMoreInfo_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        userSessionRepositoryProvider,
        tutorDataRepositoryProvider);
  }

  /**
   * The arguments go to the constructor unchanged, so the caller decides which instances are
   * shared.
   */
  public static ChatMoreInfo newChatMoreInfo(
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      UserSessionRepository userSessionRepository,
      TutorDataRepository tutorDataRepository) {
    return new ChatMoreInfo(
        threadExecutorProvider,
        postExecutionThread,
        userSessionRepository,
        tutorDataRepository);
  }
}
