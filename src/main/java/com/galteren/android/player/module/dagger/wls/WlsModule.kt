/*
 * Maps interfaces to implementations for the WlsComponent graph, so code in it can ask for
 * Context, the WLS action listener or one of seven use cases and receive the matching class. Every
 * binding carries @FeatureScope, so each lives once per WlsComponent and is shared by all fragment
 * subcomponents built from it.
 */
package com.galteren.android.player.module.dagger.wls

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
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.WlsContract
import com.galteren.android.player.module.wls.WlsPresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class WlsModule : BaseActivityModule() {

    /**
     * Context here is the activity itself, not the application, so anything that keeps this
     * Context past the activity's life keeps the activity.
     */
    @Binds @FeatureScope abstract fun bindContext(activity: WlsActivity): Context
    /**
     * The presenter is reached only through its contract interface, and because it is scoped,
     * every fragment of one activity talks to the same presenter.
     */
    @Binds @FeatureScope abstract fun bindWlsActionListener(instance: WlsPresenter): WlsContract.ActionListener
    @Binds @FeatureScope abstract fun bindDialogDataProviderUseCase(interactor: DialogDataProviderInteractor): DialogDataProviderUseCase
    @Binds @FeatureScope abstract fun bindAccountPreferenceUseCase(interactor: AccountPreferenceInteractor): AccountPreferenceUseCase
    @Binds @FeatureScope abstract fun bindAccountDailyGoalUseCase(interactor: AccountDailyGoalInteractor): AccountDailyGoalUseCase
    @Binds @FeatureScope abstract fun bindXpReferenceUseCase(interactor: XPReferenceInteractor): XPReferenceUseCase
    /**
     * This binding is not repeated in ConversationsModule, so a DqComponent fragment opened under
     * ConversationsComponent can only depend on it if ChatMainSubComponent exposes it.
     */
    @Binds @FeatureScope abstract fun bindAffiliatedClassUseCase(interactor: AffiliatedClassInteractor): AffiliatedClassUseCase
    @Binds @FeatureScope abstract fun bindDialogPaywallUseCase(interactor: DialogPaywallInteractor): DialogPaywallUseCase
    @Binds @FeatureScope abstract fun bindDialogOfTheDayUseCase(interactor: DialogOfTheDayInteractor): DialogOfTheDayUseCase
}
