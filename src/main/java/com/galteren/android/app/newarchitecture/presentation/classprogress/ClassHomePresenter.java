/*
 * Drives a class dashboard. After setView and start, it listens for the selected class. For each
 * class it picks a reporting date range, then loads overall, watch, learn, speak and GoLive
 * progress and the newest announcement, and it loads three leader boards when the view asks. Every
 * load runs on the IO scheduler and reaches the view on the post-execution scheduler. Requests for
 * one class go into perClassDisposables, while the class-selection listener lives in
 * perInstanceDisposables. The shared startDateInUtc, endDateInUtc and classModel are read by every
 * query, so setClassModel must run before any date pick or load.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.util.Log;
import android.util.Pair;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountClassGroupInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassGoalProgressUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassLeaderBoardUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressDateRangeUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassAnnouncement;
import com.galteren.android.core.newarchitecture.domain.exception.EcNoDataException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountClassGroupModel;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountModel;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

public class ClassHomePresenter implements ClassHomeContract.ActionListener {

    private static final String TAG = "ClassHomePresenter";

    private ClassiUtilUseCase classiUtilUseCase;
    private ClassProgressContextUseCase classProgressContextUseCase;
    private ClassGoalProgressUseCase classGoalProgressUseCase;
    private ClassProgressDateRangeUseCase classProgressDateRangeUseCase;
    private AccountInfoUseCase accountInfoUseCase;
    private AccountRepository accountRepository;
    private ClassRepository classRepository;
    private DateTimeFormatterUseCase dateTimeFormatterUseCase;
    private ClassLeaderBoardUseCase classLeaderBoardUseCase;
    private AccountClassGroupInteractor accountClassGroupInteractor;
    private ThreadExecutorProvider threadExecutorProvider;
    private LanguageUtil languageUtil;
    private PostExecutionThread postExecutionThread;
    private ClassHomeContract.View view;
    private Tracking tracking;
    private AnalyticsEventSender eventSender;
    private CrashReport crashReport;

    /**
     * Holds the report, announcement and leader-board requests of the current class. It is cleared
     * in start, setClassModel, refresh and destroy, so results of earlier requests stop reaching
     * the view.
     */
    private CompositeDisposable perClassDisposables = new CompositeDisposable();
    /**
     * Holds only the class-selection listener. Clearing it in start means a second start does not
     * leave two listeners running.
     */
    private CompositeDisposable perInstanceDisposables = new CompositeDisposable();

    private static final int SPEAK_POINTS_PER_VIDEO = 30;
    /**
     * Upper limit for getMonthDifference, which counts calendar-month boundaries and not elapsed
     * time. A start in January and an end in September of the same year give 8 and are accepted.
     */
    private static final int DATE_RANGE_MAX_MONTHS = 8;
    /**
     * Inclusive lower bound sent with every report and leader-board query. It is set by
     * setupDateRange and by onStartDateSelected.
     */
    private Date startDateInUtc;
    /**
     * Upper bound of the range. After sanitizeEndDate it ends on second 59 of a minute, e.g.
     * 23:59:59 for a picked midnight.
     */
    private Date endDateInUtc;
    /**
     * Raised only through incrementRetryCount. handleException compares it with 5 when a server
     * error arrives.
     */
    private int retryCount = 0;
    private ClassModel classModel;
    private AccountClassGroupModel accountGroup; // null if no class group
    private FeatureKnobUseCase featureKnobUseCase;
    /**
     * Read from the feature knob in setView. It gates leader-board reset, display and every
     * leader-board load.
     */
    private boolean showLeaderBoards;

    /**
     * Load-once flags, one per leader board, so repeated load calls make a single request.
     * setupClassDashboard resets all three, which allows a new request for a new class or range.
     */
    private boolean speakLeaderBoardLoaded;
    private boolean watchLeaderBoardLoaded;
    private boolean learnLeaderBoardLoaded;

    /**
     * Only stores the injected collaborators. The view arrives later through setView, so no method
     * that touches the view may run before that.
     */
    @Inject
    public ClassHomePresenter(ClassiUtilUseCase classiUtilUseCase,
                              ClassProgressContextUseCase classProgressContextUseCase,
                              ClassGoalProgressUseCase classGoalProgressUseCase,
                              ClassProgressDateRangeUseCase classProgressDateRangeUseCase,
                              AccountInfoUseCase accountInfoUseCase,
                              AccountRepository accountRepository,
                              ClassRepository classRepository,
                              DateTimeFormatterUseCase dateTimeFormatterUseCase,
                              LanguageUtil languageUtil,
                              ClassLeaderBoardUseCase classLeaderBoardUseCase,
                              AccountClassGroupInteractor accountClassGroupInteractor,
                              FeatureKnobUseCase featureKnobUseCase,
                              ThreadExecutorProvider threadExecutorProvider,
                              PostExecutionThread postExecutionThread,
                              AnalyticsEventSender eventSender,
                              Tracking tracking,
                              CrashReport crashReport) {

        this.classiUtilUseCase = classiUtilUseCase;
        this.classProgressContextUseCase = classProgressContextUseCase;
        this.classGoalProgressUseCase = classGoalProgressUseCase;
        this.classProgressDateRangeUseCase = classProgressDateRangeUseCase;
        this.accountInfoUseCase = accountInfoUseCase;
        this.accountRepository = accountRepository;
        this.classRepository = classRepository;
        this.dateTimeFormatterUseCase = dateTimeFormatterUseCase;
        this.classLeaderBoardUseCase = classLeaderBoardUseCase;
        this.accountClassGroupInteractor = accountClassGroupInteractor;
        this.threadExecutorProvider = threadExecutorProvider;
        this.languageUtil = languageUtil;
        this.postExecutionThread = postExecutionThread;
        this.tracking = tracking;
        this.eventSender = eventSender;
        this.crashReport = crashReport;
        this.featureKnobUseCase = featureKnobUseCase;
    }

    /**
     * Must come before start. It keeps the view and reads the leader-board knob, and
     * setupInitialView uses that knob right away.
     */
    @Override
    public void setView(ClassHomeContract.View view) {
        this.view = view;
        showLeaderBoards = featureKnobUseCase.showClassLeaderBoards();
    }

    /**
     * Resets the screen to a blank dashboard and subscribes to class selection. No data loads
     * until a class model reaches setClassModel, so the spinner stays on until then.
     */
    @Override
    public void start() {
        // clear any prior disposables from previous life
        perClassDisposables.clear();
        perInstanceDisposables.clear();

        // reset the view so we don't cache stuff from last view
        setupInitialView();

        // listen for incoming class model
        setupClassModelListener();

        // show the loading indicator
        view.setIsRefreshing(true);
    }

    /**
     * Hides every goal, announcement and GoLive panel and empties the leader boards, so nothing
     * from an earlier class stays on screen while new data loads.
     */
    private void setupInitialView() {
        view.showOverallProgress(false);
        view.showWatchGoal(false);
        view.showLearnGoal(false);
        view.showSpeakGoal(false);
        view.showGoLiveGoal(false);
        view.showAnnouncement(false);
        view.showGoLiveProgress(false);

        emptyLeaderBoard();
        view.displayLeaderBoards(showLeaderBoards);
    }

    private void setupClassModelListener() {
        // listen for incoming class model
        Disposable disposable = classProgressContextUseCase.getClassModelContext()
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(this::setClassModel, e -> {
                    // An error ends this stream, so later class selections are not received until
                    // start runs again.
                    Log.w(TAG, "An error occurred while listening for new class model selection.", e);
                    crashReport.logException(e);
                });
        perInstanceDisposables.add(disposable);
    }

    @Override
    public void pause() {
        // nothing to do here
    }

    @Override
    public void resume() {
        // nothing to do here
    }

    /**
     * clear disposes the held requests but keeps both containers usable, so a later start can
     * subscribe again.
     */
    @Override
    public void destroy() {
        perClassDisposables.clear();
        perInstanceDisposables.clear();
    }

    /**
     * Entry point for each selected class. It stores the class, loads the account's class group,
     * resets the goal use case and the date range, and reloads the whole dashboard for the new
     * class.
     */
    @Override
    public void setClassModel(ClassModel classModel) {
        this.classModel = classModel;
        long activeAccountId = accountInfoUseCase.getActiveAccountId();
        // An active id of 0 means there is no account. The class is already stored, but nothing
        // loads and the view leaves the class.
        if (activeAccountId == 0) {
            view.exitClass();
            return;
        }
        // Null when the account has no class group. setClassGoalValues and
        // setUiVisibilityBasedOnAccount then use the class's own goals.
        this.accountGroup = accountClassGroupInteractor.getClassGroup(activeAccountId, classModel.getId());

        // update the classModel on the goal generator
        classGoalProgressUseCase.setClassModel(classModel);

        // clear any pending requests from old classModel
        perClassDisposables.clear();

        // Any failure while building the default range is printed and ignored. The dates keep
        // their earlier values, which are null for the first class.
        try {
            setupDateRange();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must follow setupDateRange, because every report and leader-board query reads the two
        // bounds.
        setupClassDashboard();

        // Relies on accountGroup, which was fetched above for this class.
        setUiVisibilityBasedOnAccount();

        //Newrelic goal page load time
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.CLASS_SELECTION_PAGE_LOAD, false);
    }

    /**
     * Takes a new start only if the range stays within DATE_RANGE_MAX_MONTHS. When the new start
     * passes the end, the end moves one report period past the start. The dashboard then reloads.
     */
    @Override
    public void onStartDateSelected(Date date) {
        // A null date is rejected with an exception rather than ignored.
        if (date == null) {
            throw new IllegalArgumentException("Invalid start date : " + date);
        }

        // The new start is stored before the length check. The previous start is restored when the
        // dialog is shown instead of reloading.
        Date previousStartDate = startDateInUtc;
        // No zone offset is applied here, unlike the default range, so the picked instant is
        // stored as given.
        startDateInUtc = sanitizeStartDate(date, false);

        // Measured against the current end before the end is moved. A start after the end gives a
        // month count of zero or less and passes.
        if (getMonthDifference() <= DATE_RANGE_MAX_MONTHS) {
            // The label shows 00:00 UTC of the picked day, while the view also receives the raw
            // picked date.
            String dateStr = formatDisplayDate(getStartDayDisplay(date));
            view.setStartDate(dateStr, date);

            // make sure that the start date is before the end date
            if (startDateInUtc.after(endDateInUtc)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                // Example: a start on the 10th moves the end to the 17th for a weekly class, or to
                // the 10th of the next month for a monthly one.
                if (classModel.isReportTypeWeekly()) {
                    calendar.add(Calendar.DAY_OF_YEAR, 7);
                } else {
                    // Monthly.
                    calendar.add(Calendar.MONTH, 1);
                }

                // And adjust the end date accordingly.
                endDateInUtc = sanitizeEndDate(calendar.getTime(), false);
                // The shown end is one second before the new period boundary. For a midnight start
                // it therefore reads as the last day of the period at 23:59:59.
                calendar.add(Calendar.SECOND, -1);
                view.setEndDate(formatDisplayDate(calendar.getTime()), calendar.getTime());
            }
            // The analytics event carries the formatted label, not the Date.
            sendDateSelectedEvent("StartDate", dateStr);

            // re-query the report API and update the view with the new progress values
            setupClassDashboard();
        } else {
            // Puts back the old start, so the stored range matches what the view still shows. The
            // dialog is flagged as coming from the start picker.
            startDateInUtc = previousStartDate;
            view.showTooLongDateRangeDialog(true);
        }
    }

    /**
     * Checks a new end against the current start and the month limit. An end before the start is
     * dropped with no view update.
     */
    @Override
    public void onEndDateSelected(Date date) {
        if (date == null) {
            throw new IllegalArgumentException("Invalid end date : " + date);
        }

        // Without an offset this yields second 59 of the minute holding the instant one second
        // earlier. A picked 00:00 becomes 23:59:59 of the day before.
        Date endDate = sanitizeEndDate(date, false);

        // Compared after that shift, so picking the start's own midnight as the end gives one
        // second before the start and is dropped.
        if (endDate.before(startDateInUtc)) {
            return;
        }

        // Stored before the length check. A rejected end is replaced by the previous one again.
        Date previousEndDate = endDateInUtc;
        endDateInUtc = endDate;

        if (getMonthDifference() <= DATE_RANGE_MAX_MONTHS) {
            // The label uses 23:59:59.999 UTC of the raw picked day, which can differ from the
            // stored end.
            String dateStr = formatDisplayDate(getEndDateDisplay(date));
            view.setEndDate(dateStr, date);
            sendDateSelectedEvent("EndDate", dateStr);

            // re-query the report API and update the view with the new progress values
            setupClassDashboard();
        } else {
            // Puts back the last accepted end and shows the dialog flagged for the end picker.
            endDateInUtc = previousEndDate;
            view.showTooLongDateRangeDialog(false);
        }
    }

    /**
     * Last millisecond of the date's UTC calendar day. Used only for the end-date label.
     */
    private Date getEndDateDisplay(Date date) {
        Calendar calendar = Calendar.getInstance();
        TimeZone utc = TimeZone.getTimeZone("UTC");
        calendar.setTimeZone(utc);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * First millisecond of the date's UTC calendar day. Used only for the start-date label.
     */
    private Date getStartDayDisplay(Date date) {
        Calendar calendar = Calendar.getInstance();
        final TimeZone utc = TimeZone.getTimeZone("UTC");
        calendar.setTimeZone(utc);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Formats date, time and numeric zone offset. It uses UTC when isUtc is set and the default
     * zone otherwise, with a new formatter each call.
     */
    static String getDateString(Date date, boolean isUtc) {
        SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss ZZZ");
        if(isUtc) {
            dtFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return dtFormat.format(date);
        }else{
            return dtFormat.format(date);
        }
    }
    /**
     * Reports a date pick with the class name, the class id and the formatted label, stamped with
     * the current event time.
     */
    private void sendDateSelectedEvent(String event, String date) {
        eventSender.sendEvent("ClassDashboard",
                event,
                EcGaEventsUtil.getClassProgressDateSelectedEvent(classModel.getName(), classModel.getId(), date),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Reloads the reports and the announcement for the current range but keeps the goal panels.
     * The load-once flags stay set, so leader boards already loaded for this range are not
     * requested again.
     */
    @Override
    public void refresh() {
        // set the crawlers back to loading
        view.setIsRefreshing(true);

        // clear any pending requests from old classModel
        perClassDisposables.clear();

        // re-query the report API and update the view with the new progress values
        loadClassReport();
        loadAnnouncement();
        view.leaderBoardsDefaultState();
    }

    /**
     * Only raises the counter. handleException reads it when a 500 or 503 error comes back.
     */
    @Override
    public void incrementRetryCount() {
        retryCount++;
    }

    /**
     * Opens the full announcement list for the current class, so classModel must already be set.
     */
    @Override
    public void onClickAnnouncementSeeMore() {
        view.showClassAnnouncements(classModel.getId());
    }

    /**
     * Picks the goal source: the account's class-group goals when that group exists and has goals
     * set, otherwise the class's goals. Panels show only if the chosen source has a nonzero goal.
     * A group with goals set but all four at 0 hides every panel, even when the class has goals.
     */
    private void setClassGoalValues(ClassModel classModel) {
        // if no account goals or class goals, hide all goals and return early.
        boolean hasAccountGoal = accountGroup != null && accountGroup.isGoalSet();
        boolean classHasGoal = classModel.isGoalSet();

        // Neither source has goals, so every panel is hidden and no goal values are written.
        if (!hasAccountGoal && !classHasGoal) {
            view.showOverallProgress(false);
            view.showWatchGoal(false);
            view.showLearnGoal(false);
            view.showSpeakGoal(false);
            view.showGoLiveGoal(false);
            return;
        }

        // otherwise, init the goal values.
        boolean showUI;
        // False when accountGroup is null. It is read only when hasAccountGoal is true, and that
        // requires a group.
        boolean accountGoalsAreEmpty = accountGroup != null
                && accountGroup.getWatchGoal() == 0
                && accountGroup.getLearnGoal() == 0
                && accountGroup.getSpeakGoal() == 0
                && accountGroup.getGoLiveGoal() == 0;

        boolean classGoalsAreSetToZero = classModel.getWatchGoal() == 0
                && classModel.getLearnGoal() == 0
                && classModel.getSpeakGoal() == 0
                && classModel.getGoLiveGoal() == 0;

        int watchGoal = hasAccountGoal ? accountGroup.getWatchGoal() : classModel.getWatchGoal();
        int learnGoal = hasAccountGoal ? accountGroup.getLearnGoal() : classModel.getLearnGoal();
        int speakGoal = hasAccountGoal ? accountGroup.getSpeakGoal() : classModel.getSpeakGoal();
        int goLiveGoal = hasAccountGoal ? accountGroup.getGoLiveGoal() : classModel.getGoLiveGoal();

        if (hasAccountGoal) {
            showUI = !accountGoalsAreEmpty;
        } else {
            showUI = !classGoalsAreSetToZero;
        }

        // Overall progress and the four goal panels share one visibility flag.
        view.showOverallProgress(showUI);
        view.showWatchGoal(showUI);
        view.showLearnGoal(showUI);
        view.showSpeakGoal(showUI);
        view.showGoLiveGoal(showUI);

        // and update the view
        view.setOverallProgressValue(0);

        // These are goal targets only. The report streams later write them again together with
        // progress.
        view.setWatchGoalValue(watchGoal);

        view.setLearnGoalValue(learnGoal);

        view.setSpeakGoalValue(speakGoal);

        view.setGoLiveGoalValue(goLiveGoal);
    }

    /**
     * Every date label on this screen goes through the injected short date-time format.
     */
    private String formatDisplayDate(Date date) {
        return dateTimeFormatterUseCase.shortFormatDateTime(date);
    }

    /**
     * Full reload for the current class and range: goal panels, all report streams, a leader-board
     * reset and the announcement. Clearing the three flags here lets the next load calls fetch
     * leader boards for the new dates.
     */
    private void setupClassDashboard() {
        view.setIsRefreshing(true);
        setClassGoalValues(classModel);
        loadClassReport();
        emptyLeaderBoard();
        // Without this reset, the load calls from the view would return early and show nothing for
        // the new range.
        watchLeaderBoardLoaded = false;
        learnLeaderBoardLoaded = false;
        speakLeaderBoardLoaded = false;
        view.leaderBoardsDefaultState();
        view.showAnnouncement(false);
        loadAnnouncement();
    }

    /**
     * Stops the spinner, then maps an EcException, taken from the error or its direct cause, to a
     * view message. Other errors and codes not listed only stop the spinner. Auth failures and a
     * missing login leave the class.
     */
    private void handleException(Throwable error) {
        view.setIsRefreshing(false);
        EcException exception = null;
        if (error instanceof EcException) {
            exception = (EcException)error;
        } else if (error.getCause() instanceof EcException) {
            exception = (EcException)error.getCause();
        }

        if (exception != null) {
            switch (exception.getCode()) {
                case OFFLINE:
                case CONNECTION_FAILED:
                    view.showOfflineErrorMessage();
                    break;
                case HTTP_405_CLASS_REPORT_BLACKLISTED:
                    view.showBlackListedErrorMessage();
                    return;
                case HTTP_405_CLASS_REPORT_NOT_READY:
                    view.showReportNotReadyErrorMessage();
                    return;
                case HTTP_500_SERVER_ERROR:
                case HTTP_503_SERVICE_UNAVAILABLE:
                case HTTP_500:
                    // Example: with retryCount at 5 a 500 or 503 shows the max-retry message; at 4
                    // it shows the general message.
                    if (retryCount >= 5) {
                        view.showMaxRetryErrorMessage();
                    } else {
                        view.showGeneralErrorMessage();
                    }
                    return;
                case HTTP_401_IDENTITY_INVALIDAUTHORIZATIONREQUEST:
                case HTTP_401_INVALID_ACCESS_TOKEN:
                case HTTP_401_INVALID_ACCESS:
                case NO_ACTIVE_LOGIN:
                    view.exitClass();
                    break;
            }
        }
    }

    /**
     * Zeros all progress values, then starts five separate requests. Each writes its own part of
     * the view. The spinner stops when the first of the watch, learn, speak or GoLive streams
     * completes.
     */
    private void loadClassReport() {
        setDefaultProgress();

        // first get overall progress
        setOverallReport();

        // and get the individual reports
        setWatchReport();

        setLearnReport();

        setSpeakReport();

        setGoLiveReport();
    }

    /**
     * Zips the GoLive goal and progress, pairing emissions by index, and shows the ratio capped at
     * 1. Goal 4 with progress 3 gives 0.75; goal 4 with progress 6 gives 1.0.
     */
    private void setGoLiveReport() {
        // get go live goal and go live progress
        Disposable goLiveReport = Observable.zip(classGoalProgressUseCase.getGoLiveGoal(startDateInUtc, endDateInUtc),
                classGoalProgressUseCase.getGoLiveProgress(startDateInUtc, endDateInUtc),
                Pair::new)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(pair -> {
                    double goLiveProgress = (double) pair.second / (double) pair.first;
                    goLiveProgress = Math.min(goLiveProgress, 1);
                    view.setGoLiveProgressValue(pair.second, goLiveProgress);
                    view.setGoLiveGoalValue(pair.first);
                }, e -> {
                    crashReport.logException(e);
                    handleException(e);
                    Log.w(TAG, "Unable to load GoLive report.", e);
                }, () -> {
                    // Completion of this stream, like each of the other three report streams,
                    // stops the spinner and ends both page-load records.
                    view.setIsRefreshing(false);
                    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CLASS_HOME_PAGE_LOAD);
                    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CLASS_SELECTION_PAGE_LOAD);
                });
        perClassDisposables.add(goLiveReport);
    }

    /**
     * Zips goal, progress and total recordings into one ReportData. The ratio is computed before
     * the switch to the post-execution scheduler. Goal 10, progress 4 and 7 recordings give 0.4
     * with total 7.
     */
    private void setSpeakReport() {
        // get speak goal and speak progress
        Disposable speakSubscription = Observable.zip(classGoalProgressUseCase.getSpeakGoal(startDateInUtc, endDateInUtc),
                classGoalProgressUseCase.getSpeakProgress(startDateInUtc, endDateInUtc),
                classGoalProgressUseCase.getTotalRecordings(startDateInUtc, endDateInUtc), (goal, progress, recordings) -> {
                    double speakProgress = (double) progress / (double)goal;
                    speakProgress = Math.min(speakProgress, 1);
                    return createReportData(progress, goal, speakProgress, recordings);
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(reportData -> {
                    int goal = reportData.goal();
                    int progress = reportData.value();
                    view.setSpeakProgressValue(progress, reportData.getProgress(), reportData.getTotal());
                    view.setSpeakGoalValue(goal);
                }, e -> {
                    crashReport.logException(e);
                    handleException(e);
                    Log.w(TAG, "Unable to load speak report.", e);
                }, () -> {
                    view.setIsRefreshing(false);
                    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CLASS_HOME_PAGE_LOAD);
                    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CLASS_SELECTION_PAGE_LOAD);
                });
        perClassDisposables.add(speakSubscription);
    }

    /**
     * Same shape as the speak report, with the total learned count as the third stream. The ratio
     * is also written to the log.
     */
    private void setLearnReport() {
        // get learn goal and learn progress
        Disposable learnSubscription = Observable.zip(classGoalProgressUseCase.getLearnGoal(startDateInUtc, endDateInUtc),
                classGoalProgressUseCase.getLearnProgress(startDateInUtc, endDateInUtc),
                classGoalProgressUseCase.getTotalLearn(startDateInUtc, endDateInUtc), (goal, progress, totalLearn) -> {
                    double learnPercentage = (double) progress / (double)goal;
                    learnPercentage = Math.min(learnPercentage, 1);
                    Log.i(TAG, "learnPercentage progress emitted : " + learnPercentage);
                    return createReportData(progress, goal, learnPercentage, totalLearn);
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(reportData -> {
                    int goal = reportData.goal();
                    int progress = reportData.value();
                    view.setLearnProgressValue(progress, reportData.getProgress(), reportData.getTotal());
                    view.setLearnGoalValue(goal);
                }, e -> {
                    crashReport.logException(e);
                    handleException(e);
                    Log.w(TAG, "Unable to load learn report.", e);
                }, () -> {
                    view.setIsRefreshing(false);
                    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CLASS_HOME_PAGE_LOAD);
                    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CLASS_SELECTION_PAGE_LOAD);
                });
        perClassDisposables.add(learnSubscription);
    }

    /**
     * Wraps the four values in an anonymous ReportData whose getters return the captured
     * arguments. value is the raw progress and getProgress is the capped ratio.
     */
    private ClassHomeContract.ReportData createReportData(final int progress, final int goal, final double percentage, final int total) {
        return new ClassHomeContract.ReportData() {
            @Override
            public int value() {
                return progress;
            }

            @Override
            public double getProgress() {
                return percentage;
            }

            @Override
            public int getTotal() {
                return total;
            }

            @Override
            public int goal() {
                return goal;
            }
        };
    }

    /**
     * Zips the watch goal with watch progress and shows the count and the ratio capped at 1.
     */
    private void setWatchReport() {
        // zip together goal progress and watch progress so that we can render the percentage.
        Disposable watchSubscription = Observable.zip(classGoalProgressUseCase.getWatchGoal(startDateInUtc, endDateInUtc),
                classGoalProgressUseCase.getWatchProgress(startDateInUtc, endDateInUtc), Pair::new)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(pair -> {
                    double watchPercentage = (double) pair.second / (double) pair.first;
                    watchPercentage = Math.min(watchPercentage, 1);
                    // Math.min keeps NaN, so this check comes after the cap. 0/0 shows 0, while
                    // 5/0 is infinity and is already capped to 1.
                    if (Double.isNaN(watchPercentage)) {
                        watchPercentage = 0;
                    }

                    int watchGoal = pair.first;
                    int watchProgress = pair.second;
                    view.setWatchProgressValue(watchProgress, watchPercentage);

                    view.setWatchGoalValue(watchGoal);
                }, e -> {
                    crashReport.logException(e);
                    handleException(e);
                    Log.w(TAG, "Unable to load watch report.", e);
                }, () -> {
                    view.setIsRefreshing(false);
                    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CLASS_HOME_PAGE_LOAD);
                    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.CLASS_SELECTION_PAGE_LOAD);
                });
        perClassDisposables.add(watchSubscription);
    }

    /**
     * A single stream with no completion handler, so it does not stop the spinner. Errors go
     * through handleException like the other reports.
     */
    private void setOverallReport() {
        Disposable overallSubscription = classGoalProgressUseCase.getOverallProgress(startDateInUtc, endDateInUtc)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(progress -> view.setOverallProgressValue(progress), e -> {
                    crashReport.logException(e);
                    handleException(e);
                    Log.w(TAG, "Unable to load overall progress report.", e);
                });
        perClassDisposables.add(overallSubscription);
    }

    /**
     * Clears every progress value before the new reports arrive, so figures from the earlier class
     * or range are not left on screen.
     */
    private void setDefaultProgress() {
        view.setOverallProgressValue(0);
        view.setWatchProgressValue(0, 0);
        view.setLearnProgressValue(0, 0, 0);
        view.setSpeakProgressValue(0, 0, 0);
        view.setGoLiveProgressValue(0, 0);
    }

    /**
     * Shows the GoLive panel only for an eligible account whose goal source has a GoLive goal.
     * That is a class group with goals set and a GoLive goal, or, when there is no group at all, a
     * class with goals set and a nonzero GoLive goal. A group without goals does not fall back to
     * the class.
     */
    public void setUiVisibilityBasedOnAccount() {
        boolean goLiveGoalEnabled =  accountGroup != null && accountGroup.isGoalSet() && accountGroup.hasGoLiveGoal();
        boolean hasGoLiveClassGoal = accountGroup == null && classModel.isGoalSet() && classModel.getGoLiveGoal() != 0;
        boolean isGoLiveEligible = accountInfoUseCase.isGoLiveEligible();

        if (isGoLiveEligible && (goLiveGoalEnabled || hasGoLiveClassGoal)) {
            // show the progress panel
            view.showGoLiveProgress(true);

        } else {
            // and remove the GoLive progress panel
            view.showGoLiveProgress(false);
        }
    }

    /**
     * Builds the default range from the range use case, shifted so each bound lands on UTC
     * midnight of the local calendar day. An IllegalStateException mentioning an invalid report
     * type gives a seven-day range from today; any other one goes back to setClassModel. Both
     * bounds are then sent to the view.
     */
    private void setupDateRange() {
        // initialize the start and end dates and set values on view
        try {
            // Without a class, both bounds come from the current instant with no offset.
            if (classModel == null) {
                startDateInUtc = sanitizeStartDate(new Date(), false);
                endDateInUtc = sanitizeEndDate(new Date(), false);
            } else {
                classProgressDateRangeUseCase.setClassModel(classModel);
                Date dateNow = new Date();
                startDateInUtc = sanitizeStartDate(classProgressDateRangeUseCase.getDefaultStartDate(dateNow), true);
                endDateInUtc = sanitizeEndDate(classProgressDateRangeUseCase.getDefaultEndDate(dateNow), true);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // Fallback range: today through seven days later, shifted by the device offset like
            // the default range.
            if (e.getMessage().contains("Invalid report type")) {
                final Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                startDateInUtc = sanitizeStartDate(calendar.getTime(), true);
                calendar.add(Calendar.DAY_OF_WEEK, 7);
                endDateInUtc = sanitizeEndDate(calendar.getTime(), true);
            } else {
                throw e;
            }
        }

        // toLocal yields the same instant, so the picker date equals the stored bound.
        view.setStartDate(formatDisplayDate(startDateInUtc), toLocal(startDateInUtc));
        view.setEndDate(formatDisplayDate(endDateInUtc), toLocal(endDateInUtc));
    }

    /**
     * Loads once per class and range. It skips when there is no class, leader boards are off, or a
     * load has already begun. The flag is set before the request, so a failed load is not
     * requested again until setupClassDashboard resets it.
     */
    @Override
    public void loadSpeakLeaderBoard() {
        if (classModel == null || !showLeaderBoards || speakLeaderBoardLoaded) {
            return;
        }
        speakLeaderBoardLoaded = true;
        Disposable speakLineSubscription = classLeaderBoardUseCase.getSpeakLineLeaderBoard(classModel.getId(), startDateInUtc, endDateInUtc)
                .flatMap(this::applyProperNames)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(rankLines -> {
                    view.setVideoSpeakerRankings(rankLines);
                }, e -> {
                    Log.w(TAG, "Unable to retrieve speak lines leader board. ", e);
                    crashReport.logException(e);
                    handleException(e);
                });
        perClassDisposables.add(speakLineSubscription);
    }

    /**
     * Same guard and load-once flag as the speak board, for the learn rankings.
     */
    @Override
    public void loadLearnLeaderBoard() {
        if (classModel == null || !showLeaderBoards || learnLeaderBoardLoaded) {
            return;
        }
        learnLeaderBoardLoaded = true;
        Disposable learnSubscription = classLeaderBoardUseCase.getLearnLeaderBoard(classModel.getId(), startDateInUtc, endDateInUtc)
                .flatMap(this::applyProperNames)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(rankLines -> {
                    view.setVocabLearnerRankings(rankLines);
                }, e -> {
                    Log.w(TAG, "Unable to retrieve learn leader board. ", e);
                    crashReport.logException(e);
                    handleException(e);
                });
        perClassDisposables.add(learnSubscription);
    }

    /**
     * Same guard and load-once flag as the speak board, for the watch rankings.
     */
    @Override
    public void loadWatchLeaderBoard() {
        if (classModel == null || !showLeaderBoards || watchLeaderBoardLoaded) {
            return;
        }
        watchLeaderBoardLoaded = true;
        Disposable watchSubscription = classLeaderBoardUseCase.getWatchLeaderBoard(classModel.getId(), startDateInUtc, endDateInUtc)
                .flatMap(this::applyProperNames)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(rankLines -> {
                    view.setVideoWatcherRankings(rankLines);
                }, e -> {
                    Log.w(TAG, "Unable to retrieve watch leader board. ", e);
                    crashReport.logException(e);
                    handleException(e);
                });
        perClassDisposables.add(watchSubscription);
    }

    /**
     * For a Classi account, replaces leader-board labels with looked-up names. For any other
     * account the list passes through unchanged.
     */
    private Observable<List<LeaderBoardView.RankLine>> applyProperNames(List<LeaderBoardView.RankLine> rankLines) {
        if (isClassiAccount()) {
            return getClassiNames(rankLines);
        } else {
            return Observable.just(rankLines);
        }
    }

    /**
     * An account that is not there counts as not Classi.
     */
    private boolean isClassiAccount()  {
        AccountModel account = accountInfoUseCase.getActiveAccount();
        return account != null && classiUtilUseCase.isClassiUser(account);
    }

    /**
     * Gathers the ranked account ids and asks the repository for their partner ids under the fixed
     * key 1026. It parses each partner id as a long, fetches names for those ids and writes each
     * found name onto its rank line in place. Lines without a partner id or a name keep their
     * label.
     */
    private Observable<List<LeaderBoardView.RankLine>> getClassiNames(List<LeaderBoardView.RankLine> rankLines) {
        return Observable.fromIterable(rankLines)
                .collectInto(new ArrayList<Long>(), (longs, rankLine) -> {
                    longs.add(rankLine.getAccountId());
                })
                .flatMap(accountIds -> accountRepository.getPartnerAccountIds(1026L, accountIds))
                .map(rawPartnerAccountIds -> {
                    Map<Long, Long> partnerAccountIds = new HashMap<>();
                    for (Map.Entry<Long, String> entry : rawPartnerAccountIds.entrySet()) {
                        try {
                            Long classiAccountId = Long.parseLong(entry.getValue());
                            partnerAccountIds.put(entry.getKey(), classiAccountId);
                        } catch (NumberFormatException e) {
                            Log.w(TAG, "Unable to convert string to long", e);
                        }
                    }
                    return partnerAccountIds;
                })
                .flatMapObservable(partnerAccountIds -> Observable.fromCallable(() -> {
                    List<Long> classiAccountIds = new ArrayList<>();
                    for (Map.Entry<Long, Long> entry : partnerAccountIds.entrySet()) {
                        classiAccountIds.add(entry.getValue());
                    }
                    return classiAccountIds;
                }).flatMapSingle(classiAccountIds -> classiUtilUseCase.getName(classiAccountIds))
                        .map(names -> {
                            for (LeaderBoardView.RankLine rankLine : rankLines) {
                                Long classiId = partnerAccountIds.get(rankLine.getAccountId());
                                if (classiId == null) {
                                    continue;
                                }
                                String name = names.get(classiId);
                                if (name != null) {
                                    rankLine.setLabel(name);
                                }
                            }
                            return rankLines;
                        })).onErrorReturn(throwable -> {
                    Log.w(TAG, "An error occurred while trying to load the classi user names", throwable);
                    return rankLines;
                });
    }

    /**
     * Touches the leader-board views only when the feature is on.
     */
    private void emptyLeaderBoard() {
        if (showLeaderBoards) {
            view.resetLeaderBoards();
        }
    }

    /**
     * Shows the first announcement for the class, using the account's class group. If the group
     * lookup fails with EcNoDataException, announcements with a null group are used instead. All
     * emitted announcements are collected into a list; an empty list hides the panel.
     */
    private void loadAnnouncement() {
        long classId = classModel.getId();
        long accountId = accountInfoUseCase.getActiveAccountId();
        // An active id of 0 leaves the class instead of making a query.
        if (accountId == 0) {
            view.exitClass();
            return;
        }
        // Each group id maps to an announcement stream. The flatMap below subscribes to these and
        // merges them.
        final Disposable disposable = classRepository.getClassGroupId(classId, accountId)
                .map(classGroupId -> classRepository.getAnnouncement(classId, classGroupId))
                .onErrorReturn(throwable -> {
                    // Other errors are thrown again, so they reach the subscriber's error handler.
                    if (throwable instanceof EcNoDataException) {
                        return classRepository.getAnnouncement(classId, null);
                    } else {
                        throw Exceptions.propagate(throwable);
                    }
                })
                .flatMap(observable -> observable)
                .toList()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(announcements -> {
                    if (announcements != null && !announcements.isEmpty()) {
                        ClassAnnouncement announcement = announcements.get(0);
                        view.showAnnouncement(true);
                        view.setAnnouncementDate(dateTimeFormatterUseCase.formatDate(announcement.getDate()));
                        view.setAnnouncement(announcement.getAnnouncement());
                        view.announcementSeeMoreVisibility(true);
                    } else {
                        view.showAnnouncement(false);
                    }
                }, e -> {
                    Log.w(TAG, "Unable to retrieve announcement for this class. ", e);
                    crashReport.logException(e);
                    handleException(e);
                });

        perClassDisposables.add(disposable);
    }

    /*
    * With the timezone offset applied, start is 00:00 of the day in UTC time
    * */
    public static Date sanitizeStartDate(Date currentDate, boolean applyOffset) {
        // Without the offset the instant passes through unchanged; toUtc only changes the
        // calendar's zone.
        Date date = applyOffset ? offsetTimezone(currentDate) : currentDate;
        return toUtc(date).getTime();
    }

    /**
     * Returns second 59 of the minute holding the instant one second earlier. With the offset, an
     * input on local day D becomes 23:59:59.000 UTC of day D minus one.
     */
    public static Date sanitizeEndDate(Date currentDate, boolean applyOffset) {
        Date date = applyOffset ? offsetTimezone(currentDate) : currentDate;
        Calendar calendar = toUtc(date);
        calendar.add(Calendar.SECOND, -1);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTime();
    }

    /**
     * Returns UTC midnight of the date's UTC day, as a calendar set to UTC.
     */
    static Calendar clearTime(Date currentDate) {
        Calendar calendar = Calendar.getInstance();
        TimeZone utc = TimeZone.getTimeZone("UTC");
        calendar.setTimeZone(utc);
        calendar.setTime(currentDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        return calendar;
    }

    /**
     * Returns UTC midnight of the date's local calendar day. It takes local midnight and adds the
     * default zone's offset, read at the given instant. In UTC+5, local midnight is 19:00 UTC of
     * the day before, and adding 5 hours gives 00:00 UTC of the local date.
     */
    static Date offsetTimezone(Date date) {
        //!- Setup date
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTime(date);
        calendarDate.set(Calendar.HOUR_OF_DAY, 0);
        calendarDate.clear(Calendar.MINUTE);
        calendarDate.clear(Calendar.SECOND);
        calendarDate.clear(Calendar.MILLISECOND);

        //!- Get and adjust offset
        TimeZone timezone = TimeZone.getDefault();
        int offsetInMilli = timezone.getOffset(date.getTime());
        boolean isNegative = false;
        if(offsetInMilli < 0) {
            isNegative = true;
        }

        // The offset is split into whole hours and leftover minutes and signed again below.
        // -16200000 ms gives -4 hours and -30 minutes.
        int hoursToAdjust = Math.abs((offsetInMilli / (1000 * 60 * 60)));
        int minutesToAdjust = Math.abs((offsetInMilli / (1000 * 60)) % 60);

        /*
        * Shift local midnight by the zone offset:
        * an offset of 18000000 (+5 hrs) adds 5 hrs,
        * an offset of 27000000 (+7:30 hrs) adds 7:30 hrs,
        * a negative offset subtracts.
        * */
        hoursToAdjust = isNegative ? -hoursToAdjust : hoursToAdjust;
        minutesToAdjust = isNegative ? -minutesToAdjust : minutesToAdjust;

        calendarDate.add(Calendar.HOUR, hoursToAdjust);
        calendarDate.add(Calendar.MINUTE, minutesToAdjust);

        Log.d("EndDate", "Hrs: " + hoursToAdjust + " min: " + minutesToAdjust + " offsetInMilli: " + offsetInMilli);
        return calendarDate.getTime();
    }

    /**
     * Same instant in a UTC calendar, so field reads and changes use UTC days.
     */
    static Calendar toUtc(Date currentDate) {
        Calendar calendar = Calendar.getInstance();
        TimeZone utc = TimeZone.getTimeZone("UTC");
        calendar.setTimeZone(utc);
        calendar.setTime(currentDate);
        return calendar;
    }

    /**
     * The returned Date is the same instant as the input; only the calendar's zone differs, and a
     * Date does not keep a zone.
     */
    static Date toLocal(Date currentDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTime(currentDate);
        return calendar.getTime();
    }

    // returns an integer indicating how many more months ahead is the SELECTED END DATE over the 'start date'
    private int getMonthDifference() {
        // Uses default-zone calendars and ignores days: the result is 12 times the year difference
        // plus the month difference. A start in November and an end in the next July give 12 - 4 =
        // 8.
        Calendar selected = new GregorianCalendar();
        selected.setTime(startDateInUtc);

        Calendar end = new GregorianCalendar();
        end.setTime(endDateInUtc);

        int countMonthBetweenSelectedAndendDate = (end.get(Calendar.YEAR) - selected.get(Calendar.YEAR)) *  12 + (end.get(Calendar.MONTH) - selected.get(Calendar.MONTH));
        return countMonthBetweenSelectedAndendDate;
    }
}
