/*
 * Fills the five dependency fields of a ClassroomReviewLessonPresenter that already exists,
 * following Dagger's MembersInjector contract. It holds five Provider objects from construction.
 * Each injectMembers call asks every provider for a value and writes that value straight into the
 * matching presenter field through one static setter per field. The static setters can also be
 * called on their own with a value the caller already has, so a field can be set without going
 * through a provider.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.ClassroomUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassroomReviewLessonPresenter_MembersInjector
        implements MembersInjector<ClassroomReviewLessonPresenter> {
    private final Provider<ClassroomUseCase> classroomUseCaseProvider;

    private final Provider<PhoneNumberInteractor> phoneNumberInteractorProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<ThreadExecutorProvider> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public ClassroomReviewLessonPresenter_MembersInjector(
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

    /**
     * Factory that only wraps the constructor and checks nothing, so a null provider fails later,
     * when injectMembers calls get on it.
     */
    public static MembersInjector<ClassroomReviewLessonPresenter> create(
            Provider<ClassroomUseCase> classroomUseCaseProvider,
            Provider<PhoneNumberInteractor> phoneNumberInteractorProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ThreadExecutorProvider> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ClassroomReviewLessonPresenter_MembersInjector(
                classroomUseCaseProvider,
                phoneNumberInteractorProvider,
                accountRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    @Override
    public void injectMembers(ClassroomReviewLessonPresenter instance) {
        // get is called on every injection, so whether the presenter receives a shared or a fresh
        // object depends on how each provider was bound. Fields are set in declaration order, from
        // the classroom use case to the post-execution thread. An exception from one provider
        // leaves the later fields unset.
        injectClassroomUseCase(instance, classroomUseCaseProvider.get());
        injectPhoneNumberInteractor(instance, phoneNumberInteractorProvider.get());
        injectAccountRepository(instance, accountRepositoryProvider.get());
        injectThreadExecutorProvider(instance, threadExecutorProvider.get());
        injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    }

    /**
     * Writes the presenter's field directly from another class, so that field cannot be private.
     * The same holds for the four setters below.
     */
    public static void injectClassroomUseCase(ClassroomReviewLessonPresenter instance,
                                              ClassroomUseCase classroomUseCase) {
        instance.classroomUseCase = classroomUseCase;
    }

    public static void injectPhoneNumberInteractor(ClassroomReviewLessonPresenter instance,
                                                   PhoneNumberInteractor phoneNumberInteractor) {
        instance.phoneNumberInteractor = phoneNumberInteractor;
    }

    public static void injectAccountRepository(ClassroomReviewLessonPresenter instance,
                                               AccountRepository accountRepository) {
        instance.accountRepository = accountRepository;
    }

    public static void injectThreadExecutorProvider(ClassroomReviewLessonPresenter instance,
            ThreadExecutorProvider threadExecutorProvider) {
        instance.threadExecutorProvider = threadExecutorProvider;
    }

    public static void injectPostExecutionThread(ClassroomReviewLessonPresenter instance,
            PostExecutionThread postExecutionThread) {
        instance.postExecutionThread = postExecutionThread;
    }
}
