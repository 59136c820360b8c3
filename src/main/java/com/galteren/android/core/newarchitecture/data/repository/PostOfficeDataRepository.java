/*
 * Splits post-office operations between CloudPostOfficeStore and CachePostOfficeStore.
 * Notification events, messaging registration, event flushing, and the plain contact read and
 * write go to the cloud store. The FromCache and ToCache contact methods go to the cache store.
 * Each method returns the store's Completable, Single or Observable untouched, so work starts only
 * on subscription. No method combines the two stores, so the cache is not filled from a cloud read
 * unless the caller chains saveContactToCache after getContactByType.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ContactInformation;
import com.galteren.android.core.newarchitecture.data.store.contract.CachePostOfficeStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudPostOfficeStore;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PostOfficeDataRepository implements PostOfficeRepository {

    /**
     * Used by every forwarding method except getContactByTypeFromCache and saveContactToCache.
     */
    private CloudPostOfficeStore cloudPostOfficeStore;
    /**
     * Used only by getContactByTypeFromCache and saveContactToCache.
     */
    private CachePostOfficeStore cachePostOfficeStore;

    @Inject
    public PostOfficeDataRepository(CloudPostOfficeStore cloudPostOfficeStore,
                                    CachePostOfficeStore cachePostOfficeStore) {
        this.cloudPostOfficeStore = cloudPostOfficeStore;
        this.cachePostOfficeStore = cachePostOfficeStore;
    }

    /**
     * Passes the event type and the three ids through unchanged and in the same order; no id is
     * checked here.
     */
    @Override
    public Completable sendNotificationEvent(EcConstants.NotificationEventType notificationEventType, long tokenResponseId, long mobileMessageId, long accountId) {
        return cloudPostOfficeStore.sendNotificationEvent(notificationEventType, tokenResponseId, mobileMessageId, accountId);
    }

    @Override
    public Single<String> registerCloudMessaging() {
        return cloudPostOfficeStore.registerCloudMessaging();
    }

    @Override
    public Observable<ContactInformation> getContactByType(String contactType) {
        return cloudPostOfficeStore.getContactInfo(contactType);
    }

    @Override
    public Observable<ContactInformation> getContactByTypeFromCache(String contactType) {
        return cachePostOfficeStore.getContactInfo(contactType);
    }

    @Override
    public Completable saveContact(String contactInformation, String contactType) {
        return cloudPostOfficeStore.saveContactInfo(contactInformation, contactType);
    }

    @Override
    public Completable saveContactToCache(String contactInfo, String contactType) {
        return cachePostOfficeStore.saveContactInfo(contactInfo, contactType);
    }

    @Override
    public Completable flushEvents() {
        return cloudPostOfficeStore.flushEvents();
    }

    @Override
    public void startTransaction() {

    }

    @Override
    public void endTransaction() {

    }
}
