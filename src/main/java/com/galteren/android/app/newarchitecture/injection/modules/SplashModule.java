/*
 * Binds each splash-screen collaborator interface to one concrete class for a Dagger graph. Every
 * @Provides method takes the concrete instance Dagger has already built and returns it unchanged
 * under its interface type. Callers that ask for an interface, such as DeepLinkFactory or
 * SplashContract.UserActionListener, therefore receive that instance, and the per-method factory
 * classes in this package call these methods to obtain it. All bindings carry the @PerActivity
 * scope, so the component using that scope decides how long each instance lives.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PartnerLoginProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.SplashDeepLinkUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.StartupFlowUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AppStartupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AssetCachingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OAuthCredentialProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashDeepLinkUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashRedirectionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.EcAppOAuthCredentialProviderUseCase;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashContract;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashPresenter;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.SplashRedirection;
import com.galteren.android.app.newarchitecture.util.AssetCaching;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactory;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactoryImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.SetupUserSessionUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.SetupUserSession;

import dagger.Provides;

import javax.inject.Named;

/**
 * The class holds no state, so any instance serves; each factory receives one and calls the
 * matching method on it.
 */
@dagger.Module
public class SplashModule {

    @PerActivity
    @Provides
    DeepLinkFactory providesDeepLinkFactory(DeepLinkFactoryImpl deepLinkFactory) {
        return deepLinkFactory;
    }

    @PerActivity
    @Provides
    AppStartupUseCase provideSplashUseCase(StartupFlowUseCase ecSplashUseCase) {
        return ecSplashUseCase;
    }

    @PerActivity
    @Provides
    OAuthCredentialProviderUseCase providesOAuthCredentialProvider(EcAppOAuthCredentialProviderUseCase provider) {
        return provider;
    }

    @PerActivity
    @Provides
    AssetCachingUseCase provideAssetCachingUseCase(AssetCaching assetCaching) {
        return assetCaching;
    }

    @PerActivity
    @Provides
    SplashContract.UserActionListener provideSplashPresenter(SplashPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    SplashRedirectionUseCase provideSplashNavigator(SplashRedirection redirection) {
        return redirection;
    }

    @PerActivity
    @Named("PartnerLoginProviderUseCase")
    @Provides
    AtomicUseCase<Void> providesPartnerLoginProviderUseCase(PartnerLoginProviderUseCase plpUC) {
        return plpUC;
    }

    @PerActivity
    @Provides
    SetupUserSessionUseCase providesSetupSessionUseCase(SetupUserSession suSession) {
        return suSession;
    }

    @PerActivity
    @Provides
    SplashDeepLinkUseCase providesSlSplashDeepLinkUseCase(SplashDeepLinkUseCaseImpl plpuc) {
        return plpuc;
    }
}
