/*
 * Drives the vocabulary placement test in a web view. It pushes account, attempt, progress and
 * activity data to the view's JavaScript hooks, then feeds quizzes to the view one at a time in
 * sequence order. setView, start and setInitialValues must run before initializeWebViewParams,
 * because that method reads the view, the account id and the stored vocab set id and data. Network
 * work runs on the IO scheduler and reports on the post-execution scheduler. The attempt and quiz
 * subscriptions share one CompositeDisposable, which destroy clears.
 */
package com.galteren.android.app.newarchitecture.presentation.vpt;

import android.content.Context;
import android.util.Log;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.internal.util.RxJavaPluginUtils;

@Instrumented
public class VocabPlacementTestPresenter implements VocabPlacementTestContract.ActionListener {

    /**
     * Attribute name for the quiz tracking event; start sets its value to VocabTest.
     */
    public static final String TYPE = "Type";
    private final Tracking tracking;

    private VocabPlacementTestContract.View view;
    private final String TAG = VocabPlacementTestPresenter.class.getSimpleName();
    private final Context context;
    private CompositeDisposable disposables = new CompositeDisposable();
    private QuizRepository quizRepository;
    private ProgressEventSenderInteractor progressEventSenderInteractor;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    private final PreferenceRepository preferenceRepository;
    private UserSessionRepository userSessionRepository;
    /**
     * Filled by start from the current user session and null before that; setAccountCredentials
     * sends whatever it holds.
     */
    private Long accountId;
    private long vocabSetId;
    private String activityData;
    private String progressData;
    private final String JSON_KEY_SEQUENCE = "sequence";
    private final String JSON_KEY_CHILDREN = "children";
    /**
     * Pending quiz items, sorted by sequence once loaded; the head is the quiz being fetched, and
     * each finished item is removed before the next head is taken.
     */
    private List<JSONObject> listOfQuizData = new ArrayList<>();


    @Override
    public void setView(VocabPlacementTestContract.View view) {
        this.view = view;
    }

    @Inject
    public VocabPlacementTestPresenter(Context context, QuizRepository quizRepository, Tracking tracking, ProgressEventSenderInteractor progressEventSenderInteractor,
                                       ThreadExecutorProvider threadExecutorProvider, PreferenceRepository preferenceRepository, PostExecutionThread postExecutionThread,
                                       UserSessionRepository userSessionRepository) {
        this.tracking = tracking;
        this.context = context;
        this.quizRepository = quizRepository;
        this.preferenceRepository = preferenceRepository;
        this.userSessionRepository = userSessionRepository;
        this.progressEventSenderInteractor = progressEventSenderInteractor;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void start() {
        tracking.addQuizCustomEventAttribute(TYPE, "VocabTest");

        // Read here rather than in the constructor, so the account is whichever user is current
        // when the screen starts.
        accountId = userSessionRepository.getCurrentUserAccount().getAccountId();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        tracking.sendQuizInsightEvents();
    }

    @Override
    public void destroy() {
        // Cancels attempt and quiz requests still in flight, so their callbacks no longer reach
        // the view.
        disposables.clear();
    }

    @Override
    public void initializeWebViewParams() {
        // loadVocabAttempt only starts an async request, so the activity id on the next line
        // reaches the view before any attempt, progress or activity data.
        setAccountCredentials();
        loadVocabAttempt();
        view.jsSetVocabSetActivityId(vocabSetId);
    }

    /**
     * Pass the necessary data needed for the Vocab Placement test from activity
     */
    @Override
    public void setInitialValues(long vocabSetId, String activityData, String progressData){
        this.vocabSetId = vocabSetId;
        this.activityData = activityData;
        this.progressData = progressData;
    }

    /**
     * Sends the raw activity JSON to the view, then parses it to build the quiz queue; a parse
     * failure is printed and leaves the queue untouched, so no quiz is fetched.
     */
    private void loadVocabSetData(){
        try {
            view.jsSetActivity(activityData);
            processQuizData(JSONObjectInstrumentation.init(activityData));
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Once loaded, process the data to display in webview
     */
    private void processQuizData(JSONObject activityData) {
        try {
            List<JSONObject> listOfQuizData = new ArrayList<>();
            // A missing children key throws here and is caught below, so nothing is sorted or
            // fetched.
            JSONArray childrenArray = activityData.getJSONArray(JSON_KEY_CHILDREN);

            for (int i = 0; i < childrenArray.length(); i++) {
                listOfQuizData.add(childrenArray.getJSONObject(i));
            }
            sortListOfQuizData(listOfQuizData);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    private void sortListOfQuizData(List<JSONObject> listOfQuizData) {

        // Sorts off the main thread by the sequence key, e.g. children with sequence 3, 1, 2 come
        // back as 1, 2, 3; null entries are dropped, and an item whose sequence cannot be read
        // compares as equal (0) to every other item.
        Observable.just(listOfQuizData)
                .flatMapIterable(quizData -> quizData)
                .filter(quizItem -> quizItem != null)
                .toSortedList((o1, o2) -> {
                            try {
                                return Integer.valueOf(o1.getInt(JSON_KEY_SEQUENCE)).compareTo(o2.getInt(JSON_KEY_SEQUENCE));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            return 0;
                        })
                .toObservable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(list -> {
                            // Delivered on the post-execution scheduler, so the queue field is
                            // replaced on that thread before the first quiz is fetched.
                            processListOfQuizDataAsync(list);
                        },
                        error -> Log.w(TAG, "Unable to sort list of quiz data", error));
    }

    /**
     * Append the first remaining vocab question in the webview
     */
    private void processListOfQuizDataAsync(List<JSONObject> listQuizData) {
        // The sorted list becomes the queue; an empty list ends the chain of fetches.
        this.listOfQuizData = listQuizData;
        if (listOfQuizData.isEmpty())
            return;
        // Only the head is fetched; the completion callback in appendVocabQuiz starts the next
        // one, so quizzes reach the view one after another in sequence order.
        appendVocabQuiz(listOfQuizData.get(0));
    }

    private void appendVocabQuiz(JSONObject quizJson) {

        try {
            // Both keys are required; if either is missing, the catch below prints the exception,
            // no completion runs, and the queue stops at this item.
            final long activityId = quizJson.getLong("activityID");
            final int sequence = quizJson.getInt("sequence");
            // The quiz is requested in the site language, lowercased.
            disposables.add(quizRepository.getVocabQuiz(activityId, preferenceRepository.getSiteLanguage().toLowerCase())
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .map(quiz -> {
                        //stop timer recording of get first questions
                        if (sequence == 1)
                            tracking.endQuizRecordAttributesTime("ServiceCallTime");
                        return quiz;
                    })
                    .filter((quiz) -> {
                        // Quizzes flagged fallback=true are not appended. They leave the pending
                        // list when the stream completes.
                        return !quiz.has("fallback") || quiz.getBoolean("fallback") == false;
                    })
                    .subscribe(quiz -> {

                                // An empty quiz object reports an error to the view, but it is
                                // still removed and appended below.
                                if (quiz.length() == 0)
                                    view.onError();

                                // remove the current quiz once appended
                                this.listOfQuizData.remove(quizJson);

                                view.appendQuizData(activityId, sequence, quiz);
                            },
                            error -> {
                                // On error the completion callback never runs, so the remaining
                                // queued quizzes are not requested.
                                RxJavaPluginUtils.handleException(error);
                                Log.w(TAG, "Unable to load Vocab Quiz", error);
                            },
                            ()->{
                                // Runs when the quiz stream completes. The current item is
                                // removed, so the new head is the next sequence.
                                this.listOfQuizData.remove(quizJson);
                                // For a quiz that was appended, the item was already removed in
                                // onNext, so the remove above finds nothing and returns false; the
                                // new head, if any, is then fetched.
                                processListOfQuizDataAsync(listOfQuizData);
                            }
                    ));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void flushEvents() {
        // Runs the flush on the IO scheduler; failures are printed and never reach the view.
        flushEventsCompletable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() ->{}, Throwable::printStackTrace);

    }

    /**
     * Wraps the blocking interactor flush so callers choose the scheduler; Completable ignores the
     * callable's return value, which only satisfies the Callable signature.
     */
    public Completable flushEventsCompletable(){
        return Completable.fromCallable(() -> {
            progressEventSenderInteractor.flushEvents();
            return Model.IRRELEVANT_VALUE;
        });
    }

    private void setAccountCredentials(){
        view.jsSetAccountId(accountId);

        // setArrivalId is called only when the preference holds an arrival id.
        if(preferenceRepository.getArrivalId() != null)
            view.setArrivalId(preferenceRepository.getArrivalId());
    }


    private void loadVocabAttempt() {
        // Starts the ServiceCallTime timer that appendVocabQuiz stops when the sequence 1 quiz
        // arrives, so the measurement spans the attempt call through the first quiz call.
        tracking.startRecordAttributesTime("ServiceCallTime", false);

        disposables.add(quizRepository.getVocabSetAttempt(String.valueOf(vocabSetId))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .filter((attempt) -> {
                    // An attempt of 0 or less stops here: no attempt, progress or activity data is
                    // sent, and no quiz is fetched.
                    return attempt > 0;
                })
                .subscribe(attempt -> {
                            view.jsSetVocabSetAttempt(attempt);
                            // Progress is sent before the activity data, and both are sent only
                            // after the attempt, so the view receives them in that order.
                            loadVocabProgress();
                            loadVocabSetData();
                        },
                        error -> {
                            RxJavaPluginUtils.handleException(error);
                            Log.w(TAG, "Unable to load Vocab Attempt", error);
                        }));
    }

    private void loadVocabProgress(){
        try {
            // Passes the stored progress string as given; a JSONException from the view is only
            // printed.
            view.jsSetVocabSetProgress(progressData);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
