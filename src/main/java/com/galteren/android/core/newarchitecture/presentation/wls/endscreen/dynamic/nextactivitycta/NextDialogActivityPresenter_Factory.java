/*
 * Holds eight providers given once at construction and passes them to provideInstance on every
 * get(). provideInstance resolves each provider in turn and passes the results by position, so the
 * order here must match the presenter's constructor exactly. create is the static way to build the
 * factory. newNextDialogActivityPresenter builds a presenter from dependencies that are already
 * resolved, with no providers involved.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogActivityUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the presenter. Each get() builds a new presenter from what the providers
 * return at that moment.
 */
public final class NextDialogActivityPresenter_Factory implements Factory<NextDialogActivityPresenter> {
  /**
   * All eight fields are final and are read only by get(); each provider decides whether repeated
   * calls hand back the same repository or a new one.
   */
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<DialogActivityUseCase> dialogActivityUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Its get() yields the ThreadExecutorProvider that the presenter takes as its seventh argument.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get() runs.
   */
  public NextDialogActivityPresenter_Factory(Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<DialogActivityUseCase> dialogActivityUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<TutorRepository> tutorRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.dialogActivityUseCaseProvider = dialogActivityUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public NextDialogActivityPresenter get() {
    // Delegates to the static builder, so building through the instance and building statically
    // share one path.
    return provideInstance(userSessionRepositoryProvider, dialogActivityUseCaseProvider, contentRepositoryProvider, tutorRepositoryProvider, accountRepositoryProvider, featureKnobUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static NextDialogActivityPresenter provideInstance(Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<DialogActivityUseCase> dialogActivityUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<TutorRepository> tutorRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Java evaluates the arguments left to right, so the providers' get() run in that order; if
    // one throws, no presenter is built and the providers after it are not called.
    return new NextDialogActivityPresenter(userSessionRepositoryProvider.get(), dialogActivityUseCaseProvider.get(), contentRepositoryProvider.get(), tutorRepositoryProvider.get(), accountRepositoryProvider.get(), featureKnobUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the providers in the same order.
   */
  public static NextDialogActivityPresenter_Factory create(Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<DialogActivityUseCase> dialogActivityUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<TutorRepository> tutorRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new NextDialogActivityPresenter_Factory(userSessionRepositoryProvider, dialogActivityUseCaseProvider, contentRepositoryProvider, tutorRepositoryProvider, accountRepositoryProvider, featureKnobUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * For callers that already hold the dependencies: they go straight to the constructor, in the
   * same order provideInstance uses.
   */
  public static NextDialogActivityPresenter newNextDialogActivityPresenter(UserSessionRepository userSessionRepository, DialogActivityUseCase dialogActivityUseCase, ContentRepository contentRepository, TutorRepository tutorRepository, AccountRepository accountRepository, FeatureKnobUseCase featureKnobUseCase, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new NextDialogActivityPresenter(userSessionRepository, dialogActivityUseCase, contentRepository, tutorRepository, accountRepository, featureKnobUseCase, threadExecutorProvider, postExecutionThread);
  }
}
