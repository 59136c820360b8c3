/*
 * Creates PermissionTrackingInteractor objects backed by an EventSystem. create keeps the
 * EventSystem provider; each get call fetches an EventSystem from it and passes it to newInstance,
 * which calls the interactor's constructor.
 */
package com.galteren.android.monitoring.domain.permissiontracking;

import com.galteren.android.eventsystem.EventSystem;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionTrackingInteractor_Factory implements Factory<PermissionTrackingInteractor> {
    private final Provider<EventSystem> eventSystemProvider;

    private PermissionTrackingInteractor_Factory(Provider<EventSystem> eventSystemProvider) {
        this.eventSystemProvider = eventSystemProvider;
    }

    @Override
    public PermissionTrackingInteractor get() {
        // No interactor is cached; the provider is consulted again for every new instance.
        return newInstance(eventSystemProvider.get());
    }

    public static PermissionTrackingInteractor_Factory create(
            Provider<EventSystem> eventSystemProvider) {
        return new PermissionTrackingInteractor_Factory(eventSystemProvider);
    }

    /**
     * Can be called directly with an EventSystem to skip the provider lookup.
     */
    public static PermissionTrackingInteractor newInstance(EventSystem eventSystem) {
        return new PermissionTrackingInteractor(eventSystem);
    }
}
