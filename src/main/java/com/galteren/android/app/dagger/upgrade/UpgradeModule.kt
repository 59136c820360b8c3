/*
 * Exposes the UpgradeActivity instance as Context for the upgrade graph, once per component, and
 * extends BaseActivityModule.
 */
package com.galteren.android.app.dagger.upgrade

import android.content.Context
import com.galteren.android.app.presentation.upgrade.UpgradeActivity
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Binds
import dagger.Module

@Module
abstract class UpgradeModule : BaseActivityModule() {

    @FeatureScope
    @Binds
    abstract fun bindContext(activity: UpgradeActivity): Context
}
