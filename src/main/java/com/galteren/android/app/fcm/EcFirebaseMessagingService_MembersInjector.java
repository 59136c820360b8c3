/*
 * Fills the three dependency fields of an existing EcFirebaseMessagingService object from Dagger
 * providers. create takes one provider per field, and injectMembers asks each provider for a value
 * and passes it to the matching static inject method, which writes the field.
 */
package com.galteren.android.app.fcm;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EcFirebaseMessagingService_MembersInjector implements MembersInjector<EcFirebaseMessagingService> {
  private final Provider<CloudMessagingUseCase> cloudMessagingUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private, so create is the only way to build an injector. The providers are stored unchecked,
   * so a null one fails only when injectMembers calls get on it.
   */
  private EcFirebaseMessagingService_MembersInjector(
      Provider<CloudMessagingUseCase> cloudMessagingUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.cloudMessagingUseCaseProvider = cloudMessagingUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public void injectMembers(EcFirebaseMessagingService instance) {
    // Fields are set one after another in this order. If a provider's get throws, the earlier
    // fields stay set and the later ones are left as they were.
    injectCloudMessagingUseCase(instance, cloudMessagingUseCaseProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
  }

  public static MembersInjector<EcFirebaseMessagingService> create(
      Provider<CloudMessagingUseCase> cloudMessagingUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new EcFirebaseMessagingService_MembersInjector(cloudMessagingUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static void injectCloudMessagingUseCase(EcFirebaseMessagingService instance,
      CloudMessagingUseCase cloudMessagingUseCase) {
    // Writes the field directly, so the field must be visible from this package. A null instance
    // throws NullPointerException here.
    instance.cloudMessagingUseCase = cloudMessagingUseCase;
  }

  public static void injectThreadExecutorProvider(EcFirebaseMessagingService instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(EcFirebaseMessagingService instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }
}
