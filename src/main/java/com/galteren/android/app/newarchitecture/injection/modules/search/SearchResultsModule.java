/*
 * Wires the graph for the search result activity. SearchResultPresenter is bound as
 * SearchResultContract.ActionListener, PlayerTrackingInteractor as PlayerTrackingUseCase, and
 * SearchThumbUseCaseImpl as SearchThumbUseCase. SearchResultActivity is bound twice, once as
 * SearchResultContract.View and once as plain Activity. Each method returns its argument
 * unchanged, and all of them are marked PerActivity.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchThumbUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchThumbUseCaseImpl;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultActivity;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultContract;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchResultsModule {

    @PerActivity
    @Provides
    SearchResultContract.ActionListener provideSearchResultPresenter(SearchResultPresenter searchResultsPresenter) {
        return searchResultsPresenter;
    }

    /**
     * The view binding and the Activity binding both come from the one SearchResultActivity
     * binding, so anything injected with either one receives that activity.
     */
    @PerActivity
    @Provides
    SearchResultContract.View provideSearchResultView(SearchResultActivity searchResultActivity) {
        return searchResultActivity;
    }

    @PerActivity
    @Provides
    Activity provideSearchResultActivity(SearchResultActivity searchResultActivity) {
        return searchResultActivity;
    }

    @PerActivity
    @Provides
    PlayerTrackingUseCase providePlayerTrackingUseCase(PlayerTrackingInteractor playerTrackingInteractor) {
        return playerTrackingInteractor;
    }

    @PerActivity
    @Provides
    SearchThumbUseCase provideSearchThumbUseCase(SearchThumbUseCaseImpl searchThumb) {
        return searchThumb;
    }
}
