/*
 * Assembles the object graph for TwaContainerActivity from the types AppMainSubComponent exposes
 * and the bindings in TwaContainerModule, with the activity instance supplied through the builder.
 */
package com.galteren.android.app.dagger.twa

import com.galteren.android.app.presentation.twa.TwaContainerActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [
        AppMainSubComponent::class],
    modules = [TwaContainerModule::class]
)
interface TwaContainerComponent : BaseComponent<TwaContainerActivity> {
    @Component.Builder
    interface Builder {
        fun build(): TwaContainerComponent
        fun appMainSubComponent(appMainSubComponent: AppMainSubComponent): Builder

        /**
         * Binds the activity instance; TwaContainerModule then reuses it as the graph's Context.
         */
        @BindsInstance
        fun twaContainerActivity(activity: TwaContainerActivity): Builder
    }
}
