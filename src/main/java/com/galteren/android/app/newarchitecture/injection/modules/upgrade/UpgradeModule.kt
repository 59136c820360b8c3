/*
 * Exposes UpgradeActivity as a plain android.app.Activity, cached per PerActivity component, for
 * dependencies in the activity graph that ask only for a generic Activity.
 */
package com.galteren.android.app.newarchitecture.injection.modules.upgrade

import android.app.Activity

import com.galteren.android.app.newarchitecture.presentation.upgrade.UpgradeActivity
import com.galteren.android.root.injection.dagger.scopes.PerActivity

import dagger.Module
import dagger.Provides

@Module
class UpgradeModule {
    @PerActivity
    @Provides fun provideUpgradeActivity(activity: UpgradeActivity): Activity {
        return activity
    }

}
