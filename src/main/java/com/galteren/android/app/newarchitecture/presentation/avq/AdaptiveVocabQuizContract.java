/*
 * Declares the three roles of the quiz screen. View holds what the presenter asks the screen and
 * page to show. ActionListener is the presenter's interface. EventsListener receives the calls
 * AdaptiveVocabQuizAppInterface forwards from page script.
 */
package com.galteren.android.app.newarchitecture.presentation.avq;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

import org.json.JSONException;
import org.json.JSONObject;

public interface AdaptiveVocabQuizContract {
    interface View {

        void onError();
        void retryAVTData();
        void appendQuizData(JSONObject quizData);
        /**
         * Unlike the single-argument overload, this one declares JSONException, so callers must
         * handle it.
         */
        void appendQuizData(JSONObject jsonData, boolean isNewPart) throws JSONException;
        void jsLoadSetting(JSONObject setting);
        void setArrivalId(String arrivalId);
        void showRetryPopup(Boolean backBtnPress);
        void jsUndefinedSetState();
        void jsSetState(String state);
        void jsSetState(int state);
        void showExamEndedPopup();
        void jsSetAccountId(long id);
        void showLevelSelector();

    }

    interface ActionListener extends Presenter<View> {

        void loadQuizData(int challengeBucket, Boolean isOverRide);

        void updateAvtProgressToCache(boolean s);

        void postLevelUpState(boolean success);

        void flushEvents();

        int getWordListTypeId();

        void fetchNextData(int challengeBucket);

        /**
         * Takes the same four values, in the same order, as the activity's createIntent.
         */
        void setData(Long classId, Long classTestId, Long classTestExamId, boolean isFromMyClassCourse);

        void queryState();

        void updateSetting(String setting);

        void initializeWebViewParams();

    }

    /**
     * Called from the WebView bridge thread. onFetchNextData, onQueryState and onLevelUp come only
     * after a successful flush of queued events, on the post-execution scheduler.
     */
    interface EventsListener {

        void onLoad();

        void onClose();

        void updateAvtProgressToCache(boolean s);

        void onFetchNextData(int challengeBucket);

        void onQueryState();

        void onUpdateSetting(String setting);

        void flushEvents();

        void onLevelUp();

        void onGoToMyWords();

        void onGoToVideosClick();

        void onGoToAVQClick();
    }


}
