/*
 * Binds the interfaces the splash flow depends on to concrete implementations: the presenter
 * contract, the use cases for preferences, settings, arrival, splash and deep links, and the
 * tracking and crash configuration. Each binding is FeatureScope, so within one SplashComponent
 * every consumer of an interface receives the same implementation instance. Dagger must be able to
 * construct each implementation from this graph or from AppMainSubComponent.
 */
package com.galteren.android.app.dagger.splash

import android.content.Context
import com.galteren.android.app.domain.config.AppTrackingConfig
import com.galteren.android.app.domain.config.DataDogTrackingConfig
import com.galteren.android.app.domain.crash.CrashTrackingConfig
import com.galteren.android.app.domain.crash.CrashlyticsTrackingConfig
import com.galteren.android.app.domain.deeplink.DeepLinkInteractor
import com.galteren.android.app.domain.deeplink.DeepLinkUseCase
import com.galteren.android.app.domain.settings.AppSettingsInteractor
import com.galteren.android.app.domain.settings.AppSettingsUseCase
import com.galteren.android.app.domain.splash.SplashInteractor
import com.galteren.android.app.domain.splash.SplashUseCase
import com.galteren.android.app.presentation.splash.SplashActivity
import com.galteren.android.app.presentation.splash.SplashContract
import com.galteren.android.app.presentation.splash.SplashPresenter
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase
import com.galteren.android.identity.module.domain.arrival.ArrivalInteractor
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Binds
import dagger.Module

@Module
abstract class SplashModule : BaseActivityModule() {
    /**
     * Dagger allows only one binding per type in a component, so these interfaces must not also be
     * exposed by AppMainSubComponent.
     */
    @FeatureScope
    @Binds
    abstract fun bindAppPreferenceUseCase(useCase: AppPreferenceInteractor): AppPreferenceUseCase

    @FeatureScope
    @Binds
    abstract fun bindAppSettingsUseCase(interactor: AppSettingsInteractor): AppSettingsUseCase

    /**
     * Context requests here resolve to the SplashActivity passed to the builder, an activity
     * rather than an application context.
     */
    @FeatureScope
    @Binds
    abstract fun bindContext(activity: SplashActivity): Context

    @FeatureScope
    @Binds
    abstract fun bindSplashPresenter(presenter: SplashPresenter): SplashContract.ActionListener

    @FeatureScope
    @Binds
    abstract fun bindArrivalUseCase(useCase: ArrivalInteractor): ArrivalUseCase

    @FeatureScope
    @Binds
    abstract fun bindSplashUseCase(useCase: SplashInteractor): SplashUseCase

    /**
     * AppTrackingConfig is satisfied by DataDogTrackingConfig; changing the tracking
     * implementation for this graph means changing only this binding.
     */
    @FeatureScope
    @Binds
    abstract fun bindTrackingConfig(trackingConfig: DataDogTrackingConfig): AppTrackingConfig

    @FeatureScope
    @Binds
    abstract fun bindCrashTrackingConfig(config: CrashlyticsTrackingConfig): CrashTrackingConfig

    @FeatureScope
    @Binds
    abstract fun bindDeepLinkUseCase(deepLinkInteractor: DeepLinkInteractor): DeepLinkUseCase
}
