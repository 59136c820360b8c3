/*
 * Maps the interfaces requested in the onboarding graph to their implementations, so consumers
 * depend on contract types while Dagger constructs OnBoardingPresenter and AppSettingsInteractor.
 * Every binding is FeatureScope, giving one shared instance per OnBoardingComponent.
 */
package com.galteren.android.app.dagger.onboarding

import android.content.Context
import com.galteren.android.app.domain.settings.AppSettingsInteractor
import com.galteren.android.app.domain.settings.AppSettingsUseCase
import com.galteren.android.app.presentation.onboarding.OnBoardingActivity
import com.galteren.android.app.presentation.onboarding.OnBoardingContract
import com.galteren.android.app.presentation.onboarding.OnBoardingPresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Binds
import dagger.Module

@Module
abstract class OnBoardingModule : BaseActivityModule() {

    /**
     * Context requests resolve to the activity the component builder received, not to an
     * application context.
     */
    @FeatureScope
    @Binds
    abstract fun bindContext(activity: OnBoardingActivity): Context

    @FeatureScope
    @Binds
    abstract fun bindOnBoardingPresenter(presenter: OnBoardingPresenter): OnBoardingContract.ActionListener

    @FeatureScope
    @Binds
    abstract fun bindAppSettingsUseCase(interactor: AppSettingsInteractor): AppSettingsUseCase
}
