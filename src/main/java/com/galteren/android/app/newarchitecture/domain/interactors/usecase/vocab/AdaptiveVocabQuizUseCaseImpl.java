/*
 * Holds a quiz repository and a tracking sink, both passed in through the injected constructor,
 * and hands the scheduling pieces to BaseUseCase. A private helper turns a JSON quiz response into
 * a tracking event that carries a retry count, a step id flag and a reason.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.app.newarchitecture.presentation.models.VocabBuilderThumb;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AdaptiveVocabQuizUseCaseImpl extends BaseUseCase implements AdaptiveVocabQuizUseCase {

    QuizRepository mQuizRepository;

    Tracking tracking;

    @Inject
    public AdaptiveVocabQuizUseCaseImpl(QuizRepository quizRepository, Tracking tracking,
                                        ThreadExecutorProvider threadExecutorProvider,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        this.mQuizRepository = quizRepository;
        this.tracking = tracking;
    }

    /**
     * Every read is guarded by has(), so JSONException can arise only when a present key holds a
     * value of the wrong type.
     */
    private void sendInsightsEventForAvqGetData(JSONObject jsonObject) throws JSONException {
        // A missing key gives 0, so a response without retry data is reported as having had no
        // retries.
        int retryCounter = jsonObject.has("QuizDataRetryCount")
                ? jsonObject.getInt("QuizDataRetryCount")
                : 0;
        String reason = "";

        // The reason is read only after at least one retry. A count of 2 with a Reason key sends
        // that text; a count of 0 sends an empty string even when Reason exists.
        if (retryCounter > 0 && jsonObject.has("Reason")) {
            reason = jsonObject.getString("Reason");
        }

        // Sending Insights Get Adaptive Quiz Data Attributes
        tracking.sendAvqGetDataEventAttribute(retryCounter,
                jsonObject.has("adaptiveQuizStepId"),
                reason);
    }

    @Override
    public Observable<VocabBuilderThumb> getVocabBuilderThumb() {
        return null;
    }

}
