/*
 * Maps SyncService's class to the builder of an unscoped injector subcomponent in the parent's
 * factory map.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.core.service.sync.SyncService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilderModule_ProvideSyncService.SyncServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ProvideSyncService {
    private ServiceBuilderModule_ProvideSyncService() {
    }

    /**
     * Binding the builder as a factory lets injection code request it without knowing
     * SyncServiceSubcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(SyncService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SyncServiceSubcomponent.Builder builder);

    /**
     * Declares no modules, so everything injected into SyncService must come from the parent
     * graph.
     */
    @Subcomponent
    public interface SyncServiceSubcomponent extends AndroidInjector<SyncService> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SyncService> {
        }
    }
}
