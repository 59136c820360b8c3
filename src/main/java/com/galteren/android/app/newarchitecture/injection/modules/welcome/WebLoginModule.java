/*
 * Maps two contracts to concrete types for Dagger within a child-fragment scope. The web login
 * provider's UserActionListener maps to its presenter, and DeepLinkCreatorUseCase maps to
 * DeepLinkCreatorUseCaseImpl. Each method just returns its argument, so the injected types are
 * constructed elsewhere and this module only picks which type answers each interface.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.DeepLinkCreatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.DeepLinkCreatorUseCaseImpl;
import com.galteren.android.app.newarchitecture.presentation.webloginprovider.WebLoginProviderContract;
import com.galteren.android.app.newarchitecture.presentation.webloginprovider.WebLoginProviderPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Provides;

@dagger.Module
public class WebLoginModule {

    @PerChildFragment
    @Provides
    WebLoginProviderContract.UserActionListener providesWelcomeLoginPresenter(WebLoginProviderPresenter presenter) {
        return presenter;
    }

    @PerChildFragment
    @Provides
    DeepLinkCreatorUseCase providesDeepLinkCreatorUseCase(DeepLinkCreatorUseCaseImpl deepLinkCreatorUseCase) {
        return deepLinkCreatorUseCase;
    }
}
