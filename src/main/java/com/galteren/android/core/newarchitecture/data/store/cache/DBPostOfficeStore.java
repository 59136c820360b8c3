/*
 * Reads the active contact information for a contact type from the local cache through
 * EcPostOfficeManager and wraps it in a ContactInformationEntity. The caller's type string is
 * first converted with EcConstants.ContactType.fromString. The read runs lazily inside
 * Observable.fromCallable once a subscriber arrives.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.newarchitecture.data.entity.ContactInformationEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ContactInformation;
import com.galteren.android.core.newarchitecture.data.store.contract.CachePostOfficeStore;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DBPostOfficeStore implements CachePostOfficeStore {
  private EcPostOfficeManager ecPostOfficeManager;
  private Context context;

  @Inject
  public DBPostOfficeStore(Context context) {
    // The manager comes from the static getInstance; only the Context is injected.
    ecPostOfficeManager = EcPostOfficeManager.getInstance();
    this.context = context;
  }

  @Override
  public Completable saveContactInfo(String contactType, String address) {
    throw new EcRuntimeException("No implementation");
  }

  @Override
  public Observable<ContactInformation> getContactInfo(String contactType) {
    return Observable.fromCallable(() -> {
      EcAccountContactInformation accountContactInformation =
          ecPostOfficeManager.getActiveContactInformationFromCache(EcConstants.ContactType.fromString(contactType));

      // When nothing is cached, the store emits an entity built from 0 instead of returning null,
      // because fromCallable treats a null result as an error. Subscribers therefore receive
      // exactly one value either way.
      if (accountContactInformation != null) {
        return new ContactInformationEntity(accountContactInformation);
      }

      return new ContactInformationEntity(0);
    });
  }
}
