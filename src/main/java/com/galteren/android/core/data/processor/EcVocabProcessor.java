/*
 * Builds vocabulary quiz requests and fetches quizzes, vocab-set data and attempt counts from the
 * bridge and report card services. The quiz request holds fixed options plus ones that depend on
 * personalisation, course and screen orientation. When the service throws EcException, the quiz
 * fetch returns null instead of throwing. The Observable methods wrap the blocking calls in
 * fromCallable, so they run when subscribed.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;
import android.support.annotation.Nullable;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EcVocabProcessor extends EcBaseProcessor{

    private Context context;

    public EcVocabProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
        this.context = context;
    }

    public JSONObject getVocabQuiz(Long activityId,
                                   @Nullable Long courseId,
                                   boolean personalize,
                                   String language) {

        Map<EcConstants.QueryParamKey, String> queryMap = createVocabQuizQueryParameters(activityId, courseId, personalize, language);
        return getVocabQuizFromNetwork(queryMap);
    }

    /**
     * An EcException is logged and swallowed, so callers get null for a failed fetch and must
     * check for it.
     */
    public JSONObject getVocabQuizFromNetwork(Map<EcConstants.QueryParamKey, String> queryMap){
        JSONObject jsonVocabQuiz = null;
        try {
            jsonVocabQuiz = ecBridgeService.getVocabQuiz(queryMap);
        } catch (EcException e) {
            e.printStackTrace();
        }

        return  jsonVocabQuiz;
    }

    private
    Map<EcConstants.QueryParamKey, String> createVocabQuizQueryParameters(Long activityId,
                                                                          @Nullable Long courseId,
                                                                          boolean personalize,
                                                                          String language) {

        Map<EcConstants.QueryParamKey, String> queryMap = new HashMap<>();

        // Constant variables
        queryMap.put(EcConstants.QueryParamKey.ACTIVITY_ID, String.valueOf(activityId));
        // Fixed options: up to 4 distractors and 1 example, mastered and dormant items included,
        // large assets off.
        queryMap.put(EcConstants.QueryParamKey.MAX_DISTRACTORS, String.valueOf(4));
        queryMap.put(EcConstants.QueryParamKey.MAX_EXAMPLES, String.valueOf(1));
        queryMap.put(EcConstants.QueryParamKey.PERSONALIZE, String.valueOf(personalize));
        queryMap.put(EcConstants.QueryParamKey.INCLUDE_MASTERED_DORMANT, String.valueOf(true));
        queryMap.put(EcConstants.QueryParamKey.USE_LARGE_ASSET, String.valueOf(false));
        queryMap.put(EcConstants.QueryParamKey.SITE_LANGUAGE, language);

        // Personalised requests also ask for the complete set and for items already quizzed.
        if (personalize) {
            queryMap.put(EcConstants.QueryParamKey.COMPLETE, String.valueOf(true));
            queryMap.put(EcConstants.QueryParamKey.INCLUDE_PREVIOUSLY_QUIZZED, String.valueOf(true));
        }

        // A null, zero or negative courseId leaves the course key out.
        if(courseId != null && courseId > 0) {
            queryMap.put(EcConstants.QueryParamKey.COURSE_ID, Long.toString(courseId));
        }

        // Variable parameters
        String assetSize = "medium";
        // Portrait orientation requests "small" assets; any other orientation requests "medium".
        if (Config.isOrientationPortrait(context))
            assetSize = "small";
        queryMap.put(EcConstants.QueryParamKey.ASSET_SIZE, assetSize);

        return queryMap;
    }

    public Observable<Integer> getVocabAttempt(final String ecVocabSetId){
            return Observable.fromCallable(()-> ecReportCardService.getVocabSetAttempt(ecVocabSetId));
    }

    public Observable<JSONObject> getVocabSetData(final String ecVocabSetId){
        return Observable.fromCallable(()-> ecBridgeService.getVocabSetData(ecVocabSetId));
    }

    public Observable<JSONObject> getVocabQuiz(long activityId, String language){
        // Calls the four-argument overload with no course and with personalisation on. In RxJava
        // 2, a null result from a failed fetch reaches the subscriber as an error rather than as
        // an item.
        return Observable.fromCallable(() -> getVocabQuiz(activityId, null, true, language));
    }
}
