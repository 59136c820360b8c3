/*
 * Declares video search. setParam adds a boxed Long course id to the level group, query and paging
 * values. search and searchClassVideos deliver lists of DialogModel to a
 * DefaultObservableSubscriber, and a separate ProgressArrivalListener receives progress as a map
 * keyed by Long.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;

import java.util.List;
import java.util.Map;

public interface SearchMyEnglishVideoUseCase extends UseCase {

    void setParam(LevelGroup levelGroup, Long courseId, String query, int offset, int limit);

    void search(DefaultObservableSubscriber<List<DialogModel>> subscriber);

    void searchClassVideos(DefaultObservableSubscriber<List<DialogModel>> subscriber);

    void setProgressArrivalListener(ProgressArrivalListener progressArrivalListener);

    /**
     * Progress arrives through this listener, separately from the subscriber that receives the
     * video list, so a caller that wants both must set the listener as well as pass a subscriber.
     */
    interface ProgressArrivalListener {
        void onProgressArrival(Map<Long, DialogProgressModel> progressMap);
    }
}
