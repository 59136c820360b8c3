/*
 * Supplies PhoneNumberPopupPresenter instances from four providers: the phone number interactor,
 * the account repository and the two scheduler holders. get forwards to provideInstance, which
 * reads each provider once and calls the constructor. create wraps providers in a factory, and
 * newPhoneNumberPopupPresenter builds a presenter directly from ready values.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberPopupPresenter_Factory implements Factory<PhoneNumberPopupPresenter> {
  /**
   * One provider per constructor argument; values are requested only inside provideInstance.
   */
  private final Provider<PhoneNumberInteractor> phoneNumberInteractorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PhoneNumberPopupPresenter_Factory(
      Provider<PhoneNumberInteractor> phoneNumberInteractorProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.phoneNumberInteractorProvider = phoneNumberInteractorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call creates a separate presenter, so a caller that needs one shared instance must scope
   * or cache it elsewhere.
   */
  @Override
  public PhoneNumberPopupPresenter get() {
    return provideInstance(phoneNumberInteractorProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The values are passed in the order interactor, repository, thread executor provider and
   * post-execution thread, which must match the constructor's parameters.
   */
  public static PhoneNumberPopupPresenter provideInstance(
      Provider<PhoneNumberInteractor> phoneNumberInteractorProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PhoneNumberPopupPresenter(phoneNumberInteractorProvider.get(), accountRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Nothing is fetched here; the providers are first read when get runs.
   */
  public static PhoneNumberPopupPresenter_Factory create(
      Provider<PhoneNumberInteractor> phoneNumberInteractorProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PhoneNumberPopupPresenter_Factory(phoneNumberInteractorProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes already-built values and skips the providers, producing the same presenter that
   * provideInstance would.
   */
  public static PhoneNumberPopupPresenter newPhoneNumberPopupPresenter(
      PhoneNumberInteractor phoneNumberInteractor,
      AccountRepository accountRepository,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new PhoneNumberPopupPresenter(phoneNumberInteractor, accountRepository, threadExecutorProvider, postExecutionThread);
  }
}
