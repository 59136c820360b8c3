/*
 * Registers an injector for PlansFragment. Because SubscriptionFragment's subcomponent installs
 * this module, the PlansFragment graph is its child and can use those PerFragment bindings.
 */
package com.galteren.android.app.newarchitecture.injection.modules.upgrade.plan

import com.galteren.android.app.newarchitecture.presentation.upgrade.plan.PlansFragment
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SubscriptionBuilderModule {

    @PerChildFragment
    @ContributesAndroidInjector(modules = [PlanModule::class])
    abstract fun bindPlansFragment(): PlansFragment
}
