/*
 * Bridges a quiz page running in a WebView to native code. Progress callbacks from the page (word
 * steps, activity start and completion) pass a JSON string. The string is parsed, must hold a
 * positive activityID, and is then queued through the shared EcProgressManager, after which the
 * subclass hook onQuizEventCreated runs. The load, close and button callbacks carry no data and
 * just post an event on the default EventBus. WebView calls @JavascriptInterface methods on its
 * own bridge thread, not the main thread, so the hook and EventBus subscribers run there unless
 * they switch.
 */
package com.galteren.android.core.newdesign.activity;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.newdesign.events.CloseQuizWebViewEvent;
import com.galteren.android.core.newdesign.events.EcQuizShowEmailSupportChooser;
import com.galteren.android.core.newdesign.events.QuizWebCompleteActivityEvent;
import com.galteren.android.core.newdesign.events.QuizWebContinueButtonClickedEvent;
import com.galteren.android.core.newdesign.events.QuizWebViewLoadedEvent;
import com.galteren.android.core.newdesign.events.QuizWebViewStartButtonClickedEvent;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract because onQuizEventCreated has no body here; a concrete subclass must provide it.
 */
@Instrumented
@SuppressWarnings("UnusedDeclaration")
public abstract class QuizWebAppInterface {

    /**
     * Handed to queueEvent for every accepted payload.
     */
    private Context context;
    /**
     * Singleton looked up once at construction and reused both to create and to queue events.
     */
    private EcProgressManager ecProgressManager;

    public QuizWebAppInterface(Context context) {
        this.context = context;
        ecProgressManager = EcProgressManager.getInstance();
    }

    /**
     * All seven word callbacks and onActivityStart behave identically; the method name is not
     * passed on, so only the JSON content tells these events apart.
     */
    @JavascriptInterface
    public void onWordStart(String jsonData) {
        createAndQueueQuizEvent(jsonData);
    }

    @JavascriptInterface
    public void onWordLearn(String jsonData) {
        createAndQueueQuizEvent(jsonData);
    }

    @JavascriptInterface
    public void onWordQuiz(String jsonData) {
        createAndQueueQuizEvent(jsonData);
    }

    @JavascriptInterface
    public void onWordComplete(String jsonData) {
        createAndQueueQuizEvent(jsonData);
    }

    @JavascriptInterface
    public void onWordStudy(String jsonData) {
        createAndQueueQuizEvent(jsonData);
    }

    @JavascriptInterface
    public void onWordMatch(String jsonData) {
        createAndQueueQuizEvent(jsonData);
    }

    @JavascriptInterface
    public void onWordInput(String jsonData) {
        createAndQueueQuizEvent(jsonData);
    }

    @JavascriptInterface
    public void onActivityStart(String jsonData) {
        createAndQueueQuizEvent(jsonData);
    }

    @JavascriptInterface
    public void onActivityComplete(String jsonData) {
        createAndQueueQuizEvent(jsonData);
        // Posted after the queueing attempt whatever its outcome, because createAndQueueQuizEvent
        // swallows its exceptions; a payload without a positive activityID still produces this
        // event.
        EventBus.getDefault().post(new QuizWebCompleteActivityEvent());
    }

    @JavascriptInterface
    public void onLoad() {
        EventBus.getDefault().post(new QuizWebViewLoadedEvent());
    }

    @JavascriptInterface
    public void onClose() {
        EventBus.getDefault().post(new CloseQuizWebViewEvent());
    }

    @JavascriptInterface
    public void onStartButtonClick() {
        EventBus.getDefault().post(new QuizWebViewStartButtonClickedEvent());
    }

    @JavascriptInterface
    public void onContinueButtonClick() {
        EventBus.getDefault().post(new QuizWebContinueButtonClickedEvent());
    }

    @JavascriptInterface
    public void onContactSupportClick() {
        EventBus.getDefault().post(new EcQuizShowEmailSupportChooser());
    }

    //----------------------------------------------------------------------------------------------------------------------------------
    // Private Methods
    //----------------------------------------------------------------------------------------------------------------------------------
    private void createAndQueueQuizEvent(String jsonData) {
        // Any failure ends here as a printed stack trace: nothing is queued, the hook does not
        // run, and the JavaScript caller gets no error back.
        try {
            JSONObject json = JSONObjectInstrumentation.init(jsonData);

            // has() comes first because getInt throws JSONException on a missing key or a
            // non-numeric value. Example: {"activityID":42} is queued, while {"activityID":0}, a
            // negative id or no key at all takes the else branch.
            if (json.has("activityID") && json.getInt("activityID") > 0) {
                // The original string, not the parsed object, goes to createQuizEvent; the hook
                // runs only if queueEvent returns normally.
                ecProgressManager.queueEvent(context, ecProgressManager.createQuizEvent(jsonData));
                onQuizEventCreated();
            } else {
                // Thrown only to reach the catch below, so a rejected payload is logged the same
                // way as malformed JSON.
                throw new EcException(EcException.Code.ASSERT, "Word Quiz Event ActivityID must be greater than 0.");
            }

        } catch (EcException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //----------------------------------------------------------------------------------------------------------------------------------
    // Callback Methods
    //----------------------------------------------------------------------------------------------------------------------------------
    public abstract void onQuizEventCreated();
}
