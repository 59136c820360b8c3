/*
 * Extends PostOfficeDataStore with cloud messaging registration, which yields a String, sending
 * notification events with time values, and flushing events.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface CloudPostOfficeStore extends PostOfficeDataStore {

    Single<String> registerCloudMessaging();

    Completable sendNotificationEvent(EcConstants.NotificationEventType eventType, long lastUpdateTime, long timeZoneOffset, long startTime);

    Completable flushEvents();
}
