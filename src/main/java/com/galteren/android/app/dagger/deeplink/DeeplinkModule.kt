/*
 * Binds the presenter, Context and the logout, preference, third-party logout and post office
 * event use cases for DeepLinkComponent, each once per component instance.
 */
package com.galteren.android.app.dagger.deeplink

import android.content.Context
import com.galteren.android.app.domain.logout.LogoutInteractor
import com.galteren.android.app.domain.logout.LogoutUseCase
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventInteractor
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase
import com.galteren.android.app.presentation.deeplink.DeepLinkActivity
import com.galteren.android.app.presentation.deeplink.DeepLinkContract
import com.galteren.android.app.presentation.deeplink.DeepLinkPresenter
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLogoutInteractor
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLogoutUseCase
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Binds
import dagger.Module

@Module
public abstract class DeeplinkModule : BaseActivityModule() {
    /**
     * Anything in this graph asking for DeepLinkContract.ActionListener gets the
     * DeepLinkPresenter.
     */
    @FeatureScope
    @Binds
    public abstract fun bindSplashPresenter(presenter: DeepLinkPresenter): DeepLinkContract.ActionListener

    /**
     * Context resolves to the DeepLinkActivity given to DeepLinkComponent's builder, so consumers
     * hold that activity rather than an application context.
     */
    @FeatureScope
    @Binds
    public abstract fun bindContext(activity: DeepLinkActivity): Context

    @FeatureScope
    @Binds
    public abstract fun bindLogoutUseCase(interactor: LogoutInteractor): LogoutUseCase

    /**
     * Each use case binding here maps an interface to its interactor; the interactor type must
     * itself be injectable.
     */
    @FeatureScope
    @Binds
    public abstract fun bindAppPreferenceUseCase(useCase: AppPreferenceInteractor): AppPreferenceUseCase

    @FeatureScope
    @Binds
    public abstract fun bindThirdPartyLogoutUseCase(useCase: ThirdPartyLogoutInteractor): ThirdPartyLogoutUseCase

    /**
     * Scoped like the rest, so one PostOfficeEventInteractor serves this component instance.
     */
    @FeatureScope
    @Binds
    public abstract fun bindPostOfficeEventUseCase(useCase: PostOfficeEventInteractor): PostOfficeEventUseCase
}
