/*
 * Fetches a Skype name into a DisposableObserver of String, and sends a given name with completion
 * reported to a DisposableCompletableObserver.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;

public interface SkypeInteractor extends UseCase {

    void fetchSkypeName(DisposableObserver<String> subscriber);

    void send(DisposableCompletableObserver subscriber, String skypeName);
}
