/*
 * Maps CallJobService's class to the builder of its injector subcomponent in the parent's factory
 * map.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.fcm.CallJobService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ProvideIncomingCallJobService {
    private ServiceBuilderModule_ProvideIncomingCallJobService() {
    }

    /**
     * Lookup uses the instance's exact runtime class, so a subclass of CallJobService needs its
     * own entry to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(CallJobService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallJobServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface CallJobServiceSubcomponent extends AndroidInjector<CallJobService> {

        /**
         * Dagger implements build(); create seeds the service and builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CallJobService> {
        }
    }
}
