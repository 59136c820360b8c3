/*
 * Refreshes the signed-in account from the network and refreshes its features. After the feature
 * refresh it signals listeners through a subject, and it reloads lesson eligibility when the
 * feature plan name has changed. start() captures the plan name before either refresh begins, and
 * the feature-refresh callback reads it again to compare. Both refresh subscriptions go into the
 * compositeDisposables inherited from BaseUseCase; the eligibility load runs on its own.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateAccountUseCase;
import com.galteren.android.core.newarchitecture.data.entity.AccountEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class UpdateAccount extends BaseUseCase
    implements UpdateAccountUseCase {

  private static final String TAG = UpdateAccount.class.getSimpleName();

  private AccountRepository accountRepository;
  private UserSessionRepository userSessionRepository;
  private ThreadExecutorProvider threadExecutorProvider;
  private TutorRepository tutorRepository;
  /**
   * Emits true after each successful feature refresh. As a PublishSubject it delivers only to
   * observers subscribed at that moment and replays nothing.
   */
  private PublishSubject<Boolean> subject = PublishSubject.create();

  @Inject
  public UpdateAccount(AccountRepository accountRepository, TutorRepository tutorRepository,
      UserSessionRepository userSessionRepository, ThreadExecutorProvider threadExecutorProvider) {
    this.accountRepository = accountRepository;
    this.userSessionRepository = userSessionRepository;
    this.threadExecutorProvider = threadExecutorProvider;
    this.tutorRepository = tutorRepository;
  }

  @Override public void start() {
    if (userSessionRepository.isAuthenticated()) {
      Account account = userSessionRepository.getCurrentUserAccount();
      // blockingFirst waits on the calling thread for the first emission; this value is the
      // baseline for the later comparison.
      String planNameBefore = account.getFeaturePlanName().blockingFirst();
      // The fetched account data is discarded by this subscriber, and errors are only printed.
      compositeDisposables.add(
          accountRepository.getActiveAccountFromNetwork()
              .subscribeOn(threadExecutorProvider.ioScheduler())
              .subscribe(data -> {
              }, Throwable::printStackTrace));
      // The two refreshes run independently on the IO scheduler, so this callback does not wait
      // for the network fetch above.
      compositeDisposables.add(
          accountRepository.refreshAccountFeatures()
              .subscribeOn(threadExecutorProvider.ioScheduler())
              .subscribe(() -> {
                        // This runs before the plan name is re-read and before completion is
                        // emitted.
                        userSessionRepository.accountUpdateReceived(
                            new AccountEntity(0));
                        String newPlanName = account.getFeaturePlanName().blockingFirst();
                        subject.onNext(true);
                        // For example, a plan name of "basic" before and "premium" after triggers
                        // an eligibility reload, while equal names skip it.
                        if (!planNameBefore.equals(newPlanName)) loadAccountEligibility();
                      },
                  Throwable::printStackTrace));
    }
  }

  @Override
  public Observable<Boolean> updateCompletionListener() {
    // hide() exposes the subject as a plain Observable, so callers cannot push values into it.
    return subject.hide();
  }

  /**
   * The subscription is not added to compositeDisposables; success and failure are only logged.
   */
  private void loadAccountEligibility() {
    tutorRepository.getAccountLessonEligibility()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .subscribe(() -> Log.i(TAG, "Updated Account Eligibility details"),
            e -> {
              e.printStackTrace();
              Log.i(TAG, "Error loading Account Eligibility details");
            });
  }
}
