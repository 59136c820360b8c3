/*
 * Streams browse-video page indices and triggers navigation to the user level page.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import io.reactivex.Observable;

/**
 * Browse Videos page user interactions.
 */

public interface BrowseVideosPageUseCase {
    Observable<Integer> getBrowseVideoPageObservable();

    void navigateToUserLevelPage();
}
