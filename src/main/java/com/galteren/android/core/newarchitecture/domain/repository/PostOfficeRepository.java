package com.galteren.android.core.newarchitecture.domain.repository;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ContactInformation;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * sendNotificationEvent takes three long ids in a row: accountId, classId, targetId. Swapping any
 * two of them still compiles. saveContact and saveContactToCache take contactType before
 * contactValue, which is the reverse of their doc tags. registerCloudMessaging emits a single
 * String.
 */
public interface PostOfficeRepository extends Repository {

    /**
     * Flushes the pending events.
     */
    Completable flushEvents();

    /**
     * Send a notification event.
     * @param eventType the event type.
     * @param accountId Id of the account.
     * @param classId Id of the class.
     * @param targetId Id of the target.
     */
    Completable sendNotificationEvent(EcConstants.NotificationEventType eventType,
                                      long accountId,
                                      long classId,
                                      long targetId);

    /**
     * @param type the contact type
     * @return contact information
     */
    Observable<ContactInformation> getContactByType(String type);

    /**
     * @param type the contact type
     * @return contact information from local database.
     */
    Observable<ContactInformation> getContactByTypeFromCache(String type);

    /**
     * Register for cloud messaging.
     */
    Single<String> registerCloudMessaging();

    /**
     * Save contact to network and cache
     *
     * @param  contactValue the contacts
     * @param  contactType the contact type
     */
    Completable saveContact(String contactType, String contactValue);


    /**
     * Save contact to cache
     *
     * @param  contactValue the contacts
     * @param  contactType the contact type
     */
    Completable saveContactToCache(String contactType, String contactValue);

}
