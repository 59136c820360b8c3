/*
 * Re-establishes a login in the background when a screen comes back, then reports the arrival to
 * the account repository. It logs the user out only when the server rejects the stored
 * credentials. saveLastActivity records a screen name in preferences. A later reLogin with the
 * same name, compared ignoring case, reads the cached active account. It takes an anonymous login
 * if that account is empty and refreshes the login otherwise, then calls postArrival. The two 401
 * codes are tagged with a marker message, and the error handler looks for it before running the
 * logout use case, whose result goes to the validity notifier.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LogoutUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReLoginUponRecoveryUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.LoginModel;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;

import javax.inject.Inject;

public class ReLoginUponRecovery extends BaseUseCase implements ReLoginUponRecoveryUseCase {

    private static final String TAG = "ReLoginUponRecovery";
    /**
     * Marker message carried by the Error raised for the two 401 codes; the subscriber matches it
     * ignoring case to decide whether to log out.
     */
    private final String ACCOUNT_PURGE = "Account was purge.";

    private AccountRepository accountRepository;
    private PreferenceRepository preferenceRepository;
    private ThreadExecutorProvider threadExecutorProvider;
    private UserSessionRepository userSessionRepository;
    private LogoutUseCase logoutUseCase;
    private AccountValidityNotifier accountValidityNotifier;

    @Inject
    public ReLoginUponRecovery(AccountRepository accountRepository, PreferenceRepository preferenceRepository,
                               ThreadExecutorProvider threadExecutorProvider, UserSessionRepository userSessionRepository,
                               LogoutUseCase logoutUseCase, AccountValidityNotifier accountValidityNotifier) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.accountRepository = accountRepository;
        this.preferenceRepository = preferenceRepository;
        this.userSessionRepository = userSessionRepository;
        this.logoutUseCase = logoutUseCase;
        this.accountValidityNotifier = accountValidityNotifier;
    }

    @Override
    public void saveLastActivity(String className) {
        // Must be called before reLogin with the same name, otherwise isLastActivity returns false
        // and reLogin does nothing.
        preferenceRepository.setLastActivity(className);
    }

    @Override
    public void reLogin(String className) {
        // Example: after saveLastActivity("HomeActivity"), reLogin("homeactivity") proceeds, while
        // reLogin("SettingsActivity") returns without doing any work.
        if (isLastActivity(className)) {
            accountRepository.getActiveAccountFromCache()
                    .flatMap(account -> {
                        // An empty cached account has nothing to refresh, so an anonymous login is
                        // requested instead; failures on this path are never tagged for logout.
                        if (account.isEmpty()) {
                            return userSessionRepository.getAnonymousLogin();
                        } else {
                            // This onErrorReturn never returns a value: every error is rethrown,
                            // so the function only serves to tag the 401 cases.
                            return accountRepository.refreshLogin().onErrorReturn(throwable -> {
                                if (throwable instanceof EcException) {
                                    EcException.Code code = ((EcException) throwable).getCode();
                                    // In RxJava 2, throwing from an onErrorReturn function
                                    // delivers a CompositeException holding both the original
                                    // error and the new one. That is why the subscriber also scans
                                    // the inner exceptions for the marker.
                                    if (code == EcException.Code.HTTP_401_IDENTITY_INVALIDAUTHORIZATIONREQUEST
                                            || code == EcException.Code.HTTP_401_INVALID_ACCESS) {
                                        //purging Account
                                        throw new Error(ACCOUNT_PURGE, throwable);
                                    }
                                }
                                // Any other error, including an EcException with another code, is
                                // rethrown and ends up printed without a logout.
                                throw Exceptions.propagate(throwable);
                            });
                        }
                    })
                    .flatMapCompletable(login -> accountRepository.postArrival())
                    .subscribeOn(threadExecutorProvider.computationScheduler())
                    .subscribe(() -> {
                        //So far nothing to do on success
                    }, throwable -> {
                        // No observeOn is applied, so this callback and the logout it may start
                        // are not moved to a main thread.
                        throwable.printStackTrace();
                        // Logout happens only for a throwable whose message matches ACCOUNT_PURGE,
                        // directly or inside a composite. Other errors are just printed.
                        boolean purge = ACCOUNT_PURGE.equalsIgnoreCase(throwable.getMessage());
                        if (!purge && throwable instanceof CompositeException) {
                            for (Throwable inner : ((CompositeException) throwable).getExceptions()) {
                                if (ACCOUNT_PURGE.equalsIgnoreCase(inner.getMessage())) {
                                    purge = true;
                                }
                            }
                        }
                        if (purge) {
                            logoutUser();
                        }
                    });
        }
    }

    public boolean isLastActivity(String className) {
        // Compares ignoring case against the name last stored by saveLastActivity.
        return preferenceRepository.getLastActivity().equalsIgnoreCase(className);
    }

    private void logoutUser() {
        // The logout outcome is only passed along: a LoginModel goes to the validity notifier and
        // an error is printed.
        logoutUseCase.execute(new DefaultObservableSubscriber<LoginModel>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(LoginModel loginModel) {
                accountValidityNotifier.accountLoggedOut(loginModel);
            }
        });
    }
}
