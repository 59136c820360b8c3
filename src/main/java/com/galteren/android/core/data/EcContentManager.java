/*
 * Serves dialogs, courses, goals, words, line and word selections, quizzes, classes and content
 * access by building a fresh processor object on every call and handing it the caller's Context
 * and this manager. Apart from the singleton itself, nothing is kept between calls. Methods scoped
 * to the logged-in account look it up on each call through getActiveAccountId, which yields 0 when
 * no account is active, so a logout between two calls changes what later calls query. Blocking
 * methods return plain values and throw checked exceptions, while the reactive ones either call
 * the processor at once or wrap it in defer, fromCallable or fromAction so the work starts only on
 * subscription. Results bound for the presentation layer are mapped from db content types into
 * entity classes typed as contract interfaces, and the class-mode methods fan out over the
 * enrolled classes and concatenate the per-class results in enrollment order.
 */
package com.galteren.android.core.data;

import android.content.Context;

import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountClassGroup;
import com.galteren.android.core.data.db.content.EcAdaptiveVocabQuiz;
import com.galteren.android.core.data.db.content.EcClass;
import com.galteren.android.core.data.db.content.EcClassAnnouncement;
import com.galteren.android.core.data.db.content.EcClassTest;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcCourseAccess;
import com.galteren.android.core.data.db.content.EcCourseSearchResult;
import com.galteren.android.core.data.db.content.EcCourseUnit;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogAccess;
import com.galteren.android.core.data.db.content.EcDialogOfTheDay;
import com.galteren.android.core.data.db.content.EcDialogSearch;
import com.galteren.android.core.data.db.content.EcDialogsSearchResult;
import com.galteren.android.core.data.db.content.EcGoal;
import com.galteren.android.core.data.db.content.EcGoalId;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcMyWord;
import com.galteren.android.core.data.db.content.EcMyWordsCourse;
import com.galteren.android.core.data.db.content.EcMyWordsSummary;
import com.galteren.android.core.data.db.content.EcSelectedLine;
import com.galteren.android.core.data.db.content.EcSelectedWord;
import com.galteren.android.core.data.db.content.EcVocabTestActivity;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.content.EcWordsSearchResult;
import com.galteren.android.core.data.processor.EcAdaptiveVocabQuizProcessor;
import com.galteren.android.core.data.processor.EcAdaptiveVocabTestProcessor;
import com.galteren.android.core.data.processor.EcClassCourseProcessor;
import com.galteren.android.core.data.processor.EcClassDialogsProcessor;
import com.galteren.android.core.data.processor.EcClassProcessor;
import com.galteren.android.core.data.processor.EcContentSearchProcessor;
import com.galteren.android.core.data.processor.EcCourseProcessor;
import com.galteren.android.core.data.processor.EcCourseUnitProcessor;
import com.galteren.android.core.data.processor.EcDialogOfTheDayProcessor;
import com.galteren.android.core.data.processor.EcGoalIdsProcessor;
import com.galteren.android.core.data.processor.EcGoalProcessor;
import com.galteren.android.core.data.processor.EcLoadContentAccessProcessor;
import com.galteren.android.core.data.processor.EcLoadDialogProcessor;
import com.galteren.android.core.data.processor.EcMyWordsProcessor;
import com.galteren.android.core.data.processor.EcRecommendationProcessor;
import com.galteren.android.core.data.processor.EcSearchDialogsProcessor;
import com.galteren.android.core.data.processor.EcVocabPlacementTestProcessor;
import com.galteren.android.core.data.processor.EcVocabProcessor;
import com.galteren.android.core.data.processor.EcWordLineSelectionProcessor;
import com.galteren.android.core.newarchitecture.data.entity.AccountClassGroupEntity;
import com.galteren.android.core.newarchitecture.data.entity.ClassAnnouncementEntity;
import com.galteren.android.core.newarchitecture.data.entity.ClassEntity;
import com.galteren.android.core.newarchitecture.data.entity.CourseContentAccessEntity;
import com.galteren.android.core.newarchitecture.data.entity.DialogContentAccessEntity;
import com.galteren.android.core.newarchitecture.data.entity.MyWordEntity;
import com.galteren.android.core.newarchitecture.data.entity.MyWordsCourseEntity;
import com.galteren.android.core.newarchitecture.data.entity.MyWordsSummaryEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountClassGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Class;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassAnnouncement;
import com.galteren.android.core.newarchitecture.data.entity.contracts.CourseContentAccess;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogContentAccess;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWordsCourse;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWordsSummary;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamModel;
import com.galteren.android.core.util.EcConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import org.json.JSONObject;

/**
 * Content of the older version: dialogs, courses, goals, words, classes, quizzes and the content
 * access, from the content db or the servers through the content processors. Methods named
 * "FromCache" read the db only. One instance per process; init(Context) must run first.
 */
public class EcContentManager extends EcBaseManager {

    /**
     * Holds the single instance once getInstance has run; nothing in this class resets it to null,
     * so the same object serves for the life of the process.
     */
    private static EcContentManager instance = null;

    /**
     * Private, so getInstance is the only way to obtain an instance; setup happens in init rather
     * than here.
     */
    private EcContentManager() {}

    /**
     * Synchronized on the class, so the null check and the assignment cannot interleave, and two
     * threads calling at the same time get the same object.
     */
    public static synchronized EcContentManager getInstance() {
        if (null == instance) {
            instance = new EcContentManager();
        }
        return instance;
    }

    /**
     * Delegates wholly to EcBaseManager.init; every processor below receives this manager, so what
     * the base init sets up is shared by all of them.
     */
    @Override
    public void init(Context context) {
        super.init(context);
    }

    /** The active account's id, or 0 when no one is logged in. */
    private long getActiveAccountId(Context context) {
        // A missing account and an account whose boxed id is null both map to 0, so callers never
        // unbox null. For example, after logout every account-scoped query below runs with account
        // id 0.
        EcAccount account = EcAccountManager.getInstance().getActiveAccount(context);
        return account == null || account.getAccountId() == null ? 0 : account.getAccountId();
    }

    // ------------------------------------------------------------------ dialogs

    public EcDialog loadDialog(Context context, long dialogId, String siteLanguage, String wordExampleLanguage)
            throws EcException {
        // A new processor is built per call, so this manager keeps no dialog between loads; both
        // language arguments go through to the processor unchanged.
        return new EcLoadDialogProcessor(context, this).loadDialog(dialogId, siteLanguage, wordExampleLanguage);
    }

    /**
     * Needs no language arguments, unlike loadDialog, since only the db is read.
     */
    public EcDialog loadDialogFromCache(Context context, long dialogId) throws EcException {
        return new EcLoadDialogProcessor(context, this).loadDialogFromCache(dialogId);
    }

    public EcDialog loadDialogMetadata(Context context, long dialogId, String siteLanguage) throws EcException {
        return new EcLoadDialogProcessor(context, this).loadDialogMetadata(dialogId, siteLanguage);
    }

    /**
     * Same name as the single-id overload but takes a list and calls the processor's plural
     * loadDialogsMetadata, which also receives the Context.
     */
    public List<EcDialog> loadDialogMetadata(Context context, List<Long> dialogIds, String siteLanguage)
            throws EcException {
        return new EcLoadDialogProcessor(context, this).loadDialogsMetadata(context, dialogIds, siteLanguage);
    }

    /**
     * Calls the processor's loadDialogsFromCache with the ids, so it returns whatever that method
     * loads for them.
     */
    public List<EcDialog> loadDialogMetadataFromCache(Context context, List<Long> dialogIds) throws EcException {
        return new EcLoadDialogProcessor(context, this).loadDialogsFromCache(dialogIds);
    }

    /**
     * Passes the ids and the difficulty level to the processor and returns ids rather than dialog
     * objects, so callers get only identifiers back.
     */
    public List<Long> loadDialogIdsFromCache(Context context, List<Long> dialogIds,
                                             EcDialog.DifficultyLevel difficultyLevel) throws EcException {
        return new EcLoadDialogProcessor(context, this).loadDialogIdsFromCache(dialogIds, difficultyLevel);
    }

    /**
     * Looks the dialog up by an activity id instead of a dialog id, reading only the db.
     */
    public EcDialog loadDialogFromCacheUsingActivityId(Context context, long activityId) throws EcException {
        return new EcLoadDialogProcessor(context, this).loadDialogFromCacheUsingActivityId(activityId);
    }

    /**
     * Takes a boxed Long, unlike the sibling above that takes a primitive long, and returns a
     * primitive long.
     */
    public long loadDialogIdFromCacheUsingActivityId(Context context, Long activityId) throws EcException {
        return new EcLoadDialogProcessor(context, this).loadDialogIdFromCacheUsingActivityId(activityId);
    }

    /**
     * Passes null for the processor's second argument and false for includeHiddenVisibilities, so
     * this overload never asks for hidden dialogs; the overload below lets the caller choose.
     */
    public EcDialogSearch searchDialogs(Context context, Long topicId, EcConstants.SortBy sortBy,
                                        EcDialog.DifficultyLevel level, String language, int pageIndex,
                                        int resultsPerPage) throws EcException {
        return new EcSearchDialogsProcessor(context, this)
                .searchDialogs(topicId, null, sortBy, level, language, pageIndex, resultsPerPage, false);
    }

    /**
     * Identical to the overload above except that the caller supplies includeHiddenVisibilities;
     * the second processor argument is still null.
     */
    public EcDialogSearch searchDialogs(Context context, Long topicId, EcConstants.SortBy sortBy,
                                        EcDialog.DifficultyLevel level, String language, int pageIndex,
                                        int resultsPerPage, boolean includeHiddenVisibilities) throws EcException {
        return new EcSearchDialogsProcessor(context, this).searchDialogs(topicId, null, sortBy, level, language,
                pageIndex, resultsPerPage, includeHiddenVisibilities);
    }

    /** The trending dialogs: a search over every topic, by popularity. */
    public EcDialogSearch searchTrendingDialogs(Context context, EcDialog.DifficultyLevel level, String language,
                                                int pageIndex, int resultsPerPage) throws EcException {
        // Passes null as the topic, TRENDING as the sort and false for hidden visibilities, with
        // the caller's level, language and paging.
        return new EcSearchDialogsProcessor(context, this).searchDialogs(null, null, EcConstants.SortBy.TRENDING,
                level, language, pageIndex, resultsPerPage, false);
    }

    /**
     * Db twin of the searchDialogs overloads: same argument order with null in the second slot,
     * but routed to searchDialogsFromCache.
     */
    public EcDialogSearch searchDialogsFromCache(Context context, Long topicId, EcConstants.SortBy sortBy,
                                                 EcDialog.DifficultyLevel level, String language, int pageIndex,
                                                 int resultsPerPage, boolean includeHiddenVisibilities)
            throws EcException {
        return new EcSearchDialogsProcessor(context, this).searchDialogsFromCache(topicId, null, sortBy, level,
                language, pageIndex, resultsPerPage, includeHiddenVisibilities);
    }

    /** The dialogs recommended after the dialog, for the account. */
    public List<EcDialog> getDialogRecommendation(Context context, long dialogId, long accountId) throws EcException {
        // Passes the dialog id with null for the course and for the two remaining processor
        // arguments.
        return new EcRecommendationProcessor(context, this).getDialogRecommendation(dialogId, null, null, null);
    }

    /** The dialogs recommended after the dialog of the course, for the account. */
    public List<EcDialog> getDialogRecommendation(Context context, long dialogId, long courseId, long accountId)
            throws EcException {
        // Differs from the overload above only in passing the course id as the second processor
        // argument; the long is autoboxed, since that slot takes null in the other overload.
        return new EcRecommendationProcessor(context, this).getDialogRecommendation(dialogId, courseId, null, null);
    }

    /** The first page of recommended dialogs kept in the db for the language. */
    public List<EcDialog> getDialogRecommendationPaginatedFromCache(Context context, String language, int pageSize)
            throws EcException {
        // Passes 0 and pageSize as the last two processor arguments, so every call reads from the
        // start of the stored list; the four nulls leave the other processor arguments unset.
        return new EcRecommendationProcessor(context, this)
                .getDialogRecommendationFromCache(language, null, null, null, null, 0, pageSize);
    }

    /** The account's recommended dialogs as getAccountRecommendedDialogFromNetwork stored them, read from the db. */
    public List<EcDialog> getDialogRecommendationPaginatedFromCache(Context context, int pageSize, int page)
            throws EcException {
        // This method takes pageSize before page but hands page before pageSize to the processor;
        // with no one logged in it reads the rows for account 0.
        return new EcRecommendationProcessor(context, this)
                .getAccountRecommendedDialogFromCache(getActiveAccountId(context), page, pageSize);
    }

    /**
     * Network twin of the cache read above, with the same swap of page and pageSize when calling
     * the processor.
     */
    public List<EcDialog> getAccountRecommendedDialogFromNetwork(Context context, int pageSize, int page)
            throws EcException {
        return new EcRecommendationProcessor(context, this)
                .getAccountRecommendedDialog(getActiveAccountId(context), page, pageSize);
    }

    /**
     * A free-text term search through EcContentSearchProcessor, separate from the topic and sort
     * searches above that use EcSearchDialogsProcessor; Java picks this overload by its String
     * term and two ints.
     */
    public EcDialogsSearchResult searchDialogs(Context context, String term, int pageNumber, int pageSize)
            throws EcException {
        return new EcContentSearchProcessor(context, this).searchDialogs(context, term, pageNumber, pageSize);
    }

    // ------------------------------------------------------------------ dialog of the day

    /** Loads the dialogs of the day from a week ago to a week ahead. */
    public List<EcDialogOfTheDay> loadDialogsOfTheDay(Context context) throws EcException {
        // Uses Locale.US so the digits stay ASCII whatever the device locale; a new
        // SimpleDateFormat is built per call, since instances of that class are not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries into the year, so near the start of the year the start date falls
        // in the previous year.
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        String startDate = format.format(calendar.getTime());
        // The calendar was already moved back 7 days, so adding 14 lands 7 days after today. For
        // example, if today is day 100 of the year, the start is day 93 and the end is day 107.
        calendar.add(Calendar.DAY_OF_YEAR, 14);
        String endDate = format.format(calendar.getTime());
        // The processor gets the Context both as its constructor argument and as the first
        // argument of the call.
        return new EcDialogOfTheDayProcessor(context, this).loadDialogsOfTheDay(context, startDate, endDate);
    }

    /** Whether the dialog is today's dialog of the day in the language, from the db. */
    public boolean isDialogOfTheDayFromCache(Context context, long dialogId, String language) {
        // An EcException from the db read is caught and reported as false, the same answer as a
        // null result, so the caller cannot tell a failed read from a non-matching dialog.
        try {
            // new Date() compares against the device's current time at the moment of the call.
            return new EcDialogOfTheDayProcessor(context, this)
                    .getDialogOfTheDayFromCache(dialogId, new Date(), language) != null;
        } catch (EcException e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ courses

    public EcCourse loadCourse(Context context, long courseId, String siteLanguage) throws EcException {
        // Shorthand for the overload below with forceFetchFromNetwork false and getStaleIfOffline
        // true.
        return new EcCourseProcessor(context, this).loadCourse(courseId, siteLanguage, false, true);
    }

    public EcCourse loadCourse(Context context, long courseId, String siteLanguage, boolean forceFetchFromNetwork,
                               boolean getStaleIfOffline) throws EcException {
        // Both flags go straight to the processor; this manager adds no network or staleness logic
        // of its own.
        return new EcCourseProcessor(context, this).loadCourse(courseId, siteLanguage, forceFetchFromNetwork, getStaleIfOffline);
    }

    /**
     * Declares no checked exception, unlike most db reads in this class, so callers need no try
     * block.
     */
    public EcCourse loadCourseFromCache(Context context, long courseId, String siteLanguage) {
        return new EcCourseProcessor(context, this).loadCourseFromCache(courseId, siteLanguage);
    }

    public List<EcCourse> loadCoursesFromCache(Context context, List<Long> courseIds) {
        return new EcCourseProcessor(context, this).loadCoursesFromCache(courseIds);
    }

    /**
     * Passes the ids and difficulty to the processor and returns ids, mirroring
     * loadDialogIdsFromCache for courses.
     */
    public List<Long> loadCourseIdsFromCache(Context context, List<Long> courseIds,
                                             EcDialog.DifficultyLevel difficulty) throws EcException {
        return new EcCourseProcessor(context, this).loadCourseIdsFromCache(courseIds, difficulty);
    }

    public List<EcCourse> loadCoursesMetadata(Context context, List<Long> courseIds, String siteLanguage)
            throws EcException {
        // Calls the processor's loadCoursesMetaData with the Context as an extra first argument.
        return new EcCourseProcessor(context, this).loadCoursesMetaData(context, courseIds, siteLanguage);
    }

    /**
     * The courses of the difficulty, from the server: in class mode the courses of the active
     * account's classes, else the account's courses.
     */
    public List<EcCourse> loadCoursesMetadata(Context context, EcDialog.DifficultyLevel difficulty, String siteLanguage,
                                              boolean isClassMode, int offset, int limit) throws EcException {
        // Outside class mode a single processor call covers the active account, with offset and
        // limit passed straight through.
        if (!isClassMode) {
            return new EcCourseProcessor(context, this)
                    .loadCoursesMetaData(context, getActiveAccountId(context), difficulty, siteLanguage, offset, limit);
        }
        // One course processor is reused for every class in the loop, while a separate class
        // processor supplies the enrolled classes.
        EcClassCourseProcessor processor = new EcClassCourseProcessor(context, this);
        List<EcCourse> courses = new ArrayList<>();
        // Each class call receives the same offset and limit, so paging applies per class, not to
        // the merged list. For example, two enrolled classes with limit 10 give two calls with
        // limit 10, and their results are concatenated in class order. With no enrolled classes
        // the list stays empty.
        for (EcClass ecClass : new EcClassProcessor(context, this).getEnrolledClasses(getActiveAccountId(context))) {
            courses.addAll(processor.loadClassCoursesMetadata(context, ecClass.getClassId(), difficulty, siteLanguage,
                    offset, limit));
        }
        return courses;
    }

    public EcCourse loadCourseMetadata(Context context, long courseId, String siteLanguage) throws EcException {
        // Single-course counterpart of loadCoursesMetadata; the processor also receives the
        // Context.
        return new EcCourseProcessor(context, this).loadCourseMetaData(context, courseId, siteLanguage);
    }

    public List<EcCourse> getCoursesWithDialogFromCache(Context context, long dialogId) throws EcException {
        // Scoped to the active account, so it uses 0 when no one is logged in.
        return new EcCourseProcessor(context, this).getCoursesWithDialogFromCache(dialogId, getActiveAccountId(context));
    }

    /** Whether the active account has courses. */
    public boolean hasCourses(Context context) throws EcException {
        // Reads the course matches from the account object held by EcAccountManager, not from the
        // content db.
        EcAccount account = EcAccountManager.getInstance().getActiveAccount(context);
        // A null account, a null match list or an empty one each give false; only a non-empty list
        // gives true.
        return account != null && account.getAccountCourseMatches() != null
                && !account.getAccountCourseMatches().isEmpty();
    }

    public EcCourseUnit getCourseUnitFromCache(Context context, long courseUnitId) {
        // A direct db read by unit id, with no checked exception declared.
        return new EcCourseUnitProcessor(context, this).getCourseUnitFromCache(courseUnitId);
    }

    public EcCourseSearchResult searchCourse(Context context, String term, int pageNumber, int pageSize)
            throws EcException {
        // Runs the same content-search processor as the term searches for dialogs and words, here
        // for courses.
        return new EcContentSearchProcessor(context, this).searchCourse(context, term, pageNumber, pageSize);
    }

    /** Adds the course to the active account's courses. */
    public Completable addCourse(Context context, long courseId) {
        // The account id and the processor are taken when addCourse is called, not when the
        // Completable is subscribed, so an account switch in between does not change which account
        // is used.
        return new EcContentSearchProcessor(context, this).addCourse(getActiveAccountId(context), courseId);
    }

    // ------------------------------------------------------------------ goals

    public EcGoal getGoalFromCache(Context context, String siteLanguage, long goalId) {
        // The language comes first and the goal id second, the reverse of the argument order in
        // getGoalDataByIdsFromCache.
        return new EcGoalProcessor(context, this).getGoalFromCache(siteLanguage, goalId);
    }

    public List<EcGoal> getGoalDataByIdsFromCache(Context context, List<Long> goalIds, String siteLanguage)
            throws EcException {
        // Passes the ids first and the language second, as the method's own parameters are
        // ordered.
        return new EcGoalProcessor(context, this).getGoalDataFromCache(goalIds, siteLanguage);
    }

    public void cacheGoalDataByIdsFromNetwork(Context context, List<Long> goalIds, String siteLanguage)
            throws EcException {
        // Returns nothing, so any data it obtains reaches callers only through the processor's own
        // effects.
        new EcGoalProcessor(context, this).cacheGoalDataFromNetwork(goalIds, siteLanguage);
    }

    public List<EcGoalId> getGoalIdsFromCache(Context context) {
        // Takes no language argument, unlike the network variant below.
        return new EcGoalIdsProcessor(context, this).getGoalIdsFromCache();
    }

    public List<EcGoalId> getGoalIdsFromNetwork(Context context, String siteLanguage) throws EcException {
        // Passes the site language to the processor and returns its goal ids.
        return new EcGoalIdsProcessor(context, this).getGoalIdsFromNetwork(siteLanguage);
    }

    // ------------------------------------------------------------------ words and lines

    public EcWordsSearchResult searchWords(Context context, String term, int pageNumber, int pageSize)
            throws EcException {
        // Same processor and paging arguments as the term searches for dialogs and courses.
        return new EcContentSearchProcessor(context, this).searchWords(context, term, pageNumber, pageSize);
    }

    /** The words of the given ids from the db. */
    public List<EcWord> getEcWordsFromCache(Context context, List<Long> wordIds) {
        // Served by EcMyWordsProcessor.loadEcWords rather than a word-specific processor, and
        // declares no checked exception.
        return new EcMyWordsProcessor(context, this).loadEcWords(wordIds);
    }

    public List<EcLine> getLinesByFeatureWordsFromCache(Context context, long dialogId, List<EcWord> words)
            throws EcException {
        // Selects lines of the dialog through the featured words given; the processor may throw
        // EcException.
        return new EcWordLineSelectionProcessor(context, this).loadLineByFeaturedWords(dialogId, words);
    }

    public List<EcLine> getLinesByCourseFeatureWordsFromCache(Context context, long dialogId, List<EcWord> words) {
        // Course-video variant of the call above, routed to loadLineByCourseVideoFeaturedWords,
        // with no checked exception declared.
        return new EcWordLineSelectionProcessor(context, this).loadLineByCourseVideoFeaturedWords(dialogId, words);
    }

    /**
     * Declares the broad Exception, so callers must catch more than EcException.
     */
    public List<EcSelectedWord> getSelectedWords(Context context, long activityId) throws Exception {
        return new EcWordLineSelectionProcessor(context, this).getSelectedWords(activityId);
    }

    /**
     * Db twin of getSelectedWords, declaring only EcException.
     */
    public List<EcSelectedWord> getSelectedWordsFromCache(Context context, long activityId) throws EcException {
        return new EcWordLineSelectionProcessor(context, this).getSelectedWordsFromCache(activityId);
    }

    /**
     * The plain methods and their ToCache twins map to separate processor methods, and this
     * manager never calls one from the other, so any pairing is left to the caller.
     */
    public void postSelectedWords(Context context, long activityId, List<Long> wordHeadIds) throws Exception {
        new EcWordLineSelectionProcessor(context, this).postSelectedWords(activityId, wordHeadIds);
    }

    public void postSelectedWordsToCache(Context context, long activityId, List<Long> wordHeadIds) throws Exception {
        // Writes the selection through postSelectedWordsToCache with the same activity and word
        // head ids.
        new EcWordLineSelectionProcessor(context, this).postSelectedWordsToCache(activityId, wordHeadIds);
    }

    /**
     * Declares EcException, while its post counterpart declares Exception.
     */
    public void deleteSelectedWords(Context context, long activityId, List<Long> wordHeadIds) throws EcException {
        new EcWordLineSelectionProcessor(context, this).deleteSelectedWords(activityId, wordHeadIds);
    }

    public void deleteSelectedWordsToCache(Context context, long activityId, List<Long> wordHeadIds) throws Exception {
        // Removal twin of postSelectedWordsToCache, declaring Exception.
        new EcWordLineSelectionProcessor(context, this).deleteSelectedWordsToCache(activityId, wordHeadIds);
    }

    public List<EcSelectedLine> getSelectedDialogLines(Context context, long activityId) throws Exception {
        // Maps to the processor's getUserSelectedLines; the manager's name differs from the
        // processor's.
        return new EcWordLineSelectionProcessor(context, this).getUserSelectedLines(activityId);
    }

    public List<EcSelectedLine> getSelectedDialogLinesFromCache(Context context, long activityId) throws EcException {
        // Maps to getUserSelectedLinesCache on the processor.
        return new EcWordLineSelectionProcessor(context, this).getUserSelectedLinesCache(activityId);
    }

    public void postSelectedDialogLines(Context context, long activityId, List<Long> lineIds) throws Exception {
        // Line selections use the same pairing as the word selections above, with line ids in
        // place of word head ids.
        new EcWordLineSelectionProcessor(context, this).postSelectedLines(activityId, lineIds);
    }

    public void postSelectedDialogLinesToCache(Context context, long activityId, List<Long> lineIds) throws Exception {
        // Writes through postSelectedLinesToCache.
        new EcWordLineSelectionProcessor(context, this).postSelectedLinesToCache(activityId, lineIds);
    }

    public void deleteSelectedDialogLines(Context context, long activityId, List<Long> lineIds) throws EcException {
        // Declares EcException, while the post variants declare Exception.
        new EcWordLineSelectionProcessor(context, this).deleteSelectedLines(activityId, lineIds);
    }

    public void deleteSelectedDialogLinesToCache(Context context, long activityId, List<Long> lineIds) throws Exception {
        // Calls the processor's singular deleteSelectedLineToCache with the whole list of line
        // ids.
        new EcWordLineSelectionProcessor(context, this).deleteSelectedLineToCache(activityId, lineIds);
    }

    // ------------------------------------------------------------------ my words

    public Observable<MyWordsSummary> getMyWordsSummaryFromNetwork(Context context, long courseId, long accountId)
            throws Exception {
        // The processor call runs when this method is called, not on subscription. Each summary is
        // wrapped in MyWordsSummaryEntity, and the cast makes map yield
        // Observable<MyWordsSummary>.
        return new EcMyWordsProcessor(context, this).getMyWordsSummary(courseId, accountId)
                .map(summary -> (MyWordsSummary) new MyWordsSummaryEntity(summary));
    }

    public Observable<MyWordsSummary> getMyWordsSummaryFromCache(Context context, long courseId) {
        // Observable.defer postpones building the processor and querying the db until
        // subscription, and each new subscriber triggers a fresh query.
        return Observable.defer(() -> new EcMyWordsProcessor(context, this).getMyWordsSummaryFromCache(courseId))
                .map(summary -> (MyWordsSummary) new MyWordsSummaryEntity(summary));
    }

    public Observable<MyWordsCourse> getMyWordsCoursesFromNetwork(Context context) {
        // Deferred like the cache read above, so calling this method does no network work until
        // something subscribes.
        return Observable.defer(() -> new EcMyWordsProcessor(context, this).getMyWordsCourses())
                .map(course -> (MyWordsCourse) new MyWordsCourseEntity(course));
    }

    public Observable<MyWord> getMyWordsListFromNetwork(Context context, String filter, long courseId, int page,
                                                        int pageSize, long accountId) {
        // Not deferred: the processor is called when this method runs. Here filter is a String,
        // while the cache variant below takes an int.
        return new EcMyWordsProcessor(context, this).getMyWordsListFromNetwork(filter, courseId, page, pageSize, accountId)
                .map(word -> (MyWord) new MyWordEntity(word));
    }

    public Observable<MyWord> getMyWordsListFromCache(Context context, int filter, long courseId, int offset,
                                                      int limit, long accountId) {
        // Uses offset and limit where the network variant uses page and pageSize, and defers the
        // db query to subscription.
        return Observable.defer(() -> new EcMyWordsProcessor(context, this)
                .getMyWordsListFromCache(filter, courseId, offset, limit, accountId))
                .map(word -> (MyWord) new MyWordEntity(word));
    }

    public Observable<MyWord> getMyWordsMatchBasedOnFilterAndCourse(Context context, int filter, long courseId,
                                                                   List<Long> wordHeadIds, long accountId) {
        // Deferred; passes the filter, course, word head ids and account through unchanged.
        return Observable.defer(() -> new EcMyWordsProcessor(context, this)
                .getMyWordsMatchBasedOnFilterAndCourse(filter, courseId, wordHeadIds, accountId))
                .map(word -> (MyWord) new MyWordEntity(word));
    }

    public Observable<MyWord> getMyWordsByIdsFromNetwork(Context context, List<Long> wordHeadIds) {
        // Not deferred; each emitted word is wrapped in MyWordEntity and typed as MyWord.
        return new EcMyWordsProcessor(context, this).getMyWordsByWordHeadIds(wordHeadIds)
                .map(word -> (MyWord) new MyWordEntity(word));
    }

    public List<EcMyWord> getMyWordsByIdsFromCache(Context context, List<Long> wordHeadIds) throws EcException {
        // Blocking db read that returns the raw EcMyWord list without entity mapping.
        return new EcMyWordsProcessor(context, this).getMyWordsByWordHeadIdsFromCache(wordHeadIds);
    }

    public List<EcMyWord> getMyWordsWithProgress(Context context, long accountId, int filter, long courseId)
            throws EcException {
        // Blocking call; note that the argument order is accountId, filter, courseId.
        return new EcMyWordsProcessor(context, this).getMyWordsWithProgress(accountId, filter, courseId);
    }

    public Single<EcMyWord> loadEcMyWord(Context context, long wordHeadId) {
        // Single.fromCallable runs loadEcMyWord on subscription; in RxJava 2 a null return makes
        // the Single signal an error instead of emitting.
        return Single.fromCallable(() -> new EcMyWordsProcessor(context, this).loadEcMyWord(wordHeadId));
    }

    public Observable<EcWord> getMyWordDetails(Context context, long wordHeadId) {
        // Deferred, so the processor and its call are created again for every subscriber.
        return Observable.defer(() -> new EcMyWordsProcessor(context, this).getWordDetails(wordHeadId));
    }

    public Observable<EcWord> getMyWordDetailsFromCache(Context context, long wordHeadId) {
        // Not deferred: the processor's method runs when this method is called.
        return new EcMyWordsProcessor(context, this).getMyWordDetailsFromCache(wordHeadId);
    }

    public Observable<JSONObject> getMyWordsQuiz(Context context, List<Long> wordHeadIds, Long activityId,
                                                 String siteLanguage) {
        // This method takes wordHeadIds before activityId, but the processor takes activityId
        // first.
        return new EcMyWordsProcessor(context, this).getMyWordsQuiz(activityId, wordHeadIds, siteLanguage);
    }

    public Completable favoriteMyWord(Context context, boolean isFavorite, long wordHeadId) {
        // Completable.fromAction runs the update on subscription and then completes, or signals
        // whatever the processor throws as an error.
        return Completable.fromAction(() -> new EcMyWordsProcessor(context, this).updateFavoriteStatus(isFavorite, wordHeadId));
    }

    public void updateFavoriteStatusOnCache(Context context, boolean isFavorite, long wordHeadId) {
        // Any exception is printed and not passed on, so this method always returns normally.
        try {
            new EcMyWordsProcessor(context, this).updateFavoriteStatusOnCache(isFavorite, wordHeadId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Completable updateKnownStatus(Context context, boolean isMastered, List<Long> wordHeadIds) {
        // Same fromAction shape as favoriteMyWord, applied to the whole list of word head ids at
        // once.
        return Completable.fromAction(() -> new EcMyWordsProcessor(context, this).updateKnownStatus(isMastered, wordHeadIds));
    }

    // ------------------------------------------------------------------ quizzes

    public Observable<Integer> getVocabAttempt(Context context, String vocabSetId) {
        // Returns the processor's Observable directly, built when this method is called.
        return new EcVocabProcessor(context, this).getVocabAttempt(vocabSetId);
    }

    public Observable<JSONObject> getVocabularyQuiz(Context context, long activityId, String language) {
        // Passes the activity id and language to getVocabQuiz and returns the quiz as raw JSON.
        return new EcVocabProcessor(context, this).getVocabQuiz(activityId, language);
    }

    public Observable<EcVocabTestActivity> getVocabActivityFromCache(Context context, Long classId, Long groupId) {
        // Deferred db read; classId and groupId are boxed and handed through as given.
        return Observable.defer(() -> new EcVocabPlacementTestProcessor(context, this).getVocabActivitiesFromCache(classId, groupId));
    }

    public Observable<EcVocabTestActivity> getVocabActivitiesFromNetwork(Context context, Long classId, Long groupId) {
        // Not deferred, unlike the cache variant above.
        return new EcVocabPlacementTestProcessor(context, this).getVocabActivitiesFromNetwork(classId, groupId);
    }

    public Observable<JSONObject> getAvqDataFromNetwork(Context context, Long accountId, Integer adaptiveQuizStepId,
                                                        int wordListTypeId, boolean includeAvqStateOnly) {
        // All four arguments go through unchanged; accountId and adaptiveQuizStepId are boxed and
        // passed as given.
        return new EcAdaptiveVocabQuizProcessor(context, this)
                .getAvqDataFromNetwork(accountId, adaptiveQuizStepId, wordListTypeId, includeAvqStateOnly);
    }

    public Observable<EcAdaptiveVocabQuiz> getAvqWidgetFromNetwork(Context context, Long accountId,
                                                                  Integer adaptiveQuizStepId, boolean includeAvqStateOnly) {
        // Same as getAvqDataFromNetwork but without a word list type, and it yields
        // EcAdaptiveVocabQuiz objects instead of raw JSON.
        return new EcAdaptiveVocabQuizProcessor(context, this)
                .getAvqWidgetFromNetwork(accountId, adaptiveQuizStepId, includeAvqStateOnly);
    }

    public Observable<EcAdaptiveVocabQuiz> getAvqWidgetFromCache(Context context) {
        // Deferred, so the db is read on each subscription.
        return Observable.defer(() -> new EcAdaptiveVocabQuizProcessor(context, this).getAvqDataFromCache());
    }

    public Observable<EcAdaptiveVocabQuiz> getAvqWordListSettings(Context context, long accountId) {
        // Typed variant; the Raw method below returns the same settings call as a JSONObject.
        return new EcAdaptiveVocabQuizProcessor(context, this).getAvqWordListSetting(accountId);
    }

    public Observable<JSONObject> getAvqWordListSettingsRaw(Context context, long accountId) {
        // Calls getAvqWordListSettingRaw, returning the unparsed JSON.
        return new EcAdaptiveVocabQuizProcessor(context, this).getAvqWordListSettingRaw(accountId);
    }

    public Completable updateWordListSettings(Context context, long accountId, int wordListTypeId, int band) {
        // Runs on subscription through fromAction; the band and word list type go through
        // unchanged.
        return Completable.fromAction(() -> new EcAdaptiveVocabQuizProcessor(context, this)
                .updateWordListSettings(accountId, wordListTypeId, band));
    }

    /** Posts whether the account levels up on its adaptive quiz. */
    public Completable postLevelUpState(Context context, long accountId, boolean levelUp) {
        // Uses 0 as the wordListTypeId.
        return postLevelUpState(context, accountId, 0, levelUp);
    }

    public Completable postLevelUpState(Context context, long accountId, int wordListTypeId, boolean levelUp) {
        // Routes to the processor's postLevelUpstate, whose name differs in case from this
        // method's.
        return Completable.fromAction(() -> new EcAdaptiveVocabQuizProcessor(context, this)
                .postLevelUpstate(accountId, wordListTypeId, levelUp));
    }

    public Observable<ClassExamModel> getClassTestFromNetwork(Context context, Long classId, boolean fetchProgressAfter) {
        // Passes fetchProgressAfter to the processor; the overload below omits it.
        return new EcAdaptiveVocabTestProcessor(context, this).getMyClassTestsFromNetwork(classId, fetchProgressAfter);
    }

    public Observable<ClassExamModel> getClassTestFromNetwork(Context context, Long classId) {
        // Calls the processor's one-argument getMyClassTestsFromNetwork.
        return new EcAdaptiveVocabTestProcessor(context, this).getMyClassTestsFromNetwork(classId);
    }

    public Observable<ClassExamModel> getClassTestFromCache(Context context, Long classId, boolean fetchProgressAfter) {
        // Db twin of the network call above, taking the same flag.
        return new EcAdaptiveVocabTestProcessor(context, this).getMyClassTestsFromCache(classId, fetchProgressAfter);
    }

    public Observable<ClassExamModel> getClassProgressFromNetwork(Context context, EcClassTest classTest) {
        // Takes a whole EcClassTest rather than ids.
        return new EcAdaptiveVocabTestProcessor(context, this).getMyClassProgressFromNetwork(classTest);
    }

    public Observable<JSONObject> getClassTestExamFromNetwork(Context context, Long accountId, Long classId,
                                                             Long classExamId) {
        // Returns the exam as raw JSON for the account, class and exam ids.
        return new EcAdaptiveVocabTestProcessor(context, this).getClassTestExamFromNetwork(accountId, classId, classExamId);
    }

    public Observable<ClassExamModel> getAccountClassTests(Context context, boolean isFilterOn) {
        // Passes isFilterOn through unchanged.
        return new EcAdaptiveVocabTestProcessor(context, this).getAccountClassTests(isFilterOn);
    }

    public Observable<ClassExamModel> getAccountClassExamFromCache(Context context, Long classExamId, Long classTestId,
                                                                  Long classId, Long accountId) {
        // The argument order classExamId, classTestId, classId, accountId matches the processor's.
        return new EcAdaptiveVocabTestProcessor(context, this)
                .getAccountClassExamFromCache(classExamId, classTestId, classId, accountId);
    }

    public Completable updateAvtProgressToCache(Context context, long accountId, Long classTestId,
                                               Long classTestExamId, boolean isCorrect) {
        // Runs on subscription through fromAction; isCorrect goes through unchanged.
        return Completable.fromAction(() -> new EcAdaptiveVocabTestProcessor(context, this)
                .updateAvtProgressToCache(accountId, classTestId, classTestExamId, isCorrect));
    }

    public Completable updateCountDataBasedOnExamJson(Context context, long accountId, Long classTestId,
                                                     Long classTestExamId, int correct, int incorrect, int total) {
        // Passes the correct, incorrect and total counts unchanged to the processor.
        return Completable.fromAction(() -> new EcAdaptiveVocabTestProcessor(context, this)
                .updateCountDataBasedOnExamJson(accountId, classTestId, classTestExamId, correct, incorrect, total));
    }

    // ------------------------------------------------------------------ classes

    public Observable<ClassAnnouncement> getClassAnnouncements(Context context, long classId, Long groupId) {
        // Keeps an announcement when no group is requested, when the announcement has no group, or
        // when the groups are equal; equals compares the boxed Long values rather than references.
        // For example, groupId 5 keeps announcements with group 5 or none and drops group 7.
        return new EcClassProcessor(context, this).getClassAnnouncements(classId)
                .filter(announcement -> groupId == null || announcement.getGroupId() == null
                        || groupId.equals(announcement.getGroupId()))
                .map(announcement -> (ClassAnnouncement) new ClassAnnouncementEntity(announcement));
    }

    public Observable<EcDialog> getClassDialogs(Context context, long classId, Long groupId, int page, int pageSize) {
        // Passes groupId and the paging through and returns EcDialog objects without entity
        // mapping.
        return new EcClassProcessor(context, this).getClassDialogs(classId, groupId, page, pageSize);
    }

    public Observable<EcCourse> getClassCourses(Context context, long classId, Long groupId, int page, int pageSize) {
        // Same shape as getClassDialogs, for courses.
        return new EcClassProcessor(context, this).getClassCourses(classId, groupId, page, pageSize);
    }

    public Observable<AccountClassGroup> getClassGroups(Context context, long accountId) {
        // Each group is wrapped in AccountClassGroupEntity and typed as AccountClassGroup.
        return new EcClassProcessor(context, this).getClassGroups(accountId)
                .map(group -> (AccountClassGroup) new AccountClassGroupEntity(group));
    }

    public Observable<Long> getClassGroupId(Context context, long classId, long accountId) {
        // fromCallable defers the lookup to subscription; in RxJava 2 a null result becomes an
        // error instead of an emission.
        return Observable.fromCallable(() -> new EcClassProcessor(context, this).getClassGroup(classId, accountId));
    }

    public Observable<AccountClassGroup> getAccountClassGroupFromCache(Context context, long accountId, long classId) {
        // Runs the db lookup on subscription and never emits null.
        return Observable.fromCallable(() -> {
            EcAccountClassGroup group = new EcClassProcessor(context, this).getClassGroupFromCache(accountId, classId);
            // When the db has no group, an entity built from 0 is emitted, so subscribers always
            // receive one item.
            return (AccountClassGroup) (group == null ? new AccountClassGroupEntity(0) : new AccountClassGroupEntity(group));
        });
    }

    public Observable<List<Class>> getAccountEnrolledClasses(Context context) {
        // The active account and its enrolled classes are looked up on subscription, and each
        // class is wrapped in ClassEntity in enrollment order; with no classes an empty list is
        // emitted.
        return Observable.fromCallable(() -> {
            List<Class> classes = new ArrayList<>();
            for (EcClass ecClass : new EcClassProcessor(context, this).getEnrolledClasses(getActiveAccountId(context))) {
                classes.add(new ClassEntity(ecClass));
            }
            return classes;
        });
    }

    public boolean hasClassDialogs(Context context) throws EcException {
        EcClassCourseProcessor processor = new EcClassCourseProcessor(context, this);
        // Stops at the first class that has dialogs; with no enrolled classes it returns false.
        for (EcClass ecClass : new EcClassProcessor(context, this).getEnrolledClasses(getActiveAccountId(context))) {
            if (processor.hasClassDialogs(ecClass.getClassId())) {
                return true;
            }
        }
        return false;
    }

    public boolean hasClassCourses(Context context) throws EcException {
        EcClassCourseProcessor processor = new EcClassCourseProcessor(context, this);
        // Same short-circuit search as hasClassDialogs, for courses.
        for (EcClass ecClass : new EcClassProcessor(context, this).getEnrolledClasses(getActiveAccountId(context))) {
            if (processor.hasClassCourses(ecClass.getClassId())) {
                return true;
            }
        }
        return false;
    }

    /** The dialogs of the active account's classes from the server, by session. */
    public List<EcDialog> loadClassDialogsMetadata(Context context, EcDialog.DifficultyLevel difficulty,
                                                   String language, int offset, int limit, boolean includeTag)
            throws EcException {
        // One dialog processor is reused across all enrolled classes.
        EcClassDialogsProcessor processor = new EcClassDialogsProcessor(context, this);
        List<EcDialog> dialogs = new ArrayList<>();
        for (EcClass ecClass : new EcClassProcessor(context, this).getEnrolledClasses(getActiveAccountId(context))) {
            // getToken is called again for every class, and each class gets the same offset and
            // limit, so paging is per class.
            dialogs.addAll(processor.loadClassDialogsMetadataOrderbySession(ecClass.getClassId(), difficulty,
                    getToken(context), language, offset, limit, includeTag));
        }
        return dialogs;
    }

    /** The dialogs of the active account's classes from the db, by session. */
    public List<EcDialog> loadClassDialogsMetadataFromCache(Context context, EcDialog.DifficultyLevel difficulty,
                                                            boolean includeTag) throws EcException {
        EcClassDialogsProcessor processor = new EcClassDialogsProcessor(context, this);
        List<EcDialog> dialogs = new ArrayList<>();
        for (EcClass ecClass : new EcClassProcessor(context, this).getEnrolledClasses(getActiveAccountId(context))) {
            // Offset 0 and Integer.MAX_VALUE as the limit, so each class's dialogs in the db are
            // read in full, with no paging.
            dialogs.addAll(processor.loadClassDialogsMetadataOrderbySessionFromCache(ecClass.getClassId(), difficulty,
                    0, Integer.MAX_VALUE, includeTag));
        }
        return dialogs;
    }

    // ------------------------------------------------------------------ content access

    public EcDialogAccess loadDialogAccessFromCache(Context context, long dialogId) throws EcException {
        // The dialog's access for the active account, or for account 0 when no one is logged in.
        return new EcLoadContentAccessProcessor(context, this).loadDialogAccessFromCache(dialogId, getActiveAccountId(context));
    }

    public EcCourseAccess loadCourseAccessFromCache(Context context, long courseId) throws EcException {
        // Course counterpart of loadDialogAccessFromCache, scoped the same way.
        return new EcLoadContentAccessProcessor(context, this).loadCourseAccessFromCache(courseId, getActiveAccountId(context));
    }

    public Flowable<DialogContentAccess> getCommerceDialogContentAccessFromCache(Context context, long accountId) {
        // Each access record is wrapped in DialogContentAccessEntity as it flows through the
        // Flowable.
        return new EcLoadContentAccessProcessor(context, this).getCommerceDialogContentAccessFromCache(accountId)
                .map(access -> (DialogContentAccess) new DialogContentAccessEntity(access));
    }

    public Flowable<CourseContentAccess> getCommerceCourseContentAccessFromCache(Context context, long accountId) {
        // Course counterpart of the stream above, wrapped in CourseContentAccessEntity.
        return new EcLoadContentAccessProcessor(context, this).getCommerceCourseContentAccessFromCache(accountId)
                .map(access -> (CourseContentAccess) new CourseContentAccessEntity(access));
    }

    public Single<DialogContentAccess> getCommerceDialogContentAccessFromCache(Context context, long dialogId, long accountId) {
        // Single-dialog overload; it differs from the Flowable version by the extra dialogId,
        // which comes before accountId.
        return new EcLoadContentAccessProcessor(context, this).getCommerceDialogContentAccessFromCache(dialogId, accountId)
                .map(access -> (DialogContentAccess) new DialogContentAccessEntity(access));
    }

    public Single<CourseContentAccess> getCommerceCourseContentAccessFromCache(Context context, long courseId, long accountId) {
        // Single-course overload, with courseId before accountId.
        return new EcLoadContentAccessProcessor(context, this).getCommerceCourseContentAccessFromCache(courseId, accountId)
                .map(access -> (CourseContentAccess) new CourseContentAccessEntity(access));
    }

    public void getCommerceDialogContentAccess(Context context) throws EcException {
        // Returns nothing despite its name; its only effect is the processor call for the active
        // account's id.
        new EcLoadContentAccessProcessor(context, this).getCommerceDialogContentAccess(getActiveAccountId(context));
    }

    public void getCommerceCourseContentAccess(Context context) throws EcException {
        // Course counterpart of the void dialog call above.
        new EcLoadContentAccessProcessor(context, this).getCommerceCourseContentAccess(getActiveAccountId(context));
    }

    /** Loads the active account's content access from the server. */
    public void loadContentAccess(Context context, ExecutorService executorService) throws EcException {
        // The base checkConditions runs first, before the account lookup and before the processor
        // is built.
        checkConditions(context);
        // The whole account object is passed on, and it may be null when no one is logged in,
        // rather than an id as the other methods use.
        EcAccount account = EcAccountManager.getInstance().getActiveAccount(context);
        new EcLoadContentAccessProcessor(context, this).loadContentAccess(account);
    }

    /** Loads the metadata and macro progress of the content the active account has access to. */
    public void loadMetadataForContentAccess(Context context, String siteLanguage, ExecutorService executorService)
            throws EcException {
        // The executor goes through to the processor together with the active account's id and the
        // site language.
        new EcLoadContentAccessProcessor(context, this)
                .loadMetadataAndMacroProgresses(getActiveAccountId(context), siteLanguage, executorService);
    }
}
