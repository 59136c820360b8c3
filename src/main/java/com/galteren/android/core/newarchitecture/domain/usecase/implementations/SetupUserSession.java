/*
 * Loads the active account from the account cache and installs it as the current session account,
 * or installs null when the load fails. setup() only starts the load on the I/O scheduler and
 * returns at once. The session account is set later on the post-execution scheduler, so it may
 * still hold its earlier value when setup() returns.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.SetupUserSessionUseCase;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SetupUserSession implements SetupUserSessionUseCase {

    Context context;
    UserSessionRepository userSessionRepository;
    AccountRepository accountRepository;
    ThreadExecutorProvider threadExecutorProvider;
    PostExecutionThread postExecutionThread;

    @Inject
    SetupUserSession(Context context,
                     UserSessionRepository userSessionRepository,
                     AccountRepository accountRepository,
                     ThreadExecutorProvider threadExecutorProvider,
                     PostExecutionThread postExecutionThread) {
        this.context = context;
        this.userSessionRepository = userSessionRepository;
        this.accountRepository = accountRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void setup() {

        // The Disposable is not kept, so nothing here can cancel the load once it has started.
        accountRepository.getActiveAccountFromCache()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        account -> {
                            userSessionRepository.setCurrentUserAccount(account);
                        },
                        e -> {
                            // The stack trace is only printed; the failure is not passed to the
                            // caller of setup().
                            e.printStackTrace();
                            // Replaces any earlier session account with null when the cache load
                            // fails.
                            userSessionRepository.setCurrentUserAccount(null);
                        }
                );


    }
}
