/*
 * Maps the plans contract's ActionListener to PlansPresenter, one shared instance per
 * PlansComponent because of the PerChildFragment scope.
 */
package com.galteren.android.app.dagger.upgrade

import com.galteren.android.app.presentation.upgrade.plan.PlansContract
import com.galteren.android.app.presentation.upgrade.plan.PlansPresenter
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment
import dagger.Binds
import dagger.Module

@Module
abstract class PlansModule {

    @PerChildFragment
    @Binds
    abstract fun bindPlansPresenter(presenter: PlansPresenter): PlansContract.ActionListener
}
