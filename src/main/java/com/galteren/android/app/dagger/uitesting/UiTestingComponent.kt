/*
 * Dagger component for the UI testing activity, scoped to FeatureScope. It takes shared bindings
 * from AppMainSubComponent and local ones from UiTestingModule. The builder needs both the parent
 * component and the activity instance before build().
 */
package com.galteren.android.app.dagger.uitesting

import com.galteren.android.app.presentation.utils.UiTestingActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    modules = [
        UiTestingModule::class
    ], dependencies = [
        AppMainSubComponent::class,
    ]
)
interface UiTestingComponent : BaseComponent<UiTestingActivity> {

    @Component.Builder
    interface Builder {
        fun appMainSubComponent(component: AppMainSubComponent): Builder
        /**
         * Puts the activity instance into the graph, where UiTestingModule binds it as Context.
         */
        @BindsInstance
        fun uiTestingActivity(activity: UiTestingActivity): Builder
        fun build(): UiTestingComponent
    }
}
