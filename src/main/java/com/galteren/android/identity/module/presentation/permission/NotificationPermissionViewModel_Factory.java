/*
 * Builds NotificationPermissionViewModel objects from four providers stored by create. get
 * resolves the feature knob use case, the notification permission use case, the thread executor
 * provider and the post-execution thread, in that order. It passes them to newInstance, whose
 * argument order matches the view model's constructor. Because newInstance is static and takes
 * plain values, the view model can also be built directly from ready objects.
 */
package com.galteren.android.identity.module.presentation.permission;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationPermissionViewModel_Factory implements Factory<NotificationPermissionViewModel> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private; create is the only way in, and it stores the four providers without calling any of
   * them.
   */
  private NotificationPermissionViewModel_Factory(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.notificationPermissionUseCaseProvider = notificationPermissionUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public NotificationPermissionViewModel get() {
    // A new view model is constructed on every call, and each of the four providers is asked
    // again, so whether the use cases are shared across view models is decided by those providers.
    return newInstance(featureKnobUseCaseProvider.get(), notificationPermissionUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static NotificationPermissionViewModel_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new NotificationPermissionViewModel_Factory(featureKnobUseCaseProvider, notificationPermissionUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static NotificationPermissionViewModel newInstance(FeatureKnobUseCase fkuc,
      NotificationPermissionUseCase npuc, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new NotificationPermissionViewModel(fkuc, npuc, threadExecutorProvider, postExecutionThread);
  }
}
