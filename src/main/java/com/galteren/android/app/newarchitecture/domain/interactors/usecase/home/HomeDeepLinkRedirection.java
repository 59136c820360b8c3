/*
 * Turns a pending deep link, stored in the user session repository, into a single navigation call
 * on the home view, using repository lookups where the target depends on the user's data. start()
 * reads and clears the link, shows the redirection view and branches on the link type. Each branch
 * either calls the view directly or runs an Rx chain: work runs on the IO scheduler and view calls
 * run on the post-execution scheduler. Every path schedules a timer that hides the redirection
 * view again, and setHomeView must be called before start() because each branch uses the view.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeDeepLinkRedirectionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NotificationBadgeUseCase;
import com.galteren.android.app.newarchitecture.domain.util.SkypeUtil;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.MyWordsDeepLink;
import com.galteren.android.core.newarchitecture.data.entity.TutorSessionEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DeepLink;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LessonEligibility;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Stateless apart from the injected collaborators, the view and a shared placeholder session; each
 * start() call reads the current deep link afresh.
 */
public class HomeDeepLinkRedirection implements HomeDeepLinkRedirectionUseCase {
    UserSessionRepository userSessionRepository;
    ContentRepository contentRepository;
    ProgressRepository progressRepository;
    ClassRepository classRepository;
    TutorRepository tutorRepository;
    SkypeUtil skypeUtil;
    Tracking tracking;
    ThreadExecutorProvider threadExecutorProvider;
    PostExecutionThread postExecutionThread;
    NotificationBadgeUseCase notificationBadge;

    HomeContract.View view;
    /**
     * Upper bound in seconds for showing the redirection view, used when start() dispatches a link
     * so the view is hidden even if no branch ends it sooner.
     */
    private int LOADING_TIME_DURATION_LIMIT_SEC = 15;
    /**
     * Shared placeholder returned in place of a session when a lookup fails or finds nothing;
     * subscribers test it with isEmpty() rather than null.
     */
    private TutorSession emptyTutorSession = new TutorSessionEntity(0);

    @Inject
    public HomeDeepLinkRedirection(UserSessionRepository userSessionRepository, ContentRepository contentRepository,
                                   ProgressRepository progressRepository, ClassRepository classRepository,
                                   TutorRepository tutorRepository, SkypeUtil skypeUtil, Tracking tracking,
                                   ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread,
                                   NotificationBadgeUseCase notificationBadge) {
        this.userSessionRepository = userSessionRepository;
        this.contentRepository = contentRepository;
        this.progressRepository = progressRepository;
        this.classRepository = classRepository;
        this.tutorRepository = tutorRepository;
        this.skypeUtil = skypeUtil;
        this.tracking = tracking;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.notificationBadge = notificationBadge;
    }
    /**
     * Must be called before start(), since start() and every async callback dereference this view
     * without a null check.
     */
    @Override
    public void setHomeView(HomeContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // A null link means there is nothing to redirect, and start() then leaves the view
        // untouched.
        DeepLink.Link deepLink = userSessionRepository.getDeepLink();
        if (deepLink != null) {
            view.setRedirectionViewVisibility(true);
            // Starts the 15-second safety timer; branches that finish early add a second 2-second
            // timer, and whichever fires first hides the view. For a course detail link the view
            // is hidden after 2 s, then set hidden again at 15 s.
            removeLoadingViewAfterN(LOADING_TIME_DURATION_LIMIT_SEC);

            // Clears the stored link before dispatching, so the same redirect is not replayed by a
            // later start() call.
            userSessionRepository.setDeepLink(null);
            // Each case casts the link to the subclass for its type code, so a link's type code
            // and its runtime class must match or the cast throws.
            switch (deepLink.getType()) {
                case 0: // video player
                    DeepLink.VideoPlayerLink videoPlayerLink = (DeepLink.VideoPlayerLink) deepLink;
                    // When the dialog-of-the-day flag is set, the player opens only after the
                    // daily dialogs have been loaded; otherwise it opens at once with the link's
                    // ids.
                    if (videoPlayerLink.isLoadDialogOfTheDays()) loadDialogOfTheDays(videoPlayerLink);
                    else view.navigateToVideoPlayer(videoPlayerLink.getDialogId(), videoPlayerLink.getCourseId());
                    break;
                case 1: // course detail
                    DeepLink.CourseDetailLink courseDetailLink = (DeepLink.CourseDetailLink) deepLink;
                    deepLinkRedirectionFinished();
                    view.showCourseDetailScreen(null , courseDetailLink.getCourseId());
                    break;
                case 5: // skype
                    deepLinkRedirectionFinished();
                    DeepLink.SkypeLink skypeLink = (DeepLink.SkypeLink) deepLink;
                    // With the app installed it opens the tutor's contact when the link carries an
                    // id, or the app alone otherwise; without it, the store page is shown.
                    if (skypeUtil.isInstalled()) {
                        if (skypeLink.getTutorSkypeId() != null)
                            skypeUtil.show(skypeLink.getTutorSkypeId());
                        else
                            skypeUtil.show();
                    } else skypeUtil.showSkypeGooglePlayPage();
                    break;
                case 3: // tutor session
                    DeepLink.TutorSessionLink tutorSessionLink = (DeepLink.TutorSessionLink) deepLink;
                    showScreenBasedOnSessionId(tutorSessionLink.getSessionId());
                    break;
                case 4: // scheduler
                    DeepLink.ScheduleSessionScreenLink scheduleSessionScreenLink = (DeepLink.ScheduleSessionScreenLink) deepLink;
                    // A level-test type goes through the latest-LT-session path with the
                    // level-test fallback enabled; any other type, including null, goes through
                    // the lesson scheduler logic.
                    if (scheduleSessionScreenLink.getSessionType() == EcConstants.SessionType.LT) showLtSessionScreen(true);
                    else showLessonSchedulerScreen(scheduleSessionScreenLink.getSessionType());
                    break;
                case 2: // screen
                    DeepLink.ScreenLink screenLink = (DeepLink.ScreenLink) deepLink;
                    // Screen links carry a second code selecting the target screen; codes not
                    // listed here only end the redirection.
                    switch (screenLink.getScreen()){
                        case 4: // lessons
                            showMyLessonList();
                            break;
                        case 1: // level test scheduler
                            view.navigateToLevelTestScheduler(null, null, null);
                            break;
                        case 2: // courses
                            redirectToMyCoursesOrCourseDetailScreen();
                            break;
                        case 3: // class home
                            // The class id may be null, in which case redirectToClassHome opens
                            // the class home without a specific class.
                            redirectToClassHome(((DeepLink.ClassHomeScreenLink) deepLink).getClassId());
                            break;
                        case 5: // my words
                            // Casts the screen link itself to the my-words link type to read its
                            // default tab.
                            MyWordsDeepLink myWordsDeepLink = (MyWordsDeepLink) screenLink;
                            view.showMyWordsScreen(myWordsDeepLink.getDefaultTab());
                            break;
                        case 7: // classroom
                            DeepLink.ClassroomScreenLink classroomScreenLink = (DeepLink.ClassroomScreenLink) deepLink;
                            view.navigateClassroom(classroomScreenLink.getSessionId(), classroomScreenLink.getDialogId());
                            break;
                        case 0: // my english
                            deepLinkRedirectionFinished();
                            view.showMyEnglishScreen();
                            break;
                        default:
                            deepLinkRedirectionFinished();
                    }
                    break;
                default:
                    deepLinkRedirectionFinished();
            }
        }
    }

    /**
     * Hides the redirection view after a short 2-second delay, so the screen the branch just
     * requested has time to appear first.
     */
    private void deepLinkRedirectionFinished(){
        removeLoadingViewAfterN(2);
    }


    /**
     * Observable.timer emits once after the delay on RxJava's computation scheduler; observeOn
     * moves the hide call to the post-execution thread. The subscription is not kept, so it cannot
     * be cancelled once started.
     */
    private void removeLoadingViewAfterN(int seconds){
        Observable.timer(seconds, TimeUnit.SECONDS)
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(l -> view.setRedirectionViewVisibility(false), e->{
                    // An error still hides the view so the user is not left on the redirection
                    // view.
                    e.printStackTrace();
                    view.setRedirectionViewVisibility(false);
                });
    }

    @Override
    public void clear() {

    }

    /**
     * onErrorComplete turns a load failure into completion, so the player opens whether or not the
     * daily dialogs loaded; the error callback is therefore only reached by failures after that
     * operator.
     */
    private void loadDialogOfTheDays(DeepLink.VideoPlayerLink link) {
        contentRepository.loadDialogsOfTheDay()
                .onErrorComplete()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> view.navigateToVideoPlayer(link.getDialogId(), link.getCourseId()), (e) ->
                    {
                        e.printStackTrace();
                        deepLinkRedirectionFinished();
                    }
                );
    }

    /**
     * Both branches fetch the account's classes; with no id the class home opens only if any class
     * exists, and with an id it opens only for a class whose id matches.
     */
    private void redirectToClassHome(Long classId) {
        // Assumes a signed-in account, since getCurrentUserAccount() is dereferenced directly.
        long accountId = userSessionRepository.getCurrentUserAccount().getAccountId();
        if (classId == null) {
            // toList() collects all classes into one list, so the subscriber decides once on the
            // whole set: an empty list ends the redirection instead of opening an empty class
            // home.
            classRepository.getClasses(accountId).toList().toObservable()
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(classes -> {
                        if (classes == null || classes.isEmpty()) {
                            deepLinkRedirectionFinished();
                        } else {
                            view.showClassHome(null);
                        }
                    }, e -> {
                        deepLinkRedirectionFinished();
                        Log.w("HomeDeepLinkRedirection", "Unable to pre fetch classes", e);
                    });
        } else {
            // class groups are only fetched for their side effect; a 404 means there are none
            Observable.merge(
                    classRepository.getClasses(accountId).toList().toObservable(),
                    classRepository.getClassGroup(accountId).toList().toObservable()
                        .onErrorReturn(e -> {
                            // A 404 on the class-group call, either direct or wrapped as the
                            // cause, is mapped to an empty list so the class lookup still goes
                            // ahead; the group result is then swapped for an empty stream and adds
                            // no items to the merge.
                            if ((e instanceof EcException) && ((EcException) e).getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
                                return Collections.emptyList();
                            }
                            if ((e.getCause() instanceof EcException) && ((EcException) e.getCause()).getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
                                return Collections.emptyList();
                            }
                            // Any other group error is rethrown so the merge fails and the error
                            // callback ends the redirection.
                            throw Exceptions.propagate(e);
                        })
                        .flatMap(classGroups -> Observable.empty()))
                    .flatMapIterable(classes -> classes)
                    .filter(clazz -> clazz.getId() == classId.longValue())
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(clazz-> {
                        // Runs once per class whose id equals classId; if no class matches, the
                        // chain completes without calling the view and only the 15-second timer
                        // hides the redirection view.
                        view.showClassHome(clazz.getId());
                    }, e -> {
                        deepLinkRedirectionFinished();
                        Log.w("HomeDeepLinkRedirection", "Unable to pre fetch classes", e);
                    });
        }
    }

    /**
     * Opens the screen for the user's latest level-test session. The flag decides whether a
     * missing session opens the level-test scheduler: it is true for the scheduler deep link and
     * false when reached from the lessons list.
     */
    private void showLtSessionScreen(boolean allowLevelTestFallback) {
        // lastElement keeps only the final emission; if the source completes empty, neither
        // callback runs.
        tutorRepository.getLatestLTSession(false).lastElement()
                .observeOn(postExecutionThread.getScheduler())
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(session -> {
                    if (session == null || session.isEmpty()) {
                        deepLinkRedirectionFinished();
                    } else {
                        showScreenBasedOnSessionId(session.getSessionId());
                    }
                }, e->{
                    e.printStackTrace();
                    // Only an EcException with the no-sessions-found code, and only with the
                    // fallback enabled, opens the level-test scheduler; every other error ends the
                    // redirection.
                    if (e instanceof EcException
                            && allowLevelTestFallback
                            && ((EcException) e).getCode() == EcException.Code.HTTP_404_NOSESSIONSFOUND) {
                        view.navigateToLevelTestScheduler(null, null, "");
                    } else {
                        deepLinkRedirectionFinished();
                    }
                });
    }

    /**
     * The eligibility check is blocking, so fromCallable runs it on the IO scheduler. An
     * ineligible user is sent to the lessons list logic instead of the scheduler.
     */
    private void launchLessonScheduler(EcConstants.SessionType sessionType) {
        Observable.fromCallable(() -> isEligible(sessionType))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(eligible -> {
                    if (!eligible) {
                        showMyLessonList();
                        return;
                    }
                    view.navigateToLessonScheduler(sessionType);
                }, e -> {
                    Log.w("HomeDeepLinkRedirection", "Unable to check lesson eligibility.", e);
                    deepLinkRedirectionFinished();
                });
    }

    /**
     * Premium-or-better accounts get the lessons list; null or other accounts go to the latest
     * level-test session with the scheduler fallback disabled.
     */
    private void showMyLessonList() {
        Account currentUserAccount = userSessionRepository.getCurrentUserAccount();
        // blockingSingle waits on the calling thread, which here is either the caller of start()
        // or the post-execution thread inside a callback.
        if (currentUserAccount != null && currentUserAccount.isFeaturePremiumOrBetter().blockingSingle()) {
            view.navigateToMyLessonsList();
        } else {
            showLtSessionScreen(false);
        }
    }

    /**
     * With a type, the latest session of that type decides the screen; with null, the GL scheduler
     * opens if the user is eligible for any of four types.
     */
    private void showLessonSchedulerScreen(EcConstants.SessionType sessionType) {
        if (sessionType != null) {
            // Requests sessions of the single given type with no status or dialog filter; the
            // subscriber only reads the first entry.
            tutorRepository.getLatestSessions(
                    EnumSet.of(sessionType), null, null, 0, 1)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(list -> {
                        // A found session is routed by its status; an empty list falls back to the
                        // eligibility check for the same type.
                        if (!list.isEmpty()) {
                            redirectLessonSchedulerSession(list.get(0));
                        } else {
                            launchLessonScheduler(sessionType);
                        }
                    }, e -> {
                        Log.w("HomeDeepLinkRedirection", "An error occurred while trying to " +
                                "retrieve latest "  + sessionType + " session.", e);
                        // A no-sessions-found error is treated like an empty list, while other
                        // errors end the redirection.
                        if (e instanceof EcException &&
                                ((EcException) e).getCode() == EcException.Code.HTTP_404_NOSESSIONSFOUND) {
                            launchLessonScheduler(sessionType);
                        } else {
                            deepLinkRedirectionFinished();
                        }
                    });
        } else {
            // hasEligible checks GL, OT, LUT then LT and stops at the first eligible one. If GL is
            // ineligible and OT eligible, it returns true after two checks.
            Observable.fromCallable(() -> hasEligible(Arrays.asList(EcConstants.SessionType.GL, EcConstants.SessionType.OT,
                    EcConstants.SessionType.LUT, EcConstants.SessionType.LT)))
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(eligible -> {
                        if (eligible) {
                            // Opens the GL scheduler even when the eligible type found above was
                            // not GL.
                            view.navigateToLessonScheduler(EcConstants.SessionType.GL);
                        } else {
                            showMyLessonList();
                        }
                    }, e -> {
                        Log.w("HomeDeepLinkRedirection", "Unable to check lesson eligibility.", e);
                        deepLinkRedirectionFinished();
                    });
        }
    }

    /**
     * Blocks until the repository's first eligibility value arrives, so it must not run on the
     * post-execution thread; an empty eligibility result counts as not eligible.
     */
    private boolean isEligible(EcConstants.SessionType sessionType) {
        LessonEligibility lessonEligibility = tutorRepository.getUserLessonEligibility(sessionType)
                .blockingFirst();
        return !lessonEligibility.isEmpty() && lessonEligibility.isEligible();
    }

    private boolean hasEligible(List<EcConstants.SessionType> sessionTypes) {
        // Short-circuits on the first eligible type; an empty list returns false.
        for (EcConstants.SessionType type : sessionTypes) {
            if (isEligible(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the latest session's status to a destination: upcoming sessions open their detail, a
     * pending report opens the lessons list, and finished sessions open a new scheduler of the
     * same type.
     */
    private void redirectLessonSchedulerSession(TutorSession session) {
        // Session status comes as an int and is converted through fromInt before the switch;
        // statuses not listed only end the redirection.
        EcConstants.SessionStatus sessionStatus = EcConstants.SessionStatus.fromInt(session.getStatus());
        switch (sessionStatus) {
            case SCHEDULED:
            case RESCHEDULED:
                view.navigateToLessonDetail(session.getSessionType(), session.getSessionId());
                break;
            case REPORT_PENDING:
                view.navigateToMyLessonsList();
                break;
            case CANCELLED:
            case MISSED:
            case COMPLETED:
                view.navigateToLessonScheduler(EcConstants.SessionType.parseSessionType(session.getSessionType()));
                break;
            default:
                deepLinkRedirectionFinished();
        }
    }

    /**
     * Opens course detail only when the user has access to exactly one course and it can be
     * loaded; otherwise the my-courses list opens.
     */
    private void redirectToMyCoursesOrCourseDetailScreen() {
        progressRepository.searchUserCourseAccess(LevelGroup.ALL, null, 0, 2, 6)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(coursesIds -> {
                // The checks together mean size is exactly 1; for example two course ids skip to
                // the my-courses screen.
                if (coursesIds != null && !coursesIds.isEmpty() && coursesIds.size() <= 1) {
                    // The course is fetched in the account's site language only to confirm it
                    // exists; a null or empty course ends the redirection without any navigation.
                    contentRepository.getCourseById(coursesIds.get(0), userSessionRepository.getCurrentUserAccount().getSiteLanguage())
                            .subscribeOn(threadExecutorProvider.ioScheduler())
                            .observeOn(postExecutionThread.getScheduler())
                            .subscribe(course -> {
                                // The 2-second hide is scheduled before the emptiness check, so it
                                // runs on both outcomes.
                                deepLinkRedirectionFinished();
                                if (course == null || course.isEmpty()) {
                                    return;
                                }
                                view.showCourseDetailScreen(false, coursesIds.get(0));
                            }, e -> {
                                deepLinkRedirectionFinished();
                                e.printStackTrace();
                            });
                } else {
                    deepLinkRedirectionFinished();
                    view.navigateToMyCoursesScreen();
                }
                }, e -> {
                    deepLinkRedirectionFinished();
                    e.printStackTrace();
                });
    }

    /**
     * Loads the session for a tutor-session deep link and routes it by status; a missing session
     * sends the user to the my-english screen.
     */
    private void showScreenBasedOnSessionId(long sessionId) {
        getSessionById(sessionId).subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(session -> {
                    // getSessionById replaces errors with the shared placeholder, so a failed
                    // lookup also takes this branch.
                    if (session == null || session.isEmpty()) {
                        deepLinkRedirectionFinished();
                        view.showMyEnglishScreen();
                        return;
                    }
                    showScreenBasedOnSession(session);
                }, e -> {
                    deepLinkRedirectionFinished();
                    e.printStackTrace();
                });
    }


    /**
     * Wraps the repository lookup as a Maybe that emits the last loaded session, starting the GL
     * cache lookup as a side effect and turning any error into the placeholder session.
     */
    private Maybe<TutorSession> getSessionById(long sessionId) {
        return tutorRepository.getSessionById(sessionId)
                .map(tutorSession -> {
                    // For GL sessions it also starts the latest-GL lookup for the same dialog;
                    // that request runs on its own and does not delay the result.
                    if (tutorSession.getSessionType().equalsIgnoreCase("GL")) cacheLatestGlSession(tutorSession);
                    return tutorSession;
                })
                .onErrorReturn(e->{
                    e.printStackTrace();
                    return emptyTutorSession;
                })
                .lastElement();
    }

    /**
     * Fire-and-forget request for the latest GL session of the session's dialog in completed,
     * report-pending or scheduled state; the returned list is discarded and only errors are
     * logged.
     */
    private void cacheLatestGlSession(TutorSession session) {
        tutorRepository.getLatestSessions(EnumSet.of(EcConstants.SessionType.GL),
                EnumSet.of(EcConstants.SessionStatus.COMPLETED,
                        EcConstants.SessionStatus.REPORT_PENDING,
                        EcConstants.SessionStatus.SCHEDULED),
                session.getDialogGoLive(), 0, 1)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(list -> {}, e ->
                        Log.w("HomeDeepLinkRedirection", "An error occurred while trying " +
                                "to cache latest GL session.", e));
    }

    /**
     * Entry point for a first pass, with the new-session check still to be done.
     */
    private void showScreenBasedOnSession(TutorSession tutorSession){
        showScreenBasedOnSession(tutorSession, false);
    }

    /**
     * Routes one session by status. isToCheckNewSession is false on the first pass; a cancelled or
     * missed GL session then looks up a newer GL session and re-enters with true, so the lookup
     * happens at most once.
     */
    private void showScreenBasedOnSession(TutorSession tutorSession, boolean isToCheckNewSession) {
        final long sessionId = tutorSession.getSessionId();
        final long tutorId = tutorSession.getTutorAccountId();
        final String sessionType = tutorSession.getSessionType();

        // The status int is converted through fromInt; statuses without a case only end the
        // redirection.
        EcConstants.SessionStatus status = EcConstants.SessionStatus.fromInt(tutorSession.getStatus());
        switch (status) {
            case SCHEDULED:
            case RESCHEDULED:
                // Only the four known types open lesson detail; other types make no view call, and
                // the 15-second timer hides the redirection view.
                if (sessionType.equalsIgnoreCase("LT") ||
                        sessionType.equalsIgnoreCase("GL") ||
                        sessionType.equalsIgnoreCase("LUT") ||
                        sessionType.equalsIgnoreCase("OT")) {
                    view.navigateToLessonDetail(sessionType, sessionId);
                }
                break;
            case REPORT_PENDING:
                view.navigateToLessonReportPending(tutorSession);
                break;
            case CANCELLED:
            case MISSED:
                // Each cancelled or missed type records a scheduler metric and opens that type's
                // scheduler; GL first checks whether a newer session already exists.
                if (sessionType.equalsIgnoreCase("GL")) {
                    tracking.recordSchedulerMetric(EcConstants.SessionType.GL, true);
                    // On the second pass the GL scheduler opens for the cancelled session's
                    // dialog.
                    if (isToCheckNewSession) {
                        view.navigateToGoLiveScheduler(sessionId, tutorSession.getDialogGoLive(), null);
                    } else {
                        // First pass: the lookup below picks either a newer session or this one
                        // and calls back here with the flag set.
                        redirectOnCorrectScreenBasedOnNewSession(tutorSession, tutorSession.getDialogGoLive());
                    }
                } else if (sessionType.equalsIgnoreCase("LT")) {
                    view.navigateToLevelTestScheduler(sessionId, null,null);
                    tracking.recordSchedulerMetric(EcConstants.SessionType.LT, true);
                } else if (sessionType.equalsIgnoreCase("LUT") ||
                        sessionType.equalsIgnoreCase("OT")) {
                    tracking.recordSchedulerMetric(EcConstants.SessionType.parseSessionType(sessionType), true);
                    view.navigateToLUTOrOTScheduler(
                            EcConstants.SessionType.parseSessionType(tutorSession.getSessionType()),
                            sessionId,
                            tutorId);
                }
                break;
            // For a completed session it marks notification badges as seen, starts loading the
            // report without waiting for it, records the metric and opens the report screen.
            case COMPLETED:
                notificationBadge.updateAllAsSeen();
                // The report result is discarded and only errors are logged, so navigation does
                // not wait for this request.
                tutorRepository.getReport(tutorSession.getReportId())
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .subscribe(ignored -> {}, e ->
                                Log.w("HomeDeepLinkRedirection", "Unable to preload report for " + tutorSession.getSessionId(), e));
                tracking.recordShowReportMetric(
                        EcConstants.SessionType.parseSessionType(tutorSession.getSessionType()), true);
                view.navigateToLessonReport(tutorSession);
                break;
            // Unhandled statuses end the redirection with no navigation.
            default:
                deepLinkRedirectionFinished();
        }
    }

    /**
     * Looks for the newest GL session in completed, report-pending or scheduled state for the same
     * dialog and routes it; if none is found, the original cancelled session is routed instead.
     */
    private void redirectOnCorrectScreenBasedOnNewSession(TutorSession tutorSession, Long dialogGoLive) {
        // Requests sessions with the fixed GL type and status filter for the given dialog;
        // lastElement keeps the final list emitted.
        tutorRepository.getLatestSessions(EnumSet.of(EcConstants.SessionType.GL),
            EnumSet.of(EcConstants.SessionStatus.COMPLETED,
                    EcConstants.SessionStatus.REPORT_PENDING,
                    EcConstants.SessionStatus.SCHEDULED),
            dialogGoLive, 0, 1)
        .lastElement()
        .toObservable()
        .map(list -> {
            // Takes the first entry of that list, or the placeholder when the list is null or
            // empty.
            if (list != null && !list.isEmpty()) return list.get(0);
            else return emptyTutorSession;
        })
        .onErrorReturn((e)->{
            // Lookup errors also yield the placeholder, so the subscriber falls back to the
            // original session instead of failing.
            return emptyTutorSession;
        })
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(session -> {
            if (session != null && !session.isEmpty()) {
                // A newer session exists, for example a scheduled one, which then opens its lesson
                // detail because the flag is true.
                showScreenBasedOnSession(session, true);
            } else {
                // No newer session, so the original is routed again with the flag set, which opens
                // the GL scheduler for its dialog.
                showScreenBasedOnSession(tutorSession, true);
            }
        }, e -> {
            e.printStackTrace();
            deepLinkRedirectionFinished();
        });
    }
}
