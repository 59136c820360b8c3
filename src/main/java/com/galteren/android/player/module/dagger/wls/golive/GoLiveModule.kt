/*
 * Maps four domain use-case interfaces and the go-live action listener to their implementations
 * for GoLiveComponent. Every binding is FeatureScope, so all injection targets in one component
 * share a single instance of each. A key may be bound only once per graph, so a key added here
 * must not also be exposed by PlayerMainSubComponent.
 */
package com.galteren.android.player.module.dagger.wls.golive

import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveInteractor
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.wls.golive.GoLiveContract
import com.galteren.android.player.module.wls.golive.GoLivePresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class GoLiveModule : BaseActivityModule() {

    @Binds
    @FeatureScope
    abstract fun bindGoLiveUseCase(useCase: GoLiveInteractor): GoLiveUseCase

    /**
     * Scoping the presenter keeps one presenter per component, so every target asking for
     * GoLiveContract.ActionListener receives the same object.
     */
    @Binds
    @FeatureScope
    abstract fun bindGoLivePresenter(presenter: GoLivePresenter): GoLiveContract.ActionListener

    @Binds
    @FeatureScope
    abstract fun bindDialogDataProviderUseCase(dialogDataProviderInteractor: DialogDataProviderInteractor): DialogDataProviderUseCase

    @Binds
    @FeatureScope
    abstract fun bindXpReferenceUseCase(xpReferenceInteractor: XPReferenceInteractor): XPReferenceUseCase

    @Binds
    @FeatureScope
    abstract fun bindLessonEligibilityUseCase(lessonEligibilityInteractor : LessonEligibilityInteractor): LessonEligibilityUseCase
}
