/*
 * Provides LearnModeService through its no-argument constructor at PerFragment scope, so one
 * instance is created on first request per LearnModeComponent and is shared with its child
 * components.
 */
package com.galteren.android.player.module.dagger.wls.learn

import com.galteren.android.player.module.wls.learn.common.LearnModeService
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Module
import dagger.Provides

@Module
object LearnModeServiceModule {
    @Provides
    @PerFragment
    fun bindLearnModeService(): LearnModeService = LearnModeService()
}
