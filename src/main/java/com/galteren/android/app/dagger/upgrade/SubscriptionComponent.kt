/*
 * PerFragment subcomponent that injects SubscriptionFragment and creates PlansComponent as its
 * child, so the plans graph can use the subscription bindings.
 */
package com.galteren.android.app.dagger.upgrade

import com.galteren.android.app.presentation.upgrade.subscription.SubscriptionFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [SubscriptionModule::class])
interface SubscriptionComponent {
    fun inject(fragment: SubscriptionFragment)

    fun plansComponent() : PlansComponent
}
