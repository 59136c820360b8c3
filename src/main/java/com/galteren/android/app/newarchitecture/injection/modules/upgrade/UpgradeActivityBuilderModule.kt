/*
 * Declares the injector for SubscriptionFragment. Its subcomponent installs SubscriptionModule for
 * the fragment's own bindings and SubscriptionBuilderModule, so it can host a nested injector for
 * PlansFragment.
 */
package com.galteren.android.app.newarchitecture.injection.modules.upgrade

import com.galteren.android.app.newarchitecture.injection.modules.upgrade.plan.SubscriptionBuilderModule
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.SubscriptionFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UpgradeActivityBuilderModule {

    @PerFragment
    @ContributesAndroidInjector(modules = [SubscriptionBuilderModule::class, SubscriptionModule::class])
    abstract fun bindSubscriptionFragment(): SubscriptionFragment
}
