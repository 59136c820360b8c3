/*
 * Refreshes the active login through the account repository, and logs the user out when the server
 * rejects it with either of two 401 codes. execute subscribes only when an active login exists and
 * keeps the subscription in the shared disposables. load drives execute once and clears on the
 * first value or error. On a 401 it runs the logout use case, whose LoginModel is passed to the
 * validity notifier.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LogoutUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.LoginModel;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

@PerActivity
public class RefreshLogin extends BaseUseCase implements AtomicUseCase<Login> {

    public static final String NAME = "RefreshLogin";

    private AccountInfoUseCase accountInfo;
    private AccountRepository accountRep;
    private LogoutUseCase logoutUseCase;
    private AccountValidityNotifier accountValidityNotifier;

    @Inject
    public RefreshLogin(ThreadExecutorProvider threadExecutorProvider,
                        PostExecutionThread postExecutionThread,
                        AccountInfoUseCase accountInfo,
                        AccountRepository accountRep,
                        LogoutUseCase logoutUseCase,
                        AccountValidityNotifier accountValidityNotifier) {
        super(threadExecutorProvider, postExecutionThread);
        this.accountInfo = accountInfo;
        this.accountRep = accountRep;
        this.logoutUseCase = logoutUseCase;
        this.accountValidityNotifier = accountValidityNotifier;
    }

    @Override
    public void execute(final DisposableObserver<Login> disposableObserver) {
        // Without an active login nothing subscribes, so the observer receives no callback at all,
        // not even an error.
        if (accountInfo.hasActiveLogin()) {
            // No observeOn is set, so the observer's callbacks are not moved to the post-execution
            // thread.
            compositeDisposables.add(get().subscribeOn(threadExecutorProvider.ioScheduler())
                    .subscribeWith(disposableObserver));
        }
    }

    @Override
    public Observable<Login> get() {
        // Skips the active-login check, so callers of get() receive the raw repository stream.
        return accountRep.refreshLogin();
    }

    @Override
    public void load() {
        execute(new DefaultObservableSubscriber<Login>() {
            @Override
            public void onNext(Login login) {
                // Disposes after the first refreshed login, so any later emissions are ignored.
                RefreshLogin.this.clear();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                RefreshLogin.this.clear();
                e.printStackTrace();
                // Only these two 401 codes lead to a logout; other codes, and errors of other
                // types, are printed and then dropped.
                if (e instanceof EcException) {
                    EcException.Code code = ((EcException) e).getCode();
                    if (code == EcException.Code.HTTP_401_IDENTITY_INVALIDAUTHORIZATIONREQUEST
                            || code == EcException.Code.HTTP_401_INVALID_ACCESS) {
                        //purging Account
                        logoutUser();
                    }
                }
            }
        });
    }

    private void logoutUser() {
        logoutUseCase.execute(new DefaultObservableSubscriber<LoginModel>() {
            @Override
            public void onNext(LoginModel loginModel) {
                // The notifier is told only when logout emits a model; errors and completion fall
                // through to the default subscriber behaviour.
                accountValidityNotifier.accountLoggedOut(loginModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}
