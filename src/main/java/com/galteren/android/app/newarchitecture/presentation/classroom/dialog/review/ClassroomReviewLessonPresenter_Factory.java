/*
 * Builds ClassroomReviewLessonPresenter with its no-argument constructor, then sets five
 * dependencies through ClassroomReviewLessonPresenter_MembersInjector: the classroom use case,
 * phone number interactor, account repository, thread executor provider and post-execution thread.
 * get hands the stored providers to provideInstance, and create is a static way to obtain the
 * factory itself. newClassroomReviewLessonPresenter returns a presenter with none of those
 * dependencies set.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.ClassroomUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ClassroomReviewLessonPresenter}s. Since all {@link Provider}s
 * injected into {@link ClassroomReviewLessonPresenter} are unscoped, a new instance will be
 * created each time {@link #get()} is called.
 */
public final class ClassroomReviewLessonPresenter_Factory
    implements Factory<ClassroomReviewLessonPresenter> {
  /**
   * Each provider is queried once per get, in the order the injector calls below appear.
   */
  private final Provider<ClassroomUseCase> classroomUseCaseProvider;

  private final Provider<PhoneNumberInteractor> phoneNumberInteractorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ClassroomReviewLessonPresenter_Factory(
      Provider<ClassroomUseCase> classroomUseCaseProvider,
      Provider<PhoneNumberInteractor> phoneNumberInteractorProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.classroomUseCaseProvider = classroomUseCaseProvider;
    this.phoneNumberInteractorProvider = phoneNumberInteractorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ClassroomReviewLessonPresenter get() {
    return provideInstance(
        classroomUseCaseProvider,
        phoneNumberInteractorProvider,
        accountRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Static, so a presenter can be built from any set of providers without holding a factory
   * object.
   */
  public static ClassroomReviewLessonPresenter provideInstance(
      Provider<ClassroomUseCase> classroomUseCaseProvider,
      Provider<PhoneNumberInteractor> phoneNumberInteractorProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Construction comes first and injection follows. If any provider's get throws, the
    // half-filled instance is never returned.
    ClassroomReviewLessonPresenter instance = new ClassroomReviewLessonPresenter();
    ClassroomReviewLessonPresenter_MembersInjector.injectClassroomUseCase(
        instance, classroomUseCaseProvider.get());
    ClassroomReviewLessonPresenter_MembersInjector.injectPhoneNumberInteractor(
        instance, phoneNumberInteractorProvider.get());
    ClassroomReviewLessonPresenter_MembersInjector.injectAccountRepository(
        instance, accountRepositoryProvider.get());
    ClassroomReviewLessonPresenter_MembersInjector.injectThreadExecutorProvider(
        instance, threadExecutorProvider.get());
    ClassroomReviewLessonPresenter_MembersInjector.injectPostExecutionThread(
        instance, postExecutionThreadProvider.get());
    return instance;
  }

  public static ClassroomReviewLessonPresenter_Factory create(
      Provider<ClassroomUseCase> classroomUseCaseProvider,
      Provider<PhoneNumberInteractor> phoneNumberInteractorProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ClassroomReviewLessonPresenter_Factory(
        classroomUseCaseProvider,
        phoneNumberInteractorProvider,
        accountRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The returned presenter's injected fields stay unset until a caller injects them through the
   * members injector.
   */
  public static ClassroomReviewLessonPresenter newClassroomReviewLessonPresenter() {
    return new ClassroomReviewLessonPresenter();
  }
}
