/*
 * Assembles the object graph for SplashActivity. AppMainSubComponent supplies app-level types,
 * SplashModule binds the splash-specific interfaces, and the activity instance is bound through
 * the builder.
 */
package com.galteren.android.app.dagger.splash

import com.galteren.android.app.presentation.splash.SplashActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [
        AppMainSubComponent::class],
    modules = [SplashModule::class]
)
interface SplashComponent : BaseComponent<SplashActivity> {
    @Component.Builder
    interface Builder {
        fun build(): SplashComponent
        /**
         * Required before build(); without it the generated builder throws instead of returning a
         * component.
         */
        fun appMainSubComponent(appMainSubComponent: AppMainSubComponent): Builder

        @BindsInstance
        fun splashActivity(activity: SplashActivity): Builder
    }
}
