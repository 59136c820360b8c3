/*
 * Acts as an in-memory event channel for contact information changes. Calls to newContactInfo push
 * an event into a PublishSubject, and subscribers of getContactInfoUpdate receive it; no event is
 * replayed, so only subscribers present at the time of the push see it.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.core.newarchitecture.data.entity.ContactInformationEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ContactInformation;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ContactInformationObservable implements ContactInformationObservableUseCase {

    private PublishSubject<ContactInformation> publishSubject = PublishSubject.create();

    @Inject
    public ContactInformationObservable() {
    }

    @Override
    public Observable<ContactInformation> getContactInfoUpdate() {
        // hide() returns a plain Observable, so subscribers cannot cast it back to the subject and
        // push events themselves.
        return publishSubject.hide();
    }

    @Override
    public void newContactInfo() {
        // Every event is a new entity built with the same constant, so subscribers learn only that
        // a change occurred, not what changed.
        publishSubject.onNext(new ContactInformationEntity(0));
    }
}
