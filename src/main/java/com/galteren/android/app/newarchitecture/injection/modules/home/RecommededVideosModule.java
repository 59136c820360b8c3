/*
 * Binds BrowseItemPresenter as the implementation of BrowseItemContract.UserActionListener, so
 * code that asks for the listener interface receives the presenter.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemContract;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Provides;

@dagger.Module
public class RecommededVideosModule {

    /**
     * The PerChildFragment scope keeps one listener per child-fragment component instance instead
     * of creating one for each request.
     */
    @PerChildFragment
    @Provides
    BrowseItemContract.UserActionListener provideBrowseItemPresenter(BrowseItemPresenter browseItemPresenter) {
        return browseItemPresenter;
    }
}
