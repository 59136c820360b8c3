/*
 * Use case contract that checks a Skype ID and reports the outcome through the given completable
 * observer.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

import io.reactivex.observers.DisposableCompletableObserver;

public interface SchedulerSkypeValidator extends UseCase {
    void sendSkypeId(DisposableCompletableObserver disposableCompletableObserver, String skypeId);
}
