/*
 * Supplies the activity-level bindings of SpeakSummaryComponent by aliasing three use-case
 * interfaces to their interactors at @FeatureScope. Each instance lives as long as the component
 * and is shared with the fragment subcomponent created from it.
 */
package com.galteren.android.player.module.dagger.wls.speak

import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

/**
 * Extends BaseActivityModule, so the binding methods declared in that base class become part of
 * SpeakSummaryComponent's graph as well.
 */
@Module
abstract class SpeakSummaryModule: BaseActivityModule() {

    @FeatureScope
    @Binds
    abstract fun bindAffiliatedClassUseCase(interactor: AffiliatedClassInteractor)
            : AffiliatedClassUseCase

    @FeatureScope
    @Binds
    abstract fun bindDialogDataProviderUseCase(dialogDataProviderInteractor: DialogDataProviderInteractor)
            : DialogDataProviderUseCase

    /**
     * Although its name ends in Interactor, the method exposes XPReferenceUseCase, so consumers
     * have to inject the interface type.
     */
    @FeatureScope
    @Binds
    abstract fun bindXPReferenceInteractor(reference: XPReferenceInteractor)
            : XPReferenceUseCase

}
