/*
 * Exposes Java callbacks to the placement test's JavaScript through @JavascriptInterface methods,
 * which the WebView calls on its own background thread rather than the main thread. Most learning
 * events carry a JSON string that createAndQueueQuizEvent checks and then queues on
 * EcProgressManager. Band activity completion also asks the listener to flush the queued events.
 * The load, error and go-to-my-words callbacks pass straight to the EventsListener.
 */
package com.galteren.android.app.newarchitecture.presentation.vpt;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class VptWebAppInterface {

    private Context context;
    private VocabPlacementTestContract.EventsListener eventsListener;
    /**
     * Obtained once through EcProgressManager.getInstance when this object is created, and reused
     * for every queued event.
     */
    private EcProgressManager ecProgressManager = EcProgressManager.getInstance();

    public VptWebAppInterface(Context context, VocabPlacementTestContract.EventsListener eventsListener) {
        this.context = context;
        this.eventsListener = eventsListener;
    }

    @JavascriptInterface
    public void onActivitySet(){
    }

    @JavascriptInterface
    public void onLevelQuizWordStart(String eventDataJson) {
        createAndQueueQuizEvent(eventDataJson);
    }

    @JavascriptInterface
    public void onLevelQuizWordLearn(String eventDataJson) {
        createAndQueueQuizEvent(eventDataJson);
    }

    @JavascriptInterface
    public void onLevelQuizWordQuiz(String eventDataJson) {
        createAndQueueQuizEvent(eventDataJson);
    }

    @JavascriptInterface
    public void onLevelQuizAnswer(){
    }

    @JavascriptInterface
    public void onLevelQuizWordComplete(String eventDataJson) {
        createAndQueueQuizEvent(eventDataJson);
    }

    @JavascriptInterface
    public void onLevelQuizWordMatch(String eventDataJson) {
        createAndQueueQuizEvent(eventDataJson);
    }

    @JavascriptInterface
    public void onLevelQuizWordReverseMatch(String eventDataJson) {
        createAndQueueQuizEvent(eventDataJson);
    }

    @JavascriptInterface
    public void onLevelQuizActivityStart(String eventDataJson) {
        createAndQueueQuizEvent(eventDataJson);
    }

    @JavascriptInterface
    public void onLevelQuizActivityComplete(String eventDataJson) {
        createAndQueueQuizEvent(eventDataJson);
    }

    @JavascriptInterface
    public void onLevelQuizBandActivityStart(String eventDataJson) {
        createAndQueueQuizEvent(eventDataJson);
    }

    @JavascriptInterface
    public void onLevelQuizBandActivityComplete(String eventDataJson) {
        createAndQueueQuizEvent(eventDataJson);
        // The band completion event is queued before the flush is requested.
        eventsListener.flushEvents();
    }

    @JavascriptInterface
    public void onGoToMyWordsClick() {
        eventsListener.onGoToMyWords();
    }

    @JavascriptInterface
    public void onLoad() {
        eventsListener.onLoad();
    }
    @JavascriptInterface
    public void onError() {eventsListener.onError(); }


    private void createAndQueueQuizEvent(String eventDataJson) {
        try {

            // Parsed only to check the id; the raw string, not this object, is passed to
            // createQuizEvent.
            JSONObject eventData = JSONObjectInstrumentation.init(eventDataJson);

            // An event with no activityID, or with 0 or less (e.g. activityID 0), is dropped: the
            // EcException is caught below and only printed. A non-numeric id throws JSONException
            // and is dropped the same way.
            if (!eventData.has("activityID") || eventData.getInt("activityID") <= 0)
                throw new EcException(EcException.Code.Code, "Quiz Event ActivityID must be greater than 0.");

            ecProgressManager.queueEvent(context, ecProgressManager.createQuizEvent(eventDataJson));

        } catch (EcException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
