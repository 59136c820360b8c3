/*
 * Fetches course progress for an account from the report-card service, stores it in the progress
 * database inside transactions, and answers progress queries from that local cache. Each network
 * read first runs checkNonAnonymousAccountRequired, sends a query-parameter map, and hands the
 * returned JSON array to one of three inner Callable tasks that ecProgressDb runs through
 * callInTx. The detailed per-course path folds unit statuses into one course status and, when the
 * stored progress is exactly zero, falls back to a second macro progress request. Macro values
 * between 0 and 0.01 are raised to 0.01, and session time keys only move forward. The cache
 * methods mostly pass their arguments straight to the progress and content databases, and two of
 * them join cached progress rows back to course objects.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcCourseProgress;
import com.galteren.android.core.data.db.progress.EcCourseUnitActivityProgressMatch;
import com.galteren.android.core.data.db.progress.EcCourseUnitProgress;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.ProgressStatus;
import com.galteren.android.core.util.EcConstants.QueryParamKey;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ecProgressDb, ecContentDb, ecReportCardService and context fields used throughout are
 * inherited from EcBaseProcessor, and every network call here blocks the calling thread until the
 * service answers.
 */
public class EcCourseProgressProcessor extends EcBaseProcessor {

    public EcCourseProgressProcessor(final Context context, final EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    public List<EcCourseProgress> loadRecentCourseProgressMacro(final Context context, final Date startDateTime, final int page, final int pageSize, final long accountId) throws EcException {
        // get recent course progress JSON
        final String activityTypesValueCsv = EcConstants.ActivityType.getDialogActivityTypesValueCsv();
        // Only dialog activity types are requested, one page starting at startDateTime; page and
        // pageSize are sent unchanged as decimal strings.
        final Map<EcConstants.QueryParamKey, String> params = this.createRecentCourseProgressParameters(startDateTime, activityTypesValueCsv, page, pageSize);
        final JSONArray recentCourseProgressJson = this.getRecentCourseProgressMacroJsonFromNetwork(params);

        // persist into dao's
        final EcCourseProgressProgressMacroRecentDownPersistTx ecCourseProgressProgressMacroRecentDownPersistTx = new EcCourseProgressProgressMacroRecentDownPersistTx(recentCourseProgressJson, accountId);
        // The whole JSON page is stored in one transaction, and the returned list keeps the
        // server's order with one entry per JSON item.
        return this.ecProgressDb.callInTx(ecCourseProgressProgressMacroRecentDownPersistTx);
    }

    /**
     * Loads detailed progress one course at a time, with one server round trip per id, or two when
     * the macro fallback runs; ids whose load gives null are left out, and a repeated id is
     * fetched and added twice.
     */
    public List<EcCourseProgress> loadCoursesProgress(final List<Long> courseIds, final long accountId) throws EcException {
        final List<EcCourseProgress> ecCourseProgressList = new ArrayList<>();
        for (final Long courseId : courseIds) {
            final EcCourseProgress ecCourseProgress = this.loadCourseProgress(courseId, accountId);
            if (ecCourseProgress != null) {
                ecCourseProgressList.add(ecCourseProgress);
            }
            // Gives other threads a turn between the blocking per-course loads.
            Thread.yield();
        }
        return ecCourseProgressList;
    }

    /**
     * Uses the same per-course loading as loadCoursesProgress but keys the result by course id, so
     * a repeated id is loaded again and its later result replaces the earlier one.
     */
    public Map<Long, EcCourseProgress> loadCoursesProgressMap(final List<Long> courseIds, final long accountId) throws EcException {
        final Map<Long, EcCourseProgress> ecCourseProgressMap = new HashMap<>();
        // Unboxing to long makes a null id in the list throw NullPointerException before its
        // request is sent.
        for (final long courseId : courseIds) {
            final EcCourseProgress ecCourseProgress = this.loadCourseProgress(courseId, accountId);
            if (ecCourseProgress != null) {
                ecCourseProgressMap.put(courseId, ecCourseProgress);
            }
            Thread.yield();
        }
        return ecCourseProgressMap;
    }

    public EcCourseProgress loadCourseProgress(final long courseId, final long accountId) throws EcException {
        return this.loadCourseProgress(courseId, accountId, false);
    }

    /**
     * This is the main method using the REST calls for the progress.
     *
     * @param courseId
     * @param accountId
     * @param skipCache
     * @return the persisted EcCourseProgress of the course
     * @throws EcException
     */
    public EcCourseProgress loadCourseProgress(final long courseId, final long accountId, final boolean skipCache) throws EcException {
        // get complete course progress from server
        final Map<EcConstants.QueryParamKey, String> progressParamsJson = this.createCoursesCompleteProgressParameters(Long.toString(courseId), EcConstants.ActivityType.getAllActivityTypesValueCsv());
        // Asks for the complete progress of this one course across all activity types;
        // EcCourseProgressPersistTx reads each element of the reply as one unit's progress.
        final JSONArray courseProgressJson = this.getCourseProgressJsonFromNetwork(progressParamsJson);

        // Stores the unit progress and the folded course status in one transaction, then hands
        // back the stored course row.
        EcCourseProgress ecCourseProgress = this.persistCourseProgressFromJson(courseProgressJson, courseId, accountId);

        // Only an exact 0.0 progress triggers the extra macro request; any other value, however
        // small, is returned as stored.
        if (Double.compare(ecCourseProgress.getProgress(), 0d) == 0) {
            // fall back to the macro progress of the course

            final Map<EcConstants.QueryParamKey, String> courseMacroProgressQueyParams = this.createCourseProgressParameters(Long.toString(courseId), accountId);
            // The macro request sends COURSE_IDS and ACCOUNT_ID instead of activity types.
            final JSONArray courseMacroProgressJson = this.getCourseMacroProgressJsonFromNetwork(courseMacroProgressQueyParams);

            // An empty reply leaves the zero progress and the status from the detailed step
            // untouched; otherwise only the first element's progress field is read.
            if (courseMacroProgressJson.length() > 0) {
                try {
                    final double courseMacroProgressPercentage = courseMacroProgressJson.getJSONObject(0).getDouble("progress");
                    ecCourseProgress.setProgress(courseMacroProgressPercentage);

                    // Maps the fraction to a status: exactly 0 gives NOT_STARTED, exactly 1 gives
                    // COMPLETED, and anything else gives STARTED; for example 0.004 becomes
                    // STARTED with progress raised to 0.01, while 0.35 stays 0.35.
                    if (Double.compare(courseMacroProgressPercentage, 0d) == 0) {
                        ecCourseProgress.setProgressStatus(ProgressStatus.NOT_STARTED.getValue());
                    } else if (Double.compare(courseMacroProgressPercentage, 1d) == 0) {
                        ecCourseProgress.setProgressStatus(ProgressStatus.COMPLETED.getValue());
                    } else {
                        if (Double.compare(courseMacroProgressPercentage, 0.01d) < 0) {
                            ecCourseProgress.setProgress(0.01d);
                        }
                        ecCourseProgress.setProgressStatus(ProgressStatus.STARTED.getValue());
                    }

                    // Writes only after the macro value was read, and this update runs outside a
                    // transaction, unlike the detailed persist.
                    ecProgressDb.updateCourseProgress(ecCourseProgress);
                } catch (JSONException e) {
                    // A missing or non-numeric progress field is only printed, so the course keeps
                    // the zero progress and status from the detailed step.
                    e.printStackTrace();
                }
            }
        }

        return ecCourseProgress;
    }

    private boolean isCourseInClass(final long accountId, final long courseId) {
        return ecContentDb.isCourseInClass(accountId, courseId);
    }

    public EcCourseProgress loadCourseProgressFromCache(final long courseId, final long accountId) throws EcException {
        // Reads the stored row without any network request.
        return ecProgressDb.loadCourseProgress(courseId, accountId);
    }

    private JSONArray getCourseMacroProgressJsonFromNetwork(final Map<EcConstants.QueryParamKey, String> params) throws EcException {
        // Like every network getter here, runs the non-anonymous-account check before calling the
        // report-card service.
        this.checkNonAnonymousAccountRequired();
        return this.ecReportCardService.getCourseMacroProgress(this.context, params);
    }

    /**
     * Builds the macro query: COURSE_IDS holds the id text as given and ACCOUNT_ID the account
     * number, so ("42", 7) gives {COURSE_IDS=42, ACCOUNT_ID=7}.
     */
    private Map<EcConstants.QueryParamKey, String> createCourseProgressParameters(final String courseId, final long accountIdObject) {
        final Map<EcConstants.QueryParamKey, String> params = new HashMap<>();

        params.put(EcConstants.QueryParamKey.COURSE_IDS, courseId);
        params.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(accountIdObject));

        return params;
    }


    private EcCourseProgress persistCourseProgressFromJson(final JSONArray courseUnitsProgressJson, final long courseId, final long accountIdObject) throws EcException {
        // persist into dao's
        final EcCourseProgressPersistTx ecCourseProgressPersistTx = new EcCourseProgressPersistTx(courseUnitsProgressJson, courseId, accountIdObject);
        // Runs EcCourseProgressPersistTx through callInTx so that the unit rows and the course
        // status are written together.
        return this.ecProgressDb.callInTx(ecCourseProgressPersistTx);
    }

    private Map<EcConstants.QueryParamKey, String> createRecentCourseProgressParameters(final Date startDateTime, final String activityTypesValueCsv, final int page, final int pageSize) {
        final String UTC_TIMEZONE_ID = "UTC";
        final TimeZone UTC_TIMEZONE = TimeZone.getTimeZone(UTC_TIMEZONE_ID);
        // Formats the start time as an ISO-8601 timestamp with milliseconds and a literal Z; for
        // example Date(0) becomes 1970-01-01T00:00:00.000Z whatever the device time zone is. A
        // fresh formatter per call keeps SimpleDateFormat's mutable state unshared.
        final DateFormat dateFormatNetworkRequest = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // Without this line the literal Z in the pattern would label local time as UTC.
        dateFormatNetworkRequest.setTimeZone(UTC_TIMEZONE);

        final Map<EcConstants.QueryParamKey, String> params = new HashMap<>();
        params.put(QueryParamKey.ACTIVITY_TYPE_IDS, activityTypesValueCsv);
        params.put(QueryParamKey.FROM, dateFormatNetworkRequest.format(startDateTime));
        params.put(QueryParamKey.PAGE, Integer.toString(page));
        params.put(QueryParamKey.PAGE_SIZE, Integer.toString(pageSize));
        return params;
    }

    private JSONArray getRecentCourseProgressMacroJsonFromNetwork(final Map<EcConstants.QueryParamKey, String> params) throws EcException {
        this.checkNonAnonymousAccountRequired();
        return this.ecReportCardService.getRecentCourseProgress(this.context, params);
    }

    private Map<EcConstants.QueryParamKey, String> createCoursesCompleteProgressParameters(final String courseIds, final String activityTypeIds) {
        // The ids text goes under COURSE_ID and the activity types under ACTIVITY_TYPE_IDS, and
        // COMPLETE is sent as the string "true".
        final Map<EcConstants.QueryParamKey, String> params = new HashMap<>();
        params.put(QueryParamKey.ACTIVITY_TYPE_IDS, activityTypeIds);
        params.put(QueryParamKey.COURSE_ID, courseIds);
        params.put(QueryParamKey.COMPLETE, Boolean.toString(true));
        return params;
    }

    private JSONArray getCourseProgressJsonFromNetwork(final Map<EcConstants.QueryParamKey, String> progressParamsJson) throws EcException {
        this.checkNonAnonymousAccountRequired();

        return this.ecReportCardService.getCourseProgress(this.context, progressParamsJson);
    }

    //<editor-fold desc="threaded DB methods >
    //<editor-fold desc="progress earlier methods >
    public List<EcCourseProgress> loadLaterCourseProgressMacroFromCache(final Context context, final Date startDateTime, final int page, final int pageSize, final long accountId) throws EcException {
        // Cache-only: this method and the next two pass their arguments straight to ecProgressDb
        // with no network request.
        return ecProgressDb.loadLaterCourseProgressMacroFromCache(context, startDateTime, page, pageSize, accountId);
    }

    public EcCourseProgress loadLaterCourseProgressMacroFromCache(final Context context, final Date startDateTime, final long accountId) throws EcException {
        return ecProgressDb.loadLaterCourseProgressMacroFromCache(context, startDateTime, accountId);
    }

    public EcCourseProgress loadEarlierCourseProgressMacroFromCache(final Context context, final Date startDateTime, final long accountId) throws EcException {
        return ecProgressDb.loadEarlierCourseProgressMacroFromCache(context, startDateTime, accountId);
    }

    /**
     * Pages through recent dialog progress from the server, 25 items a page, storing each page. It
     * stops on an empty page, on an HTTP_200_BUT_EMPTY reply, or when the first item of a page is
     * older than the last sync time. It then returns true only if the cache holds no progress
     * later than that sync time for classId.
     */
    public boolean hasUpdatedCacheForCourseProgress(final long userId, final long classId) throws EcException {

        final Preferences preferences = new Preferences(context);
        // get recent activities from now, paging back to the latest sync
        final Date now = new Date();
        // Preferences keeps the last sync as epoch milliseconds, which Date turns back into a
        // point in time.
        final Date latestSync = new Date(preferences.getLatestSyncCourseSessionTimeKey());

        boolean updated = false;
        int page = 0;
        int pageSize = 25;
        boolean hasNext = true;
        // get all courses progress and persist it as is from the net to the device
        while (hasNext) {
            // callInTx to rest
            final String activityTypesValueCsv = EcConstants.ActivityType.getDialogActivityTypesValueCsv();
            // Every page is requested from the same 'now' timestamp, and only the page number
            // advances.
            final Map<EcConstants.QueryParamKey, String> params = this.createRecentCourseProgressParameters(now, activityTypesValueCsv, page, pageSize);

            // persist it
            try {
                final JSONArray recentCourseProgressJson = this.getRecentCourseProgressMacroJsonFromNetwork(params);
                // persist into dao's
                final EcCourseProgressProgressMacroRecentDownPersistTx ecCourseProgressProgressMacroRecentDownPersistTx = new EcCourseProgressProgressMacroRecentDownPersistTx(recentCourseProgressJson, classId);

                // Each page is written in its own callInTx call, so pages stored before a later
                // failure stay stored.
                final List<EcCourseProgress> ecCurrentCourseProgressList = ecProgressDb.callInTx(ecCourseProgressProgressMacroRecentDownPersistTx);

                // an empty page means we are through the list of updates
                if (ecCurrentCourseProgressList.size() == 0) {
                    // An empty page means the server has no more items.
                    break;
                }
                // else if we hit a date that is early (earlier) dated then we have reached the sync point
                if ((ecCurrentCourseProgressList.get(0).getSessionTimeKey().before(latestSync))) {
                    // Only the first item of the page is compared; with the last sync at 10:00, a
                    // page whose first item is at 09:55 is still stored and then ends the loop.
                    break;
                }
            } catch (EcException ex) {
                // swallow
                if (ex.getCode() != EcException.Code.HTTP_200_BUT_EMPTY) {
                    // Any other failure propagates to the caller, and earlier pages stay stored.
                    throw ex;
                }
                // An empty 200 reply ends paging just like an empty page.
                break;
            }

            // else page forward and do it again
            page++;
        }
        // if we made it all the way to the latest activities then we are updated since we have just updated everything since the last sync
        final boolean hasAnyLaterAttempts = this.ecProgressDb.loadLaterCourseProgressMacroFromCache(context, latestSync, classId) != null;
        // The result depends only on what the cache holds after paging, not on how many pages were
        // fetched.
        updated = !hasAnyLaterAttempts;

        return updated;
    }
    //</editor-fold>

    public List<EcCourseProgress> loadCoursesProgressesFromCache(final long userId, final ProgressStatus progressStatus, final int page, final int pageSize) throws EcException {
        // Cache-only queries follow: these methods pass their arguments straight to ecProgressDb
        // with no network request.
        return ecProgressDb.loadCourseProgressesFromCache(userId, progressStatus, page, pageSize);
    }

    public List<EcCourseProgress> loadCoursesProgressesFromCache(final long userId, final ProgressStatus progressStatus, final List<Long> courseIds) {
        return ecProgressDb.loadCourseProgressesFromCache(userId, progressStatus, courseIds);
    }

    public Map<Long, EcCourseProgress> loadCoursesProgressMapFromCache(final List<Long> courseIds, final long accountId) throws EcException {
        return ecProgressDb.loadCoursesProgressMapFromCache(courseIds, accountId);
    }

    public List<EcCourseProgress> loadCoursesProgressOrderbySession(final long userId, final List<Long> courseIds, final int page, final int pageSize) {
        return ecProgressDb.loadCoursesProgressOrderbySession(userId, courseIds, page, pageSize);
    }

    public List<Long> loadCourseIdsWithoutProgress(final long userId, final List<Long> courseIds) throws EcException {
        return ecProgressDb.loadCoursesIdsWithoutProgress(userId, courseIds);
    }

    /**
     * Joins cached progress back to course objects. It maps the courses from
     * loadCoursesExcludeOnClass for the user and site language by id, reads one page of progress
     * with the given status for those ids, and returns the matching courses in progress order.
     */
    public List<EcCourse> loadCoursesWithProgressFromCache(final long userId, final ProgressStatus progressStatus, final int page, final int pageSize) throws EcException {
        // get all the courses for the user
        final Preferences preferences = new Preferences(context);
        final List<EcCourse> courseList = ecContentDb.loadCoursesExcludeOnClass(userId, preferences.getSiteLanguage());
        // If two courses share an id, the later one in the list wins.
        final Map<Long, EcCourse> ecCourseMap = new HashMap<>();
        for (final EcCourse ecCourse : courseList) {
            ecCourseMap.put(ecCourse.getCourseId(), ecCourse);
        }
        // get the progress of the courses
        final List<EcCourseProgress> ecCourseProgressesList = ecProgressDb.loadCourseProgressesFromCache(userId, new ArrayList<>(ecCourseMap.keySet()), progressStatus, page, pageSize);

        // now rebuild the list from the progress where the array includes only the progress state of choice
        // and the course is the sub selection of the course array.
        courseList.clear();

        // The list is rebuilt from the progress page, so its length and order follow the paged
        // progress query and not the original course list.
        for (final EcCourseProgress ecCourseProgress : ecCourseProgressesList) {
            final EcCourse ecCourse = ecCourseMap.get(ecCourseProgress.getCourseId());
            // Progress rows whose id has no course object are skipped.
            if (ecCourse != null) {
                courseList.add(ecCourse);
            }
        }
        return courseList;
    }

    /**
     * Does the same join for class courses: all class courses at every difficulty are loaded
     * without paging, then one page of session-ordered progress picks which courses come back and
     * in what order.
     */
    public List<EcCourse> loadClassCoursesWithProgressFromCache(final long userId, final ProgressStatus progressStatus, final int page, final int pageSize) throws EcException {
        // get all the courses for the user
        final List<EcCourse> ecClassCourseList = this.ecContentDb.loadClassCourses(userId, EcDialog.DifficultyLevel.ALL, 0, Integer.MAX_VALUE);
        final Map<Long, EcCourse> ecClassCourseMap = new HashMap<>();
        for (final EcCourse ecCourse : ecClassCourseList) {
            ecClassCourseMap.put(ecCourse.getCourseId(), ecCourse);
        }
        // get the progress of the courses
        final List<EcCourseProgress> ecCourseProgressesList = this.ecProgressDb.loadCoursesProgressOrderbySession(userId, progressStatus, new ArrayList<>(ecClassCourseMap.keySet()), page, pageSize);

        // now rebuild the list from the progress where the array includes only the progress state of choice
        // and the course is the sub selection of the course array.
        ecClassCourseList.clear();

        for (final EcCourseProgress ecCourseProgress : ecCourseProgressesList) {
            ecClassCourseList.add(ecClassCourseMap.get(ecCourseProgress.getCourseId()));
        }
        return ecClassCourseList;
    }

    /**
     * Fetches macro progress for several courses in one request and stores it through
     * EcCourseMacroProgressPersistTx; nothing is returned.
     */
    public void loadCoursesMacroProgress(final long userId, final List<Long> courseIds) throws EcException {

        // Only COURSE_IDS is sent here, with no ACCOUNT_ID, unlike the single-course variant.
        final Map<QueryParamKey, String> queryParams = createCoursesMacroPogress(courseIds);
        final JSONArray coursesMacroProgressJson = this.getCourseMacroProgressJsonFromNetwork(queryParams);

        final EcCourseMacroProgressPersistTx ecMacroProgressTx = new EcCourseMacroProgressPersistTx(userId, coursesMacroProgressJson);
        ecProgressDb.callInTx(ecMacroProgressTx);
    }

    /**
     * Single-course variant that also sends ACCOUNT_ID, using userId as the account.
     */
    public void loadCourseMacroProgress(final long userId, final long courseId) throws EcException {
        final Map<QueryParamKey, String> queryParams = createCourseProgressParameters(Long.toString(courseId), userId);
        final JSONArray coursesMacroProgressJson = this.getCourseMacroProgressJsonFromNetwork(queryParams);

        final EcCourseMacroProgressPersistTx ecMacroProgressTx = new EcCourseMacroProgressPersistTx(userId, coursesMacroProgressJson);
        ecProgressDb.callInTx(ecMacroProgressTx);
    }

    /**
     * Returns the stored row, or inserts a blank one for this account and course.
     */
    private EcCourseProgress getOrCreateCourseProgress(long userId, long courseId) throws EcException {
        EcCourseProgress ecCourseProgress = ecProgressDb.loadCourseProgress(courseId, userId);
        if (ecCourseProgress == null) {
            ecCourseProgress = new EcCourseProgress();
            ecCourseProgress.setAccountId(userId);
            ecCourseProgress.setCourseId(courseId);
            // The epoch as session time key lets any real date from macro data replace it, because
            // EcCourseMacroProgressPersistTx only moves the key forward.
            ecCourseProgress.setSessionTimeKey(new Date(0));

            ecProgressDb.insertCourseProgress(ecCourseProgress);
        }

        return ecCourseProgress;
    }

    /**
     * Joins the ids into a comma list, so [3, 17, 42] gives 3,17,42. courseIds must not be empty:
     * with no ids, deleteCharAt(-1) throws StringIndexOutOfBoundsException.
     */
    private Map<QueryParamKey, String> createCoursesMacroPogress(final List<Long> courseIds) {
        Map<QueryParamKey, String> mapParams = new HashMap<>();

        final StringBuilder queryParamBuilder = new StringBuilder();
        for (final Long courseId : courseIds) {
            queryParamBuilder.append(courseId.longValue());
            queryParamBuilder.append(",");
        }
        queryParamBuilder.deleteCharAt(queryParamBuilder.length() - 1);

        mapParams.put(QueryParamKey.COURSE_IDS, queryParamBuilder.toString());

        return mapParams;
    }

    /**
     * Marks a cached course as just used by setting its session time key to now; when nothing is
     * cached, no row is created.
     */
    public void touchCourseProgress(long userId, long courseId) throws EcException {
        final EcCourseProgress ecCourseProgress = ecProgressDb.loadCourseProgress(courseId, userId);
        if (ecCourseProgress != null) {
            ecCourseProgress.setSessionTimeKey(new Date());
            ecProgressDb.updateCourseProgress(ecCourseProgress);
        }
    }

    /**
     * Runs the cache join first, then passes that page of courses to checkAndLoadCoursesByLanguage
     * with the requested language.
     */
    public List<EcCourse> loadCoursesWithProgress(final long userId, final ProgressStatus progressStatus, final String language, final int page, final int pageSize) throws EcException {

        final List<EcCourse> ecCourseList = loadCoursesWithProgressFromCache(userId, progressStatus, page, pageSize);

        return this.checkAndLoadCoursesByLanguage(ecCourseList, language);
    }

    /**
     * Class-course counterpart of loadCoursesWithProgress, built on
     * loadClassCoursesWithProgressFromCache.
     */
    public List<EcCourse> loadClassCoursesMetadataWithProgress(final Context context, final long userId, final ProgressStatus progressStatus, final String language, final int page, final int pageSize) throws EcException {

        final List<EcCourse> ecCourseList = loadClassCoursesWithProgressFromCache(userId, progressStatus, page, pageSize);

        return this.checkAndLoadCoursesByLanguage(ecCourseList, language);
    }
    //</editor-fold>

    //<editor-fold desc="inline classes">
    private class EcCourseProgressPersistTx extends ProgressQueryTx<EcCourseProgress> {

        /**
         * The unit JSON array, course id and account id are fixed at construction and read once
         * when callInTx runs call().
         */
        private JSONArray courseUnitsProgressJson;
        private long courseId;
        private long accountId;

        public EcCourseProgressPersistTx(final JSONArray courseUnitsProgressJson, final long courseId, final long accountId) {
            this.accountId = accountId;
            this.courseUnitsProgressJson = courseUnitsProgressJson;
            this.courseId = courseId;
        }

        @Override
        public EcCourseProgress call() throws Exception {
            return this.getCoursesDetailedProgress();
        }

        /**
         * Never throws: every failure is sent to Crashlytics as non-fatal and printed. The course
         * row loaded so far is then returned without the status update, and the result is null
         * only if loading that row failed.
         */
        private EcCourseProgress getCoursesDetailedProgress() {
            EcCourseProgress ecCourseProgress = null;
            try {
                // get the course progress
                ecCourseProgress = EcProgressDaoHelper.getOrCreateCourseProgress(EcCourseProgressProcessor.this.ecProgressDb, this.courseId, this.accountId);
                // Starts at COMPLETED, so an empty unit array marks the course completed.
                ProgressStatus courseProgressStatus = ProgressStatus.COMPLETED;
                // for each unit progress
                for (int i = 0; i < this.courseUnitsProgressJson.length(); i++) {
                    // Merges each unit's JSON into its stored unit row under this course and
                    // account.
                    final EcCourseUnitProgress ecCourseUnitProgress = EcProgressRestToDao.getUpdatedCourseUnitProgressFromJson(EcCourseProgressProcessor.this.ecProgressDb, this.courseUnitsProgressJson.getJSONObject(i), ecCourseProgress.getCourseId(), this.accountId);

                    for (final EcCourseUnitActivityProgressMatch ecCourseUnitActivityProgressMatch : ecCourseUnitProgress.getCourseUnitActivityProgressMatches()) {
                        ecCourseUnitActivityProgressMatch.getActivityProgressId();
                    }
                    // if we were complete and the new one isn't then we are not marked as fully completed
                    // shift to the highest progress state
                    if ((courseProgressStatus == ProgressStatus.COMPLETED) && (ecCourseUnitProgress.getProgressStatus() != ProgressStatus.COMPLETED.getValue())) {
                        // The first non-completed unit lowers COMPLETED to that unit's own level:
                        // STARTED if the unit is started, otherwise NOT_STARTED.
                        if (ecCourseUnitProgress.getProgressStatus() == ProgressStatus.STARTED.getValue()) {
                            courseProgressStatus = ProgressStatus.STARTED;
                        } else {
                            courseProgressStatus = ProgressStatus.NOT_STARTED;
                        }
                        // not started becomes started if the course progress itself is not marked as not started
                    } else if ((courseProgressStatus == ProgressStatus.NOT_STARTED) && (ecCourseProgress.getProgressStatus() != ProgressStatus.NOT_STARTED.getValue())) {
                        // Once the status is NOT_STARTED, any following unit raises it to STARTED
                        // unless the stored course status is NOT_STARTED, and STARTED never
                        // changes afterwards. For example, units COMPLETED, NOT_STARTED, COMPLETED
                        // with a stored status of STARTED give COMPLETED, then NOT_STARTED, then
                        // STARTED.
                        courseProgressStatus = ProgressStatus.STARTED;
                    }
                }
                // update the course status
                ecCourseProgress.setProgressStatus(courseProgressStatus.getValue());
                // Only the status is set in this method; the stored progress value is not touched
                // here.
                EcCourseProgressProcessor.this.ecProgressDb.updateCourseProgress(ecCourseProgress);
            } catch (final EcException e) {
                CrashlyticsReporter.logNonFatalException(e);
                e.printStackTrace();
            } catch (final JSONException e) {
                CrashlyticsReporter.logNonFatalException(e);
                e.printStackTrace();
            } catch (final Exception e) {
                CrashlyticsReporter.logNonFatalException(e);
                e.printStackTrace();
            }
            return ecCourseProgress;
        }
    }

    /**
     * Turns one page of recent course progress JSON into stored course rows, one per item in array
     * order, and a null array gives an empty list. The last argument passed to
     * getUpdatedCourseProgressFromJson is true for courses that are not class courses for this
     * account.
     */
    private class EcCourseProgressProgressMacroRecentDownPersistTx extends ProgressQueryTx<List<EcCourseProgress>> {
        private JSONArray recentCourseProgressJson;
        private long accountId;

        public EcCourseProgressProgressMacroRecentDownPersistTx(final JSONArray recentCourseProgressJson, final long accountId) {
            this.accountId = accountId;
            this.recentCourseProgressJson = recentCourseProgressJson;
        }

        @Override
        public List<EcCourseProgress> call() throws Exception {
            final List<EcCourseProgress> ecCourseProgressList = new ArrayList<>();
            if (recentCourseProgressJson != null) {
                // for each item create a course progress
                for (int i=0; i<recentCourseProgressJson.length(); i++) {
                    // Each item must carry a numeric courseID; otherwise getLong throws
                    // JSONException out of call().
                    JSONObject ecCourseProgressJson = recentCourseProgressJson.getJSONObject(i);
                    // retrieve or create the dao object and fill it with the json
                    final EcCourseProgress ecCourseProgress = EcProgressRestToDao.getUpdatedCourseProgressFromJson(EcCourseProgressProcessor.this.ecProgressDb, ecCourseProgressJson, this.accountId, !EcCourseProgressProcessor.this.ecContentDb.isCourseInClass(this.accountId, ecCourseProgressJson.getLong("courseID")));

                    ecCourseProgressList.add(ecCourseProgress);
                }
            }
            return ecCourseProgressList;
        }
    }

    /**
     * Stores macro progress for each course in the array, creating rows that are missing; call()
     * always returns null and reports failures by throwing.
     */
    private class EcCourseMacroProgressPersistTx implements Callable<EcException> {
        private JSONArray coursesMacroJson;
        private long accountId;

        public EcCourseMacroProgressPersistTx(long accountId, final JSONArray coursesMacroJson) {
            this.coursesMacroJson = coursesMacroJson;
            this.accountId = accountId;
        }

        @Override
        public EcException call() throws Exception {
            for (int i=0; i<coursesMacroJson.length(); i++) {
                JSONObject ecCourseMacroProgressObject = coursesMacroJson.getJSONObject(i);

                final long courseId = ecCourseMacroProgressObject.getLong("courseID");
                final EcCourseProgress ecCourseProgress = getOrCreateCourseProgress(this.accountId, courseId);

                double progressValue = ecCourseMacroProgressObject.getDouble("progress");
                // The raw value is set first and decides the status; further down it is replaced
                // by the rounded value, unless the row is deleted.
                ecCourseProgress.setProgress(progressValue);

                // Exactly 1 gives COMPLETED; every other value, 0 included, is marked STARTED
                // here.
                if (Double.compare(progressValue, 1d) == 0) {
                    ecCourseProgress.setProgressStatus(ProgressStatus.COMPLETED.getValue());
                } else {
                    ecCourseProgress.setProgressStatus(ProgressStatus.STARTED.getValue());
                }

                // Values below 0.01 other than zero, negative ones included, become 0.01, so 0.003
                // is stored as 0.01 before rounding.
                if(Double.compare(progressValue, 0.01d) < 0 && Double.compare(progressValue, 0d) != 0){
                    progressValue = 0.01d;
                }
                else if(Double.compare(progressValue, 0d) == 0 && EcCourseProgressProcessor.this.ecContentDb.isCourseInClass(accountId, ecCourseProgress.getCourseId())){
                    // Zero progress on a class course deletes the row and skips the rest of this
                    // item, while zero on a non-class course is kept as STARTED with 0 progress.
                    ecCourseProgress.delete();
                    continue;
                }
                // roundOffProgress receives the value after the 0.01 floor.
                ecCourseProgress.setProgress(roundOffProgress(progressValue));
                // sessionTimeKey strings use the pattern yyyyMMddHHmmssSSS, read as UTC.
                SimpleDateFormat progressDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                progressDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                final Date macroCourseDate;
                // Picks the date in priority order: lastModified as an ISO-8601 UTC timestamp,
                // then sessionTimeKey unless it is the text 0, and otherwise the epoch. A parse
                // failure throws ParseException out of call().
                if (ecCourseMacroProgressObject.has("lastModified")) {
                    // the trailing 'Z' marks the timestamp as UTC
                    final SimpleDateFormat lastModifiedDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    lastModifiedDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    macroCourseDate = lastModifiedDateFormat.parse(ecCourseMacroProgressObject.getString("lastModified"));
                } else if (ecCourseMacroProgressObject.has("sessionTimeKey") && !ecCourseMacroProgressObject.getString("sessionTimeKey").equals("0")) {
                    macroCourseDate = progressDateFormat.parse(ecCourseMacroProgressObject.getString("sessionTimeKey"));
                } else {
                    macroCourseDate = new Date(0);
                }

                // The session time key only moves forward; an older macro date leaves the stored
                // one in place.
                if (ecCourseProgress.getSessionTimeKey().before(macroCourseDate)) {
                    ecCourseProgress.setSessionTimeKey(macroCourseDate);
                }
                EcCourseProgressProcessor.this.ecProgressDb.updateCourseProgress(ecCourseProgress);
            }
            return null;
        }
    }
    //</editor-fold>
}
