/*
 * Declares contact information storage keyed by contact type: saving completes with no value, and
 * reading emits a ContactInformation.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ContactInformation;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The PostOfficeDataStore contract: what the cache and the cloud post office stores share
 */
public interface PostOfficeDataStore {
    Completable saveContactInfo(String contactType, String contactInformation);

    Observable<ContactInformation> getContactInfo(String contactType);
}
