/*
 * Ties together the placement test fragment, its presenter and the page callbacks. ActionListener
 * is the presenter, and View is what the presenter drives, mostly by pushing values into the web
 * page through the js-prefixed methods. EventsListener holds the callbacks the fragment implements
 * and hands to its JavaScript bridge object.
 */
package com.galteren.android.app.newarchitecture.presentation.vpt;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

import org.json.JSONException;
import org.json.JSONObject;

public interface VocabPlacementTestContract {

    interface EventsListener {
        void flushEvents();

        void onLoad();

        void onGoToMyWords();

        void onError();
    }

    interface ActionListener extends Presenter<VocabPlacementTestContract.View> {
        void initializeWebViewParams();

        void setInitialValues(long vocabSetId, String vocabData, String vocabProgress);

        void flushEvents();
    }

    interface View {
        void jsSetAccountId(long accountId);

        void setArrivalId(String arrivalId);

        void jsSetVocabSetAttempt(int attempt);

        /**
         * Throws JSONException when non-empty progress text is not a JSON array.
         */
        void jsSetVocabSetProgress(String vocabProgress) throws JSONException;

        void jsSetVocabSetActivityId(long activityId);

        void jsSetActivity(String activity);
        
        void appendQuizData(long activityId, int band, JSONObject vocabularyQuiz);

        void onError();
    }
}
