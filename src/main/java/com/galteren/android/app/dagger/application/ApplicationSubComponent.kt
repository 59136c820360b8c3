/*
 * Builds the application-level Dagger graph for GalteRenApplication, combining ApplicationModule
 * with bindings exposed by AppMainSubComponent.
 */
package com.galteren.android.app.dagger.application

import com.galteren.android.app.presentation.GalteRenApplication
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent
import dagger.BindsInstance
import dagger.Component

/**
 * Must carry ApplicationScope so the ApplicationScope binding in ApplicationModule is accepted.
 */
@ApplicationScope
@Component(
    dependencies = [AppMainSubComponent::class],
    modules = [ApplicationModule::class]
)
public interface ApplicationSubComponent :
    BaseComponent<GalteRenApplication> {
    @Component.Builder
    public interface Builder {
        /**
         * The application passed here becomes injectable itself.
         */
        @BindsInstance
        public fun galteRenApplication(application: GalteRenApplication): Builder
        /**
         * Required: build() fails if this is not supplied.
         */
        public fun appMainSubComponent(module: AppMainSubComponent): Builder
        public fun build(): ApplicationSubComponent
    }
}
