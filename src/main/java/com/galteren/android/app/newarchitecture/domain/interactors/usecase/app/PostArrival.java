/*
 * Runs the "ReLogin" use case and then, for each item it emits, calls the account repository's
 * post-arrival step, exposing the combined result as a Completable. execute() subscribes to that
 * chain on the IO scheduler, delivers to the post-execution scheduler, and keeps the subscription
 * in the base class's disposables.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PostArrivalUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableCompletableObserver;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class PostArrival extends BaseUseCase implements PostArrivalUseCase {
    private AccountRepository accountRepository;
    /**
     * Bound by the "ReLogin" name; only the items it emits matter, since their values are ignored.
     */
    private AtomicUseCase<Boolean> reLoginUseCase;

    @Inject
    public PostArrival(AccountRepository accountRepository,
                       @Named("ReLogin") AtomicUseCase<Boolean> reLoginUseCase,
            ThreadExecutorProvider threadExecutorProvider,
            PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        this.accountRepository = accountRepository;
        this.reLoginUseCase = reLoginUseCase;
    }

    @Override
    public void execute(DisposableCompletableObserver observer) {
        // postArrival() only builds the chain, so both steps start when this subscription is made,
        // on the IO scheduler.
        compositeDisposables.add(postArrival()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(observer));
    }

    @Override
    public Completable postArrival() {
        // accountRepository.postArrival() runs once per emitted item, after re-login produces it.
        // If re-login emits nothing, it is never called, and a re-login error skips it and reaches
        // the observer.
        return reLoginUseCase.get()
                .flatMapCompletable( unused -> accountRepository.postArrival());
    }

    private Observable<Boolean> conditions() {
        return isThereActiveLogin()
                .concatMap(isThereAnActiveLogin -> {
                    if(!isThereAnActiveLogin) {
                        throw new EcRuntimeException(EcRuntimeException.NO_ACTIVE_LOGIN, "No Active Login!");
                    }

                    return accountRepository.isActiveTokenValid();
                })
                .map(isActiveTokenValid -> {
                    if(!isActiveTokenValid) {
                        throw new EcRuntimeException(EcRuntimeException.INVALID_ACCESS_TOKEN, "Invalid Access Token!");
                    }

                    return isActiveTokenValid;
                });

    }

    private Observable<Boolean> isThereActiveLogin() {
        return accountRepository.getActiveLogin()
                .map(loginInfo -> !loginInfo.isEmpty());
    }
}
