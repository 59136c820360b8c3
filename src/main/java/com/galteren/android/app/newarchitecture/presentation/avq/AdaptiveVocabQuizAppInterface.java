/*
 * Bridges script in a WebView quiz page to native code. Each @JavascriptInterface method is called
 * from the page on the WebView's bridge thread rather than the main thread, and forwards to the
 * EventsListener. Word answers update cached progress and are queued as quiz progress events.
 * fetchNextData, queryState and levelUp first flush queued events on the IO scheduler, then notify
 * the listener on the post-execution scheduler, so the listener is told only after earlier answers
 * have been flushed.
 */
package com.galteren.android.app.newarchitecture.presentation.avq;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class AdaptiveVocabQuizAppInterface {

    private static final String TAG = "AdaptiveVocabQuizAppInterface";
    /**
     * Collects each subscription made by the bridge methods.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private AdaptiveVocabQuizContract.EventsListener eventsListener;
    /**
     * A shared progress manager instance, used to build and queue the quiz events.
     */
    private EcProgressManager ecProgressManager = EcProgressManager.getInstance();
    private Context context;
    private ProgressEventSenderInteractor progressEventSenderInteractor;
    private PostExecutionThread postExecutionThread;
    private ThreadExecutorProvider threadExecutorProvider;

    public AdaptiveVocabQuizAppInterface(Context context,
                                         AdaptiveVocabQuizContract.EventsListener eventsListener,
                                         boolean prod, ProgressEventSenderInteractor progressEventSenderInteractor,
                                         PostExecutionThread postExecutionThread, ThreadExecutorProvider threadExecutorProvider) {
        this.context = context;
        this.eventsListener = eventsListener;
        this.progressEventSenderInteractor = progressEventSenderInteractor;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Runs on the bridge thread, so the listener is called off the main thread.
     */
    @JavascriptInterface
    public void onLoad() {
        eventsListener.onLoad();
    }

    @JavascriptInterface
    public void onClose() {
        eventsListener.onClose();
    }

    @JavascriptInterface
    public void onAdaptiveQuizWordAnswer(String json) {

        // With no subscribeOn, fromCallable runs synchronously on the bridge thread when
        // subscribed. For example, {"correct":true,"activityID":5} caches true and queues an
        // event. If "correct" is missing, the JSONException is printed, no cache update happens,
        // and queuing is still attempted.
        compositeDisposable.add(Completable.fromCallable(() -> {
            try {
                JSONObject  jsResponse = JSONObjectInstrumentation.init(json);
                eventsListener.updateAvtProgressToCache(jsResponse.getBoolean("correct"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            createAndQueueQuizEvent(json);

            return Model.IRRELEVANT_VALUE;
        })
                .subscribe(() -> {

                }));
    }

    @JavascriptInterface
    public void onGoToMyWordsClick() {
        eventsListener.onGoToMyWords();
    }
    @JavascriptInterface
    public void onGoToVideosClick() {
        eventsListener.onGoToVideosClick();
    }

    @JavascriptInterface
    public void onGoToAVQClick() {
        eventsListener.onGoToAVQClick();
    }

    /**
     * The flush runs before parsing. slowPctDecimal must be a whole number as text, for example
     * "3" gives bucket 3. If the flush fails, the error is printed and the listener is not called.
     */
    @JavascriptInterface
    public void fetchNextData(String slowPctDecimal) {
        compositeDisposable.add(flushEventsCompletable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> {
                    int challengeBucket = Integer.parseInt(slowPctDecimal);
                    eventsListener.onFetchNextData(challengeBucket);
                },Throwable::printStackTrace));

    }

    @JavascriptInterface
    public void queryState() {
        compositeDisposable.add(flushEventsCompletable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> eventsListener.onQueryState(),Throwable::printStackTrace));

    }

    @JavascriptInterface
    public void levelUp() {
        compositeDisposable.add(flushEventsCompletable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> eventsListener.onLevelUp(),Throwable::printStackTrace));

    }

    @JavascriptInterface
    public void updateSetting(String setting) {
        eventsListener.onUpdateSetting(setting);
    }

    /**
     * Deferred: nothing runs until subscribed, so callers pick the thread with subscribeOn. An
     * exception from flushEvents becomes the Completable's error.
     */
    public Completable flushEventsCompletable() {
        return Completable.fromCallable(() -> {
            progressEventSenderInteractor.flushEvents();
            return Model.IRRELEVANT_VALUE;
        });
    }

    /**
     * Queued only when activityID exists and is positive. For example, 0 or a missing key throws
     * an EcException, which is caught here, so the event is dropped with a printed trace. The raw
     * string, not the parsed object, is handed to createQuizEvent.
     */
    private void createAndQueueQuizEvent(String quizJson) {

        try {
            JSONObject startQuizJson = JSONObjectInstrumentation.init(quizJson);

            if(!startQuizJson.has("activityID") || startQuizJson.getInt("activityID") <= 0)
                throw new EcException(EcException.Code.Code, "Quiz Event ActivityID must be greater than 0.");
            ecProgressManager.queueEvent(context, ecProgressManager.createQuizEvent(quizJson));
        } catch(EcException ecex) {
            ecex.printStackTrace();
        }catch(JSONException jse) {
            jse.printStackTrace();
        }
    }

}
