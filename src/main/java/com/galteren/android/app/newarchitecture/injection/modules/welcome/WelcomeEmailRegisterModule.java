/*
 * Binds three contracts for the email registration screen, each scoped per fragment. Its
 * UserActionListener maps to WelcomeEmailRegisterPresenter, WelcomeUserLanguageDetectionUseCase
 * maps to WelcomeUserLanguageDetection, and TermsAndPolicyContentProvider maps to its Impl. Every
 * method returns its argument unchanged, so the concrete types are supplied from outside and this
 * module only decides which type answers each interface.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeUserLanguageDetectionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProviderImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.WelcomeUserLanguageDetection;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailRegisterContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailRegisterPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class WelcomeEmailRegisterModule {

    @PerFragment
    @Provides
    WelcomeEmailRegisterContract.UserActionListener providesWelcomeLoginPresenter(WelcomeEmailRegisterPresenter presenter) {
        return presenter;
    }

    @PerFragment
    @Provides
    WelcomeUserLanguageDetectionUseCase providesWelcomeUserLanguageDetectionUseCase(WelcomeUserLanguageDetection uc) {
        return uc;
    }

    @PerFragment
    @Provides
    TermsAndPolicyContentProvider provideTermsAndPolicyContentProvider(TermsAndPolicyContentProviderImpl service) {
        return service;
    }
}
