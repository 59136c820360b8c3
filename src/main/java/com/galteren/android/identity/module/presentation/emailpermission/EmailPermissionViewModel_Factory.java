/*
 * Builds EmailPermissionViewModel instances for Dagger from four dependencies: a feature knob use
 * case, the email permission use case, a thread executor provider and a post-execution thread. The
 * factory holds one Provider per dependency and resolves none of them until get() is called. get()
 * then passes the resolved values to newInstance, which calls the view model constructor. create
 * is a static way to build the factory from the same providers, and newInstance builds a view
 * model from values the caller already holds.
 */
package com.galteren.android.identity.module.presentation.emailpermission;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.identity.module.domain.emailpermission.EmailPermissionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailPermissionViewModel_Factory implements Factory<EmailPermissionViewModel> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<EmailPermissionUseCase> emailPermissionUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers, so no dependency is created while the factory is being built.
   */
  public EmailPermissionViewModel_Factory(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<EmailPermissionUseCase> emailPermissionUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.emailPermissionUseCaseProvider = emailPermissionUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public EmailPermissionViewModel get() {
    // Each call resolves all four providers again and constructs a new view model; this factory
    // keeps no instance between calls.
    return newInstance(featureKnobUseCaseProvider.get(), emailPermissionUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static EmailPermissionViewModel_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<EmailPermissionUseCase> emailPermissionUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new EmailPermissionViewModel_Factory(featureKnobUseCaseProvider, emailPermissionUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static, so a view model can be built from ready values without a factory instance; the
   * argument order follows the view model constructor.
   */
  public static EmailPermissionViewModel newInstance(
      FeatureKnobUseCase featureKnobUseCase, EmailPermissionUseCase emailPermissionUseCase,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new EmailPermissionViewModel(featureKnobUseCase, emailPermissionUseCase, threadExecutorProvider, postExecutionThread);
  }
}
