/*
 * Tells Dagger which concrete class to supply for each interface that the landing screen and its
 * child flows request. These cover the use cases, the tracking config, the result publisher, the
 * third-party login entrance and provider, and six LoginBackend variants. Every binding is
 * @FeatureScope, so one LandingActivityComponent holds a single instance of each and shares it
 * with the subcomponents it creates. The backends all share the LoginBackend type and are told
 * apart only by their @Named qualifiers.
 */
package com.galteren.android.identity.module.dagger.landing

import android.content.Context

import com.galteren.android.core.lib.domain.feedback.FeedbackInteractor
import com.galteren.android.core.lib.domain.feedback.FeedbackUseCase
import com.galteren.android.core.lib.domain.permission.NotificationPermissionInteractor
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase
import com.galteren.android.identity.module.domain.androidbridge.ActivityResultPublisher
import com.galteren.android.identity.module.domain.androidbridge.DefaultActivityResultPublisher
import com.galteren.android.identity.module.domain.arrival.ArrivalInteractor
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase
import com.galteren.android.identity.module.domain.config.EcIdentityTrackingConfig
import com.galteren.android.identity.module.domain.config.IdentityTrackingConfig
import com.galteren.android.identity.module.domain.landing.LandingInteractor
import com.galteren.android.identity.module.domain.landing.LandingUseCase
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverInteractor
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverUseCase
import com.galteren.android.identity.module.domain.settings.IdentitySettingsInteractor
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase
import com.galteren.android.identity.module.domain.thirdpartylogin.DefaultThirdPartyLoginProvider
import com.galteren.android.identity.module.domain.thirdpartylogin.LoginBackend
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLoginInteractor
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLoginProvider
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLoginUseCase
import com.galteren.android.identity.module.domain.thirdpartylogin.classi.ClassiLoginBackend
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginPortal
import com.galteren.android.identity.module.domain.thirdpartylogin.fb.FbLoginBackend
import com.galteren.android.identity.module.domain.thirdpartylogin.google.GoogleLoginBackend
import com.galteren.android.identity.module.domain.thirdpartylogin.kakao.KakaoLoginBackend
import com.galteren.android.identity.module.domain.thirdpartylogin.line.LineLoginBackend
import com.galteren.android.identity.module.domain.thirdpartylogin.microsoft.MicrosoftLoginBackend
import com.galteren.android.identity.module.presentation.landing.LandingActivity
import com.galteren.android.identity.module.presentation.landing.LandingContract
import com.galteren.android.identity.module.presentation.landing.LandingPresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

import javax.inject.Named

@Module
abstract class LandingActivityModule : BaseActivityModule() {

    /**
     * Every class that injects IdentityTrackingConfig receives EcIdentityTrackingConfig, so
     * changing the tracking setup means changing this one line.
     */
    @Binds
    @FeatureScope
    abstract fun bindIdentityTrackingConfig(config: EcIdentityTrackingConfig): IdentityTrackingConfig

    @Binds
    @FeatureScope
    abstract fun bindAppPreferenceUseCase(useCase: AppPreferenceInteractor): AppPreferenceUseCase

    @Binds
    @FeatureScope
    abstract fun bindIdentitySettingsUseCase(useCase: IdentitySettingsInteractor): IdentitySettingsUseCase

    @Binds
    @FeatureScope
    abstract fun bindArrivalUseCase(useCase: ArrivalInteractor): ArrivalUseCase

    /**
     * The method name plays no part in the binding, so renaming it changes nothing at runtime.
     */
    @Binds
    @FeatureScope
    abstract fun provideEmailPermissionUseCase(emailPermissionInteractor: NotificationPermissionInteractor): NotificationPermissionUseCase

    /**
     * The activity passed to the builder also answers requests for LandingContract.View, and
     * because the binding is scoped, the same instance is returned every time.
     */
    @Binds
    @FeatureScope
    abstract fun bindLandingActivityView(activity: LandingActivity): LandingContract.View

    @Binds
    @FeatureScope
    abstract fun bindThirdPartyLoginUseCase(thirdPartyLoginInteractor: ThirdPartyLoginInteractor): ThirdPartyLoginUseCase

    /**
     * There is one presenter per component, and any fragment injected through a child subcomponent
     * that asks for LandingContract.ActionListener receives this same instance.
     */
    @Binds
    @FeatureScope
    abstract fun bindLandingPresenter(presenter: LandingPresenter): LandingContract.ActionListener

    /**
     * Dagger ignores the method name; what matters is that LandingInteractor is handed out
     * wherever LandingUseCase is requested.
     */
    @Binds
    @FeatureScope
    abstract fun bind(landingInteractor: LandingInteractor): LandingUseCase

    @Binds
    @FeatureScope
    abstract fun bindNativeLanguageResolverUseCase(interactor: LanguageResolverInteractor): LanguageResolverUseCase

    @Binds
    @FeatureScope
    abstract fun bindFeedbackUseCase(useCase: FeedbackInteractor): FeedbackUseCase

    /**
     * Any Context injected here is the LandingActivity itself, not an application context.
     */
    @Binds
    @FeatureScope
    abstract fun bindContext(activity: LandingActivity): Context

    @Binds
    @FeatureScope
    abstract fun bindThirdPartyLoginProvider(defaultThirdPartyLoginProvider: DefaultThirdPartyLoginProvider): ThirdPartyLoginProvider

    /**
     * Everything in this graph that asks for ActivityResultPublisher shares one
     * DefaultActivityResultPublisher instance.
     */
    @Binds
    @FeatureScope
    abstract fun bindActivityResultPublisher(defaultActivityResultPublisher: DefaultActivityResultPublisher): ActivityResultPublisher

    @Binds
    @FeatureScope
    abstract fun bindThirdPartyLoginEntrance(portal: ThirdPartyLoginPortal): ThirdPartyLoginEntrance

    @FeatureScope
    @Binds
    @Named(value = "classiLoginBackend")
    abstract fun bindClassiLoginBackend(classiLoginBackend: ClassiLoginBackend): LoginBackend

    /**
     * Each qualifier string must stay unique among the LoginBackend bindings, because reusing
     * "fbLoginBackend" for another class would be a duplicate-binding error.
     */
    @FeatureScope
    @Binds
    @Named(value = "fbLoginBackend")
    abstract fun bindFbLoginBackend(fbLoginBackend: FbLoginBackend): LoginBackend

    @FeatureScope
    @Binds
    @Named(value = "googleLoginBackend")
    abstract fun bindGoogleLoginBackend(googleLoginBackend: GoogleLoginBackend): LoginBackend

    @FeatureScope
    @Binds
    @Named(value = "lineLoginBackend")
    abstract fun bindLineLoginBackend(lineLoginBackend: LineLoginBackend): LoginBackend

    @FeatureScope
    @Binds
    @Named(value = "microsoftLoginBackend")
    abstract fun bindMicrosoftLoginBackend(microsoftLoginBackend: MicrosoftLoginBackend): LoginBackend

    @FeatureScope
    @Binds
    @Named(value = "kakaoLoginBackend")
    abstract fun bindKakaoLoginBackend(kakaoLoginBackend: KakaoLoginBackend): LoginBackend
}
