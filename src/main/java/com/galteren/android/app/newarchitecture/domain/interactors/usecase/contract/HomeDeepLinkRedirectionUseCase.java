/*
 * Declares a use case that is given the home screen's view through setHomeView and has a separate
 * start method that takes no arguments and returns nothing.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

public interface HomeDeepLinkRedirectionUseCase extends UseCase {

    void setHomeView(HomeContract.View homeView);

    void start();
}
