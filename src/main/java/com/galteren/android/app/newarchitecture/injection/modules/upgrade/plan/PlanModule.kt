/*
 * Binds PlansPresenter as PlansContract.ActionListener at PerChildFragment scope, so each
 * PlansFragment graph, nested under SubscriptionFragment's, caches its own presenter.
 */
package com.galteren.android.app.newarchitecture.injection.modules.upgrade.plan

import com.galteren.android.app.newarchitecture.presentation.upgrade.plan.PlansContract
import com.galteren.android.app.newarchitecture.presentation.upgrade.plan.PlansPresenter
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment

import dagger.Module
import dagger.Provides

@Module
class PlanModule {

    @PerChildFragment
    @Provides
    fun providePlanPresenter(presenter: PlansPresenter): PlansContract.ActionListener {
        return presenter
    }

}
