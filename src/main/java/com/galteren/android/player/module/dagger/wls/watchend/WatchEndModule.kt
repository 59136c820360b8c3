/*
 * Binds the use cases, the Context and the action listener for WatchEndComponent. Every binding is
 * FeatureScope, so each interface resolves to one instance for the life of a component. That
 * instance is shared by the activity and by the completion, incomplete and quiz fragment
 * subcomponents. Those subcomponents see these bindings but may not bind the same types again. The
 * interactors' own dependencies must be reachable through PlayerMainSubComponent's provisions or
 * this graph.
 */
package com.galteren.android.player.module.dagger.wls.watchend

import android.content.Context

import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.domain.watch.watchend.WatchEndInteractor
import com.galteren.android.player.module.domain.watch.watchend.WatchEndUseCase
import com.galteren.android.player.module.wls.watchend.WatchEndActivity
import com.galteren.android.player.module.wls.watchend.WatchEndContract
import com.galteren.android.player.module.wls.watchend.WatchEndPresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

/**
 * The suppression exists because these abstract binding methods are only read by the annotation
 * processor.
 */
@Module @Suppress("unused")
abstract class WatchEndModule: BaseActivityModule() {

    @FeatureScope @Binds
    abstract fun bindAccountPreferenceUseCase(accountPreferenceInteractor: AccountPreferenceInteractor)
            : AccountPreferenceUseCase

    @FeatureScope @Binds
    abstract fun bindAffiliatedClassUseCase(interactor: AffiliatedClassInteractor)
            : AffiliatedClassUseCase

    /**
     * This binding serves only WatchEndComponent and its subcomponents, even though
     * WatchModeModule binds the same use case separately.
     */
    @FeatureScope @Binds
    abstract fun bindComprehensionQuizSettingsUseCase(interactor: ComprehensionQuizSettingsInteractor)
            : ComprehensionQuizSettingsUseCase

    /**
     * Context resolves to the WatchEndActivity passed to the component builder, so anything here
     * requesting a Context gets that same activity.
     */
    @FeatureScope @Binds
    abstract fun bindContext(activity: WatchEndActivity): Context

    @FeatureScope @Binds
    abstract fun bindDialogDataProviderUseCase(dialogDataProviderInteractor: DialogDataProviderInteractor)
            : DialogDataProviderUseCase

    @FeatureScope @Binds
    abstract fun bindDialogOfTheDayUseCase(interactor: DialogOfTheDayInteractor)
            : DialogOfTheDayUseCase

    @FeatureScope @Binds
    abstract fun bindDialogPaywallUseCase(interactor: DialogPaywallInteractor)
            : DialogPaywallUseCase

    @FeatureScope @Binds
    abstract fun bindVideoSettingsUseCase(interactor: VideoSettingsInteractor)
            : VideoSettingsUseCase

    /**
     * The activity's ActionListener is a single WatchEndPresenter per component, so the presenter
     * lives exactly as long as the component the activity builds.
     */
    @FeatureScope @Binds
    abstract fun bindWatchEndPresenter(presenter: WatchEndPresenter): WatchEndContract.ActionListener

    @FeatureScope @Binds
    abstract fun bindWatchEndUseCase(watchEndInteractor: WatchEndInteractor): WatchEndUseCase
}
