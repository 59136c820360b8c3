/*
 * Drives a course-detail screen. It loads one course by its id and shows its header, title and
 * progress, then loads the course's units, their items, each unit's dialog video details and the
 * unit progress, pushing each result into the view. Callers supply the view, course id and flags
 * through the setters and then call start; pause and resume re-read progress, and destroy clears
 * the use cases and the shared CompositeDisposable. The loaded course is kept in a field so that
 * title updates, quiz clicks and the network reload can reuse it. Screen, quiz and item-view
 * analytics events are sent along the way, and a COURSE timing record is started in start and
 * ended in loadUnitVideos.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail;

import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ActivityProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseUnitsInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishCoursesUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcActivityGroup;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerPerformanceData;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseProgressModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseUnitModel;
import com.galteren.android.core.newarchitecture.presentation.contract.UnitItemModel;
import com.galteren.android.core.newarchitecture.presentation.model.CourseUnitProgress;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.FirebaseAnalyticsTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEventName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventCategory;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.events.SimpleFirebaseEvent;
import com.galteren.android.core.newdesign.util.EcQuizParams;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CourseDetailPresenter implements CourseDetailContract.ActionListener {

    private HomeTitleUseCase homeTitleUseCase;

    private SearchMyEnglishCoursesUseCase searchMyEnglishCourses;
    private CourseProgressRetrieverUseCase courseProgressRetriever;
    private CourseUnitsInteractor courseUnitsRetriever;
    private ActivityProgressRetrieverUseCase activityProgressRetriever;
    private LanguageUtil languageUtil;

    private CourseDetailContract.View view;

    /**
     * Must be set through setCourseId before start, because start hands it to the units interactor
     * and every load reads it.
     */
    private long courseId;
    /**
     * Null until the first course emission or network reload stores it; updateTitle,
     * onQuizItemSelected, the reload's final step and the item-view event all read it.
     */
    private CourseModel course;

    /**
     * Set by pause and cleared by resume, so progress is re-read only on a resume that follows a
     * pause; it starts false, so the first resume after start does nothing.
     */
    @SuppressWarnings("CanBeFinal")
    boolean fromPause;

    /**
     * Holds the Rx subscriptions made directly in this class; the callback-based loads are stopped
     * through each use case's own clear in destroy.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private AnalyticsEventSender eventSender;
    private Tracking tracking;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;


    Boolean isFromMyCourses;
    /**
     * Its context becomes the item location of the item-view event sent when the course load
     * completes.
     */
    private ThumbSelectionGaParams gaParams;

    @Inject
    public CourseDetailPresenter(HomeTitleUseCase homeTitleUseCase,
            SearchMyEnglishCoursesUseCase searchMyEnglishCourses,
            CourseProgressRetrieverUseCase courseProgressRetriever,
            CourseUnitsInteractor courseUnitsRetriever,
            ActivityProgressRetrieverUseCase activityProgressRetriever,
            LanguageUtil languageUtil,
            AnalyticsEventSender eventSender,
            Tracking tracking,
            ThreadExecutorProvider threadExecutorProvider,
            PostExecutionThread postExecutionThread) {
        this.homeTitleUseCase = homeTitleUseCase;
        this.searchMyEnglishCourses = searchMyEnglishCourses;
        this.courseProgressRetriever = courseProgressRetriever;
        this.courseUnitsRetriever = courseUnitsRetriever;
        this.activityProgressRetriever = activityProgressRetriever;
        this.languageUtil = languageUtil;
        this.eventSender = eventSender;
        this.tracking = tracking;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    private PlayerTrackingUseCase playerTrackingUseCase;

    /**
     * Called by the injector after the constructor, so this field is only usable once injection
     * has finished.
     */
    @Inject
    protected void inject(PlayerTrackingUseCase playerTrackingUseCase) {
        this.playerTrackingUseCase = playerTrackingUseCase;
    }

    private FeatureKnobUseCase featureKnobUseCase;

    @Inject
    protected void injectFeatureKnobUseCase(FeatureKnobUseCase featureKnobUseCase) {
        this.featureKnobUseCase = featureKnobUseCase;
    }

    @Override
    public void setGaParams(ThumbSelectionGaParams gaParams) {
        this.gaParams = gaParams;
    }

    @Override
    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    @Override
    public void setIsFromMyCourses(Boolean isMyCourses) {
        this.isFromMyCourses = isMyCourses;
    }

    @Override
    public void setView(CourseDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Refresh the view title whenever a custom title is emitted
        compositeDisposable.add(homeTitleUseCase.getCustomTitle().subscribe(
                title -> updateTitle()
        ));

        courseUnitsRetriever.setCourseId(courseId);
        // The COURSE record started here is ended in loadUnitVideos when a unit's video details
        // arrive, so it spans the whole course load.
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.COURSE);
        load();
        // The quiz page is preloaded for the user's language code while the course data is still
        // loading.
        view.preLoadQuizUrl(languageUtil.getUserLanguageCode());

        // [GA] - CourseDetail Screen
        eventSender.sendEvent(
                "CourseDetail Screen",
                "Screen",
                "Display", "Start",
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    @Override
    public void load() {
        displayCourseDetail();
    }

    @Override
    public void reloadCourseDetailFromNetwork() {
        view.setIsReloadingFromNetwork(true);
        // The map step runs on the post-execution scheduler to update title and header and store
        // the course, the work then moves to the io scheduler for the units, and the result comes
        // back to the post-execution scheduler; singleOrError turns the units stream into an error
        // if it emits no list or more than one.
        Disposable d = searchMyEnglishCourses.getCourseFromNetwork(courseId, true).observeOn(
                postExecutionThread.getScheduler()).map(courseModel -> {
            homeTitleUseCase.setTitle(courseModel.getName());
            view.displayCourseDetail(
                    courseModel.getBannerUrl(),
                    courseModel.getName(),
                    courseModel.getDifficulty(),
                    courseModel.getDialogCount(),
                    courseModel.getDescription(),
                    courseModel.getUnitCount());
            // Stored here because the final subscriber receives only the unit list and redraws the
            // header from this field.
            course = courseModel;
            return course;
        }).observeOn(threadExecutorProvider.ioScheduler())
                .flatMap(courseModel -> courseUnitsRetriever.getCourseUnits().singleOrError()).subscribeOn(
                        threadExecutorProvider.ioScheduler()).observeOn(postExecutionThread.getScheduler()).subscribe(
                        courseUnitModels -> {

                            view.displayCourseDetail(
                                    course.getBannerUrl(),
                                    course.getName(),
                                    course.getDifficulty(),
                                    course.getDialogCount(),
                                    course.getDescription(),
                                    course.getUnitCount());
                            loadAndDisplayCourseUnitWItems(courseUnitModels);
                            view.setIsReloadingFromNetwork(false);
                        }, throwable -> {
                            // Errors are only logged, but the reloading flag is still reset so the
                            // view does not stay in its reloading state.
                            Log.w("CourseDetailPresenter", "Unable to reload course detail from network", throwable);
                            view.setIsReloadingFromNetwork(false);
                        });
        compositeDisposable.add(d);

    }

    @Override
    public void destroy() {
        // Stop retrieving data, or listening on any observable
        searchMyEnglishCourses.clear();
        // CompositeDisposable.clear disposes the held subscriptions but leaves the container
        // usable, so the presenter can be started again later.
        compositeDisposable.clear();
        courseProgressRetriever.clear();
        activityProgressRetriever.clear();
    }

    @Override
    public void resume() {
        if (fromPause){
            // displayCourseProgress also triggers loadCourseUnitAndItemProgresses when course
            // progress is non-null.
            displayCourseProgress();
            loadCourseUnitAndItemProgresses();
            fromPause = false;
        }
    }

    @Override
    public void pause() {
        fromPause = true;
    }

    @Override
    public void refresh() {
        // This is the retry path: the course is reloaded and the retry button shown by
        // loadCourseUnitList on connection failures is hidden.
        load();
        view.hideRetryBtn();
    }

    @Override
    public void onDialogItemSelected(long dialogId, long unitId) {
        // Navigation happens first; the tracking record then carries the course context and the
        // dialog, course and unit ids.
        view.navigateToVideoPlayer(dialogId, courseId, unitId);
        PlayerPerformanceData data = new PlayerPerformanceData();
        data.setContext(TrackingEventConstants.CTX_COURSE);
        data.setDialogID(dialogId);
        data.setCourseID(courseId);
        data.setUnitID(unitId);
        playerTrackingUseCase.create(data);
    }

    @Override
    public void onQuizItemSelected(EcQuizParams quizParams) {
        // Requires a course stored by an earlier load, since id and title come from that field
        // rather than from courseId.
        quizParams.setCourseId(course.getCourseId());
        quizParams.setCourseTitle(course.getName());
        view.showQuizWebView(quizParams);
        sendClickedQuizGaEvent(quizParams.getUnitId());
    }

    @Override
    public void updateTitle() {
        // Reading the field once into a local makes the null check and the use see the same value;
        // before any course loads this does nothing.
        CourseModel currentCourse = course;
        if (currentCourse != null) {
            homeTitleUseCase.setTitle(currentCourse.getName());
        }
    }

    /**
     * Each emitted course is stored, the unit list load starts if the course has units, and title,
     * header and progress are updated; on completion an item-view analytics event is built from
     * the stored course.
     */
    private void displayCourseDetail() {
        searchMyEnglishCourses.getCourse(courseId, new DefaultObservableSubscriber<CourseModel>() {

            @Override
            public void onError(Throwable e) {
                // Failures are only printed; no retry button is offered on this path.
                e.printStackTrace();
            }

            @Override
            public void onNext(CourseModel courseModel) {
                CourseDetailPresenter.this.course = courseModel;
                // Courses without units skip loadCourseUnitList entirely, including its loader
                // hiding and retry handling.
                if (courseModel.hasUnits()) {
                    loadCourseUnitList();
                }
                homeTitleUseCase.setTitle(course.getName());
                view.displayCourseDetail(
                        course.getBannerUrl(),
                        course.getName(),
                        course.getDifficulty(),
                        course.getDialogCount(),
                        course.getDescription(),
                        course.getUnitCount());
                displayCourseProgress();

            }

            @Override
            public void onComplete() {
                super.onComplete();
                SimpleFirebaseEvent event = new SimpleFirebaseEvent().setIdentifier("MyCourses|Thumbnail").setName(
                        FirebaseAnalyticsEventName.VIEW_ITEM).setItemId(course.getCourseId())
                        .setItemName(course.getName())
                        .setItemCategory(FirebaseEventCategory.COURSE)
                        .setItemLocationId(gaParams.getContext());

                FirebaseAnalyticsTracker.INSTANCE.getTracker()
                        .upsertEvent(event)
                        .recordEvent(view.getAnalyticsContext(), event.getIdentifier());
            }
        });
    }

    private void displayCourseProgress() {
        // Errors are only printed; a null progress emission skips both the ribbon and the unit
        // progress load.
        courseProgressRetriever.getCourseProgress(courseId, new DefaultObservableSubscriber<CourseProgressModel>() {

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CourseProgressModel courseProgress) {
                if (courseProgress != null) {
                    // When the feature knob hides the ribbon, the percentage is skipped but unit
                    // progress still loads below.
                    if(!featureKnobUseCase.isCourseProgressRibbonHidden()) {
                        // The fraction is scaled and truncated: 0.256 gives 25 and shows "25%",
                        // while anything under 0.01 gives 0 and shows nothing.
                        int percentage = (int) (courseProgress.getProgress() * 100.0);
                        if (percentage > 0)
                            view.displayProgress(percentage + "%");
                    }
                    loadCourseUnitAndItemProgresses();
                }
            }
        });
    }

    private void loadCourseUnitList() {
        // doAfterTerminate hides both loaders after either success or failure, so the view never
        // keeps a spinner once the unit request ends.
        Disposable d = courseUnitsRetriever.getCourseUnits().subscribeOn(postExecutionThread.getScheduler()).doAfterTerminate(() -> {
            view.hideListLoader();
            view.hideStartUpsLoader();
        }).subscribe(courseUnitModels -> {
            loadAndDisplayCourseUnitWItems(courseUnitModels);
        }, throwable -> {
            throwable.printStackTrace();

            if (throwable instanceof EcException) {
                EcException ecException = (EcException) throwable;

                // Only connection failures and offline errors offer a retry; every other error is
                // just printed.
                if (ecException.getCode() == EcException.Code.CONNECTION_FAILED
                        || ecException.getCode() == EcException.Code.OFFLINE) {
                    view.displayRetryBtn();
                }
            }

        });
        compositeDisposable.add(d);
    }

    private void loadCourseUnitAndItemProgresses() {
        // The whole map emitted for this course is handed to the view in one call for each
        // emission.
        activityProgressRetriever.loadCourseUnitProgress(new DefaultObservableSubscriber<Map<Long, CourseUnitProgress>>() {

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Map<Long, CourseUnitProgress> courseUnitProgressMap) {
                view.updateUnitProgress(courseUnitProgressMap);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, courseId);
    }

    private void loadAndDisplayCourseUnitWItems(List<CourseUnitModel> courseUnitModels) {
        // Units are expanded with their items; the expanded list is shown and then used to request
        // the dialog videos.
        Disposable d = courseUnitsRetriever.getCourseUnitItems(courseUnitModels).subscribe(courseUnits -> {
            view.displayCourseUnits(courseUnits);
            loadUnitVideos(courseUnits);
        }, Throwable::printStackTrace);
        compositeDisposable.add(d);
    }

    private void loadUnitVideos(List<CourseUnitModel> courseUnits) {
        // One video request and subscription per unit; with three units, three subscriptions are
        // added and the COURSE record end is called on each success.
        for (CourseUnitModel unit : courseUnits) {
            List<Long> dialogIds = new ArrayList<>();
            // Only DIALOG items contribute ids: a unit with items [dialog 7, quiz, dialog 9]
            // requests videos for [7, 9].
            for (UnitItemModel unitItem : unit.getUnitItems()) {
                try {
                    if (unitItem.getType() == EcActivityGroup.ActivityGroupType.DIALOG) {
                        dialogIds.add(unitItem.getDialogId());
                    }
                } catch (EcException e) {
                    e.printStackTrace();
                }
            }

            Disposable d = courseUnitsRetriever.retrieveUnitVideoDetails(unit.getUnitId(), dialogIds).subscribe(videoDetailModelMap -> {
                view.updateUnitVideos(videoDetailModelMap);
                tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.COURSE);
            }, Throwable::printStackTrace);
            compositeDisposable.add(d);
        }

        // Runs once after all video requests are started, not after they finish.
        loadCourseUnitAndItemProgresses();
    }

    //region ga tracking

    private void sendClickedQuizGaEvent(long unitId) {
        // The quiz-click event is sent only when the screen was not opened from My Courses; its
        // label is built from the course and unit ids.
        if (!isFromMyCourses) {
            String eventLabel = EcGaEventsUtil.getClickedQuizEvent(courseId, unitId);
            String screen = isFromMyCourses ? "MyCourses"
                    : "ClassCourses";
            EcGaManager.getInstance()
                    .sendGaEvent(screen, "Quiz",
                            eventLabel, EcGaEventsUtil.getGaEventTimeStamp());
        }
    }
    //endregion
}
