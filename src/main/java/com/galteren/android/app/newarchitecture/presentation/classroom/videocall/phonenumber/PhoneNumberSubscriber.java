/*
 * Forwards the result of a phone number request to an optional EventListener as three strings:
 * country code, dial code and number.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.videocall.phonenumber;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;

public class PhoneNumberSubscriber extends DefaultObservableSubscriber<PhoneNumberInteractor.PhoneNumber>{
    private EventListener listener;

    public PhoneNumberSubscriber(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Throwable e) {
        // On failure the listener still gets a callback, with three empty strings, so it can go on
        // without a number.
        e.printStackTrace();
        if (listener != null)
            listener.onPhoneNumberReady("", "", "");
    }

    @Override
    public void onNext(PhoneNumberInteractor.PhoneNumber phoneNumber) {
        // The dial code gets a plus sign, so a dial code of 44 reaches the listener as "+44".
        if (listener != null)
            listener.onPhoneNumberReady(phoneNumber.getCountryCode(), String.format("+%s", phoneNumber.getDialCode()), phoneNumber.getNumber());
    }

    public interface EventListener {
        void onPhoneNumberReady(String countryCode, String dialCode, String phoneNumber);
    }
}
