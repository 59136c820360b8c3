/*
 * Registers the device for cloud messaging through the post-office repository, unless the config
 * repository reports login as disabled, and logs the outcome. get() builds the stream. execute()
 * gates it on the config flag, runs it on the I/O scheduler and delivers on the post-execution
 * scheduler. load() supplies its own subscriber, which logs the status and calls the inherited
 * clear() after the first value or an error. The subscription is held in the inherited
 * compositeDisposables until then.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

@PerActivity
public class GcmRegistrationUseCase extends BaseUseCase implements AtomicUseCase<String> {

    /**
     * Log tag for the status line written in load().
     */
    public static final String NAME = "GcmRegistrationUseCase";
    private PostOfficeRepository postOfficeRepository;
    private ConfigRepository configRepository;

    @Inject
    public GcmRegistrationUseCase(PostOfficeRepository postOfficeRepository, ConfigRepository configRepository, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread
            postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        this.postOfficeRepository = postOfficeRepository;
        this.configRepository = configRepository;
    }

    @Override
    public Observable<String> get() {
        // Converted with toObservable() so execute() can chain the same subscribeOn, observeOn and
        // subscribeWith steps as the other use cases; nothing runs until something subscribes.
        return postOfficeRepository.registerCloudMessaging().toObservable();
    }

    @Override
    public void execute(DisposableObserver<String> useCaseSubscriber) {
        // When disableLogin() returns true nothing is subscribed, so the given subscriber gets no
        // callback at all, and in load() clear() is never reached.
        if (!configRepository.disableLogin()) {

            // subscribeWith returns the same observer it is given, which is a Disposable, so that
            // observer is what gets added to the composite.
            compositeDisposables.add(get()
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribeWith(useCaseSubscriber));
        }
    }

    @Override
    public void load() {

        this.execute(new DefaultObservableSubscriber<String>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Called on error as well as on a value, so clear() runs after either outcome;
                // onComplete is not overridden here.
                GcmRegistrationUseCase.this.clear();
            }

            @Override
            public void onNext(String s) {
                Log.d(NAME, "Cloud Messaging Registration Status " + s);
                GcmRegistrationUseCase.this.clear();
            }
        });
    }
}
