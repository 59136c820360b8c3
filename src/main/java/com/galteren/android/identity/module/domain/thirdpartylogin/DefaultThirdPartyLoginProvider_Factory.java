/*
 * Assembles DefaultThirdPartyLoginProvider objects from eight injected dependencies: context,
 * feature flags, activity results, the third-party login use case, feedback, identity settings and
 * threading. create stores one Dagger Provider per dependency. get() pulls a value from each
 * provider in the order the constructor expects and hands them to newInstance, which does the
 * actual construction. Nothing is cached here, so each get() returns a distinct
 * DefaultThirdPartyLoginProvider even if the underlying dependencies are shared.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.feedback.FeedbackUseCase;
import com.galteren.android.identity.module.domain.androidbridge.ActivityResultPublisher;
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultThirdPartyLoginProvider_Factory
    implements Factory<DefaultThirdPartyLoginProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ActivityResultPublisher> activityResultPublisherProvider;

  private final Provider<ThirdPartyLoginUseCase> thirdPartyLoginUseCaseProvider;

  private final Provider<FeedbackUseCase> feedbackUseCaseProvider;

  private final Provider<IdentitySettingsUseCase> identitySettingsUseCaseProvider;

  /**
   * Unlike the other fields, this field's name matches its dependency type. It is a Provider of a
   * ThreadExecutorProvider, so calling get() on it yields the executor provider object, not a
   * thread executor.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Instances come only from create, which passes the providers through unchanged.
   */
  private DefaultThirdPartyLoginProvider_Factory(
      Provider<Context> contextProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<ThirdPartyLoginUseCase> thirdPartyLoginUseCaseProvider,
      Provider<FeedbackUseCase> feedbackUseCaseProvider,
      Provider<IdentitySettingsUseCase> identitySettingsUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.activityResultPublisherProvider = activityResultPublisherProvider;
    this.thirdPartyLoginUseCaseProvider = thirdPartyLoginUseCaseProvider;
    this.feedbackUseCaseProvider = feedbackUseCaseProvider;
    this.identitySettingsUseCaseProvider = identitySettingsUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DefaultThirdPartyLoginProvider get() {
    // The eight providers are queried one after another. If any of them throws, the exception
    // propagates and no instance is created.
    return newInstance(
        contextProvider.get(),
        featureKnobUseCaseProvider.get(),
        activityResultPublisherProvider.get(),
        thirdPartyLoginUseCaseProvider.get(),
        feedbackUseCaseProvider.get(),
        identitySettingsUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * The parameter order here mirrors the constructor and newInstance. All three must stay aligned
   * when a dependency is added or removed.
   */
  public static DefaultThirdPartyLoginProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<ThirdPartyLoginUseCase> thirdPartyLoginUseCaseProvider,
      Provider<FeedbackUseCase> feedbackUseCaseProvider,
      Provider<IdentitySettingsUseCase> identitySettingsUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DefaultThirdPartyLoginProvider_Factory(
        contextProvider,
        featureKnobUseCaseProvider,
        activityResultPublisherProvider,
        thirdPartyLoginUseCaseProvider,
        feedbackUseCaseProvider,
        identitySettingsUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * This is static so that code holding concrete dependencies can build the provider without a
   * factory. It adds no logic beyond calling the constructor with the same eight arguments in the
   * same order.
   */
  public static DefaultThirdPartyLoginProvider newInstance(
      Context context,
      FeatureKnobUseCase featureKnobUseCase,
      ActivityResultPublisher activityResultPublisher,
      ThirdPartyLoginUseCase thirdPartyLoginUseCase,
      FeedbackUseCase feedbackUseCase,
      IdentitySettingsUseCase identitySettingsUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new DefaultThirdPartyLoginProvider(
        context,
        featureKnobUseCase,
        activityResultPublisher,
        thirdPartyLoginUseCase,
        feedbackUseCase,
        identitySettingsUseCase,
        threadExecutorProvider,
        postExecutionThread);
  }
}
