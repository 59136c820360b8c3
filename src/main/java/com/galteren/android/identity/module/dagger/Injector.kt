/*
 * Central entry point that wires Dagger dependencies into the identity screens. Activity
 * injections build a fresh component from RootInjection's identity main subcomponent plus the
 * activity itself, store it in a field of this singleton, then inject the activity. Fragment and
 * dialog injections never build components; they ask a stored parent component for a subcomponent,
 * so the parent must be injected first. Stored components stay in the object until the next
 * matching activity injection replaces them, so fragments attach to the most recent parent graph.
 */
package com.galteren.android.identity.module.dagger

import com.galteren.android.identity.module.dagger.emailpermission.DaggerEmailPermissionActivityComponent
import com.galteren.android.identity.module.dagger.englishlevel.DaggerEnglishLevelActivityComponent
import com.galteren.android.identity.module.dagger.englishlevel.EnglishLevelActivityComponent
import com.galteren.android.identity.module.dagger.initial.LandingInitialComponent
import com.galteren.android.identity.module.dagger.landing.DaggerLandingActivityComponent
import com.galteren.android.identity.module.dagger.landing.LandingActivityComponent
import com.galteren.android.identity.module.dagger.languageselector.LanguageSelectorComponent
import com.galteren.android.identity.module.dagger.login.LoginComponent
import com.galteren.android.identity.module.dagger.partner.LandingInitialPartnerComponent
import com.galteren.android.identity.module.dagger.permission.DaggerNotificationPermissionActivityComponent
import com.galteren.android.identity.module.dagger.permission.NotificationPermissionActivityComponent
import com.galteren.android.identity.module.dagger.registration.RegistrationComponent
import com.galteren.android.identity.module.dagger.resetpassword.ResetPasswordComponent
import com.galteren.android.identity.module.dagger.trackselector.DaggerTrackSelectorActivityComponent
import com.galteren.android.identity.module.dagger.trackselector.TrackSelectorActivityComponent
import com.galteren.android.identity.module.dagger.twosteplogin.TwoStepLoginComponent
import com.galteren.android.identity.module.dagger.weblogin.WebLoginComponent
import com.galteren.android.identity.module.presentation.emailpermission.EmailPermissionActivity
import com.galteren.android.identity.module.presentation.englishlevel.EnglishLevelActivity
import com.galteren.android.identity.module.presentation.initial.LandingInitialFragment
import com.galteren.android.identity.module.presentation.landing.LandingActivity
import com.galteren.android.identity.module.presentation.languageselector.LanguageSelectorDialogFragment
import com.galteren.android.identity.module.presentation.login.LoginFragment
import com.galteren.android.identity.module.presentation.partner.LandingInitialPartnerFragment
import com.galteren.android.identity.module.presentation.permission.NotificationPermissionActivity
import com.galteren.android.identity.module.presentation.registration.RegistrationFragment
import com.galteren.android.identity.module.presentation.resetpassword.ResetPasswordFragment
import com.galteren.android.identity.module.presentation.trackselector.TrackSelectorActivity
import com.galteren.android.identity.module.presentation.twosteplogin.TwoStepLoginFragment
import com.galteren.android.identity.module.presentation.weblogin.WebLoginDialogFragment
import com.galteren.android.root.injection.base.RootInjection

object Injector {
    /**
     * Set only by inject(LandingActivity) and replaced on every call. Every landing fragment
     * injection reads its subcomponent from this field.
     */
    private var landingActivityComponent: LandingActivityComponent? = null
    /**
     * Set by inject(RegistrationFragment) and read by inject(LanguageSelectorDialogFragment), so
     * the language selector is built from the registration fragment's component.
     */
    private var registrationComponent: RegistrationComponent? = null
    private var englishLevelActivityComponent: EnglishLevelActivityComponent? = null
    private var notificationPermissionActivityComponent: NotificationPermissionActivityComponent? = null
    private var trackSelectorActivityComponent: TrackSelectorActivityComponent? = null
    private var twoStepLoginComponent: TwoStepLoginComponent? = null

    /**
     * Builds a new landing component on each call, so fragments attached later receive
     * subcomponents of the latest landing activity's graph.
     */
    fun inject(activity: LandingActivity) {
        landingActivityComponent =
            DaggerLandingActivityComponent.builder()
                .identityMainSubComponent(RootInjection.identityMainSubComponent(activity))
                .landingActivity(activity)
                .build()
        landingActivityComponent?.inject(activity)
    }

    /**
     * If no landing activity has been injected yet, the ?. chain yields null and the fragment is
     * left without dependencies, with no error raised.
     */
    fun inject(fragment: LandingInitialFragment) {
        landingActivityComponent
            ?.landingInitialComponent()
            ?.inject(fragment)
    }

    fun inject(fragment: LandingInitialPartnerFragment) {
        landingActivityComponent
            ?.partnerLoginComponent()
            ?.inject(fragment)
    }

    fun inject(fragment: WebLoginDialogFragment) {
        landingActivityComponent
            ?.webLoginComponent()
            ?.inject(fragment)
    }

    fun inject(fragment: LoginFragment) {
        landingActivityComponent
            ?.loginComponent()
            ?.inject(fragment)
    }

    /**
     * Keeps the registration subcomponent so the language selector dialog opened from registration
     * can get its own subcomponent from it.
     */
    fun inject(fragment: RegistrationFragment) {
        registrationComponent =
            landingActivityComponent
                ?.registrationComponent()
        registrationComponent?.inject(fragment)
    }

    fun inject(fragment: ResetPasswordFragment) {
        landingActivityComponent
            ?.resetPasswordComponent()
            ?.inject(fragment)
    }

    /**
     * Requires inject(RegistrationFragment) to have run first; otherwise registrationComponent is
     * null and nothing is injected.
     */
    fun inject(fragment: LanguageSelectorDialogFragment) {
        registrationComponent
            ?.languageSelectorComponent()
            ?.inject(fragment)
    }

    /**
     * Activity components like this one are rebuilt from the root identity subcomponent on each
     * call and overwrite the previous instance.
     */
    fun inject(activity: EnglishLevelActivity) {
        englishLevelActivityComponent =
            DaggerEnglishLevelActivityComponent.builder()
                .identityMainSubComponent(RootInjection.identityMainSubComponent(activity))
                .englishLevelActivity(activity)
                .build()
        englishLevelActivityComponent?.inject(activity)
    }

    fun inject(activity: NotificationPermissionActivity) {
        notificationPermissionActivityComponent =
            DaggerNotificationPermissionActivityComponent.builder()
                .identityMainSubComponent(RootInjection.identityMainSubComponent(activity))
                .emailPermissionActivity(activity)
                .build()
        notificationPermissionActivityComponent?.inject(activity)
    }

    /**
     * Unlike the other activities, this component is built, used once and not stored in a field.
     */
    fun inject(activity: EmailPermissionActivity) {
        DaggerEmailPermissionActivityComponent.builder()
            .mainSubComponent(RootInjection.identityMainSubComponent(activity))
            .emailPermissionActivity(activity)
            .build()
            .inject(activity)
    }

    fun inject(activity: TrackSelectorActivity) {
        trackSelectorActivityComponent =
            DaggerTrackSelectorActivityComponent.builder()
                .identityMainSubComponent(RootInjection.identityMainSubComponent(activity))
                .trackSelectorActivity(activity)
                .build()
        trackSelectorActivityComponent?.inject(activity)
    }

    /**
     * Comes from the landing component, so like the other landing fragments it depends on
     * inject(LandingActivity) having run first.
     */
    fun inject(fragment: TwoStepLoginFragment) {
        twoStepLoginComponent =
            landingActivityComponent
                ?.twoStepLoginComponent()
        twoStepLoginComponent?.inject(fragment)
    }
}
