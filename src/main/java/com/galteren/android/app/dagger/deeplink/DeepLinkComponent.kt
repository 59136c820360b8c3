/*
 * Dagger component for DeepLinkActivity, combining DeeplinkModule with bindings exposed by
 * AppMainSubComponent.
 */
package com.galteren.android.app.dagger.deeplink

import com.galteren.android.app.presentation.deeplink.DeepLinkActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [DeeplinkModule::class], dependencies = [AppMainSubComponent::class]
)
/**
 * Uses the shared FeatureScope, matching every binding in DeeplinkModule.
 */
@FeatureScope
public interface DeepLinkComponent : BaseComponent<DeepLinkActivity> {
    @Component.Builder
    public interface Builder {
        /**
         * The activity passed here also backs the Context binding in DeeplinkModule.
         */
        @BindsInstance
        public fun deepLinkActivity(activity: DeepLinkActivity): Builder

        /**
         * Required before build(), which otherwise throws.
         */
        public fun appMainSubComponent(component: AppMainSubComponent): Builder

        public fun build(): DeepLinkComponent
    }
}
