/*
 * Declares phone number handling. Validation and conversion to the web-service format work
 * synchronously on a dial code and a number. Sending and fetching report their results to
 * disposable observers supplied by the caller. PhoneNumber bundles a number with its dial code and
 * country code.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;

public interface PhoneNumberInteractor extends UseCase {

    boolean validate(String dialCode, String number);

    PhoneNumber guessDialCode();

    void send(String number, DisposableCompletableObserver observer);

    void getPhoneNumber(DisposableObserver<PhoneNumber> observer);

    String toWSAcceptedFormat(String dialCode, String number);

    interface PhoneNumber {
        String getNumber();

        String getDialCode();

        String getCountryCode();
    }
}
