/*
 * Binds five application-level interfaces to concrete classes for Dagger: the presenter contract,
 * the init-with-retry, config and re-login use cases, and the Cipher helper. Each method takes the
 * concrete class as its argument and returns it as the interface type. Dagger builds the concrete
 * class, and callers depend only on the interface.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.EcConfigUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ReLoginUponRecovery;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.InitWRetry;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ConfigUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.InitWRetryUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReLoginUponRecoveryUseCase;
import com.galteren.android.app.newarchitecture.domain.util.Cipher;
import com.galteren.android.app.newarchitecture.domain.util.CipherUtil;
import com.galteren.android.app.newarchitecture.presentation.application.ApplicationContract;
import com.galteren.android.app.newarchitecture.presentation.application.ApplicationPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppConfigModule {

    @Provides
    @Singleton
    ApplicationContract provideAppPresenter(ApplicationPresenter applicationPresenter) {
        return applicationPresenter;
    }

    @Provides
    @Singleton
    InitWRetryUseCase provideInitWRetryUseCase(InitWRetry initWRetrieUseCase){
        return initWRetrieUseCase;
    }

    @Provides
    @Singleton
    ConfigUseCase provideConfigUseCase(EcConfigUseCase ecuc){
        return ecuc;
    }

    @Provides
    @Singleton
    Cipher provideCipherUtil(CipherUtil cipherUtil) {
        return cipherUtil;
    }

    @Provides
    @Singleton
    ReLoginUponRecoveryUseCase provideReloginUponRecoveryUseCase(ReLoginUponRecovery reLoginUponRecoveryUseCase){
        return reLoginUponRecoveryUseCase;
    }

}
