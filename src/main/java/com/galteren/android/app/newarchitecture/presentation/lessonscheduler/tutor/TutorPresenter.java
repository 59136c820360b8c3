/*
 * Drives the tutor picker in lesson scheduling. It works out which session types to query, can pin
 * one chosen tutor above an "any tutor" entry, and then loads recommended tutors for the next
 * three days, five per page, adding more pages on request. setView and setInitialData must be
 * called before start, because the load paths use view and add to alreadyDisplayedTutors. Network
 * work is subscribed on the io scheduler and results come back on the post-execution scheduler.
 * The scheduler use case's tutor and topic streams can reset paging and reload the list.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor;

import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.progress.EcTutorAccount;
import com.galteren.android.core.newarchitecture.data.entity.TutorAccountEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.presentation.contract.SchedulerTopicItem;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.internal.util.RxJavaPluginUtils;

public class TutorPresenter implements TutorContract.ActionListener {
    private TutorContract.View view;
    private CompositeDisposable disposables = new CompositeDisposable();
    private TutorRepository tutorRepository;
    private Date startDateTime;
    /**
     * Zero-based page of recommended tutors. The first load asks for page 0; onLoadNext raises it
     * before each request and lowers it again on failure.
     */
    private int page;
    /**
     * Stops a second next-page request from starting while one is still in flight.
     */
    private boolean isLoadingNext = false;
    /**
     * Set once a later page comes back empty (or as a 404); no more pages are requested after that
     * until loadDefaults.
     */
    private boolean isAtEnd = false;
    private final int NUMBER_OF_TUTORS_PER_REQUEST = 5;
    private LanguageUtil languageUtil;
    private List<EcConstants.SessionType> offerTypes;
    /**
     * Number of days added to the start time to get the end of the query window.
     */
    private static final int DATE_RANGE_TUTOR = 3;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    private EcConstants.SessionType sessionType = null;
    private CrashReport crashReport;
    /**
     * While true, loadTutorList gets the session types from the account's eligibility instead of
     * from sessionType. It is cleared after the first success.
     */
    private boolean checkEligibleSessionTypes;
    private String schedulerCta;
    /**
     * Null means no tutor is preselected. It is also reset to null when an empty tutor account
     * arrives on the selection stream.
     */
    private Long tutorAccountId = null;
    private WebRTCFeature webRTCFeature;
    /**
     * False when the current tutor does not offer the selected topic's type; loadTutorList then
     * skips the preselected-tutor path.
     */
    private boolean tutorAvailableForSessionType = true;
    private SchedulerUseCase schedulerUseCase;
    private ArrayList<Long> alreadyDisplayedTutors;
    /**
     * Becomes true only after the first page returns a non-empty list; until then onLoadNext does
     * nothing.
     */
    private boolean appendedInitialTutorList = false;
    /**
     * Set when a topic change drops the current tutor. The selection stream reads and clears it to
     * trigger a single reload.
     */
    private boolean reloadTutor = false;

    @Inject
    public TutorPresenter(TutorRepository tutorRepository, LanguageUtil languageUtil
            , CrashReport crashReport
            , SchedulerUseCase schedulerUseCase, WebRTCFeature webRTCFeature
            ,
                          ThreadExecutorProvider threadExecutorProvider
            , PostExecutionThread postExecutionThread) {
        this.schedulerUseCase = schedulerUseCase;
        this.tutorRepository = tutorRepository;
        this.languageUtil = languageUtil;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.crashReport = crashReport;
        this.webRTCFeature = webRTCFeature;
    }

    @Override
    public void setView(TutorContract.View view) {
        this.view = view;
    }

    @Override
    public void setInitialData(EcConstants.SessionType sessionType, boolean checkEligibleSessionTypes, String schedulerCta) {
        this.sessionType = sessionType;
        this.checkEligibleSessionTypes = checkEligibleSessionTypes;
        this.schedulerCta = schedulerCta;
        // A new list each call, so ids gathered in an earlier session are discarded.
        this.alreadyDisplayedTutors = new ArrayList<>();
    }

    @Override
    public void start() {
        // Drops subscriptions from any earlier start so the selection and topic streams are not
        // subscribed twice.
        disposables.clear();
        loadDefaults();
        loadTutorList(false);
        setupTutorSelectionUpdate();
        setupTopicSelectionUpdate();
        view.showRetryButton(false);
    }

    @Override
    public void loadTutorList(boolean reloading) {
        view.showRetryButton(false);
        offerTypes = new ArrayList<>();
        if (checkEligibleSessionTypes) {
            // defer postpones reading getAccountEligibleSession until the eligibility call has
            // completed.
            schedulerUseCase.getUserEligibility()
                    .andThen(Observable.defer(() -> Observable.just(schedulerUseCase.getAccountEligibleSession())))
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(
                            sessionTypeList -> {
                                checkEligibleSessionTypes = false;
                                offerTypes = sessionTypeList;
                                getRecommendedTutors(offerTypes, null);
                            },
                            throwable -> {
                                throwable.printStackTrace();
                                view.showRetryButton(true);
                            }
                    );
        } else {
            // Uses one type: the selected one, or LT when none is set. For example, a null
            // sessionType gives [LT].
            offerTypes = sessionType != null ? new ArrayList<>(Arrays.asList(sessionType)) :
                    new ArrayList<>(Arrays.asList(EcConstants.SessionType.LT));
            if (tutorAccountId != null && tutorAvailableForSessionType) {
                // For a book-again flow, the pinned tutor's own offer types replace the single
                // default type.
                boolean tutorOnBookAgain = (schedulerCta != null && schedulerCta.equalsIgnoreCase("BOOK_TUTOR_AGAIN") ? true : false);
                // A local copy is needed because the lambda cannot capture the offerTypes field,
                // which gets reassigned.
                final List<EcConstants.SessionType> defaultTypes = offerTypes;
                Observable.fromCallable(() -> {
                    if (!reloading && tutorOnBookAgain) {    //check tutor offer types when booking again.
                        // This blocks the io thread until the repository emits the tutor.
                        return getTutorOfferTypes();
                    }
                    return defaultTypes;
                })
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .flatMap(types -> {
                            // The field now holds the types actually queried, and later pages
                            // reuse them.
                            offerTypes = types;
                            return schedulerUseCase.doesTutorHaveAvailableTimeSlots(tutorAccountId, offerTypes)
                                    .subscribeOn(threadExecutorProvider.ioScheduler())
                                    .observeOn(postExecutionThread.getScheduler());
                        })
                        .subscribe(
                                hasSlots -> {
                                    // The tutor is pinned only if they have free slots for these
                                    // types; otherwise the list loads without a pin.
                                    if (hasSlots) {
                                        tutorRepository.getTutorById(tutorAccountId)
                                                .subscribeOn(threadExecutorProvider.ioScheduler())
                                                .observeOn(postExecutionThread.getScheduler())
                                                .subscribe(
                                                        selectedTutorEntity -> getRecommendedTutors(offerTypes, selectedTutorEntity),
                                                        Throwable::printStackTrace
                                                );
                                    } else {
                                        getRecommendedTutors(offerTypes, null);
                                    }
                                },
                                throwable -> {
                                    throwable.printStackTrace();
                                    view.showRetryButton(true);
                                }
                        );
            } else {
                getRecommendedTutors(offerTypes, null);
            }
        }
    }

    private boolean isZoomEnabled() {
        // This flag is passed to every recommended-tutor query.
        return webRTCFeature.isEnabled() && webRTCFeature.getRTCVendor() == WebRTCFeature.RTCVendor.ZOOM;
    }

    private List<EcConstants.SessionType> getTutorOfferTypes() {
        // Blocks until the repository emits. blockingSingle fails if there is no item or more than
        // one, so it is only called from the io-scheduled callable.
        TutorAccount selectedTutorEntity = tutorRepository.getTutorById(tutorAccountId).blockingSingle();
        List<EcConstants.SessionType> tutorOffertypes = selectedTutorEntity.getOfferTypes();
        return tutorOffertypes;
    }

    private void setupTutorSelectionUpdate() {
        disposables.add(
                schedulerUseCase.tutorAccountUpdates().subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe(
                                tutorEntity -> {
                                    // An empty account stands for "any tutor". Its id is cleared
                                    // so later loads do not pin anyone.
                                    view.displaySelectedTutor(tutorEntity);
                                    if (tutorEntity.isEmpty()) {
                                        tutorAccountId = null;
                                        // Reloads only when a topic change forced the tutor out;
                                        // clearing the tutor any other way does not reload.
                                        if (reloadTutor) {
                                            reloadTutor = false;
                                            loadDefaults();
                                            loadTutorList(false);
                                        }
                                    }
                                },
                                Throwable::printStackTrace
                        )
        );
    }

    private void setupTopicSelectionUpdate() {
        // No schedulers are set here, so the callback runs on whichever thread the topic stream
        // emits on.
        disposables.add(schedulerUseCase.topicSelectionUpdates().subscribe(schedulerTalkBackModel -> {
            SchedulerTopicItem selectedEcTopic = schedulerUseCase.getCurrentSelectedTopic();
            //Check current tutor eligible for selected topic
            if (schedulerUseCase.getCurrentTutorAccount() != null && !schedulerUseCase.getCurrentTutorAccount().isEmpty() &&
                    !schedulerUseCase.getCurrentTutorAccount().getOfferTypes().contains(selectedEcTopic.getItemType())) {
                tutorAvailableForSessionType = false;
                reloadTutor = true;
                view.loadAnyTutorMessage();
                schedulerUseCase.newTutorSelected(new TutorAccountEntity(0));
            } else
                tutorAvailableForSessionType = true;

            // Only a change of type reloads. reloading=true skips the book-again offer-type
            // lookup.
            if (sessionType != selectedEcTopic.getItemType()) {
                sessionType = selectedEcTopic.getItemType();
                loadDefaults();
                loadTutorList(true);
            }
        }, Throwable::printStackTrace));

    }

    public void getRecommendedTutors(List<EcConstants.SessionType> offerTypes, TutorAccount tutorEntity) {
        // The pinned tutor is published first, then the initial list of pinned tutor plus the "any
        // tutor" entry is shown, before the network results arrive.
        showTutorThumbnail(tutorEntity);
        setInitialTutorList(tutorEntity);
        // The query window runs from now to now plus DATE_RANGE_TUTOR days. For example, a start
        // of Monday 10:00 gives Thursday 10:00.
        startDateTime = Calendar.getInstance().getTime();
        if (tutorEntity != null)
            alreadyDisplayedTutors.add(tutorAccountId);

        disposables.add(tutorRepository.getRecommendedTutors(
                startDateTime,
                getEndDateTimeBasedOnFeatureKnob(startDateTime),
                languageUtil.getUserLanguageCode(),
                offerTypes,
                sessionType,
                0,
                NUMBER_OF_TUTORS_PER_REQUEST,
                isZoomEnabled()
        ).map(tutor -> {
                    // Runs on the io thread for each tutor before the items are gathered into one
                    // list.
                    alreadyDisplayedTutors.add(tutor.getTutorAccountId());
                    return tutor;
                }
        )
                .toList()
                .toObservable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .filter(tutors -> tutors != null && !tutors.isEmpty())
                .subscribe(tutors -> {
                            appendedInitialTutorList = true;
                            view.setTutorList(tutors);
                        }, throwable -> {
                            Log.w("TutorPresenter", "Unable to tutors from network.", throwable);
                            throwable.printStackTrace();
                            crashReport.logException(throwable);
                            RxJavaPluginUtils.handleException(throwable);
                            Log.w("TutorPresenter", "Unable to tutors from network.", throwable);
                            Throwable t = throwable.getCause();
                            // Only a SocketTimeoutException two causes deep shows Retry; other
                            // errors are only logged and reported.
                            if (t != null && t.getCause() != null && t.getCause() instanceof SocketTimeoutException) {
                                view.showRetryButton(true);
                            }
                        },
                        () -> view.showProgress(false)
                )
        );
    }

    private void showTutorThumbnail(TutorAccount tutorEntity) {
        // Publishing the tutor feeds the selection stream, which then shows it as selected.
        if (tutorEntity != null)
            schedulerUseCase.newTutorSelected(tutorEntity);
        else if (tutorEntity == null && (schedulerUseCase.getCurrentTutorAccount() == null || schedulerUseCase.getCurrentTutorAccount().isEmpty())) {

            // With no pinned tutor and no current selection, the view falls back to the "any
            // tutor" message.
            view.loadAnyTutorMessage();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // clear disposes the current subscriptions but leaves the container usable, so start can
        // add new ones afterwards.
        disposables.clear();
    }

    @Override
    public void onLoadNext() {
        // Paging waits for a non-empty first page, one request at a time, and stops at the end.
        if (!appendedInitialTutorList || isLoadingNext || isAtEnd) {
            return;
        }

        page++;
        isLoadingNext = true;

        view.showNextProgressBar(true);
        // The page captured here lets late results be ignored. For example, if page 2 is requested
        // and a topic change then resets page to 0, the page-2 result is dropped.
        final int page = this.page;
        disposables.add(tutorRepository.getRecommendedTutors(
                startDateTime,
                getEndDateTimeBasedOnFeatureKnob(startDateTime),
                languageUtil.getUserLanguageCode(),
                offerTypes,
                sessionType,
                this.page,
                NUMBER_OF_TUTORS_PER_REQUEST,
                isZoomEnabled()
        )
                .filter(tutorAccount -> tutorAccount != null)
                .map(tutor -> {
                        alreadyDisplayedTutors.add(tutor.getTutorAccountId());
                        return tutor;
                            }
                    )
                .toList()
                .onErrorReturn(error -> {
                    // A 404 whose cause is an EcException becomes an empty list. The success path
                    // then treats that as the end of the list.
                    if (error.getCause() instanceof EcException) {
                        EcException ecException = (EcException) error.getCause();
                        if (ecException.getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
                            return Collections.emptyList();
                        }
                    }
                    // Re-throw anything other than a 404
                    throw Exceptions.propagate(error);
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(tutors -> {
                    // Results apply only if no reset or other increment happened meanwhile; the
                    // loading flag is cleared either way.
                    if (page == this.page) {
                        if (tutors == null || tutors.isEmpty()) {
                            isAtEnd = true;
                        } else {
                            view.appendTutorList(tutors);
                        }
                    }
                    isLoadingNext = false;
                    view.showNextProgressBar(false);
                }, throwable -> {
                    Log.w("TutorPresenter", "Unable to tutors from network on page " + page, throwable);
                    if (page == this.page) {
                        // Rolls back so the next scroll asks for the same page again.
                        this.page--;
                    }
                    isLoadingNext = false;
                    view.showNextProgressBar(false);
                    crashReport.logException(throwable);
                })
        );
    }

    @Override
    public void setTutorAccountId(Long tutorAccountId) {
        this.tutorAccountId = tutorAccountId;
    }

    private Date getEndDateTimeBasedOnFeatureKnob(Date startDate) {
        Calendar endDateTime = Calendar.getInstance();
        endDateTime.setTime(startDate);
        // Example: a start of the 5th at 14:00 gives an end of the 8th at 14:00; Calendar rolls
        // over month boundaries.
        endDateTime.add(Calendar.DATE, DATE_RANGE_TUTOR);
        return endDateTime.getTime();
    }

    /**
     * Builds the fixed head of the list: the pinned tutor (if any) at index 0, then an "any tutor"
     * entry backed by account id 0.
     */
    public void setInitialTutorList(TutorAccount selectedTutor) {
        List<TutorAccount> list = new ArrayList<>();

        if (selectedTutor != null) {
            list.add(0, selectedTutor);
            EcTutorAccount ecTutorAccount = new EcTutorAccount(0L);
            list.add(1, new TutorAccountEntity(ecTutorAccount)); //show any tutor option
        } else {
            EcTutorAccount ecTutorAccount = new EcTutorAccount(0L);
            list.add(0, new TutorAccountEntity(ecTutorAccount)); //show any tutor option
        }
        view.showInitialTutorList(list);
    }

    /**
     * Resets paging before a fresh load. The start time and offer types are set again by the next
     * load itself.
     */
    private void loadDefaults() {
        page = 0;
        isLoadingNext = false;
        isAtEnd = false;
        appendedInitialTutorList = false;

    }
}
