/*
 * Runs a one-shot startup initialisation of the managers repository with retries and records its
 * outcome in an int state that other code can poll. load() marks the state in progress and
 * subscribes through execute(). execute() runs get() on the I/O scheduler, delivers results on the
 * post-execution thread and keeps the subscription in the base class's disposables. The observer
 * callbacks then move the state to initialized or failed. getDbState() only reads the field and
 * never starts work, so the state changes only once load() has been called.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.InitWRetryUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ManagersRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InitWRetry extends BaseUseCase implements InitWRetryUseCase {
    public static final String NAME = "InitWRetry";

    /**
     * Starts at 0, which is none of the DbState values, until load() runs.
     */
    @DbState private int state;
    private ManagersRepository managersRep;
    private UserSessionRepository userSessionRep;

    @Inject
    public InitWRetry(ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread,
                      ManagersRepository managersRep, UserSessionRepository userSessionRep) {
        super(threadExecutorProvider, postExecutionThread);
        this.managersRep = managersRep;
        this.userSessionRep = userSessionRep;
    }

    @Override
    public void execute(DisposableObserver<Boolean> disposableObserver) {
        compositeDisposables.add(get()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(disposableObserver));
    }

    @Override
    public Observable<Boolean> get() {
        // Runs once per get() call when the stream is built, not once per retry attempt.
        userSessionRep.setIsLoggedOut(false);
        // doOnError sits above retry(3), so reset() runs after every failed attempt, including the
        // last. Four failures in a row give four resets, and then the error reaches the observer.
        return managersRep.init()
                .doOnError(error -> managersRep.reset()).retry(3);
    }

    @Override
    public void load() {
        state = DbState.IN_PROGRESS;
        execute(new DefaultObservableSubscriber<Boolean>() {
            @Override
            public void onComplete() {
                // Clears the base use case's disposables once the stream has ended, before the
                // result is recorded.
                InitWRetry.this.clear();
                state = DbState.INITIALIZED;
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                InitWRetry.this.clear();
                state = DbState.FAILED;
            }

            @Override
            public void onNext(Boolean isResult) {
                // Any emitted value counts as success, whether it is true or false.
                state = DbState.INITIALIZED;
            }
        });
    }

    @Override
    public int getDbState() {
        return state;
    }

    /**
     * Kept only in source, so the constants are plain ints at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DbState {
        int IN_PROGRESS = 2;
        int INITIALIZED = 1;
        int FAILED = -1;
    }
}
