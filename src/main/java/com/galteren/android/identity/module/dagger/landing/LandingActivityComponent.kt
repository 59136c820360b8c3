/*
 * Builds the landing activity's graph from LandingActivityModule, from the provision methods of an
 * IdentityMainSubComponent, and from the bound LandingActivity. It is also the parent of the
 * login, registration, reset-password, two-step, web-login, partner and initial subcomponents.
 * Those children see every binding here, so @FeatureScope objects such as the landing presenter
 * are shared with them for this component's lifetime.
 */
package com.galteren.android.identity.module.dagger.landing

import com.galteren.android.identity.module.dagger.initial.LandingInitialComponent
import com.galteren.android.identity.module.dagger.login.LoginComponent
import com.galteren.android.identity.module.dagger.partner.LandingInitialPartnerComponent
import com.galteren.android.identity.module.dagger.registration.RegistrationComponent
import com.galteren.android.identity.module.dagger.resetpassword.ResetPasswordComponent
import com.galteren.android.identity.module.dagger.twosteplogin.TwoStepLoginComponent
import com.galteren.android.identity.module.dagger.weblogin.WebLoginComponent
import com.galteren.android.identity.module.presentation.landing.LandingActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.IdentityMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [IdentityMainSubComponent::class],
    modules = [LandingActivityModule::class]
)
interface LandingActivityComponent : BaseComponent<LandingActivity> {

    /**
     * Each factory call creates a new child graph, and scoped objects inside one child are not
     * shared with the child from another call.
     */
    fun registrationComponent(): RegistrationComponent

    fun loginComponent(): LoginComponent

    fun webLoginComponent(): WebLoginComponent

    fun twoStepLoginComponent(): TwoStepLoginComponent

    fun landingInitialComponent(): LandingInitialComponent

    fun resetPasswordComponent(): ResetPasswordComponent

    fun partnerLoginComponent(): LandingInitialPartnerComponent

    @Component.Builder
    interface Builder {

        /**
         * Both this and landingActivity must be supplied before build(), or the generated builder
         * fails.
         */
        fun identityMainSubComponent(module: IdentityMainSubComponent): Builder

        @BindsInstance
        fun landingActivity(activity: LandingActivity): Builder

        fun build(): LandingActivityComponent
    }
}
