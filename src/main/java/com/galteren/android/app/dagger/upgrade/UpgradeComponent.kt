/*
 * Top-level FeatureScope graph for UpgradeActivity, built from AppMainSubComponent plus
 * UpgradeModule. It is the parent of SubscriptionComponent, which is in turn the parent of
 * PlansComponent.
 */
package com.galteren.android.app.dagger.upgrade

import com.galteren.android.app.presentation.upgrade.UpgradeActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    modules = [
        UpgradeModule::class
    ],
    dependencies = [
        AppMainSubComponent::class
    ]
)
interface UpgradeComponent : BaseComponent<UpgradeActivity> {

    /**
     * Factory for the fragment-level child graph. Each call returns a new SubscriptionComponent
     * with its own PerFragment instances.
     */
    fun subscriptionComponent(): SubscriptionComponent

    @Component.Builder
    interface Builder {
        fun appMainSubComponent(component: AppMainSubComponent): Builder
        @BindsInstance
        fun upgradeActivity(activity: UpgradeActivity): Builder
        fun build(): UpgradeComponent
    }
}
