/*
 * Binds MyEnglishVideosPresenter as the implementation of MyEnglishVideosContract.ActionListener,
 * so classes that inject the listener interface receive the presenter.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Provides;

@dagger.Module
public class VideosModule {

    /**
     * With PerChildFragment scope, each child-fragment component instance holds one presenter
     * rather than creating one per injection.
     */
    @PerChildFragment
    @Provides
    MyEnglishVideosContract.ActionListener providesMyVideosPresenter(MyEnglishVideosPresenter presenter) {
        return presenter;
    }
}
