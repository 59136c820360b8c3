/*
 * Drives a quiz screen in one of two modes: an adaptive vocabulary test when setData receives a
 * positive class id and class exam id, and an adaptive vocabulary quiz otherwise. setData must run
 * before initializeWebViewParams. That method pushes the account id to the view, then either loads
 * test data directly or first loads word-list settings and then quiz data. Every network call runs
 * on the I/O scheduler, delivers on the post-execution scheduler and is held in one
 * CompositeDisposable that destroy clears. Responses update currentStepId, which the next request
 * sends, and are handed to the view; 405 and 404 errors become popups or empty data.
 */
package com.galteren.android.app.newarchitecture.presentation.avq;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabTestProgressCacheUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class AdaptiveVocabQuizPresenter implements AdaptiveVocabQuizContract.ActionListener {
    private static final int MESSAGE_CODE_3 = 3;
    private static final int MESSAGE_CODE_7 = 7;
    private String TAG = AdaptiveVocabQuizPresenter.class.getSimpleName();
    private AdaptiveVocabQuizContract.View view;
    private CompositeDisposable disposables = new CompositeDisposable();
    private Tracking tracking;
    private UserLevelUseCase userLevelUseCase;
    private Context context;
    private QuizRepository quizRepository;
    /**
     * Step id taken from the last response that carried adaptiveQuizStepId and sent with each data
     * request. It starts null and is reset to null when queryState receives a messageCode.
     */
    private Integer currentStepId = null;
    private PreferenceRepository preferenceRepository;
    private UserSessionRepository userSessionRepository;
    private AccountRepository accountRepository;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    private AdaptiveVocabHelperUseCase adaptiveVocabHelperUseCase;
    private ProgressEventSenderInteractor progressEventSenderInteractor;
    /**
     * Word-list type set by loaded settings or by fetchNextData; 0 means none chosen yet, and
     * fetchNextData ignores 0.
     */
    private int wordListTypeId = 0;
    private Long accountId;
    /**
     * True only when setData got a positive class id and a positive class exam id; it selects test
     * handling over quiz handling in every load path and in tracking.
     */
    private boolean isAVTInstance = false;
    private AdaptiveVocabTestProgressCacheUseCase adaptiveVocabTestProgressCacheUseCase;
    /**
     * Decides whether an expired exam shows the ended popup at once or first looks for another
     * class test.
     */
    private boolean isFromMyClassCourse = false;

    @Inject
    public AdaptiveVocabQuizPresenter(Context context, QuizRepository quizRepository,
                               Tracking tracking, UserLevelUseCase userLevelUseCase,
                               ThreadExecutorProvider threadExecutorProvider,
                               PreferenceRepository preferenceRepository,
                               AccountRepository accountRepository,
                               AdaptiveVocabHelperUseCase adaptiveVocabHelperUseCase,
                               ProgressEventSenderInteractor progressEventSenderInteractor,
                               AdaptiveVocabTestProgressCacheUseCase adaptiveVocabTestProgressCacheUseCase,
                               PostExecutionThread postExecutionThread,
                               UserSessionRepository userSessionRepository) {
        this.tracking = tracking;
        this.userLevelUseCase = userLevelUseCase;
        this.context = context;
        this.quizRepository = quizRepository;
        this.preferenceRepository = preferenceRepository;
        this.userSessionRepository = userSessionRepository;
        this.accountRepository = accountRepository;
        this.adaptiveVocabHelperUseCase = adaptiveVocabHelperUseCase;
        this.progressEventSenderInteractor = progressEventSenderInteractor;
        this.adaptiveVocabTestProgressCacheUseCase = adaptiveVocabTestProgressCacheUseCase;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void setView(AdaptiveVocabQuizContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Tags quiz tracking events with the mode, so setData has to run before start for a test
        // to be reported as a test.
        if(isAVTInstance) {
            tracking.addQuizCustomEventAttribute("Type","AdaptiveVocabTest");
        } else {
            tracking.addQuizCustomEventAttribute("Type","AdaptiveVocabQuiz");
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // clear disposes every pending request so no callback reaches the view afterwards, while
        // leaving the container usable for later additions.
        this.disposables.clear();
    }

    @Override
    public void pause() {
        // Sends the collected quiz insight events each time the screen pauses.
        this.tracking.sendQuizInsightEvents();
    }

    @Override
    public void setData(Long classId, Long testId, Long classExamId, boolean isFromMyClassCourse) {
        // The account id read here is later used by initializeWebViewParams, loadSettings and
        // updateSetting, so those depend on setData having run.
        this.accountId = userSessionRepository.getCurrentUserAccount().getAccountId();
        this.adaptiveVocabHelperUseCase.setData(classId, classExamId);
        this.adaptiveVocabTestProgressCacheUseCase.setInitialData(this.accountId, testId, classExamId);
        this.isFromMyClassCourse = isFromMyClassCourse;
        // A test instance needs both a class and a class exam
        this.isAVTInstance = classId != null && classId > 0 && classExamId != null && classExamId > 0;
    }

    @Override
    public void loadQuizData(int requestType, Boolean append) {
        // The timer is ended in the success callback once data arrives.
        this.tracking.startRecordAttributesTime("ServiceCallTime", false);
        this.disposables.add(
                this.adaptiveVocabHelperUseCase.loadQuizData(currentStepId, requestType, isAVTInstance)
                .subscribeOn(this.threadExecutorProvider.ioScheduler())
                .observeOn(this.postExecutionThread.getScheduler())
                .subscribe(object -> {
                    this.tracking.endQuizRecordAttributesTime("ServiceCallTime");
                    if(isAVTInstance) {
                        this.handleAVTDataResponse(object);
                    } else {
                        this.handleAVQDataResponse(object, append);
                    }
                }, e -> {
                    e.printStackTrace();
                    // Only EcException errors are passed on to the view handling; any other
                    // failure is just printed.
                    if(e instanceof  EcException) {
                        this.handleQuizDataHTTPError((EcException) e, append);
                    }
                }));
    }

    /**
     * Maps two HTTP codes to view actions. An expired exam shows the ended popup at once on
     * my-class-course screens, otherwise only after searching for another class test. A 404 in
     * quiz mode appends an empty JSONObject. Any other code, and a 404 in test mode, does nothing.
     */
    private void handleQuizDataHTTPError(EcException e, Boolean append) throws JSONException {
        if(e.getCode() == EcException.Code.HTTP_405_CLASS_TEST_EXAM_EXPIRED) {
            if(isFromMyClassCourse) {
                this.view.showExamEndedPopup();
            } else {
                this.queryIfHasAdditionalAVTWidgets();
            }
        }
        else if(e.getCode() == EcException.Code.HTTP_404_NOT_FOUND && (!isAVTInstance)) {
            // A null append is treated as false here, unlike handleAVQDataResponse, which picks
            // the one-argument call for null.
            if(append != null && append) {
                this.view.appendQuizData(new JSONObject(),true);
            }
            else {
                this.view.appendQuizData(new JSONObject(),false);
            }
        }
    }

    /**
     * Reports retry insights first, which also strips the retry keys from object before the view
     * sees it. A response with adaptiveQuizStepId stores that step and is appended, using the
     * one-argument appendQuizData when append is null. A response without it shows the retry popup
     * with the same append value.
     */
    private void handleAVQDataResponse(JSONObject object, Boolean append) throws JSONException {
        this.sendInsightsEventForAvqGetData(object);
        if (object.has("adaptiveQuizStepId")) {
            currentStepId = object.getInt("adaptiveQuizStepId");
            if(append == null) {
                this.view.appendQuizData(object);
            } else {
                this.view.appendQuizData(object,append);
            }
        } else {
            this.view.showRetryPopup(append);
        }
    }

    /**
     * Stores the running counts in the progress cache before the view gets the response. For
     * example, currentTotal 20, currentCorrect 12 and currentIncorrect 5 set the total word count
     * to 20 and the counts to 12, 5, 20. A missing exam or count key throws JSONException.
     */
    private void handleAVTDataResponse(JSONObject object) throws JSONException {
        JSONObject jsonObjectExam = object.getJSONObject("exam");
        int total = jsonObjectExam.getInt("currentTotal");
        int correct = jsonObjectExam.getInt("currentCorrect");
        int wrong = jsonObjectExam.getInt("currentIncorrect");
        this.adaptiveVocabTestProgressCacheUseCase.setTotalWordCount(total);
        this.adaptiveVocabTestProgressCacheUseCase.updateDataCount(correct, wrong, total);
        this.view.appendQuizData(object);
    }

    /**
     * Asks for the account's class tests. A non-empty result points the helper at that test's
     * class and class exam and tells the view to retry. An empty result or any error shows the
     * exam-ended popup.
     */
    private void queryIfHasAdditionalAVTWidgets() {
        this.disposables.add(this.quizRepository.getAccountClassTests(true)
                .subscribeOn(this.threadExecutorProvider.ioScheduler())
                .observeOn(this.postExecutionThread.getScheduler())
                .subscribe(model -> {
                    if(!model.isEmpty()) {
                        this.adaptiveVocabHelperUseCase.setData(model.getClassId(), model.getClassExamId());
                        this.view.retryAVTData();
                    }
                    else {
                        this.view.showExamEndedPopup();
                    }
                }, e -> {
                    e.printStackTrace();
                    this.view.showExamEndedPopup();
                }));
    }

    /**
     * Counts a retry only when QuizDataRetryCount is present, and reads Reason only when that
     * count is above zero. Both keys are removed from object, so this must run before the response
     * is forwarded. Example: {QuizDataRetryCount: 2, Reason: "timeout", adaptiveQuizStepId: 5}
     * sends 2, true, "timeout" and leaves only the step id.
     */
    private void sendInsightsEventForAvqGetData(JSONObject object) throws JSONException {
        int retryCount = 0;
        String retryReason = "";
        if(object.has("QuizDataRetryCount")) {
            retryCount = object.getInt("QuizDataRetryCount");
            object.remove("QuizDataRetryCount");
        }
        if(retryCount > 0 && object.has("Reason")) {
            retryReason = object.getString("Reason");
            object.remove("Reason");
        }
        tracking.sendAvqGetDataEventAttribute(retryCount, object.has("adaptiveQuizStepId"), retryReason);
    }

    @Override
    public void fetchNextData(int wordListTypeId) {
        // With 0 no request is made and the stored word-list type stays unchanged.
        if(wordListTypeId == 0) {
            return;
        }
        this.wordListTypeId = wordListTypeId;
        disposables.add(quizRepository.getAvqDataFromNetwork(this.currentStepId, wordListTypeId, false)
                .flatMap(object -> {
                    // A response whose messageCode equals MESSAGE_CODE_3 triggers a post of
                    // level-up state false for the stored word list, then a fetch with the same
                    // arguments, and only that second response is emitted. Any other response
                    // passes through unchanged. optInt yields 0 when messageCode is absent, so
                    // such responses also pass through.
                    if(object.optInt("messageCode") == MESSAGE_CODE_3) {
                        return quizRepository.postLevelUpState(getWordListTypeId(), false)
                                .andThen(quizRepository.getAvqDataFromNetwork(this.currentStepId, wordListTypeId, false));
                    }
                    else {
                        return Observable.just(object);
                    }
                })
                .subscribeOn(this.threadExecutorProvider.ioScheduler())
                .observeOn(this.postExecutionThread.getScheduler())
                .subscribe(object -> this.handleAVQDataResponse(object, true), e -> {
                    e.printStackTrace();
                    if(e instanceof  EcException) {
                        this.handleQuizDataHTTPError((EcException) e, true);
                    }
                }));
    }

    @Override
    public void updateAvtProgressToCache(boolean completed) {
        this.adaptiveVocabTestProgressCacheUseCase.updateAvtProgressCache(completed);
    }

    @Override
    public void flushEvents() {
        // Runs the event flush off the main thread; errors are only printed and completion does
        // nothing.
        disposables.add(flushEventsCompletable()
                            .subscribeOn(this.threadExecutorProvider.ioScheduler())
                            .observeOn(this.postExecutionThread.getScheduler())
                            .subscribe(() -> {
                            }, Throwable::printStackTrace));
    }

    @Override
    public void queryState() {
        // Polls the current state with the stored step and word list. A messageCode clears the
        // step and passes the code to the view, a step id is stored and appended, and a response
        // with neither sets the view state to processing. Because messageCode is checked first, a
        // response carrying both keys is handled as a message.
        this.disposables.add(this.quizRepository.getAvqDataFromNetwork(this.currentStepId, wordListTypeId, false)
                .subscribeOn(this.threadExecutorProvider.ioScheduler())
                .observeOn(this.postExecutionThread.getScheduler())
                .subscribe(object -> {
                    this.sendInsightsEventForAvqGetData(object);
                    if(object.has("messageCode")) {
                        currentStepId = null;
                        int messageCode = object.getInt("messageCode");
                        this.view.jsSetState(messageCode);
                    }
                    else if(object.has("adaptiveQuizStepId")) {
                        currentStepId = object.getInt("adaptiveQuizStepId");
                        this.view.appendQuizData(object);
                    }
                    else {
                        this.view.jsSetState("processing");
                    }
                }, e -> {
                    e.printStackTrace();
                    if(e instanceof  EcException) {
                        this.handleQuizDataHTTPError((EcException) e, true);
                    }
                }));
    }

    /**
     * Loads raw settings and takes the latest word-list type from them, which is 0 when absent. It
     * gives the settings to the view and only then loads quiz data, passing that type as the
     * request type with a null append. The quiz request therefore follows the saved word list.
     */
    private void loadSettings(long accountId) {
        disposables.add(
                this.quizRepository.getAvqWordListSettingsRaw(accountId)
                        .subscribeOn(this.threadExecutorProvider.ioScheduler())
                        .observeOn(this.postExecutionThread.getScheduler())
                        .subscribe(object -> {
                            wordListTypeId = extractWordListTypeId(object);
                            this.view.jsLoadSetting(object);
                            this.loadQuizData(getWordListTypeId(), null);
                        }, Throwable::printStackTrace));
    }

    @Override
    public void updateSetting(String settingsJson) {
        try {
            // A malformed string or a missing wordListTypeId or band key is caught below and only
            // printed, and then no request is sent. The local wordListTypeId shadows the field, so
            // the stored id is not changed here.
            JSONObject settings = JSONObjectInstrumentation.init(settingsJson);
            int wordListTypeId = settings.getInt("wordListTypeId");
            int band = settings.getInt("band");
            disposables.add(this.quizRepository.updateWordListSettings(accountId, wordListTypeId, band)
                    .subscribeOn(this.threadExecutorProvider.ioScheduler())
                    .observeOn(this.postExecutionThread.getScheduler())
                    .subscribe(() -> {
                    }, e -> {
                        e.printStackTrace();
                        this.view.onError();
                    })
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postLevelUpState(boolean levelUp) {
        // Once the level-up state is saved, quiz data is reloaded in append mode with the stored
        // word-list type.
        disposables.add(this.quizRepository.postLevelUpState(getWordListTypeId(), levelUp)
                .subscribeOn(this.threadExecutorProvider.ioScheduler())
                .observeOn(this.postExecutionThread.getScheduler())
                .subscribe(() -> {
                    this.loadQuizData(getWordListTypeId(), true);
                }, Throwable::printStackTrace));
    }

    @Override
    public int getWordListTypeId() {
        return wordListTypeId;
    }

    private Completable flushEventsCompletable() {
        // fromCallable needs a returned value; the returned Model.IRRELEVANT_VALUE is ignored, and
        // the Completable only signals completion or error.
        return Completable.fromCallable(() -> {
            progressEventSenderInteractor.flushEvents();
            return Model.IRRELEVANT_VALUE;
        });
    }

    private void setAccountCredentials() {
        this.view.jsSetAccountId(accountId);
        // The arrival id is forwarded only when the preference holds one.
        if(this.preferenceRepository.getArrivalId() != null) {
            this.view.setArrivalId(this.preferenceRepository.getArrivalId());
        }
    }

    @Override
    public void initializeWebViewParams() {
        // The view gets the account id before any data load starts. Test mode loads data at once
        // with request type 0, while quiz mode first needs the settings that supply the word list.
        this.setAccountCredentials();
        if(this.isAVTInstance) {
            this.loadQuizData(0, null);
        } else {
            this.loadSettings(accountId);
        }
    }

    /**
     * Returns latestWordList.wordListTypeId, or 0 when the key is missing or its content cannot be
     * read. For example, {latestWordList: {wordListTypeId: 4}} gives 4.
     */
    private static int extractWordListTypeId(JSONObject object) {
        int temp = 0;
        try {
            if(object.has("latestWordList")) {
                temp = object.getJSONObject("latestWordList").getInt("wordListTypeId");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }
}
