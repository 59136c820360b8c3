/*
 * Maps ECFirebaseMessagingService's class to the builder of an unscoped subcomponent, so the
 * service can be injected from the parent graph through the class-keyed factory map.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.fcm.ECFirebaseMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ProvideEcFirebaseMessagingService {
    private ServiceBuilderModule_ProvideEcFirebaseMessagingService() {
    }

    @Binds
    @IntoMap
    @ClassKey(ECFirebaseMessagingService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ECFirebaseMessagingServiceSubcomponent.Builder builder);

    /**
     * With no modules and no scope, the graph holds only the parent's bindings plus the seeded
     * service instance, and a new one is built for each injection.
     */
    @Subcomponent
    public interface ECFirebaseMessagingServiceSubcomponent extends AndroidInjector<ECFirebaseMessagingService> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ECFirebaseMessagingService> {
        }
    }
}
