/*
 * Feature-scoped bindings for LearnEndComponent. DialogDataProviderInteractor and
 * AffiliatedClassInteractor are each created once per component and reach every
 * LearnEndFragmentComponent child, since the fragment module does not rebind them.
 */
package com.galteren.android.player.module.dagger.wls.learnend

import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class LearnEndModule : BaseActivityModule() {

    @Binds
    @FeatureScope
    abstract fun bindDialogDataProviderUseCase(dialogDataProviderInteractor: DialogDataProviderInteractor): DialogDataProviderUseCase

    /**
     * AffiliatedClassInteractor must be constructible from this graph's bindings or
     * PlayerMainSubComponent's provisions, or compilation of the component fails.
     */
    @Binds
    @FeatureScope
    abstract fun bindAffiliatedClassUseCase(affiliatedClassInteractor: AffiliatedClassInteractor): AffiliatedClassUseCase

}
