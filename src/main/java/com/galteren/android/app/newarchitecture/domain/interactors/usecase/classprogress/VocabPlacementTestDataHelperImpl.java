/*
 * Fetches vocab placement test activities from QuizRepository and wraps each one in a VocabTestVM
 * exposed as VocabTestModel. The cache path is keyed by video and track ids passed in. The network
 * path uses a video id plus a group id kept as mutable state, so setGroupId has to run before
 * getJsonActivityFromNetwork, or the repository receives null.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VocabPlacementTestDataHelper;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.VocabTestModel;
import com.galteren.android.core.newarchitecture.presentation.model.VocabTestVM;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Loads the vocab test activity from the cache or from the network.
 */

public class VocabPlacementTestDataHelperImpl implements VocabPlacementTestDataHelper {

    QuizRepository quizRepository;
    UserSessionRepository userSessionRepository;
    /**
     * Null until setGroupId is called; only the network request reads it, never the cache lookup.
     */
    private Long groupId;

    @Inject
    public VocabPlacementTestDataHelperImpl(
            final QuizRepository quizRepository,
            final UserSessionRepository userSessionRepository
    ) {
        this.quizRepository = quizRepository;
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    public Observable<VocabTestModel> getJsonActivityFromCache(Long videoId, Long trackId) {
        // The type witness on map widens the stream to the VocabTestModel interface, and filter
        // passes only non-null models on to subscribers.
        return quizRepository.getVocabTestActivityFromCache(videoId, trackId)
                .<VocabTestModel>map(activity -> new VocabTestVM(activity))
                .filter(model -> model != null);
    }

    @Override
    public Observable<VocabTestModel> getJsonActivityFromNetwork(Long videoId) {
        // The group id comes from the field, not a parameter, so callers sharing this instance get
        // whichever value was set last.
        return quizRepository.getVocabTestActivityFromNetwork(videoId, groupId)
                .map(activity -> new VocabTestVM(activity));
    }

    @Override
    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }
}
