/*
 * Dagger module that binds the BrowseItemContract.UserActionListener interface to
 * BrowseItemPresenter in the PerBrowseChildFragment scope, so anything asking for the contract
 * receives that presenter.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.PerBrowseChildFragment;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemContract;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemPresenter;

import dagger.Provides;

@dagger.Module
public class BrowseItemModule {


    @Provides
    @PerBrowseChildFragment
    BrowseItemContract.UserActionListener provideBrowseItemPresenter(BrowseItemPresenter presenter) {
        return presenter;
    }
}
