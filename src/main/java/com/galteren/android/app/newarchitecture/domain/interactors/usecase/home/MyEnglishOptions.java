/*
 * Builds the ordered list of option entries for a My English screen and streams it through RxJava.
 * getOptions merges one source per entry (lessons, words, videos, courses, classes), and each
 * source is subscribed on the computation scheduler. Every item that arrives is stored by id in
 * optionItemMap, and the whole list is rebuilt in a fixed id order and then debounced. The lessons
 * entry is the involved one: a chain of account feature checks decides whether to fetch recent
 * tutor sessions, which are then reordered, counted and turned into a sub label and a level-test
 * flag. optionItemMap outlives a single getOptions call, so the words, videos and courses sources
 * reuse items cached by an earlier call.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyEnglishOptionsUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityUseCase;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialContract;
import com.galteren.android.app.util.TutorSessionTextUtils;
import com.galteren.android.core.newarchitecture.data.entity.TutorSessionEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MyEnglishOptions implements MyEnglishOptionsUseCase {
    
    /**
     * Number of sessions asked for in each tutor-session query in getMyLessonOptionItem. A reply
     * of exactly this many sessions, none of them displayable, triggers the second,
     * status-filtered query.
     */
    private static int SESSION_SIZE = 10;
    /**
     * Latest item per option id. Each getOptions call clears it only after its sources are
     * assembled, so the cached lookups in getMyWordsOptionItem, getMyVideosOptionItem and
     * getMyCoursesOptionItem still see items from the previous call.
     */
    Map<Integer, MyEnglishInitialContract.OptionItem> optionItemMap = new HashMap<>();
    /**
     * Last list accepted by hasNew. Because it starts empty, the first non-empty list counts as
     * new.
     */
    private List<MyEnglishInitialContract.OptionItem> lastOptionItemsEmitted = Collections.emptyList();
    /**
     * Returned in place of the latest LT session when that query fails, so the gate chain in
     * getMyLessonOptionItem keeps going instead of ending with an error.
     */
    private TutorSession emptyTutorSession = new TutorSessionEntity(0);
    /**
     * The injected Activity. It is used to read string resources and to format schedule dates.
     */
    Context context;
    UserSessionRepository userSessionRepository;
    PreferenceRepository preferenceRepository;
    TutorRepository tutorRepository;
    ClassRepository classRepository;
    QuizRepository quizRepository;
    ThreadExecutorProvider threadExecutorProvider;
    Tracking tracking;
    FeatureKnobUseCase featureKnobUseCase;
    /**
     * Set by method injection rather than by the constructor. The filter step of
     * getMyLessonOptionItem calls it, so it has to be in place before that stream runs.
     */
    private LessonEligibilityUseCase lessonEligibilityUseCase;

    /**
     * Only stores its dependencies; no query runs until getOptions is called.
     */
    @Inject
    public MyEnglishOptions(Activity context,
                            UserSessionRepository userSessionRepository,
                            PreferenceRepository preferenceRepository,
                            TutorRepository tutorRepository,
                            ClassRepository classRepository,
                            QuizRepository quizRepository,
                            FeatureKnobUseCase featureKnobUseCase,
                            ThreadExecutorProvider threadExecutorProvider,
                            Tracking tracking) {
        this.context = context;
        this.userSessionRepository = userSessionRepository;
        this.preferenceRepository = preferenceRepository;
        this.tutorRepository = tutorRepository;
        this.classRepository = classRepository;
        this.quizRepository = quizRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.tracking = tracking;
        this.featureKnobUseCase = featureKnobUseCase;
    }

    @Inject
    protected void injectLessonEligibilityUseCase(LessonEligibilityUseCase lessonEligibilityUseCase) {
        this.lessonEligibilityUseCase = lessonEligibilityUseCase;
    }

    /**
     * Each emission is the full, ordered list of items received so far. Example: with words
     * hidden, if lessons, videos and courses all arrive within 500 ms of each other, one list of
     * ids 0, 1 and 2 is emitted rather than three growing lists. The last list is still delivered
     * when every source completes. Sources that complete empty (no courses, no classes, lessons
     * rejected by the filter) simply leave their id out.
     */
    @Override
    public Observable<List<MyEnglishInitialContract.OptionItem>> getOptions() {
        List<Observable<MyEnglishInitialContract.OptionItem>> queries = new ArrayList<>();
        queries.add(getMyLessonOptionItem().subscribeOn(threadExecutorProvider.computationScheduler()));
        // When the feature knob hides words, this source is never added, so id 6 cannot reach the
        // freshly cleared map.
        if (!featureKnobUseCase.hideMyWords()) {
            queries.add(getMyWordsOptionItem().subscribeOn(threadExecutorProvider.computationScheduler()));
        }
        queries.add(getMyVideosOptionItem().subscribeOn(threadExecutorProvider.computationScheduler()));
        queries.add(getMyCoursesOptionItem().subscribeOn(threadExecutorProvider.computationScheduler()));
        queries.add(getMyClassesOptionItem().subscribeOn(threadExecutorProvider.computationScheduler()));

        Observable<MyEnglishInitialContract.OptionItem> source = Observable.merge(queries);

        // This runs after the sources above have already read any cached items. Clearing here
        // means a source that now emits nothing does not reappear in the new lists.
        optionItemMap.clear();

        return source.map(new Function<MyEnglishInitialContract.OptionItem, List<MyEnglishInitialContract.OptionItem>>() {
                    @Override
                    public List<MyEnglishInitialContract.OptionItem> apply(MyEnglishInitialContract.OptionItem optionItem) throws Exception {
                        // merge serializes emissions from the concurrent sources, so within one
                        // subscription each put and the rebuild that follows it run one at a time.
                        optionItemMap.put(optionItem.getId(), optionItem);
                        return createOptionItemList(optionItemMap);
                    }
                })
                .debounce(500, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns true and records the list when it is the first non-empty list, or when it holds an
     * item with no match in the recorded list. Items that were removed don't count: [0, 1] after
     * [0, 1, 2] returns false and keeps the old list. The lock on this also covers the reads in
     * isInLastEmitted.
     */
    private boolean hasNew(List<MyEnglishInitialContract.OptionItem> optionItemList){
        synchronized (this){
            if(!optionItemList.isEmpty() && this.lastOptionItemsEmitted.isEmpty()){
                this.lastOptionItemsEmitted = optionItemList;
                return true;
            }

            for (MyEnglishInitialContract.OptionItem item : optionItemList){
                if(!isInLastEmitted(item)){
                    this.lastOptionItemsEmitted = optionItemList;
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Only the first recorded entry with the same id is checked. For id 0, the lessons item whose
     * sub label depends on the latest session, a match also needs equal sub label and label. Every
     * other id matches on id alone.
     */
    private boolean isInLastEmitted(MyEnglishInitialContract.OptionItem optionItem){
        for (MyEnglishInitialContract.OptionItem i : lastOptionItemsEmitted){
            if(i.getId() == optionItem.getId()){
                if(i.getId() == 0){
                    return i.getSubLabel().equals(optionItem.getSubLabel())
                            && i.getLabel().equals(optionItem.getLabel());
                }
                else {
                    return true;
                }
            }
        }
        
        return false;
    }

    /**
     * Places items in the fixed id order 0, 6, 1, 2, 3, 4, 5 and skips absent ids. For example, a
     * map holding 5, 0 and 1 gives [0, 1, 5]. This class produces only ids 0, 1, 2, 5 and 6, but
     * ids 3 and 4 are placed if present.
     */
    private List<MyEnglishInitialContract.OptionItem> createOptionItemList(Map<Integer, MyEnglishInitialContract.OptionItem> optionItemMap) {
        List<MyEnglishInitialContract.OptionItem> list = new ArrayList<>();

        if (optionItemMap.containsKey(0)) {
            list.add(optionItemMap.get(0));
        }
        if (optionItemMap.containsKey(6)) {
            list.add(optionItemMap.get(6));
        }
        if (optionItemMap.containsKey(1)) {
            list.add(optionItemMap.get(1));
        }
        if (optionItemMap.containsKey(2)) {
            list.add(optionItemMap.get(2));
        }
        if (optionItemMap.containsKey(3)) {
            list.add(optionItemMap.get(3));
        }
        if (optionItemMap.containsKey(4)) {
            list.add(optionItemMap.get(4));
        }
        if (optionItemMap.containsKey(5)){
            list.add(optionItemMap.get(5));
        }
        return list;
    }

    /**
     * Emits at most one lessons item (id 0), or completes empty. Each of three gate steps passes
     * true straight through and otherwise runs the next check. The first check is level test
     * enabled, or a latest LT session whose status is neither 3 nor 1. The second is go-live
     * enabled, for premium-or-better accounts only. The third is whether the account has a go-live
     * lesson. Only a final true fetches sessions.
     */
    private Observable<MyEnglishInitialContract.OptionItem> getMyLessonOptionItem() {
        // The account is read once, when the stream is assembled. Every step reuses it, including
        // the blocking calls inside the operators.
        final Account currentAccount = userSessionRepository.getCurrentUserAccount();

        return currentAccount.isFeatureLevelTestEnabled()
                .flatMap(isFeatureLevelTestEnabled -> {
                    if (isFeatureLevelTestEnabled) {
                        return Observable.just(isFeatureLevelTestEnabled);
                    }
                    // A failed load becomes emptyTutorSession, so the status check below runs on
                    // it instead of the stream failing.
                    return tutorRepository.getLatestLTSession()
                            .onErrorReturn(throwable -> emptyTutorSession)
                            .map(lastSession -> {
                                if (lastSession == null || lastSession.isEmpty()) {
                                    return false;
                                }
                                return lastSession.getStatus().intValue() != 3
                                        && lastSession.getStatus().intValue() != 1;
                            }).subscribeOn(threadExecutorProvider.ioScheduler());
                })
                .flatMap(isFeatureLevelTestEnabled -> {
                    if (isFeatureLevelTestEnabled) {
                        return Observable.just(isFeatureLevelTestEnabled);
                    }
                    // blockingSingle holds the thread that delivered the previous result until the
                    // premium flag arrives.
                    boolean isPremium = currentAccount.isFeaturePremiumOrBetter().blockingSingle();
                    if (isPremium) {
                        return currentAccount.isFeatureGoLiveEnabled();
                    } else {
                        return Observable.just(false);
                    }
                }).flatMap(isGoLiveEnabled -> {
                    if (isGoLiveEnabled) {
                        return Observable.just(isGoLiveEnabled);
                    }
                    return currentAccount.hasGoLiveLesson();
                }).subscribeOn(threadExecutorProvider.computationScheduler())
                .flatMap(isGoLiveEnabled -> {
                    if (isGoLiveEnabled) {
                        // First query: SESSION_SIZE recent sessions of types LT, GL, LUT and OT,
                        // with null passed for the status set.
                        return tutorRepository.getLatestSessions(
                                EnumSet.of(EcConstants.SessionType.LT,
                                        EcConstants.SessionType.GL,
                                        EcConstants.SessionType.LUT,
                                        EcConstants.SessionType.OT),
                                null,
                                null,
                                0,
                                SESSION_SIZE)
                                .flatMap(tutorSessions -> {
                                    List<TutorSession> displayableSession = getDisplayableSession(tutorSessions);
                                    // When a full batch of 10 comes back and every session is
                                    // filtered out (for example, ten lessons cancelled by the
                                    // student), the query is repeated restricted to completed,
                                    // scheduled, missed and report-pending statuses. That second
                                    // list is used as returned, without getDisplayableSession's
                                    // reordering.
                                    if (tutorSessions.size() == SESSION_SIZE && displayableSession.isEmpty()) {
                                        return tutorRepository.getLatestSessions(
                                                EnumSet.of(EcConstants.SessionType.LT,
                                                        EcConstants.SessionType.GL,
                                                        EcConstants.SessionType.LUT,
                                                        EcConstants.SessionType.OT),
                                                EnumSet.of(EcConstants.SessionStatus.COMPLETED,
                                                        EcConstants.SessionStatus.SCHEDULED,
                                                        EcConstants.SessionStatus.MISSED,
                                                        EcConstants.SessionStatus.REPORT_PENDING),
                                                null,
                                                0,
                                                SESSION_SIZE);
                                    } else {
                                        return Observable.just(displayableSession);
                                    }
                                })
                                .onErrorReturn((throwable) -> {
                                    // A failure in either query becomes an empty list, which the
                                    // map step treats as having no session.
                                    throwable.printStackTrace();
                                    return Collections.emptyList();
                                })
                                .map((List<TutorSession> list1) -> {

                                    // The raw level-test flag is fetched again, blocking, because
                                    // the boolean passed down the chain may come from the go-live
                                    // checks instead.
                                    boolean isLevelTestEnabled = currentAccount.isFeatureLevelTestEnabled().blockingSingle();

                                    Integer lessonCount = getSessionListCountExcludingLt(list1);
                                    TutorSession lastSession;
                                    // The first session in the list is the one described. With no
                                    // sessions, a new TutorSessionEntity(0) is used, so
                                    // lastSession is not null below.
                                    if (list1.size() > 0) {
                                        lastSession = list1.get(0);
                                    } else {
                                        lastSession = new TutorSessionEntity(0);
                                    }

                                    // Tracking gets the session's status, or 7 when there is no
                                    // session.
                                    if (lastSession != null && !lastSession.isEmpty()) {
                                        tracking.endMyLessonsRecord(lastSession.getStatus());
                                    } else {
                                        tracking.endMyLessonsRecord(7);
                                    }

                                    // Example: level test disabled, last session COMPLETED, and
                                    // only LT sessions in the list so lessonCount is 0, which
                                    // makes isForLevelTest true. Any non-LT session makes it
                                    // false.
                                    boolean isForLevelTest = (isLevelTestEnabled ||
                                            hasActionableFreeLessonHistory(lastSession))
                                            && lessonCount.intValue() == 0;

                                    String label = context.getString(R.string.my_lessons);
                                    String subLabelText = getLtSubLabel(isLevelTestEnabled, lastSession);

                                    // Id 0 is the id createOptionItemList puts first and the one
                                    // isInLastEmitted also compares by text.
                                    MyEnglishMyLessonOptionItem item = new MyEnglishMyLessonOptionItem(0,
                                            label,
                                            subLabelText,
                                            isForLevelTest,
                                            lessonCount);
                                    item.setLatestSession(lastSession);

                                    return item;
                                })
                                .filter((MyEnglishInitialContract.OptionItem item1) -> {
                                    // Users not eligible for a lesson, or on the AcademicPremium
                                    // plan (any letter case), keep the item only if the last
                                    // session is scheduled, completed or report-pending, or if
                                    // they have at least one non-LT session. Everyone else always
                                    // keeps it. The casts hold because the map step above always
                                    // builds a MyEnglishMyLessonOptionItem.
                                    boolean filter = false;
                                    if(!lessonEligibilityUseCase.eligibleForALesson()
                                            || "AcademicPremium".equalsIgnoreCase(featureKnobUseCase.getPlanName()) ){
                                        if(!hasActionableFreeLessonHistory(((MyEnglishMyLessonOptionItem) item1).getLatestSession())){
                                            filter = ((MyEnglishMyLessonOptionItem) item1).getLessonCount() > 0;
                                        }else{
                                            filter = true;
                                        }
                                    }else{
                                        filter = true;
                                    }
                                    return filter;
                                });
                    } else {
                        // Without go-live access the source completes with no item, so the lessons
                        // entry is absent.
                        return Observable.empty();
                    }
                });
    }

    /**
     * Emits true when a query for one session of any type in missed, completed, report-pending or
     * scheduled status returns a non-empty list; otherwise it defers to
     * hasViewableCancelledLessons. If the source emits more than one list, singleElement signals
     * an error, which onErrorReturn maps to false. If the source emits nothing, no value is
     * produced at all.
     */
    private Observable<Boolean> hasViewableLessons() {
        return tutorRepository.getLatestSessions(EnumSet.allOf(EcConstants.SessionType.class),
                EnumSet.of(EcConstants.SessionStatus.MISSED,
                        EcConstants.SessionStatus.COMPLETED,
                        EcConstants.SessionStatus.REPORT_PENDING,
                        EcConstants.SessionStatus.SCHEDULED),
                null,
                0,
                1).singleElement()
                .map(tutorSessions -> !tutorSessions.isEmpty())
                .onErrorReturn(throwable -> false)
                .toObservable()
                .map(isTrue -> isTrue)
                .flatMap(isTrue -> {
                    if (isTrue) {
                        return Observable.just(isTrue);
                    } else {
                        return hasViewableCancelledLessons();
                    }
                });

    }

    /**
     * True when any of the cancelled sessions returned for a request of 5 was cancelled for a
     * reason other than the student's own. Example: [student-initiated, other reason] gives true.
     * Query errors are logged and give false.
     */
    private Observable<Boolean> hasViewableCancelledLessons() {
        return tutorRepository.getLatestSessions(EnumSet.allOf(EcConstants.SessionType.class),
                EnumSet.of(EcConstants.SessionStatus.CANCELLED),
                null,
                0,
                5)
                .map((List<TutorSession> list) -> {
                    for (TutorSession session : list) {
                        if (session.getTransitionReasonId().intValue() != EcConstants.CancelledSessionType.STUDENT_INITIATED.getValue()) {
                            return true;
                        }
                    }
                    return false;
                }).onErrorReturn((throwable) -> {
                    Log.w("MyEnglishOptions","Unable to retrieved cancelled lessons", throwable);
                    return false;
                });
    }

    /**
     * Drops sessions the student cancelled, then moves scheduled sessions to the front in reverse
     * of their input order and keeps the others in order. Example: [A completed, B scheduled, C
     * student-cancelled, D scheduled] gives [D, B, A]. The first element becomes the session the
     * lessons item describes.
     */
    private List<TutorSession> getDisplayableSession(List<TutorSession> list) {
        List<TutorSession> nonScheduledLessons = new ArrayList<>();
        List<TutorSession> scheduledLessons = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TutorSession session = list.get(i);
            if (session.getStatus().intValue() == EcConstants.SessionStatus.CANCELLED.getValue()
                    && session.getTransitionReasonId().intValue() == EcConstants.CancelledSessionType.STUDENT_INITIATED.getValue()) {
                continue;
            }
            if (session.getStatus().intValue() == EcConstants.SessionStatus.SCHEDULED.getValue()) {
                scheduledLessons.add(list.get(i));
            } else {
                nonScheduledLessons.add(list.get(i));
            }
        }
        if (scheduledLessons.size() > 0) {
            Collections.reverse(scheduledLessons);
            nonScheduledLessons.addAll(0, scheduledLessons);
        }

        return nonScheduledLessons;
    }

    /**
     * Counts sessions whose type string is not "LT"; for example, [LT, GL, OT] gives 2. Only a
     * count of zero lets isForLevelTest be true.
     */
    private Integer getSessionListCountExcludingLt(List<TutorSession> list) {
        Integer sessionCount = 0;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getSessionType().equals("LT")) {
                sessionCount++;
            }
        }
        return sessionCount;
    }

    /**
     * Whether the session is scheduled, completed or has a pending report.
     *
     * @return boolean
     */
    private boolean hasActionableFreeLessonHistory(TutorSession lastSession) {
        // The session must not be null, and an empty session counts as no history. Any other
        // status, such as MISSED or CANCELLED, gives false.
        if (lastSession.isEmpty()) {
            return false;
        }

        EcConstants.SessionStatus status = EcConstants.SessionStatus.fromInt(lastSession.getStatus());
        return status == EcConstants.SessionStatus.SCHEDULED ||
                status == EcConstants.SessionStatus.COMPLETED ||
                status == EcConstants.SessionStatus.REPORT_PENDING;
    }

    private Observable<MyEnglishInitialContract.OptionItem> getMyWordsOptionItem() {
        // Reuses the item cached by an earlier getOptions call if there is one; otherwise it
        // creates a fresh item with no sub label. Either way exactly one item is emitted.
        synchronized (optionItemMap) {
            if (optionItemMap.containsKey(6)) {
                return Observable.just(optionItemMap.get(6));
            }
        }

        return Observable.just(new MyEnglishOptionItem(6,
                context.getString(R.string.my_words),
                null));

    }

    private Observable<MyEnglishInitialContract.OptionItem> getMyVideosOptionItem() {
        // Same caching rule as the words item; emits exactly one item.
        synchronized (optionItemMap) {
            if (optionItemMap.containsKey(1)) {
                return Observable.just(optionItemMap.get(1));
            }
        }

        return Observable.just(new MyEnglishOptionItem(1,
                context.getString(R.string.my_videos),
                null));
    }

    private Observable<MyEnglishInitialContract.OptionItem> getMyCoursesOptionItem() {
        // A cached item is reused without checking the account again. Otherwise, an account
        // without courses completes empty and leaves id 2 out.
        synchronized (optionItemMap) {
            if (optionItemMap.containsKey(2)) {
                return Observable.just(optionItemMap.get(2));
            }
        }

        return userSessionRepository.getCurrentUserAccount()
                .hasCourses()
                .flatMap(hasCourses -> {
                    if (hasCourses) {
                        MyEnglishInitialContract.OptionItem option = new MyEnglishOptionItem(2,
                                context.getString(R.string.my_courses),
                                null);
                        return Observable.just(option);
                    } else {
                        return Observable.empty();
                    }
                });

    }

    private Observable<MyEnglishInitialContract.OptionItem> getMyClassesOptionItem() {
        // Collects every class of the current account into a list only to test whether it is
        // empty. A failure is logged and treated as having no classes. Emits one item with id 5,
        // or nothing.
        return classRepository.getClasses(userSessionRepository.getCurrentUserAccount().getAccountId())
                .map((c) -> {
                    // Logs each class it receives and passes it through unchanged.
                    Log.d("MyEnglishOptions","reached");
                    return c;
                })
                .toList()
                .map(list -> list != null && !list.isEmpty())
                .onErrorReturn((throwable) -> {
                    Log.w("MyEnglishOptions", "An error occurred while trying to check if there are classes", throwable);
                    return false;
                })
                .flatMapObservable(hasClasses -> {
                    if (hasClasses) {
                        MyEnglishInitialContract.OptionItem option = new MyEnglishOptionItem(5,
                                context.getString(R.string.my_classes),
                                null);
                        return Observable.just(option);
                    } else {
                        return Observable.empty();
                    }
                });
    }

    /**
     * Picks the lessons sub label from the session's status; null means no sub label. Example: a
     * scheduled LT session, for a premium-or-better account with lesson XP 0, gives the free level
     * test message, a newline and the formatted schedule date.
     */
    private String getLtSubLabel(boolean isLeveltestEnabled, TutorSession lastSession) {
            if (lastSession == null || lastSession.isEmpty()) {
                return isLeveltestEnabled ? context.getString(R.string.talk_with_an_galteren_tutor) : null;
            }
            switch (EcConstants.SessionStatus.fromInt(lastSession.getStatus())) {
                case SCHEDULED:
                case RESCHEDULED:
                    StringBuilder subLabelText = new StringBuilder();
                    if(EcConstants.SessionType.isLevelTest(lastSession.getSessionType())){
                        // Both account checks block the calling thread.
                        boolean isEligibleForFreeLevelTest = userSessionRepository.getCurrentUserAccount().isFeaturePremiumOrBetter().blockingSingle()
                                && userSessionRepository.getCurrentUserAccount().getFeatureLessonXp().blockingSingle() == 0;
                        if (isEligibleForFreeLevelTest) {
                            subLabelText.append(context.getString(R.string.my_lessons_upcoming_free_level_test_msg));
                        } else subLabelText.append(context.getString(R.string.my_lessons_upcoming_free_lesson_msg));
                    } else subLabelText.append(context.getString(R.string.my_lessons_upcoming_lesson_msg));

                    subLabelText.append("\n");
                    subLabelText.append(TutorSessionTextUtils.formatScheduledDateForMyEnglish(context,
                            lastSession.getSchedule()));
                    return subLabelText.toString();
                case MISSED:
                    return context.getString(R.string.tutor_missed_session);
                case REPORT_PENDING:
                    return context.getString(R.string.tutor_lesson_report_coming_soon);
                case COMPLETED:
                    // For COMPLETED, whatever the session type, the report prompt disappears once
                    // the level-test report has been marked as seen.
                    return preferenceRepository.getLevelTestReportWasSeen()
                            ? null : context.getString(R.string.tutor_view_report);
                case CANCELLED:
                    // Lessons the student cancelled get no sub label; other cancellations get a
                    // notice.
                    if (lastSession.getTransitionReasonId().intValue() != EcConstants.CancelledSessionType.STUDENT_INITIATED.getValue()) {
                        return context.getString(R.string.tutor_last_lesson_cancelled);
                    } else {
                        return null;
                    }
            }

        // Statuses the switch doesn't handle give no sub label.
        return null;
    }

    /**
     * Item whose text is fixed at construction: id, label and optional sub label. Its progress-bar
     * flag starts false and callers can change it later.
     */
    static class MyEnglishOptionItem implements MyEnglishInitialContract.OptionItem {

        int id;
        String label;
        String subLabel;
        boolean isShowProgressBar = false;

        public MyEnglishOptionItem(int id,
                                   String label,
                                   String subLabel) {
            this.id = id;
            this.label = label;
            this.subLabel = subLabel;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public String getSubLabel() {
            return subLabel;
        }

        @Override
        public void setShowProgressBar(boolean isShowProgressBar) {
            this.isShowProgressBar = isShowProgressBar;
        }

        @Override
        public boolean isShowProgressBar() {
            return isShowProgressBar;
        }
    }

    /**
     * Lessons entry. It adds the level-test flag, the non-LT lesson count and the session the sub
     * label was built from, which is set after construction through setLatestSession.
     */
    static class MyEnglishMyLessonOptionItem implements MyEnglishInitialContract.MyLessonsOptionItem {
        int id;
        String label;
        String subLabel;
        boolean isForLevelTest;
        int lessonCount;
        boolean isShowProgressBar = false;
        private TutorSession tutorSesion;

        public MyEnglishMyLessonOptionItem(int id,
                                           String label,
                                           String subLabel,
                                           boolean isForLevelTest,
                                           int lessonCount) {
            this.id = id;
            this.label = label;
            this.subLabel = subLabel;
            this.isForLevelTest = isForLevelTest;
            this.lessonCount = lessonCount;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public String getSubLabel() {
            return subLabel;
        }

        @Override
        public boolean isForLevelTest() {
            return isForLevelTest;
        }

        @Override
        public boolean isForMyLessonsList() {
            // Always the opposite of isForLevelTest.
            return isForLevelTest ? false : true;
        }

        @Override
        public void setShowProgressBar(boolean isShowProgressBar) {
            this.isShowProgressBar = isShowProgressBar;
        }

        @Override
        public boolean isShowProgressBar() {
            return isShowProgressBar;
        }

        @Override
        public int getLessonCount() {
            return lessonCount;
        }

        @Override
        public TutorSession getLatestSession() {
            return tutorSesion;
        }

        @Override
        public void setLatestSession(TutorSession session) {
            tutorSesion = session;
        }
    }
}
