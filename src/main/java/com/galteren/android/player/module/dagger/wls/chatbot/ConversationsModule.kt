/*
 * Activity-level bindings for ConversationsComponent: Context and six use-case interfaces mapped
 * to their interactors, each held once per component through @FeatureScope. They repeat most of
 * WlsModule's bindings but leave out the presenter and affiliated-class ones. These are what
 * DqComponent's fragments resolve against when they are opened from ConversationsActivity.
 */
package com.galteren.android.player.module.dagger.wls.chatbot

import android.content.Context

import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.wls.chatbot.ConversationsActivity
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class ConversationsModule : BaseActivityModule() {

    /**
     * Context resolves to ConversationsActivity here, so DqComponent fragments injected under this
     * graph receive this activity, while under WlsComponent they receive WlsActivity.
     */
    @Binds @FeatureScope abstract fun bindContext(activity: ConversationsActivity): Context
    @Binds @FeatureScope abstract fun bindAccountPreferenceUseCase(interactor: AccountPreferenceInteractor): AccountPreferenceUseCase
    @Binds @FeatureScope abstract fun bindAccountDailyGoalUseCase(interactor: AccountDailyGoalInteractor): AccountDailyGoalUseCase
    @Binds @FeatureScope abstract fun bindXpReferenceUseCase(interactor: XPReferenceInteractor): XPReferenceUseCase
    @Binds @FeatureScope abstract fun bindDialogPaywallUseCase(interactor: DialogPaywallInteractor): DialogPaywallUseCase
    @Binds @FeatureScope abstract fun bindDialogOfTheDayUseCase(interactor: DialogOfTheDayInteractor): DialogOfTheDayUseCase
    /**
     * Dagger matches bindings by type alone, so the order of these methods carries no meaning.
     */
    @Binds @FeatureScope abstract fun bindDialogDataProviderUseCase(interactor: DialogDataProviderInteractor): DialogDataProviderUseCase
}
