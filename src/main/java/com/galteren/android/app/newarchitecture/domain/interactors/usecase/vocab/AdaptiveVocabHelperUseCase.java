/*
 * Declares how callers store class and exam ids and a step id, then load quiz data as an
 * observable stream of JSON objects.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface AdaptiveVocabHelperUseCase {

    void setData(Long classId, Long classTestExamId);
    void setCurrentStepId(Long stepId);
    Observable<JSONObject> loadQuizData(Integer initialDifficulty, int sessionLength, Boolean isReview);
}
