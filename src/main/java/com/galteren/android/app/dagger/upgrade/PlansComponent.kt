/*
 * Child subcomponent that injects PlansFragment, reached through
 * SubscriptionComponent.plansComponent() and inheriting that graph's bindings.
 */
package com.galteren.android.app.dagger.upgrade

import com.galteren.android.app.presentation.upgrade.plan.PlansFragment
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment
import dagger.Subcomponent

@PerChildFragment
@Subcomponent(modules = [PlansModule::class])
interface PlansComponent {
    fun inject(fragment: PlansFragment)
}
