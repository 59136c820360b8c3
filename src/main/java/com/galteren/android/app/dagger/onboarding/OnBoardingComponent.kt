/*
 * Assembles the object graph for OnBoardingActivity from the types AppMainSubComponent exposes
 * plus the OnBoardingModule bindings, with the activity handed in as an instance. FeatureScope
 * bindings exist once per built component.
 */
package com.galteren.android.app.dagger.onboarding

import com.galteren.android.app.presentation.onboarding.OnBoardingActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [
        AppMainSubComponent::class],
    modules = [OnBoardingModule::class]
)
interface OnBoardingComponent : BaseComponent<OnBoardingActivity> {
    @Component.Builder
    interface Builder {
        fun build(): OnBoardingComponent
        /**
         * Must be called before build(); the generated builder throws if this dependency was never
         * set.
         */
        fun appMainSubComponent(appMainSubComponent: AppMainSubComponent): Builder

        @BindsInstance
        fun onboardingActivity(activity: OnBoardingActivity): Builder
    }
}
