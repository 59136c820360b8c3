/*
 * Builds HomeDeepLinkRedirection objects from ten injected providers, one for each constructor
 * argument. The instance method get() hands the stored providers to the static provideInstance.
 * provideInstance resolves each provider and calls the constructor with the results in a fixed
 * order. The static create wraps a set of providers in a new factory. The static
 * newHomeDeepLinkRedirection skips providers and takes values that are already resolved. Every
 * path calls new, so each request yields a separate HomeDeepLinkRedirection, and any sharing of
 * dependencies comes only from what the providers return.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NotificationBadgeUseCase;
import com.galteren.android.app.newarchitecture.domain.util.SkypeUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDeepLinkRedirection_Factory implements Factory<HomeDeepLinkRedirection> {
  /**
   * The providers are kept unresolved, so none of these dependencies is created until get() runs.
   * What each one returns on repeated calls depends on how that provider is scoped.
   */
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<ClassRepository> classRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<SkypeUtil> skypeUtilProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<NotificationBadgeUseCase> notificationBadgeProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory costs nothing. A
   * null provider is not rejected here and only fails when get() first uses it.
   */
  public HomeDeepLinkRedirection_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider, Provider<SkypeUtil> skypeUtilProvider,
      Provider<Tracking> trackingProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NotificationBadgeUseCase> notificationBadgeProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.skypeUtilProvider = skypeUtilProvider;
    this.trackingProvider = trackingProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.notificationBadgeProvider = notificationBadgeProvider;
  }

  /**
   * Each call resolves all ten providers again through provideInstance, so two calls can receive
   * different dependency objects if the providers are unscoped.
   */
  @Override
  public HomeDeepLinkRedirection get() {
    return provideInstance(userSessionRepositoryProvider, contentRepositoryProvider,
        progressRepositoryProvider, classRepositoryProvider, tutorRepositoryProvider,
        skypeUtilProvider, trackingProvider, threadExecutorProvider, postExecutionThreadProvider,
        notificationBadgeProvider);
  }

  /**
   * The arguments are evaluated left to right, so the providers are asked in constructor order. If
   * any provider throws, the providers after it are not called and no instance is built. The
   * argument order must stay aligned with the HomeDeepLinkRedirection constructor, because several
   * neighbouring parameters are swapped only at the cost of a wrong dependency in the wrong slot.
   */
  public static HomeDeepLinkRedirection provideInstance(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider, Provider<SkypeUtil> skypeUtilProvider,
      Provider<Tracking> trackingProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NotificationBadgeUseCase> notificationBadgeProvider) {
    return new HomeDeepLinkRedirection(userSessionRepositoryProvider.get(),
        contentRepositoryProvider.get(), progressRepositoryProvider.get(),
        classRepositoryProvider.get(), tutorRepositoryProvider.get(), skypeUtilProvider.get(),
        trackingProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(),
        notificationBadgeProvider.get());
  }

  /**
   * Same effect as calling the constructor, offered as a static entry point for wiring code that
   * holds only providers.
   */
  public static HomeDeepLinkRedirection_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider, Provider<SkypeUtil> skypeUtilProvider,
      Provider<Tracking> trackingProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NotificationBadgeUseCase> notificationBadgeProvider) {
    return new HomeDeepLinkRedirection_Factory(userSessionRepositoryProvider,
        contentRepositoryProvider, progressRepositoryProvider, classRepositoryProvider,
        tutorRepositoryProvider, skypeUtilProvider, trackingProvider, threadExecutorProvider,
        postExecutionThreadProvider, notificationBadgeProvider);
  }

  /**
   * Takes resolved values instead of providers, so no provider is consulted. Despite its name, the
   * threadExecutorProvider parameter here is a ThreadExecutorProvider value, not a Provider
   * wrapper.
   */
  public static HomeDeepLinkRedirection newHomeDeepLinkRedirection(
      UserSessionRepository userSessionRepository, ContentRepository contentRepository,
      ProgressRepository progressRepository, ClassRepository classRepository,
      TutorRepository tutorRepository, SkypeUtil skypeUtil, Tracking tracking,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread,
      NotificationBadgeUseCase notificationBadgeUseCase) {
    return new HomeDeepLinkRedirection(userSessionRepository, contentRepository, progressRepository,
        classRepository, tutorRepository, skypeUtil, tracking, threadExecutorProvider,
        postExecutionThread, notificationBadgeUseCase);
  }
}
