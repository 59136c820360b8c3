/*
 * Declares injectors for four classes. Each @ContributesAndroidInjector method makes Dagger create
 * a module-less subcomponent for its return type and register that subcomponent's builder under
 * the class in the parent's factory map. The methods are never called, and their names do not
 * affect lookup.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.fcm.CallJobService;
import com.galteren.android.app.fcm.ECFirebaseMessagingService;
import com.galteren.android.app.fcm.receiver.UrlNotificationReceiver;
import com.galteren.android.core.service.sync.SyncService;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ServiceBuilderModule {
    @ContributesAndroidInjector
    abstract CallJobService provideIncomingCallJobService();

    @ContributesAndroidInjector
    abstract ECFirebaseMessagingService provideEcFirebaseMessagingService();

    @ContributesAndroidInjector
    abstract SyncService provideSyncService();

    @ContributesAndroidInjector
    abstract UrlNotificationReceiver provideUrlNOtificationReceiver();
}
