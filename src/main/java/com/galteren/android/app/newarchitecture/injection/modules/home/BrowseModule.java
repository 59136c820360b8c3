/*
 * Dagger module for the browse screen that binds two interfaces to implementations, both in the
 * PerChildFragment scope: BrowseContract.ActionListener to BrowsePresenter, and
 * BrowseDefaultPageUseCase to BrowseDefaultPage.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.BrowseDefaultPage;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.BrowseDefaultPageUseCase;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseContract;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowsePresenter;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Provides;

@dagger.Module
public class BrowseModule {

    @Provides
    @PerChildFragment
    BrowseContract.ActionListener provideBrowsePresenter(BrowsePresenter presenter) {
        return presenter;
    }

    /**
     * Dependents ask for the use case contract, and the scope keeps one BrowseDefaultPage per
     * child-fragment component.
     */
    @Provides
    @PerChildFragment
    BrowseDefaultPageUseCase provideBrowseDefaultPageUseCase(BrowseDefaultPage browseDefaultPage) {
        return browseDefaultPage;
    }
}
