/*
 * Connects the reactive data layer to the EcPostOfficeManager singleton: it registers the cloud
 * messaging token on the server, sends and flushes notification events, and saves or reads the
 * account's contact information. Each method defers its manager call with fromCallable, so the
 * work happens on subscription and on the subscriber's scheduler. The contact-type string is
 * converted to the EcConstants enum inside the deferred block, so any failure from that conversion
 * reaches subscribers as an error.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.newarchitecture.data.entity.ContactInformationEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ContactInformation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudPostOfficeStore;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WSPostOfficeStore implements CloudPostOfficeStore {

    private Context context;
    private EcPostOfficeManager ecPostOfficeManager;

    @Inject
    public WSPostOfficeStore(Context context) {
        this.context = context;
        // Obtained once here and shared by all methods of this singleton store.
        ecPostOfficeManager = EcPostOfficeManager.getInstance();
    }

    @Override
    public Single<String> registerCloudMessaging() {
        // Emits whatever string the manager's token update returns, once per subscription.
        return Single.fromCallable(() -> ecPostOfficeManager.updateCloudMessagingTokenOnServer());
    }

    @Override
    public Completable sendNotificationEvent(EcConstants.NotificationEventType type, long dialogId, long lineId, long userMarkId) {
        return Completable.fromCallable(() -> {
            // The event is built and handed to sendEventAsync inside one deferred block; the
            // Completable completes when sendEventAsync returns.
            ecPostOfficeManager.sendEventAsync(context,
                    ecPostOfficeManager.createNotificationEvent(context, type, dialogId, lineId, userMarkId));
            return Model.IRRELEVANT_VALUE;
        });
    }

    @Override
    public Completable flushEvents() {
        return Completable.fromCallable(() -> {
            ecPostOfficeManager.flushEvents(context);
            return Model.IRRELEVANT_VALUE;
        });
    }

    @Override
    public Completable saveContactInfo(String contactType, String contactInformation) {
        return Completable.fromCallable(() -> {
            // Converts the caller's string with ContactType.fromString before any manager call.
            EcConstants.ContactType ecContactType = EcConstants.ContactType.fromString(contactType);
            ecPostOfficeManager.postContactInformation(context, ecContactType, contactInformation);
            return Model.IRRELEVANT_VALUE;
        });
    }

    @Override
    public Observable<ContactInformation> getContactInfo(String contactType) {
        return Observable.fromCallable(() -> {
            EcConstants.ContactType ecContactType = EcConstants.ContactType.fromString(contactType);
            EcAccountContactInformation ecContactInfo = ecPostOfficeManager.getActiveContactInformation(context, ecContactType);

            // When the manager has no active contact information, an entity built from 0 is
            // emitted rather than an empty stream or an error, so each subscriber gets exactly one
            // item.
            return ecContactInfo != null ? //
                    new ContactInformationEntity(ecContactInfo) : //
                    new ContactInformationEntity(0);
        });
    }
}
