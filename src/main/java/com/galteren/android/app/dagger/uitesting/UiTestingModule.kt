/*
 * Declares the FeatureScope bindings for the UI testing graph. The activity doubles as Context,
 * and each logout interface resolves to its interactor, so one instance of each lives per built
 * component.
 */
package com.galteren.android.app.dagger.uitesting

import android.content.Context
import com.galteren.android.app.domain.logout.LogoutInteractor
import com.galteren.android.app.domain.logout.LogoutUseCase
import com.galteren.android.app.presentation.utils.UiTestingActivity
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLogoutInteractor
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLogoutUseCase
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Binds
import dagger.Module

@Module
abstract class UiTestingModule : BaseActivityModule() {

    /**
     * Context here is the activity itself, so anything injected with it holds the activity, not
     * the application.
     */
    @FeatureScope
    @Binds
    abstract fun bindContext(activity: UiTestingActivity): Context

    @FeatureScope
    @Binds
    abstract fun bindLogOutUseCase(interactor: LogoutInteractor): LogoutUseCase

    @FeatureScope
    @Binds
    abstract fun bindThirdPartyLogoutUseCase(useCase: ThirdPartyLogoutInteractor): ThirdPartyLogoutUseCase
}
