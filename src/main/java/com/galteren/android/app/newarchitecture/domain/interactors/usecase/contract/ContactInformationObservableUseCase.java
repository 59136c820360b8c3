/*
 * Signals new contact information and streams the updated ContactInformation to observers.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ContactInformation;

import io.reactivex.Observable;

public interface ContactInformationObservableUseCase {
    void newContactInfo();

    Observable<ContactInformation> getContactInfoUpdate();
}
