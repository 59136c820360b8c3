/*
 * Sends the device's time zone ID to the account repository when the signed-in account has no
 * stored zone or a different one. The comparison runs on the caller's thread, and only the update
 * call is moved to the IO scheduler; success is ignored and errors are only printed.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TimeZoneSynchronizationUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.util.DateHelper;

import javax.inject.Inject;

public class TimeZoneSynchronization implements TimeZoneSynchronizationUseCase {

  UserSessionRepository userSessionRepository;
  AccountRepository accountRepository;
  ThreadExecutorProvider threadExecutorProvider;

  @Inject
  public TimeZoneSynchronization(UserSessionRepository userSessionRepository, AccountRepository accountRepository, ThreadExecutorProvider threadExecutorProvider) {
    this.userSessionRepository = userSessionRepository;
    this.accountRepository = accountRepository;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * This method updates the server with the time zone of the current user session
   * when it is not the same that server has for the user
   */
  @Override public void start() {
    // Without an authenticated session the check is skipped entirely.
    if (!userSessionRepository.isAuthenticated()) return;
    Account account = userSessionRepository.getCurrentUserAccount();
    if (account != null) {
      String deviceTimeZone = DateHelper.getInstance().getTimeZoneId();
      // A null stored zone counts as a mismatch, and the comparison ignores case, so
      // "europe/paris" against "Europe/Paris" sends no update.
      if (account.getTimezone() == null || (!account.getTimezone().equalsIgnoreCase(deviceTimeZone))) {
        // The returned subscription is not kept, so nothing cancels this request later.
        accountRepository.updateCurrentAccountTimeZone(deviceTimeZone)
          .subscribeOn(threadExecutorProvider.ioScheduler())
          .subscribe(() -> {}, Throwable::printStackTrace);
      }
    }
  }

  /**
   * The class holds nothing beyond the injected repositories, so there is nothing to release here.
   */
  @Override public void clear() {

  }
}
