/*
 * Supplies ChatSchedulerButton objects to Dagger from providers of the user session repository,
 * the tutor repository and the thread executor provider. get() passes the stored providers to
 * provideInstance, which reads each once and builds a new object per call. create wraps providers;
 * newChatSchedulerButton builds from values already in hand.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSchedulerButton_Factory implements Factory<ChatSchedulerButton> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  /**
   * Despite its name, this is the provider of a ThreadExecutorProvider.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public ChatSchedulerButton_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ChatSchedulerButton get() {
    // Delegates so that the instance and static paths build objects the same way.
    return provideInstance(
        userSessionRepositoryProvider, tutorRepositoryProvider, threadExecutorProvider);
  }

  public static ChatSchedulerButton provideInstance(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // Providers are read in constructor order: user session repository, tutor repository, then
    // thread executor provider. Each call yields a new object with its chat context still unset.
    return new ChatSchedulerButton(
        userSessionRepositoryProvider.get(), tutorRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * A new factory per call, because it keeps the given providers.
   */
  public static ChatSchedulerButton_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new ChatSchedulerButton_Factory(
        userSessionRepositoryProvider, tutorRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Builds directly, bypassing providers; the caller chooses which instances are shared.
   */
  public static ChatSchedulerButton newChatSchedulerButton(
      UserSessionRepository userSessionRepository, TutorRepository tutorRepository, ThreadExecutorProvider threadExecutorProvider) {
    return new ChatSchedulerButton(userSessionRepository, tutorRepository, threadExecutorProvider);
  }
}
