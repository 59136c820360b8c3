/*
 * Declares the home browse screen's operations. Most return RxJava Observables that callers
 * subscribe to for promo and recommendation flags, widget thumbs and recommended videos.
 * getBrowseRecommendations instead pushes its dialog list into a subscriber supplied by the
 * caller.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.presentation.models.RecommendedAdditionalThumb;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.Video;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;

import io.reactivex.Observable;

import java.util.List;

public interface BrowseUxUseCase extends UseCase {

  Observable<Boolean> showFLPromo();
  Observable<Boolean> showRecommendations(boolean boolParentPosition);
  Observable<RecommendedAdditionalThumb> getAdditionalRecommendedWidgets();
  Observable<RecommendedAdditionalThumb> getMyWordsOrVBWidget();
  /**
   * Returns nothing. Results and errors reach the caller only through the given subscriber, so a
   * caller must pass one to observe any outcome.
   */
  void getBrowseRecommendations(DefaultObservableSubscriber<List<DialogModel>> defaultObservableSubscriber, int i, boolean reloadFromEndpoint);
  Observable<RecommendedAdditionalThumb> getMyWordsOrSearchWidget();
  Observable<List<Video>> getHomeRecommendations(int limit);
}
