/*
 * Fetches tutor sessions and tutor reports from the tutor web service, writes them into the local
 * progress and content databases, and answers later queries from that cache when it is fresh
 * enough or the device is offline. Public methods build query-parameter maps, often through
 * SearchSessionParameter, call ecTutorService, and pass the JSON to Callable parsers
 * (SessionParserInTx, SessionsParserInTx, LtReportParserInTx) that ecProgressDb.callInTx runs
 * inside a transaction. The parsers queue dialog-metadata writes on an ExecutorService that the
 * caller creates, then shuts down and waits on after the transaction returns. Session-list
 * responses end with an element that holds only timeToLiveTimestamp and timeFetchTimestamp, and
 * every list parser here leaves it out of the results. Two static locks serialize the
 * latest-session lookups across all instances.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcActivityTest;
import com.galteren.android.core.data.db.content.EcActivityTestQuestionMatch;
import com.galteren.android.core.data.db.content.EcAnswer;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcQuestion;
import com.galteren.android.core.data.db.content.EcQuestionAnswerMatch;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.data.db.progress.EcLessonEligibility;
import com.galteren.android.core.data.db.progress.EcTutorAccount;
import com.galteren.android.core.data.db.progress.EcTutorCourseRecommendation;
import com.galteren.android.core.data.db.progress.EcTutorDialogRecommendation;
import com.galteren.android.core.data.db.progress.EcTutorPerformanceGroup;
import com.galteren.android.core.data.db.progress.EcTutorProblemSentence;
import com.galteren.android.core.data.db.progress.EcTutorPrompt;
import com.galteren.android.core.data.db.progress.EcTutorReport;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.data.db.progress.EcTutorSessionCustomerRepAccount;
import com.galteren.android.core.data.db.progress.EcTutorSessionRating;
import com.galteren.android.core.data.db.progress.EcTutorSessionRatingRatingReasonMatch;
import com.galteren.android.core.data.db.progress.EcTutorSessionState;
import com.galteren.android.core.data.db.progress.EcTutorStudyWord;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.JsonUtil;
import com.galteren.android.core.util.NetworkHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.model.Token;

/**
 * Works through the context, ecTutorService, ecProgressDb, ecContentDb, networkRequestTimeRecorder
 * and account helpers inherited from EcBaseProcessor. Parsed sessions and reports are written to
 * the database as a side effect of every network read. Most network paths first call
 * checkNonAnonymousAccountRequired, so an anonymous account fails before any request is sent.
 */
@Instrumented
public class EcTutorSessionProcessor extends EcBaseProcessor {

    /**
     * Comma-separated list sent as the FIELDS parameter on create, reschedule, search and
     * get-by-id requests so the response carries the session fields that parseAndSaveTutorSession
     * reads. A field removed here may silently fall back to its default in the parser.
     */
    private static final String SESSION_LIST_PARSER_FIELDS = "sessionID,sessionType,localSchedule,schedule,accountID,skypeID,"
            + "status,statusRemarks,timezone,reportID,dateCreated,dateCancelled,dialogGoLive,tutor,transitionReasonID,"
            + "dateLatestAllowedReschedule,dateLatestAllowedCancel,rating,ratingReasons,csr,autoCancelDateTime,phone,account,webrtcVendor,realTime"
            + ",lessonStartTime,isWebrtc,lessonType";

    /**
     * Sent as TUTOR_FIELDS on search and get-by-id requests. It includes profile and offerTypes,
     * which setTutorAccountDetails turns into the cached topics, major and offer types.
     */
    private static final String TUTOR_LIST_FIELDS = "name,nickName,skypeID,translatedName,siteLanguage,nativeLanguage,timezone,geolocatorCountry,profile,"
            + "thumbnailUrl,profilePictureUrl,introductionVideoUrl,pronunciationVideoUrl,offerTypes";

    /**
     * Held while getLatestSessionFromNetwork checks the request recorder and runs its network
     * fetch. Because it is static, concurrent callers on different processor instances wait for
     * one another instead of sending identical requests.
     */
    private static Object latestSessionLock = new Object();

    /**
     * Held for the whole of getLatestSession(long, boolean): cache read, freshness test, network
     * search and return. Because it is static, only one latest-LT lookup runs at a time across all
     * instances.
     */
    private static Object latestLtSessionLock = new Object();

    /**
     * Expiry window passed to networkRequestTimeRecorder.recordIfExpired for the latest-sessions
     * list. A repeat of the same request inside this window gets cached rows instead of a new
     * network call.
     */
    private static final long LATEST_SESSION_CACHE_TIMEOUT = 1500;

    private Preferences preferences;

    public EcTutorSessionProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
        // Preferences supplies the site language used for report lookups, report requests, search
        // display and the parsers' dialog metadata.
        preferences = new Preferences(context);
    }

    /**
     * Get a session by session id.
     *
     * @param sessionId Session id.
     * @return tutor session.
     * @throws EcException unable to get a valid session.
     */
    public EcTutorSession getSession(long sessionId) throws EcException {
        // Sends only SESSION_ID, without FIELDS or TUTOR_FIELDS, unlike getSessionById. The parsed
        // result may be null; see parseTutorSession.
        Map<EcConstants.QueryParamKey, String> parameters = createGetSessionParameters(sessionId);
        return parseTutorSession(ecTutorService.getSession(context, parameters));
    }

    /**
     * Parses and stores one session inside a progress-database transaction, then waits up to three
     * minutes for any dialog-metadata tasks the parse queued. It returns null when the parse
     * fails, because SessionParserInTx logs and swallows EcException, and also when the wait is
     * interrupted, even though the session was already written by then.
     */
    private EcTutorSession parseTutorSession(JSONObject jsonObject) throws EcException {
        ExecutorService executorService = Executors.newCachedThreadPool();
        EcTutorSession session = ecProgressDb.callInTx(new SessionParserInTx(jsonObject, executorService));
        try {
            // shutdown must come before awaitTermination. It stops new submissions so the wait
            // ends as soon as the queued tasks finish; without it the wait would always run the
            // full timeout.
            executorService.shutdown();
            executorService.awaitTermination(3, TimeUnit.MINUTES);
            return session;
        } catch (InterruptedException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
            return null;
        }
    }

    private Map<EcConstants.QueryParamKey, String> createGetSessionParameters(long sessionId) {

        Map<EcConstants.QueryParamKey, String> parameters = new HashMap<>();
        parameters.put(EcConstants.QueryParamKey.SESSION_ID, Long.toString(sessionId));
        return parameters;
    }

    /**
     * Get next session for the authenticated user based on specified session types and current date.
     *
     * @param sessionTypes session types.
     * @param fromDate     select the date from the specified time.
     * @return next tutor session.
     * @throws EcException unable to get an upcoming tutor session.
     */
    public EcTutorSession getNextSession(EnumSet<EcConstants.SessionType> sessionTypes, Date fromDate) throws EcException {
        checkNonAnonymousAccountRequired();

        Map<EcConstants.QueryParamKey, String> parameters = createGetNextSessionParameters(sessionTypes, fromDate);
        return parseTutorSession(ecTutorService.getNextSession(context, parameters));
    }

    /**
     * Builds the next-session query. Session types are joined with commas, so two types become
     * "A,B" after the trailing comma is removed. A non-null but empty set reaches deleteCharAt(-1)
     * and throws StringIndexOutOfBoundsException, so callers must pass null or at least one type.
     * fromDate must be non-null because its time is formatted unconditionally.
     */
    private Map<EcConstants.QueryParamKey, String> createGetNextSessionParameters(EnumSet<EcConstants.SessionType> sessionTypes, Date fromDate)
            throws EcException {
        Map<EcConstants.QueryParamKey, String> parameters = new HashMap<>();

        if (sessionTypes != null) {
            StringBuilder typeOfSession = new StringBuilder();
            for (EcConstants.SessionType type : sessionTypes) {
                typeOfSession.append(type.toString());
                typeOfSession.append(",");
            }

            typeOfSession.deleteCharAt(typeOfSession.length() - 1); // remove last " , "
            parameters.put(EcConstants.QueryParamKey.SESSION_TYPE,
                    typeOfSession.toString());
        }

        parameters.put(EcConstants.QueryParamKey.FROM_DATE,
                ECStringUtils.formatLongToDate(fromDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        // getCurrentUserAccountId is the call that can throw EcException here, which is why the
        // builder declares it.
        parameters.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(getCurrentUserAccountId()));

        return parameters;
    }

    /**
     * Search sessions based on the given criteria.
     *
     * @param sessionParameter Parameter passed from caller.
     * @return List of search results.
     * @throws EcException Unable to perform search. Refer to error codes for more details.
     */
    public List<EcTutorSession> searchSession(SearchSessionParameter sessionParameter) throws EcException {
        // The caller's parameter map is sent unchanged. Results come back in server order, with
        // the trailing timestamp element left out.
        checkNonAnonymousAccountRequired();
        JSONArray jsonArray = ecTutorService.searchSession(context, sessionParameter.getParameters());
        return parseListOfSession(jsonArray);
    }

    /**
     * Each element is parsed in its own transaction with its own executor through
     * parseTutorSession, unlike SessionsParserInTx, which stores a whole list in one transaction.
     * Any element whose parse fails appears in the list as null.
     */
    private List<EcTutorSession> parseListOfSession(JSONArray jsonArray) throws EcException {
        List<EcTutorSession> list = new ArrayList<>();
        try {
            // The last element only carries timestamps; this fails on an empty array.
            jsonArray.getJSONObject(jsonArray.length() - 1);
            // The bound stops before the last element. For example, an array of three objects
            // parses indices 0 and 1 and leaves out the timestamp holder at index 2.
            for (int i = 0; i < jsonArray.length() - 1; i++) {
                EcTutorSession session = parseTutorSession(jsonArray.getJSONObject(i));
                list.add(session);
            }
        } catch (JSONException ex) {
            throw new EcException(EcException.Code.UNHANDLED, "Unable to parse tutor session.", ex);
        }

        return list;
    }

    /**
     * Read from the cache only, keyed by report, course and recommendation type, the same key
     * cacheCourseMetaData writes.
     */
    public EcTutorCourseRecommendation loadTutorCourseRecommendation(long reportId, long courseId, int recommendationType) {
        return ecProgressDb.loadTutorCourseRecommendation(reportId, courseId, recommendationType);
    }

    /**
     * Read from the cache only, keyed by report, recommendation type and dialog, as the video,
     * hobby and pet parsers store them.
     */
    public EcTutorDialogRecommendation loadTutorDialogRecommendation(long reportId, int recommendationType, long dialogId) {
        return ecProgressDb.loadTutorDialogRecommendation(reportId, recommendationType, dialogId);
    }

    /**
     * Mark a tutor session as Cancelled. A cancelled session will not be retrieve when searching sessions.
     *
     * @param sessionIdToCancel     Id of the session being cancelled.
     * @param transitionReasonId cancellation type selected by a user.
     * @return true if the session is cancelled successfully, otherwise return false.
     * @throws EcException unable to cancel the session.
     */
    public Boolean cancelSession(long sessionIdToCancel, int transitionReasonId) throws EcException {
        // Returns the service's boolean as is. The cached session row is not changed here, so its
        // status is refreshed only when the session is next fetched.
        checkNonAnonymousAccountRequired();
        Map<EcConstants.QueryParamKey, String> parameters = createCancelParameters(sessionIdToCancel, transitionReasonId);
        return ecTutorService.putToCancel(context, parameters);
    }

    /**
     * Create or reschedule a tutor session.
     */
    public EcTutorSession postSession(EcConstants.SessionType sessionType,
                                      Date schedule,
                                      String phoneNumber,
                                      String skypeId,
                                      Long dialogId,
                                      boolean isDialogChanged,
                                      Long newTutor,
                                      boolean isReschedule,
                                      Long sessionIdToReplace,
                                      String vendor) throws EcException {

        // Creates a session with POST, or reschedules one with PUT when isReschedule is set.
        // Rescheduling needs the session being replaced to be in the cache already, because its
        // schedule, tutor and session id all come from that cached row. In both cases a default
        // time-to-live is filled in before the response is parsed and stored.
        JSONObject jsonObject = null;
        // The map is built with the requested schedule first and may be rebuilt without it below.
        Map<EcConstants.QueryParamKey, String> parameters = createPostSessionParameters(sessionType,
                schedule, phoneNumber, skypeId, dialogId, newTutor, vendor);

        if (isReschedule) {
            EcTutorSession tutorSessionToReplace = null;
            // LT takes the latest cached LT session for the current user and ignores
            // sessionIdToReplace. OT, LUT and GL look the session up by sessionIdToReplace. Any
            // other type leaves the value null and reaches the ASSERT below.
            switch (sessionType) {
                case LT:
                    tutorSessionToReplace = getLatestLtSessionFromCache(getCurrentUserAccountId());
                    break;
                case OT:
                case LUT:
                case GL:
                    tutorSessionToReplace = getSessionByIdFromCache(sessionIdToReplace);
                    break;
                default:
                    break;
            }
            // Thrown before any request is sent. A reschedule therefore fails offline-free but
            // cache-empty, for example after the cache was cleared and before a search has
            // repopulated it.
            if (tutorSessionToReplace == null) {
                throw new EcException(EcException.Code.ASSERT, "No previous session in cache.");
            }

            // Rebuilding with a null schedule drops the SCHEDULE key. The other keys come out the
            // same because the other arguments are unchanged.
            if (tutorSessionToReplace.getSchedule().equals(schedule)) {
                // Do not allow rescheduling with the same schedule. Do a put with session id to edit existing tutor.
                parameters = createPostSessionParameters(sessionType,
                        null, phoneNumber, skypeId, dialogId, newTutor, vendor);
            }

            // Worked cases: cached tutor 42 with newTutor null counts as removed; newTutor 42 is
            // neither removed nor replaced; newTutor 7 counts as replaced. When both the cached
            // tutor and newTutor are null, nothing is flagged and IS_SUBSTITUTION is not sent.
            boolean isTutorRemoved = newTutor == null && tutorSessionToReplace.getTutorAccountId() != null;
            boolean isTutorReplaced = newTutor != null
                    && !newTutor.equals(tutorSessionToReplace.getTutorAccountId());
            if (isTutorRemoved || isTutorReplaced) {
                /* Tutor will be delisted or replaced */
                parameters.put(EcConstants.QueryParamKey.IS_SUBSTITUTION,
                        Boolean.toString(true));
            }

            checkNonAnonymousAccountRequired();
            // The session id sent is the cached session's id, so for LT it can differ from the
            // sessionIdToReplace argument.
            parameters.put(EcConstants.QueryParamKey.SESSION_ID,
                    Long.toString(tutorSessionToReplace.getSessionId()));

            if (!isDialogChanged) {
                // Make sure that dialog id is not sent for PUT call if dialog is unchanged
                parameters.remove(EcConstants.QueryParamKey.DIALOG_ID);
            }

            // The PUT carries SESSION_ID and possibly IS_SUBSTITUTION. The create path below sends
            // neither.
            jsonObject = ecTutorService.putToReschedule(context, parameters);
        } else {
            checkNonAnonymousAccountRequired();
            jsonObject = ecTutorService.postToSession(context, parameters);
        }

        try {
            // If the timeToLiveTimestamp value does not exist or is zero, populate it with a default value.
            if (!jsonObject.has("timeToLiveTimestamp") || jsonObject.getLong("timeToLiveTimestamp") == 0) {
                // 30 * 1000 = 30000 is stored as the time-to-live. parseAndSaveTutorSession adds
                // it to timeFetchTimestamp, so a response with no fetch time gets an expiry sum of
                // 30000.
                jsonObject.put("timeToLiveTimestamp", 30 * 1000L);
            }
        } catch (JSONException e) {
            throw new EcException(EcException.Code.UNHANDLED, "Unable to properly set values in a JSONObject", e);
        }

        // Can return null; see parseTutorSession.
        return parseTutorSession(jsonObject);
    }

    /**
     * Maps create and reschedule arguments to query keys, leaving out absent values. ACCOUNT_ID,
     * SESSION_TYPE and FIELDS are always present.
     */
    private Map<EcConstants.QueryParamKey, String> createPostSessionParameters(EcConstants.SessionType sessionType,
                                                                               Date schedule,
                                                                               String phoneNumber,
                                                                               String skypeId,
                                                                               Long dialogId,
                                                                               Long newTutor,
                                                                               String vendor) throws EcException {
        Map<EcConstants.QueryParamKey, String> parameters = new HashMap<>();
        parameters.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(getCurrentUserAccountId()));
        parameters.put(EcConstants.QueryParamKey.SESSION_TYPE, sessionType.toString());

        // A non-empty vendor is sent as RTC_VENDOR. The value "tokbox", compared ignoring case,
        // also requests CREATE_TOKBOX_SESSION.
        if (vendor != null && !vendor.isEmpty()) {
            parameters.put(EcConstants.QueryParamKey.RTC_VENDOR, vendor);
            if (vendor.equalsIgnoreCase("tokbox")) {
                parameters.put(EcConstants.QueryParamKey.CREATE_TOKBOX_SESSION, "true");
            }
        }

        // A null schedule omits SCHEDULE. The reschedule path relies on this when the time is
        // unchanged.
        if (schedule != null) {
            parameters.put(EcConstants.QueryParamKey.SCHEDULE,
                    ECStringUtils.formatLongToDate(schedule.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        }

        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            parameters.put(EcConstants.QueryParamKey.PHONE_NUMBER, phoneNumber);
        }

        // SKYPE_ID is sent only when vendor is null. An empty vendor string sends neither
        // RTC_VENDOR nor SKYPE_ID: the empty-check above skips it, and this check fails because
        // vendor is not null.
        if (vendor == null && skypeId != null) {
            parameters.put(EcConstants.QueryParamKey.SKYPE_ID, skypeId);
        }

        if (dialogId != null) {
            parameters.put(EcConstants.QueryParamKey.DIALOG_ID, Long.toString(dialogId));
        }

        if (newTutor != null) {
            parameters.put(EcConstants.QueryParamKey.TUTOR_ACCOUNT_ID, Long.toString(newTutor));
        }

        parameters.put(EcConstants.QueryParamKey.FIELDS, SESSION_LIST_PARSER_FIELDS);
        return parameters;
    }

    /**
     * Public so callers can inspect or reuse the cancel query. All three keys are always set.
     */
    public Map<EcConstants.QueryParamKey, String> createCancelParameters(long sessionId, int transitionReasonId) throws EcException {
        Map<EcConstants.QueryParamKey, String> parameters = new HashMap<>();
        parameters.put(EcConstants.QueryParamKey.SESSION_ID, Long.toString(sessionId));
        parameters.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(getCurrentUserAccountId()));
        parameters.put(EcConstants.QueryParamKey.TRANSITION_REASON_ID, Integer.toString(transitionReasonId));

        return parameters;
    }

    public EcTutorSession putContact(long tutorSessionId,
                                     EcConstants.SessionType sessionType,
                                     String phoneNumber,
                                     String skypeId,
                                     Token oAuthToken) throws EcException {
        checkNonAnonymousAccountRequired();

        // The update goes through postToSession with a SESSION_ID key, the same service call used
        // to create sessions.
        Map<EcConstants.QueryParamKey, String> parameters = createPutContactParameters(tutorSessionId,
                sessionType, phoneNumber, skypeId);
        return parseTutorSession(ecTutorService.postToSession(context, parameters));
    }

    private Map<EcConstants.QueryParamKey, String> createPutContactParameters(long tutorSessionId,
                                                                              EcConstants.SessionType sessionType,
                                                                              String phoneNumber,
                                                                              String skypeId) {
        // Phone and skype id are put into the map exactly as given, null included, since HashMap
        // accepts null values.
        Map<EcConstants.QueryParamKey, String> parameters = new HashMap<>();
        parameters.put(EcConstants.QueryParamKey.SESSION_ID, Long.toString(tutorSessionId));
        parameters.put(EcConstants.QueryParamKey.SESSION_TYPE, sessionType.toString());
        parameters.put(EcConstants.QueryParamKey.PHONE, phoneNumber);
        parameters.put(EcConstants.QueryParamKey.SKYPE_ID, skypeId);

        return parameters;
    }

    /**
     * get if current authenticated user has scheduled LT from beginning.
     *
     * @return boolean if user has to scheduled LT or not.
     * @throws EcException unable to get the LT eligibility.
     */
    public boolean hasScheduledLtFromCache() throws EcException {
        // True only when an eligibility record with a status exists and that status differs,
        // ignoring case, from UNSCHEDULED's string form. A missing record or a null status gives
        // false.
        EcLessonEligibility ltEligibility = EcTutorManager.getInstance().getLtEligibility(context);

        boolean value = false;
        if (ltEligibility != null && ltEligibility.getStatus() != null) {
            value = !ltEligibility.getStatus().equalsIgnoreCase(EcConstants.SessionStatus.UNSCHEDULED.toString());
        }
        return value;
    }

    public EcTutorReport getReport(EcTutorSession session) throws EcException {
        // Goes through the network-capable overload, so a report id of 0 on the session triggers
        // the ASSERT from createReportParameters whenever a fetch is attempted.
        return getReport(session.getReportId());
    }

    /**
     * Cache only. Reports are looked up by id and the current site language, so after a language
     * change this returns null until the report is fetched again.
     */
    public EcTutorReport getReportFromCache(EcTutorSession session){
        String siteLanguage = preferences.getSiteLanguage();
        return ecProgressDb.loadTutorReport(session.getReportId(), siteLanguage);
    }

    /**
     * Get report by id.
     *
     * @param reportId report id.
     * @return tutor report.
     */
    public EcTutorReport getReport(long reportId) throws EcException {
        // Returns the cached report for the current site language unless it is missing or stale
        // and the device is online; in that case the report is fetched, parsed, stored and
        // returned. Offline, a stale report is returned as is, and a missing one gives null.
        String siteLanguage = preferences.getSiteLanguage();
        EcTutorReport cachedReport = ecProgressDb.loadTutorReport(reportId, siteLanguage);
        if ((cachedReport == null || cachedReport.isStale()) && NetworkHelper.verifyConnection(context)) {
            checkNonAnonymousAccountRequired();
            Map<EcConstants.QueryParamKey, String> parameter = createReportParameters(true, reportId);
            JSONObject reportJsonObject = ecTutorService.getReport(context, parameter);

            cachedReport = parseLtReportFromJson(reportJsonObject);
        }
        return cachedReport;
    }

    /**
     * Parses and stores the report in one transaction, then creates placeholder dialog progress
     * outside it, then waits up to three minutes for the dialog-metadata tasks. If that wait is
     * interrupted, the report is still returned.
     */
    private EcTutorReport parseLtReportFromJson(JSONObject reportJsonObject) throws EcException {
        ExecutorService executorService = Executors.newCachedThreadPool();
        EcTutorReport report = ecProgressDb.callInTx(new LtReportParserInTx(reportJsonObject, executorService));
        setDummyProgress(report);

        try {
            executorService.shutdown();
            executorService.awaitTermination(3, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        }

        return report;
    }

    /**
     * Ensures every dialog in the report's dialog recommendations, and the pet recommendation's
     * dialog if there is one, has a progress row for the current user. Rows that already exist are
     * left untouched.
     */
    private void setDummyProgress(EcTutorReport report) throws EcException {
        long accountId = getCurrentUserAccountId();

        for (EcTutorDialogRecommendation tutorDialogRecommendation : report.getTutorDialogRecommendations()) {
            createDummyDialogProgress(tutorDialogRecommendation.getDialogId(), accountId);
        }

        EcTutorDialogRecommendation petReccomendation = report.getPetRecommendation();
        if (petReccomendation != null) {
            createDummyDialogProgress(petReccomendation.getDialogId(), accountId);
        }
    }

    /**
     * Inserts only when no row exists for this dialog and account, with progress 0, the
     * NOT_STARTED status value and the current time as session time key. Existing progress is
     * never reset.
     */
    private void createDummyDialogProgress(long dialogId, long accountId) throws EcException {
        EcDialogProgress dialogProgress = ecProgressDb.loadDialogProgress(dialogId, accountId);
        if (dialogProgress == null) {
            dialogProgress = new EcDialogProgress();
            dialogProgress.setAccountId(accountId);
            dialogProgress.setDialogId(dialogId);
            dialogProgress.setProgress(0d);
            dialogProgress.setSessionTimeKey(new Date());
            dialogProgress.setProgressStatus(EcConstants.ProgressStatus.NOT_STARTED.getValue());
            ecProgressDb.insertDialogProgress(dialogProgress);
        }
    }

    /**
     * Writes each group with an update when it has an id and an insert otherwise. It receives the
     * list that getPerformanceGroup has just written.
     */
    private void persistPerformanceGroups(List<EcTutorPerformanceGroup> performanceGroups) {
        for (EcTutorPerformanceGroup performanceGroup : performanceGroups) {
            if (performanceGroup.getId() != null) {
                ecProgressDb.updatePerformanceGroup(performanceGroup);
            } else {
                ecProgressDb.insertPerformanceGroup(performanceGroup);
            }
        }
    }

    /**
     * Reads the five fixed performance groups: communication, comprehension, fluency, grammar and
     * pronunciation. A missing group object throws JSONException, which ends the whole report
     * parse as UNHANDLED in LtReportParserInTx. Each group is built on top of its cached row for
     * the same type and report, so repeated fetches reuse rows instead of adding new ones.
     */
    private List<EcTutorPerformanceGroup> getPerformanceGroup(JSONObject reportJsonObject, long reportId)
            throws JSONException, EcException {
        List<EcTutorPerformanceGroup> list = new ArrayList<>();
        JSONObject performanceGroupJsonObject = reportJsonObject.getJSONObject("performanceGroup");

        JSONObject communicationJsonObject = performanceGroupJsonObject.getJSONObject("communication");
        EcTutorPerformanceGroup communicationPerformanceGroup = EcTutorPerformanceGroup.create(
                loadPerformanceGroup(EcConstants.TutorPerformanceGroupType.COMMUNICATION, reportId),
                EcConstants.TutorPerformanceGroupType.COMMUNICATION, communicationJsonObject, reportId);
        list.add(communicationPerformanceGroup);

        JSONObject comprehensionJsonObject = performanceGroupJsonObject.getJSONObject("comprehension");
        EcTutorPerformanceGroup comprehensionPerformanceGroup = EcTutorPerformanceGroup.create(
                loadPerformanceGroup(EcConstants.TutorPerformanceGroupType.COMPREHENSION, reportId),
                EcConstants.TutorPerformanceGroupType.COMPREHENSION, comprehensionJsonObject, reportId);
        list.add(comprehensionPerformanceGroup);

        JSONObject fluencyJsonObject = performanceGroupJsonObject.getJSONObject("fluency");
        EcTutorPerformanceGroup fluencyPerformanceGroup = EcTutorPerformanceGroup.create(
                loadPerformanceGroup(EcConstants.TutorPerformanceGroupType.FLUENCY, reportId),
                EcConstants.TutorPerformanceGroupType.FLUENCY, fluencyJsonObject, reportId);
        list.add(fluencyPerformanceGroup);

        JSONObject grammarJsonObject = performanceGroupJsonObject.getJSONObject("grammar");
        EcTutorPerformanceGroup grammarPerformanceGroup = EcTutorPerformanceGroup.create(
                loadPerformanceGroup(EcConstants.TutorPerformanceGroupType.GRAMMAR, reportId),
                EcConstants.TutorPerformanceGroupType.GRAMMAR, grammarJsonObject, reportId);
        list.add(grammarPerformanceGroup);

        JSONObject pronunciationJsonObject = performanceGroupJsonObject.getJSONObject("pronunciation");
        EcTutorPerformanceGroup pronunciationGroup = EcTutorPerformanceGroup.create(
                loadPerformanceGroup(EcConstants.TutorPerformanceGroupType.PRONUNCIATION, reportId),
                EcConstants.TutorPerformanceGroupType.PRONUNCIATION, pronunciationJsonObject, reportId);
        list.add(pronunciationGroup);

        // Inserts groups without an id and updates the rest, before returning the list to the
        // caller.
        for (int i = 0, size = list.size(); i < size; i++) {
            EcTutorPerformanceGroup performanceGroup = list.get(i);
            if (performanceGroup.getId() == null) {
                ecProgressDb.insertPerformanceGroup(performanceGroup);
            } else {
                ecProgressDb.updatePerformanceGroup(performanceGroup);
            }
        }

        return list;
    }

    private EcTutorPerformanceGroup loadPerformanceGroup(EcConstants.TutorPerformanceGroupType tutorPerformanceGroupType, long reportId) {
        return ecProgressDb.loadPerformanceGroup(tutorPerformanceGroupType.getValue(), reportId);
    }

    /**
     * A null or zero report id is rejected with ASSERT, and the value is included in the message.
     * The current site language is sent so the server returns text for it, matching the language
     * key the cache uses.
     */
    private Map<EcConstants.QueryParamKey, String> createReportParameters(boolean includeRecommendations, Long reportId)
            throws EcException {
        if (reportId == null || (reportId == 0)) {
            throw new EcException(EcException.Code.ASSERT,
                    "reportID is needed for retrieving tutor report. Invalid value : " + reportId);
        }
        Map<EcConstants.QueryParamKey, String> params = new HashMap<>();
        params.put(EcConstants.QueryParamKey.INCLUDE_RECOMMENDATIONS, Boolean.toString(includeRecommendations));
        params.put(EcConstants.QueryParamKey.SITE_LANGUAGE, preferences.getSiteLanguage());
        params.put(EcConstants.QueryParamKey.REPORT_ID, Long.toString(reportId));

        return params;
    }

    /**
     * Get completed lt session.
     */
    public EcTutorSession getCompletedLtSession() throws EcException {
        // Cache first, then a network search for LT sessions with status COMPLETED, taking the
        // first result in server order. That result can be null if its parse failed.
        EcTutorSession session = ecProgressDb.loadCompletedLtSession(getCurrentUserAccountId());
        if (session == null) {
            SearchSessionParameter params = new EcTutorSessionProcessor.SearchSessionParameter();
            params.setSessionType(EnumSet.of(EcConstants.SessionType.LT));
            params.setStatus(EcConstants.SessionStatus.COMPLETED);
            List<EcTutorSession> sessions = searchSession(params);
            session = (sessions == null || sessions.isEmpty()) ? null : sessions.get(0);
        }

        return session;
    }

    /**
     * Passes false for isForceFreshCheck, which makes any cached LT session that is not completed
     * be re-fetched when online.
     */
    public EcTutorSession getLatestLtSessionWhenCancelled(long accountId) throws EcException {
        return getLatestSession(accountId, false);
    }

    /**
     * Decides between cache and network for the latest LT session. It fetches only when online and
     * either nothing is cached, or the cached session is not COMPLETED and the check is not forced
     * or the session is stale. Worked cases: with force false, a scheduled cached session is
     * always re-fetched; with force true, it is re-fetched only when stale; a completed cached
     * session is never re-fetched.
     */
    public EcTutorSession getLatestSession(long accountId, boolean isForceFreshCheck) throws EcException {
        synchronized (latestLtSessionLock) {
            EcTutorSession ltSession = getLatestLtSessionFromCache(accountId);
            if (NetworkHelper.verifyConnection(context) && (ltSession == null || ((!isForceFreshCheck || ltSession.isStale()) && ltSession.getStatus() != EcConstants.SessionStatus.COMPLETED.getValue()))) {
                checkNonAnonymousAccountRequired();
                SearchSessionParameter sessionParameter = new SearchSessionParameter();
                sessionParameter.setSessionType(EnumSet.of(EcConstants.SessionType.LT));
                sessionParameter.setPageSize(1L);
                // Both setStatus calls write the STATUS key, so the value sent is the UI-display
                // set from the later call.
                sessionParameter.setStatus(EcConstants.SessionStatus.SCHEDULED);
                sessionParameter.setSortBy(SearchSessionParameter.SORT_BY_CREATION_DATE_DESC);
                sessionParameter.setStatus(EcConstants.SessionStatus.getStatusSetForUiDisplay());
                sessionParameter.setFields(SESSION_LIST_PARSER_FIELDS);
                sessionParameter.setTutorFields(TUTOR_LIST_FIELDS);

                Map<EcConstants.QueryParamKey, String> parameters = sessionParameter.getParameters();
                // The request is sent only when recordIfExpired reports that this call, with these
                // parameters, was not recorded within its 5000L window. Otherwise the cached
                // session is used.
                if (networkRequestTimeRecorder.recordIfExpired("getLatestSession()", parameters, 5000L)) {

                    EcTutorSession latestSession = searchLatestLtSessionFromNetwork(parameters);
                    // A null network result, whether from an empty list or a failed parse, falls
                    // through to returning the cached session.
                    if (latestSession != null) {
                        return latestSession;
                    }

                } else if (ltSession == null) {
                    // A throttled call with nothing cached cannot return anything, so it reports
                    // no sessions found.
                    throw new EcException(EcException.Code.HTTP_404_NOSESSIONSFOUND);
                }
            }

            return ltSession;
        }
    }

    /**
     * Stores every returned session in one transaction, then picks the one with the latest
     * dateCreated. It copies the trailer's timeToLiveTimestamp and timeFetchTimestamp onto it and
     * parses it again, so that session's cache expiry reflects this fetch. Returns null for an
     * empty result or when the final wait is interrupted.
     */
    private EcTutorSession searchLatestLtSessionFromNetwork(Map<EcConstants.QueryParamKey, String> parameters) throws EcException {
        ExecutorService executorService = Executors.newCachedThreadPool();

        EcTutorSession pendingLatestSession = null;
        JSONObject latestSessionJsonObject;
        JSONArray jsonArray = ecTutorService.searchSession(context, parameters);

        ecProgressDb.callInTx(new SessionsParserInTx(jsonArray, executorService));

        try {
            // An empty response has no trailer, so this throws, and the error surfaces as
            // UNHANDLED.
            JSONObject timeFromLastSessionJsonObject = jsonArray.getJSONObject(jsonArray.length() - 1);
            jsonArray = JsonUtil.removeIndex(jsonArray, jsonArray.length() - 1); // Remove the last element, which only holds the timestamps.

            if (jsonArray != null && jsonArray.length() != 0) {
                // We have at least one session.
                latestSessionJsonObject = getLatestSessionFromJsonArray(jsonArray); // session with the latest dateCreated
                if (latestSessionJsonObject != null) {
                    // Add timeToLiveTimeStamp value from the object that contains the time
                    // record from the last session.
                    latestSessionJsonObject = latestSessionJsonObject.put("timeToLiveTimestamp",timeFromLastSessionJsonObject.getLong("timeToLiveTimestamp"));
                    // Add timeFetchTimestamp value from the object that contains the time
                    // record from the last session.
                    latestSessionJsonObject = latestSessionJsonObject.put("timeFetchTimestamp",timeFromLastSessionJsonObject.getLong("timeFetchTimestamp"));
                }
            } else {
                latestSessionJsonObject = null;
            }
        } catch (JSONException ex) {
            throw new EcException(EcException.Code.UNHANDLED, "Unable to check dateCreated from json Object", ex);
        }

        if (latestSessionJsonObject != null) {
            // The row already exists after the first pass, so this takes the update path. There,
            // the new timestamps replace the stored ones only when fetch plus time-to-live exceeds
            // the stored sum.
            pendingLatestSession = ecProgressDb.callInTx(new SessionParserInTx(latestSessionJsonObject, executorService));

            try {
                executorService.shutdown();
                executorService.awaitTermination(3, TimeUnit.MINUTES);
                return pendingLatestSession;
            } catch (InterruptedException e) {
                e.printStackTrace();
                CrashlyticsReporter.logNonFatalException(e);
            }
        }

        return null;
    }

    /**
     * Returns -1, 0 or 1 by comparing the two parsed dates, using the inherited parseBsonDate. An
     * unparsable string surfaces as whatever that parser throws.
     */
    private int compareStringBsonDate(String dateString1, String dateString2) throws EcException {
        Date date1 = parseBsonDate(dateString1);
        Date date2 = parseBsonDate(dateString2);

        if (date1.before(date2)) {
            return -1;
        } else if (date1.after(date2)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Keeps the first element with the greatest dateCreated; only a strictly later date replaces
     * it. For dates D1, D3, D2 it returns the D3 element. It returns null for an empty array and
     * throws if any element lacks dateCreated.
     */
    private JSONObject getLatestSessionFromJsonArray(JSONArray jsonArray) throws JSONException, EcException {
        JSONObject latestSessionJsonObject = null;
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject ithSessionJsonObject = jsonArray.getJSONObject(i);
            if (latestSessionJsonObject == null ||
                    compareStringBsonDate(latestSessionJsonObject.getString("dateCreated"), ithSessionJsonObject.getString("dateCreated")) < 0) {
                latestSessionJsonObject = ithSessionJsonObject;
            }
        }

        return latestSessionJsonObject;
    }

    public EcTutorSession getLatestLtSessionFromCache(long accountId) {
        return ecProgressDb.loadLatestLtSession(accountId);
    }

    /**
     * Searches LT, GL, OT and LUT sessions, ten per page, earliest schedule first, and stores them
     * all in one transaction. A null or empty statuses set sends no STATUS key. An empty result
     * throws HTTP_404_NOT_FOUND. The method returns without waiting for the dialog-metadata tasks
     * it queued.
     */
    public List<EcTutorSession> searchUpcomingLessonFromNetwork(EnumSet<EcConstants.SessionStatus> statuses) throws EcException {
        ExecutorService executorService = Executors.newCachedThreadPool();

        SearchSessionParameter parameters = new EcTutorSessionProcessor.SearchSessionParameter();
        parameters.setSessionType(EnumSet.of(EcConstants.SessionType.LT, EcConstants.SessionType.GL,
                EcConstants.SessionType.OT, EcConstants.SessionType.LUT));
        parameters.setPageSize(10L);
        parameters.setSortBy(SearchSessionParameter.SORT_BY_SCHEDULE_ASC);
        parameters.setStatus(statuses);
        parameters.setFields(SESSION_LIST_PARSER_FIELDS);
        parameters.setTutorFields(TUTOR_LIST_FIELDS);

        JSONArray jsonArray = ecTutorService.searchSession(context, parameters.getParameters());
        List<EcTutorSession> list = ecProgressDb.callInTx(new SessionsParserInTx(jsonArray, executorService));

        if (list.isEmpty()) {
            throw new EcException(EcException.Code.HTTP_404_NOT_FOUND, "No Upcoming SESSION");
        }
        return list;
    }

    public List<EcTutorSession> getUpcomingLessonFromCache(long accountId, EnumSet<EcConstants.SessionStatus> status) {
        return ecProgressDb.loadUpcomingLesson(accountId, status);
    }

    public List<EcTutorSession> getZoomLessonsFromCache(long accountId) {
        return ecProgressDb.loadZoomLesson(accountId);
    }

    /**
     * First refreshes the latest LT session with a forced freshness check, which can throw when
     * throttled with an empty cache. It then reads the oldest cached LT session. The result is
     * true when the current time is past that session's dateCreated plus three calendar days, or
     * when no session is cached.
     */
    public boolean has3DaysElapsedAfterFirstLtSchedule(long accountId, Token oAuthToken) throws EcException {
        getLatestSession(accountId, true);

        EcTutorSession firstSession = getOldestSessionFromCache(accountId);
        if (firstSession != null) {

            Calendar date = Calendar.getInstance();
            date.setTime(firstSession.getDateCreated());
            // Adding to DAY_OF_YEAR rolls into the next year as needed, so a session created on
            // the last day of a year still gets a full three days.
            date.add(Calendar.DAY_OF_YEAR, 3);

            return (new Date()).after(date.getTime());
        }

        return true;
    }

    private EcTutorSession getOldestSessionFromCache(long accountId) {
        return ecProgressDb.loadOldesLtSessionFromCache(accountId);
    }

    /**
     * Get latest sessions from the network, or an empty list when offline.
     */
    public List<EcTutorSession> getLatestSession(EnumSet<EcConstants.SessionType> sessionTypes,
                                                 EnumSet<EcConstants.SessionStatus> statuses,
                                                 Long dialogId,
                                                 int lessonStatusId,
                                                 int queryLimit) throws EcException {
        // Offline callers get the shared immutable empty list, so they must not try to add to it.
        List<EcTutorSession> emptySessionList = Collections.emptyList();

        return NetworkHelper.verifyConnection(context) ? getLatestSessionFromNetwork(sessionTypes, statuses, dialogId, lessonStatusId, queryLimit) : emptySessionList;
    }

    /**
     * Builds the latest-sessions query, then fetches it at most once per
     * LATEST_SESSION_CACHE_TIMEOUT window for identical parameters, and otherwise falls back to
     * the cache. Null statuses mean the UI-display set. lessonStatusId is sent as the page number.
     * An empty sessionTypes set means LT and GL; sessionTypes itself must be non-null.
     */
    private List<EcTutorSession> getLatestSessionFromNetwork(EnumSet<EcConstants.SessionType> sessionTypes,
                                                             EnumSet<EcConstants.SessionStatus> statuses,
                                                             Long dialogId,
                                                             int lessonStatusId,
                                                             int queryLimit) throws EcException {
        checkNonAnonymousAccountRequired();

        SearchSessionParameter params = new EcTutorSessionProcessor.SearchSessionParameter();

        if (statuses != null) {
            params.setStatus(statuses);
        } else {
            params.setStatus(EcConstants.SessionStatus.getStatusSetForUiDisplay());
        }

        params.setPage(lessonStatusId);
        params.setPageSize(queryLimit);
        params.setUniquePerSession(true);
        params.setSiteLanguageDisplay(preferences.getSiteLanguage());
        params.setSortBy(SearchSessionParameter.SORT_BY_SCHEDULE_DESC);

        if(dialogId != null){
            params.setDialogId(dialogId);
        }

        params.setFields(SESSION_LIST_PARSER_FIELDS);
        params.setTutorFields(TUTOR_LIST_FIELDS);

        if (!sessionTypes.isEmpty()) {
            params.setSessionType(sessionTypes);
        } else {
            params.setSessionType(EnumSet.of(EcConstants.SessionType.LT, EcConstants.SessionType.GL));
        }

        Map<EcConstants.QueryParamKey, String> parameters = params.getParameters();
        // The lock is held across the network call. A concurrent caller with the same parameters
        // waits, then finds the request already recorded and reads from the cache.
        synchronized (latestSessionLock) {
            if (networkRequestTimeRecorder.recordIfExpired("List<EcTutorSession> getLatestSessionFromNetwork()",
                    parameters, LATEST_SESSION_CACHE_TIMEOUT)) {
                ExecutorService executorService = Executors.newCachedThreadPool();
                JSONArray jsonArray = ecTutorService.getLatestSessionFromNetwork(context, parameters);
                List<EcTutorSession> list = ecProgressDb.callInTx(new SessionsParserInTx(jsonArray, executorService));

                try {
                    executorService.shutdown();
                    // Only three seconds here, against three minutes elsewhere. If the tasks are
                    // still running at the timeout, awaitTermination returns false rather than
                    // throwing, and the list is returned anyway.
                    executorService.awaitTermination(3, TimeUnit.SECONDS);
                    return list;

                } catch (InterruptedException e) {
                    CrashlyticsReporter.logNonFatalException(e);
                    e.printStackTrace();
                }
            }
        }

        // The cache fallback passes the caller's original sessionTypes, which may be empty rather
        // than LT and GL, and passes no status filter, which becomes an empty status set.
        return getLatestSessionsFromCache(sessionTypes, null, dialogId, lessonStatusId, queryLimit, true);
    }

    /**
     * Get tutor session by tutor session id.
     */
    public EcTutorSession getSessionById(long tutorSessionId) throws EcException {
        // A cached session in a final status (cancelled, missed or completed) is returned without
        // any request. Offline, the cached value is returned, possibly null. Otherwise the session
        // is fetched and stored. If the wait after parsing is interrupted, the session is read
        // back from the cache.
        EcTutorSession localSession = getSessionByIdFromCache(tutorSessionId);
        if (localSession != null) {
            EcConstants.SessionStatus sessionStatus = EcConstants.SessionStatus.fromInt(localSession.getStatus());

            if (sessionStatus == EcConstants.SessionStatus.CANCELLED
                    || sessionStatus == EcConstants.SessionStatus.MISSED
                    || sessionStatus == EcConstants.SessionStatus.COMPLETED) {
                // No need to try and fetch from network if status is cancelled, missed or complete.
                return localSession;
            }
        }

        if (!NetworkHelper.verifyConnection(context)) {
            return localSession;
        }

        checkNonAnonymousAccountRequired();

        JSONObject result = getSessionByIdFromNetwork(createGetSessionByIdParameters(tutorSessionId));

        ExecutorService executorService = Executors.newCachedThreadPool();

        localSession = ecProgressDb.callInTx(new SessionParserInTx(result, executorService));

        try {
            executorService.shutdown();
            executorService.awaitTermination(3, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
            localSession = getSessionByIdFromCache(tutorSessionId);
        }

        return localSession;
    }


    /**
     * Get tutor session by tutor session id.
     */
    public JSONObject getSessionJsonById(long tutorSessionId) throws EcException {

        // Unlike getSessionById, this always fetches, throws OFFLINE without a connection, and
        // returns the raw JSON while still storing the parsed session.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE);
        }

        checkNonAnonymousAccountRequired();
        JSONObject result = getSessionByIdFromNetwork(createGetSessionByIdParameters(tutorSessionId));

        ExecutorService executorService = Executors.newCachedThreadPool();
        ecProgressDb.callInTx(new SessionParserInTx(result, executorService));

        try {
            executorService.shutdown();
            executorService.awaitTermination(3, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
            throw new EcException(EcException.Code.UNHANDLED, e.getMessage(), e);
        }

        return result;
    }

    private JSONObject getSessionByIdFromNetwork(Map<EcConstants.QueryParamKey, String> parameter) throws EcException {
        return ecTutorService.getSessionById(context, parameter);
    }

    private Map<EcConstants.QueryParamKey, String> createGetSessionByIdParameters(long tutorSessionId) throws EcException {
        // Only zero is rejected; negative ids pass through to the request.
        if (tutorSessionId == 0) {
            throw new EcException(EcException.Code.ASSERT, "Invalid session ID " + tutorSessionId);
        }
        Map<EcConstants.QueryParamKey, String> parameter = new HashMap<>();

        parameter.put(EcConstants.QueryParamKey.FIELDS, SESSION_LIST_PARSER_FIELDS);
        parameter.put(EcConstants.QueryParamKey.TUTOR_FIELDS, TUTOR_LIST_FIELDS);
        parameter.put(EcConstants.QueryParamKey.SESSION_ID, Long.toString(tutorSessionId));

        return parameter;
    }

    public EcTutorSession getSessionByIdFromCache(long tutorSessionId) throws EcException {
        // Cached sessions are scoped to the current user, so another account's session id returns
        // null.
        return ecProgressDb.loadTutorSession(getCurrentUserAccountId(), tutorSessionId);
    }

    /**
     * Get list of latest sessions from cache database.
     *
     * @param sessionTypes       List of session type.
     * @param sessionStatusArray List of session status.
     * @param page               page number.
     * @param queryLimit         query limit.
     * @return List of latest sessions.
     * @throws EcException cannot get sessions.
     */
    public List<EcTutorSession> getLatestSessionsFromCache(EnumSet<EcConstants.SessionType> sessionTypes,
                                                           EnumSet<EcConstants.SessionStatus> sessionStatusArray,
                                                           Long dialogId,
                                                           int page,
                                                           int queryLimit) throws EcException {
        // Passes the status set unchanged and always asks for one row per session.
        return ecProgressDb.getLatestSessionsFromCache(
                getCurrentUserAccountId(),
                sessionTypes,
                sessionStatusArray, dialogId, page, queryLimit, true);
    }

    /**
     * Get list of latest sessions from cache database.
     *
     * @param sessionTypes  List of session type.
     * @param sessionStatus tutor session status.
     * @param page          page number.
     * @param queryLimit    query limit.
     * @return List of latest sessions.
     * @throws EcException cannot get sessions.
     */
    public List<EcTutorSession> getLatestSessionsFromCache(EnumSet<EcConstants.SessionType> sessionTypes,
                                                           EcConstants.SessionStatus sessionStatus,
                                                           Long dialogId,
                                                           int page,
                                                           int queryLimit,
                                                           boolean isUniquePerSession) throws EcException {
        // A null status becomes an empty set; otherwise it becomes a one-element set.
        return ecProgressDb.getLatestSessionsFromCache(
                getCurrentUserAccountId(),
                sessionTypes,
                sessionStatus == null ? EnumSet.noneOf(EcConstants.SessionStatus.class) : EnumSet.of(sessionStatus),
                dialogId, page, queryLimit, isUniquePerSession);
    }

    /**
     * Answers from the cache when it already shows a GL session for the dialog. Otherwise it
     * searches GL sessions in the UI-display statuses for that dialog, stores them, and returns
     * true when at least one came back.
     */
    public boolean hasScheduledGL(long dialogId) throws EcException {
        if (hasScheduledGLFromCache(dialogId)) {
            return true;
        } else {
            checkNonAnonymousAccountRequired();
            SearchSessionParameter params = new EcTutorSessionProcessor.SearchSessionParameter();
            params.setFields(SESSION_LIST_PARSER_FIELDS);
            params.setSessionType(EnumSet.of(EcConstants.SessionType.GL));
            params.setStatus(EcConstants.SessionStatus.getStatusSetForUiDisplay());
            params.setDialogId(dialogId);
            JSONArray jsonArray = ecTutorService.searchSession(context, params.getParameters());
            ExecutorService executorService = Executors.newCachedThreadPool();
            List<EcTutorSession> list = ecProgressDb.callInTx(new SessionsParserInTx(jsonArray, executorService));

            boolean result = list.isEmpty() ? false : true;

            try {
                executorService.shutdown();
                executorService.awaitTermination(3, TimeUnit.SECONDS);

            } catch (InterruptedException e) {
                CrashlyticsReporter.logNonFatalException(e);
                e.printStackTrace();
            }

            return result;
        }
    }

    public boolean hasScheduledGLFromCache(long dialogId) {
        return ecProgressDb.hasScheduledGL(dialogId);
    }

    /**
     * Inserts or updates the badge state for a session, keyed by lesson id and session type. GL
     * sessions use their dialog id as the key, or 0 when they have none. New states always start
     * unseen. With shouldCheckIfchanged set, an existing state is reset to unseen only when
     * hasStateChanged reports a change and is otherwise left as it was. Without it, the badgeSeen
     * argument is applied, except that key 0 is always marked seen.
     */
    public void upsertSessionState(EcTutorSession session, boolean badgeSeen, boolean shouldCheckIfchanged) {

        long lessonId = session.getSessionId();
        String sessionType = session.getSessionType();
        // A null status is stored as the UNSCHEDULED value.
        int status = session.getStatus() != null ? session.getStatus() : EcConstants.SessionStatus.UNSCHEDULED.getValue();

        // The session type must be non-null here. parseAndSaveTutorSession guarantees this by
        // defaulting it to an empty string.
        if (session.getSessionType().equals(EcConstants.SessionType.GL.getMachineName())) {
            // Group live session state should have the dialog id instead.
            // This requires the session to actually have a dialog id.
            if (session.getDialogGoLive() != null) {
                lessonId = session.getDialogGoLive();
            } else {
                lessonId = 0;
            }
        }

        // we probably have this state bound to dao
        EcTutorSessionState sessionState = ecProgressDb.loadTutorSessionState(lessonId, sessionType);

        boolean isNew = false;
        if (sessionState == null) {
            sessionState = new EcTutorSessionState();
            sessionState.setLessonId(lessonId);
            isNew = true;
        }

        if (isNew) {
            sessionState.setBadgeSeen(false);

        } else if (shouldCheckIfchanged) {
            // determine if the session state has changed
            EcTutorSessionState tempSessionState = sessionState;
            if (tempSessionState.hasStateChanged(session)) {
                sessionState.setBadgeSeen(false);
            }
        } else {
            // a GL session without a dialog id is treated as already seen
            if (lessonId == 0L ) {
                sessionState.setBadgeSeen(true);
            } else {
                sessionState.setBadgeSeen(badgeSeen);
            }
        }

        // Account, type, status and schedule are copied on every call, whichever badge branch ran.
        sessionState.setAccountId(session.getAccountId());
        sessionState.setSessionType(sessionType);
        sessionState.setStatus(status);
        sessionState.setSchedule(session.getSchedule());

        if (isNew) {
            ecProgressDb.insertTutorSessionState(sessionState);
        } else {
            ecProgressDb.updateTutorSessionState(sessionState);
        }
    }

    /**
     * Stores the customer-rep account under the pair (current user, rep account id), inserting or
     * updating, and links the session to it. JSON and account errors are printed and ignored, so a
     * rep object without accountID leaves the session's previous link in place.
     */
    private void cacheCsrAccount(JSONObject customerRepJsonObject, EcTutorSession session) {
        try {
            long csrId = customerRepJsonObject.getLong("accountID");
            EcTutorSessionCustomerRepAccount customerRepAccount = ecProgressDb.loadCustomerRepAccount(getCurrentUserAccountId(), csrId);
            if (customerRepAccount == null) {
                customerRepAccount = new EcTutorSessionCustomerRepAccount();
                customerRepAccount.setCsrAccountID(csrId);
                customerRepAccount.setAccountId(getCurrentUserAccountId());
                setCsrDetails(customerRepAccount, customerRepJsonObject);
                ecProgressDb.insertCustomerRepAccount(customerRepAccount);

            } else {
                customerRepAccount.setCsrAccountID(csrId);
                customerRepAccount.setAccountId(getCurrentUserAccountId());
                setCsrDetails(customerRepAccount, customerRepJsonObject);
                ecProgressDb.updateCustomerRepAccount(customerRepAccount);
            }

            session.setCsrAccountId(csrId);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    private void setCsrDetails(EcTutorSessionCustomerRepAccount customerRepAccount, JSONObject customerRepJsonObject) throws JSONException {
        // Keys that are missing are stored as null.
        customerRepAccount.setEmail(JsonUtil.optString(customerRepJsonObject, "email", null));
        customerRepAccount.setSkypeID(JsonUtil.optString(customerRepJsonObject, "skypeID", null));
        customerRepAccount.setNickName(JsonUtil.optString(customerRepJsonObject, "nickName", null));
    }

    /**
     * Tutor accounts are keyed by tutor id alone, so one row is shared by every session with that
     * tutor. A tutor object without tutorAccountID is skipped, and the session keeps its previous
     * tutor link.
     */
    private void cacheTutorAccount(JSONObject tutorJsonObject, EcTutorSession session) {
        try {
            long tutorID = tutorJsonObject.getLong("tutorAccountID");
            EcTutorAccount tutorAccount = ecProgressDb.loadTutorAccount(tutorID);
            if (tutorAccount == null) {
                tutorAccount = new EcTutorAccount();
                tutorAccount.setTutorAccountId(tutorID);
                setTutorAccountDetails(tutorAccount, tutorJsonObject);
                ecProgressDb.insertTutorAccount(tutorAccount);
            } else {
                tutorAccount.setTutorAccountId(tutorID);
                setTutorAccountDetails(tutorAccount, tutorJsonObject);
                ecProgressDb.updateTutorAccount(tutorAccount);
            }

            session.setTutorAccountId(tutorAccount.getTutorAccountId());
            session.setEcTutorAccount(tutorAccount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies tutor details from JSON. For most scalar fields a missing key keeps the account's
     * current value, so partial tutor objects do not clear cached data. A JSON error part way
     * through leaves the earlier fields set and the later ones unchanged, and the caller still
     * saves the account.
     */
    private void setTutorAccountDetails(EcTutorAccount tutorAccount, JSONObject tutorJsonObject) {
        try {
            boolean isExisting = tutorAccount != null;

            tutorAccount.setDisplayName(JsonUtil.optString(tutorJsonObject,
                    "displayName", isExisting ? tutorAccount.getDisplayName() : null));

            tutorAccount.setName(JsonUtil.optString(tutorJsonObject,
                    "name", isExisting ? tutorAccount.getName() : null));

            tutorAccount.setNickName(JsonUtil.optString(tutorJsonObject,
                    "nickName", isExisting ? tutorAccount.getNickName() : null));

            tutorAccount.setEmail(JsonUtil.optString(tutorJsonObject,
                    "email", isExisting ? tutorAccount.getEmail() : null));

            tutorAccount.setSkypeId(JsonUtil.optString(tutorJsonObject,
                    "skypeID", isExisting ? tutorAccount.getSkypeId() : null));

            tutorAccount.setSiteLanguage(JsonUtil.optString(tutorJsonObject,
                    "siteLanguage", isExisting ? tutorAccount.getSiteLanguage() : null));

            tutorAccount.setNativeLanguage(JsonUtil.optString(tutorJsonObject,
                    "nativeLanguage", isExisting ? tutorAccount.getNativeLanguage() : null));

            tutorAccount.setGeolocatorCountry(JsonUtil.optString(tutorJsonObject,
                    "geolocatorCountry", isExisting ? tutorAccount.getGeolocatorCountry() : null));

            tutorAccount.setThumbnailUrl(JsonUtil.optString(tutorJsonObject,
                    "thumbnailUrl", isExisting ? tutorAccount.getThumbnailUrl() : null));

            tutorAccount.setProfilePictureUrl(JsonUtil.optString(tutorJsonObject,
                    "profilePictureUrl", isExisting ? tutorAccount.getProfilePictureUrl() : null));

            tutorAccount.setActiveSessions(JsonUtil.optLong(tutorJsonObject,
                    "activeSessions", isExisting ? tutorAccount.getActiveSessions() : null));

            tutorAccount.setIntroductionVideoUrl(JsonUtil.optString(tutorJsonObject,
                    "introductionVideoUrl", isExisting ? tutorAccount.getIntroductionVideoUrl() : ""));

            JSONObject profileJsonObject = null;
            if (tutorJsonObject.has("profile")) {
                profileJsonObject = tutorJsonObject.getJSONObject("profile");
            }

            // Unlike the scalar fields, topics is always overwritten: with an empty string when
            // there is no profile or no topics key, otherwise with the array's JSON text, for
            // example ["travel","music"].
            String tutorTopics = "";

            if (profileJsonObject != null && profileJsonObject.has("topics")) {
                JSONArray topicArray = profileJsonObject.getJSONArray("topics");
                tutorTopics = !(topicArray instanceof JSONArray) ? topicArray.toString() : JSONArrayInstrumentation.toString(topicArray);
            }

            tutorAccount.setTopics(tutorTopics);

            // Major follows the same rule as topics: it is cleared when absent and stored as JSON
            // text when present.
            String tutorMajor = "";
            if (profileJsonObject != null && profileJsonObject.has("major")) {
                JSONArray majorArray = profileJsonObject.getJSONArray("major");
                tutorMajor = !(majorArray instanceof JSONArray) ? majorArray.toString() : JSONArrayInstrumentation.toString(majorArray);
            }

            tutorAccount.setMajor(tutorMajor);

            // Offer types are written only when present, so a response without them keeps the
            // cached value.
            if (tutorJsonObject.has("offerTypes")) {
                JSONArray offerTypes = tutorJsonObject.getJSONArray("offerTypes");
                tutorAccount.setOfferTypes(!(offerTypes instanceof JSONArray) ? offerTypes.toString() : JSONArrayInstrumentation.toString(offerTypes));
            }

            // A missing isSuspended keeps a non-null cached flag and otherwise defaults to false.
            // isProfileComplete below follows the same rule.
            if (isExisting && tutorAccount.getIsSuspended() != null) {
                tutorAccount.setIsSuspended(JsonUtil.optBoolean(tutorJsonObject, "isSuspended", tutorAccount.getIsSuspended()));
            } else {
                tutorAccount.setIsSuspended(JsonUtil.optBoolean(tutorJsonObject, "isSuspended", false));
            }

            if (isExisting && tutorAccount.getIsProfileComplete() != null) {
                tutorAccount.setIsProfileComplete(JsonUtil.optBoolean(tutorJsonObject, "isProfileComplete", tutorAccount.getIsProfileComplete()));
            } else {
                tutorAccount.setIsProfileComplete(JsonUtil.optBoolean(tutorJsonObject, "isProfileComplete", false));
            }

        } catch (JSONException e) {
            e.printStackTrace();

        }

    }

    /**
     * Extends dialog-metadata persistence with the dialog's activity tests, their questions and
     * their answers. It runs on the executor thread. The dialog itself is written in a content
     * transaction by super.run(); the activity data is written afterwards, outside that
     * transaction. A JSON error stops processing of the remaining tests.
     */
    static class PersistDialogMetaDataWithActivity extends PersistDialogMetaData {

        public PersistDialogMetaDataWithActivity(Context context, EcContentDb ecContentDb,
                                                 JSONObject dialogJsonObject, String siteLanguage) {
            super(context, ecContentDb, dialogJsonObject, siteLanguage);
        }

        @Override
        public void run() {
            super.run();
            try {
                if (dialogJson.has("activityTests")) {
                    JSONArray activityTestsJsonArray = dialogJson.getJSONArray("activityTests");
                    int count = activityTestsJsonArray.length();
                    for (int i = 0; i < count; i++) {
                        JSONObject activityTestsJsonObject = activityTestsJsonArray.getJSONObject(i);
                        // The dialog id is read from the dialog object; every activity test in it
                        // gets the same id.
                        long dialogId = dialogJson.getLong("dialogID");
                        parseAndSaveActivityTest(dialogId, activityTestsJsonObject);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Inserts or updates the test by activity id, then its questions. A test without a
         * questions key keeps whatever question links it already had.
         */
        private void parseAndSaveActivityTest(long dialogId, JSONObject activityTestsJsonObject) throws JSONException {
            long activityId = activityTestsJsonObject.getLong("activityID");
            EcActivityTest activityTest = ecContentDb.loadActivityTest(activityId);
            boolean insert = activityTest == null;
            activityTest = EcActivityTest.create(activityTest, activityTestsJsonObject, dialogId);
            if (insert) {
                ecContentDb.insertActivityTest(activityTest);
            } else {
                ecContentDb.updateActivityTest(activityTest);
            }

            if (activityTestsJsonObject.has("questions")) {
                JSONArray questionJsonArray = activityTestsJsonObject
                        .getJSONArray("questions");
                int count = questionJsonArray.length();
                for (int i = 0; i < count; i++) {
                    JSONObject questionJsonObject = questionJsonArray.getJSONObject(i);
                    parseAndSaveQuestion(activityId, questionJsonObject);
                }
            }
        }

        /**
         * Inserts or updates the question by its id, then the (activity, question) link. A
         * question shared by two tests has one question row and one link per test.
         */
        private void parseAndSaveQuestion(long activityId, JSONObject questionJsonObject)
                throws JSONException {
            long questionId = questionJsonObject.getLong("activityDataQuestionID");
            EcQuestion question = ecContentDb.loadQuestion(questionId);
            boolean insertQuestion = question == null;
            question = EcQuestion.create(question, questionJsonObject);
            if (insertQuestion) {
                ecContentDb.insertQuestion(question);
            } else {
                ecContentDb.updateQuestion(question);
            }

            EcActivityTestQuestionMatch activityTestQuestionMatch = ecContentDb.loadActivityTestQuestionMatch(activityId, questionId);
            boolean insertMapping = activityTestQuestionMatch == null;
            activityTestQuestionMatch = EcActivityTestQuestionMatch.create(activityTestQuestionMatch, activityId, questionId);
            if (insertMapping) {
                ecContentDb.insertActivityTestQuestionMatch(activityTestQuestionMatch);
            } else {
                ecContentDb.updateActivityTestQuestionMatch(activityTestQuestionMatch);
            }

            if (questionJsonObject.has("answers")) {
                JSONArray answerJsonArray = questionJsonObject.getJSONArray("answers");
                int count = answerJsonArray.length();
                for (int i = 0; i < count; i++) {
                    JSONObject answerJsonObject = answerJsonArray.getJSONObject(i);
                    parseAndSaveAnswer(questionId, answerJsonObject);
                }
            }
        }

        /**
         * Inserts or updates the answer by its id, then the (question, answer) link. Existing
         * links are never removed here.
         */
        private void parseAndSaveAnswer(long questionId, JSONObject answerJsonObject) throws JSONException {
            long answerId = answerJsonObject.getLong("activityDataAnswerID");
            EcAnswer answer = ecContentDb.loadAnswer(answerId);
            boolean insertAnswer = answer == null;
            answer = EcAnswer.create(answer, answerJsonObject);
            if (insertAnswer) {
                ecContentDb.insertAnswer(answer);
            } else {
                ecContentDb.updateAnswer(answer);
            }

            EcQuestionAnswerMatch questionAnswerMatch = ecContentDb.loadQuestionAnswerMatch(questionId, answerId);
            boolean insertMapping = questionAnswerMatch == null;
            questionAnswerMatch = EcQuestionAnswerMatch.create(questionAnswerMatch, questionId, answerId);
            if (insertMapping) {
                ecContentDb.insertQuestionAnswerMatch(questionAnswerMatch);
            } else {
                ecContentDb.updateQuestionAnswerMatch(questionAnswerMatch);
            }
        }

    }

    /**
     * Parses a whole session array in one transaction. It skips the last element, the timestamp
     * holder, so an array of one element or a null array yields an empty list. The first failing
     * element throws out of call, so the rest of that array is not processed.
     */
    class SessionsParserInTx extends SessionBaseParserInTx implements Callable<List<EcTutorSession>> {
        private JSONArray jsonArray;

        public SessionsParserInTx(JSONArray jsonArray, ExecutorService executorService) {
            this.jsonArray = jsonArray;
            setExecutorService(executorService);
        }

        @Override
        public List<EcTutorSession> call() throws Exception {
            List<EcTutorSession> list = new ArrayList<>();
            if (jsonArray != null) {
                int count = jsonArray.length();

                for (int i = 0; i < count - 1; i++) { // skipping the last index, which holds timeToLiveTimestamp and timeFetchTimestamp
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    EcTutorSession session = parseAndSaveTutorSession(jsonObject);
                    list.add(session);
                }
            }

            return list;
        }
    }

    /**
     * Parses one session object. Any EcException, including the ones parseAndSaveTutorSession
     * makes from JSONException, is logged and turned into a null result, so callers must handle
     * null.
     */
    class SessionParserInTx extends SessionBaseParserInTx implements Callable<EcTutorSession> {

        private JSONObject jsonObject;

        public SessionParserInTx(JSONObject jsonObject, ExecutorService executorService) {
            this.jsonObject = jsonObject;
            setExecutorService(executorService);
        }

        @Override
        public EcTutorSession call() throws Exception {
            EcTutorSession tutorSession = null;
            try {
                tutorSession = parseAndSaveTutorSession(jsonObject);
            } catch (EcException e) {
                CrashlyticsReporter.logNonFatalException(e);
                e.printStackTrace();
            }
            return tutorSession;
        }
    }

    /**
     * This  class is to be used by the classes processing live lessons within a transaction.
     */
    class SessionBaseParserInTx {

        /**
         * Must be set before parsing. parseAndSaveTutorSession submits dialog-metadata tasks to it
         * whenever a dialogGoLive dialog has a dialogID.
         */
        ExecutorService executorService;
        /**
         * Captured once at construction from preferences and passed to every dialog-metadata task
         * this parser queues.
         */
        String siteLanguage;

        public SessionBaseParserInTx() {
            siteLanguage = preferences.getSiteLanguage();
        }

        public void setExecutorService(ExecutorService executorService) {
            this.executorService = executorService;
        }

        /**
         * Maps one session JSON object onto a new or cached EcTutorSession, stores the related
         * tutor, rep, rating and badge state, then inserts or updates the session. Required keys
         * are sessionID and account; if either is missing, or any other strict read fails, the
         * result is an UNHANDLED EcException.
         */
        protected EcTutorSession parseAndSaveTutorSession(JSONObject jsonObject) throws EcException {
            try {
                long sessionId = jsonObject.getLong("sessionID");
                Long dialogId = null;
                // The dialog id is read early because it is needed for the replacement check
                // below, before any other field is set.
                if (jsonObject.has("dialogGoLive")) {
                    JSONObject dialogGoLiveJsonObject = jsonObject.getJSONObject("dialogGoLive");
                    if (dialogGoLiveJsonObject.has("dialog")) {
                        JSONObject dialogObject = dialogGoLiveJsonObject.getJSONObject("dialog");
                        if (dialogObject.has("dialogID")) {
                            dialogId = dialogObject.getLong("dialogID");
                        }
                    }
                }

                // A new session replaces any cached session of the same type with the same dialog id.
                EcTutorSession tutorSession = ecProgressDb.loadTutorSession(getCurrentUserAccountId(), sessionId);
                boolean insertSession = tutorSession == null;
                if (insertSession) {

                    // Runs only for a session id not yet cached. Any cached session of the same
                    // type for the same dialog is deleted, so a GL lesson that comes back under
                    // new id 20 for dialog 5 replaces the cached row with id 11 instead of
                    // duplicating it.
                    if (dialogId != null) {
                        EcTutorSession tmpTutorSession = ecProgressDb.loadTutorSessionByDialogId(jsonObject.getString("sessionType"),
                                getCurrentUserAccountId(), dialogId);
                        if (tmpTutorSession != null) {
                            ecProgressDb.deleteTutorSession(tmpTutorSession);
                        }
                    }
                    tutorSession = new EcTutorSession();
                    tutorSession.setSessionId(sessionId);
                }

                // Missing string fields are stored as empty strings, so later equality checks such
                // as the GL test in upsertSessionState never see null.
                tutorSession.setSessionType(JsonUtil.optString(jsonObject, "sessionType", ""));
                tutorSession.setLocalSchedule(JsonUtil.optString(jsonObject, "localSchedule", ""));

                // An absent or empty schedule leaves the cached schedule unchanged on update, and
                // null on a new session.
                String schedule = JsonUtil.optString( jsonObject, "schedule", "");
                if(schedule != null && !schedule.isEmpty()) {
                    tutorSession.setSchedule(parseBsonDate(schedule));
                }
                // A missing accountID defaults to the current user.
                tutorSession.setAccountId(JsonUtil.optLong(jsonObject, "accountID", getCurrentUserAccountId()));

                // account is required: getJSONObject throws when it is missing, which fails the
                // whole parse.
                JSONObject accountJsonObject = jsonObject.getJSONObject("account");
                tutorSession.setPhone(JsonUtil.optString(accountJsonObject, "phone", ""));
                tutorSession.setSkypeId(JsonUtil.optString(accountJsonObject, "skypeID", ""));
                tutorSession.setStatus(EcConstants.SessionStatus.fromString(JsonUtil.optString(jsonObject, "status", "")).getValue());
                tutorSession.setStatusRemarks(JsonUtil.optString(jsonObject, "statusRemarks", ""));
                tutorSession.setTimezone(JsonUtil.optString(jsonObject, "timezone", ""));
                tutorSession.setEcPay(JsonUtil.optBoolean(jsonObject, "ecPay", false));
                tutorSession.setReportId(JsonUtil.optLong(jsonObject, "reportID", 0L));
                tutorSession.setTransitionReasonId(JsonUtil.optInt(jsonObject, "transitionReasonID", 0));
                tutorSession.setRealTime(JsonUtil.optBoolean(jsonObject, "realTime", false));
                tutorSession.setWebrtcVendor(JsonUtil.optString(jsonObject, "webrtcVendor", null));
                tutorSession.setIsWebrtc(JsonUtil.optBoolean(jsonObject, "isWebrtc", false));

                // Duration is 0 unless lessonType contains a duration.
                if (jsonObject.has("lessonType")) {
                    JSONObject lessonType = jsonObject.getJSONObject("lessonType");
                    if (lessonType.has("duration")) {
                        tutorSession.setDuration(JsonUtil.optInt(lessonType, "duration", 0));
                    } else {
                        tutorSession.setDuration(0);
                    }
                } else {
                    tutorSession.setDuration(0);
                }


                // These optional dates follow the schedule rule: a blank value leaves the cached
                // date in place.
                String lessonStartTime = JsonUtil.optString( jsonObject, "lessonStartTime", "");
                if(lessonStartTime != null && !lessonStartTime.isEmpty()) {
                    tutorSession.setLessonStartTime(parseBsonDate(lessonStartTime));
                }
                String dateLatestReshedule = JsonUtil.optString( jsonObject, "dateLatestAllowedReschedule", "");
                if(dateLatestReshedule != null && !dateLatestReshedule.isEmpty()) {
                    tutorSession.setDateLatestAllowedReschedule(parseBsonDate(dateLatestReshedule));
                }
                String dateLatestCancel = JsonUtil.optString( jsonObject, "dateLatestAllowedCancel", "");
                if(dateLatestCancel != null && !dateLatestCancel.isEmpty()){
                    tutorSession.setDateLatestAllowedCancel(parseBsonDate(dateLatestCancel));
                }
                String autoCancel = JsonUtil.optString( jsonObject, "autoCancelDateTime", "");
                if(autoCancel != null && ! autoCancel.isEmpty()){
                    tutorSession.setAutoCancelDateTime(parseBsonDate(autoCancel));
                }

                // Cache expiry date
                if (insertSession) {
                    // A new session takes the timestamps as sent, or 0 when absent, which gives it
                    // an expiry sum of 0 until a later response supplies them.
                    tutorSession.setTimeFetchTimestamp(JsonUtil.optLong(jsonObject, "timeFetchTimestamp", 0L));
                    tutorSession.setTimeToLiveTimestamp(JsonUtil.optLong(jsonObject, "timeToLiveTimestamp", 0L));
                } else {
                    long incomingTimeToLiveTimestamp = JsonUtil.optLong(jsonObject, "timeToLiveTimestamp", 0L);
                    long incomingTimeFetchTimeStamp = JsonUtil.optLong(jsonObject, "timeFetchTimestamp", 0L);

                    // Worked example: stored fetch 1000 plus time-to-live 30000 gives 31000. An
                    // incoming fetch of 5000 plus 30000 gives 35000, which is greater, so both
                    // timestamps are replaced. An incoming object without either key sums to 0,
                    // and the stored values are kept.
                    long incomingCacheExpiryDate = incomingTimeFetchTimeStamp + incomingTimeToLiveTimestamp;
                    long cacheExpiryDate = tutorSession.getTimeFetchTimestamp() + tutorSession.getTimeToLiveTimestamp();

                    if (incomingCacheExpiryDate > cacheExpiryDate) { // Only update if the current response has the greatest cache expiry date in relation to others that were cached previously.
                        tutorSession.setTimeFetchTimestamp(incomingTimeFetchTimeStamp);
                        tutorSession.setTimeToLiveTimestamp(incomingTimeToLiveTimestamp);
                    }
                }

                // The tutor and rep helpers catch their own errors, so a malformed tutor or rep
                // object does not fail the session parse.
                if (jsonObject.has("tutor")) {
                    JSONObject tutorJsonObject = jsonObject.getJSONObject("tutor");
                    cacheTutorAccount(tutorJsonObject, tutorSession);
                }

                if (jsonObject.has("csr")) {
                    JSONObject csrJsonObject = jsonObject.getJSONObject("csr");
                    cacheCsrAccount(csrJsonObject, tutorSession);
                }

                if (jsonObject.has("dateCreated")) {
                    String stringDate = JsonUtil.optString(jsonObject, "dateCreated",null);
                    tutorSession.setDateCreated(parseBsonDate(stringDate));
                }

                if (jsonObject.has("dateCancelled")) {
                    String stringDate = JsonUtil.optString(jsonObject, "dateCancelled",null);
                    tutorSession.setDateCancelled(parseBsonDate(stringDate));
                }

                // A dialog without dialogID stores 0 as the GL dialog and queues no metadata task.
                // With dialogID present, the metadata is written on the executor thread in the
                // content database, outside this progress transaction.
                if (jsonObject.has("dialogGoLive")) {
                    JSONObject dialogGoLiveObject = jsonObject.getJSONObject("dialogGoLive");
                    if (dialogGoLiveObject.has("dialog")) {
                        JSONObject dialogObject = dialogGoLiveObject.getJSONObject("dialog");
                        tutorSession.setDialogGoLive(JsonUtil.optLong(dialogObject, "dialogID", 0L));
                        if (dialogObject.has("dialogID")) {
                            executorService.submit(new PersistDialogMetaDataWithActivity(context, ecContentDb, dialogObject, siteLanguage));
                        }
                    }
                }

                if (jsonObject.has("sessionRating")) {
                    JSONObject sessionRatingJsonObject = jsonObject.getJSONObject("sessionRating");
                    parseAndSaveSessionRating(tutorSession.getSessionId(), sessionRatingJsonObject);
                }

                // update tutor session state
                upsertSessionState(tutorSession, false, true);

                if (insertSession) {
                    ecProgressDb.insertTutorSession(tutorSession);
                } else {
                    ecProgressDb.updateTutorSession(tutorSession);
                }

                return tutorSession;
            } catch (JSONException ex) {
                throw new EcException(EcException.Code.UNHANDLED, "Unable to parse tutor session from json object.", ex);
            }
        }

        /**
         * A missing rating row is inserted empty first, then filled in and updated, so both the
         * new and the existing case end in updateTutorSessionRating. Reasons are reconciled
         * afterwards under the rating row's id.
         */
        private void parseAndSaveSessionRating(long sessionId, JSONObject sessionRatingJsonObject)
                throws EcException {
            EcTutorSessionRating sessionRating = ecProgressDb
                    .loadTutorSessionRating(sessionId);

            if (sessionRating == null) {
                sessionRating = new EcTutorSessionRating();
                sessionRating.setSessionId(sessionId);
                ecProgressDb.insertTutorSessionRating(sessionRating);
            }

            JSONObject jsonObject = sessionRatingJsonObject;
            try {
                sessionRating.setRating(JsonUtil.optInt(jsonObject, "rating", 0));
                sessionRating.setRatingRemarks(JsonUtil.optString(jsonObject, "ratingRemarks", ""));
                sessionRating.setRatingRemarksTranslation(JsonUtil.optString(jsonObject, "ratingRemarksTranslation", ""));
                sessionRating.setDing(JsonUtil.optBoolean(jsonObject, "ding", false));
                ecProgressDb.updateTutorSessionRating(sessionRating);
            } catch (JSONException e) {
                e.printStackTrace();
                throw new EcException(EcException.Code.ASSERT, "Unable to parse session. " + e.getMessage());
            }

            parseAndSaveSessionRatingReasons(sessionRating.getSessionRatingId(), jsonObject);
        }

        /**
         * Without a ratingReasons key, the existing links are left untouched. Otherwise a link is
         * inserted for each listed reason id that has none, and
         * deleteTutorSessionRatingRatingReasonMatchesNotIn receives the complete current list to
         * drop the rest.
         */
        private void parseAndSaveSessionRatingReasons(long sessionRatingId, JSONObject jsonObject)
                throws EcException {
            if (!jsonObject.has("ratingReasons")) {
                return;
            }
            try {
                JSONArray ratingReasonsArray = jsonObject
                        .getJSONArray("ratingReasons");

                List<EcTutorSessionRatingRatingReasonMatch> validRatingReasonMatches = new ArrayList<>();
                if (ratingReasonsArray != null) {
                    int count = ratingReasonsArray.length();
                    for (int i = 0; i < count; i++) {
                        // Reason ids are read as int values and widened to long for the lookup.
                        long ratingReasonId = ratingReasonsArray.getInt(i);
                        EcTutorSessionRatingRatingReasonMatch mapping = ecProgressDb
                                .loadTutorSessionRatingRatingReasonMatch(
                                        sessionRatingId, ratingReasonId);
                        if (mapping == null) {
                            mapping = new EcTutorSessionRatingRatingReasonMatch();
                            mapping.setRatingReasonId(ratingReasonId);
                            mapping.setSessionRatingId(sessionRatingId);
                            ecProgressDb
                                    .insertTutorSessionRatingRatingReasonMatch(mapping);
                        }
                        validRatingReasonMatches.add(mapping);
                    }

                }
                ecProgressDb
                        .deleteTutorSessionRatingRatingReasonMatchesNotIn(validRatingReasonMatches);
            } catch (JSONException e) {
                e.printStackTrace();
                throw new EcException(EcException.Code.ASSERT, "Unable to parse rating reasons" + e.getMessage());
            }
        }
    }

    /**
     * Use this class to cache dialog metadata in a background thread.
     */
    static class PersistDialogMetaData implements Runnable {
        Context context;
        EcContentDb ecContentDb;
        JSONObject dialogJson;
        String siteLanguage;

        public PersistDialogMetaData(Context context, EcContentDb ecContentDb,
                                     JSONObject dialogJsonObject, String siteLanguage) {
            this.context = context;
            this.ecContentDb = ecContentDb;
            this.dialogJson = dialogJsonObject;
            this.siteLanguage = siteLanguage;
        }

        @Override
        public void run() {
            // Runs the load-and-upsert inside a content-database transaction, because it executes
            // on an executor thread separate from the progress transaction that queued it.
            ecContentDb.runInTx(new Runnable() {
                @Override
                public void run() {
                    persistDialogMetaData();
                }
            });
        }

        /**
         * Inserts or updates the dialog by dialogID. The video URL passed as the medium one
         * depends on orientation: in portrait it is mediumVideoURL; otherwise it is smallVideoURL.
         * JSON or date-parse errors are printed, and the dialog is not saved.
         */
        public void persistDialogMetaData() {
            try {
                EcDialog dialog = ecContentDb.loadDialog(dialogJson.getLong("dialogID"));
                boolean insert = dialog == null;
                String smallKitVideo = JsonUtil.optString(dialogJson, "smallVideoURL", "");
                String mediumKitVideo = Config.isOrientationPortrait(context) ? JsonUtil.optString(dialogJson, "mediumVideoURL", "") : smallKitVideo;

                dialog = EcDialog.create(dialog, dialogJson, mediumKitVideo, siteLanguage, 0L, 0L);
                if (insert) {
                    ecContentDb.insertDialog(dialog);
                } else {
                    ecContentDb.updateDialog(dialog);
                }

            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses a report in a progress transaction: scalar fields first, then study words, problem
     * sentences, prompts and recommendations, then the report row, and last the performance
     * groups. Dialog metadata from recommendations goes to the executor that parseLtReportFromJson
     * waits on.
     */
    class LtReportParserInTx implements Callable<EcTutorReport> {
        private JSONObject reportJsonObject;
        private String siteLanguage;
        private ExecutorService executorService;


        public LtReportParserInTx(JSONObject reportJsonObject, ExecutorService executorService) {
            this.reportJsonObject = reportJsonObject;
            siteLanguage = preferences.getSiteLanguage();
            this.executorService = executorService;
        }

        @Override
        public EcTutorReport call() throws Exception {
            try {
                // Note: Noticed some cases where the response is missing fields
                // We need to properly check for key existence when parsing the
                // response
                long reportId = JsonUtil.optLong(reportJsonObject, "reportID", 0L);
                // Looked up by id alone, while getReport looks up by id and language. A re-fetch
                // in another language therefore updates the same row and stamps it with the new
                // language.
                EcTutorReport tutorReport = ecProgressDb.loadTutorReport(reportId);
                if (tutorReport == null) {
                    tutorReport = new EcTutorReport();
                }

                tutorReport.setSessionType(JsonUtil.optString(reportJsonObject, "sessionType", null));
                tutorReport.setReportId(reportId);
                tutorReport.setAccountId(JsonUtil.optLong(reportJsonObject, "accountID", 0L));
                tutorReport.setSessionId(JsonUtil.optLong(reportJsonObject, "sessionID", 0L));
                tutorReport.setGrammar(JsonUtil.optString(reportJsonObject, "grammar", ""));
                tutorReport.setRecommendation(JsonUtil.optString(reportJsonObject, "recommendation", ""));
                tutorReport.setReportUrl(JsonUtil.optString(reportJsonObject, "pdfURL", ""));
                tutorReport.setReportStatus(JsonUtil.optString(reportJsonObject, "reportStatus", ""));
                tutorReport.setRecommendedCourseId(JsonUtil.optLong(reportJsonObject, "recommendedCourseID", 0L));
                tutorReport.setOverallComments(JsonUtil.optString(reportJsonObject, "overallComment", ""));
                tutorReport.setGeneralComments(JsonUtil.optString(reportJsonObject, "generalComments", ""));
                tutorReport.setVocabulary(JsonUtil.optString(reportJsonObject, "vocabulary", ""));
                tutorReport.setSpeaking(JsonUtil.optString(reportJsonObject, "speaking", ""));
                tutorReport.setContentRecommendations(JsonUtil.optString(reportJsonObject,
                        "contentRecommendations", ""));
                tutorReport.setLevel(JsonUtil.optInt(reportJsonObject, "level", 0));
                tutorReport.setLevelName(JsonUtil.optString(reportJsonObject, "levelName", ""));
                tutorReport.setAverageScore(JsonUtil.optDouble(reportJsonObject, "overallScore", 0.0));
                tutorReport.setSessionRecordingUrl(JsonUtil.optString(reportJsonObject, "sessionAudioURL", ""));
                tutorReport.setTutorComments(JsonUtil.optString(reportJsonObject, "tutorComments", ""));
                tutorReport.setNotes(JsonUtil.optString(reportJsonObject, "notes", ""));
                tutorReport.setTutorName(JsonUtil.optString(reportJsonObject, "tutorName", ""));
                tutorReport.setUserGoal(JsonUtil.optString(reportJsonObject, "userGoal", ""));
                // Timestamps that are absent keep the cached values. For a new report they keep
                // whatever defaults the new object holds.
                tutorReport.setTimeFetchTimestamp(JsonUtil.optLong(reportJsonObject, "timeFetchTimestamp", tutorReport.getTimeFetchTimestamp()));
                tutorReport.setTimeToLiveTimestamp(JsonUtil.optLong(reportJsonObject, "timeToLiveTimestamp", tutorReport.getTimeToLiveTimestamp()));
                tutorReport.setLegacy(JsonUtil.optBoolean(reportJsonObject, "legacy", false));
                // Stamping the current language is what lets getReport find this row through its
                // (id, language) lookup.
                tutorReport.setSiteLanguage(siteLanguage);

                // Child rows use the report id set above, so they can be written before the report
                // row itself.
                if (reportJsonObject.has("studyWords")) {
                    getPronunciationWords(tutorReport, reportJsonObject);
                }

                if (reportJsonObject.has("problemSentences")) {
                    getProblemSentences(tutorReport, reportJsonObject);
                }

                if (reportJsonObject.has("prompts")) {
                    getPrompts(tutorReport, reportJsonObject);
                }

                if (reportJsonObject.has("goalRecommendation")) {
                    getGoalRecommendation(tutorReport, reportJsonObject, siteLanguage);
                }

                if (reportJsonObject.has("courseRecommendations")) {
                    getCourseRecommendation(tutorReport, reportJsonObject, siteLanguage);
                }

                if (reportJsonObject.has("hobbiesRecommendation")) {
                    getHobbiesRecommendation(tutorReport, reportJsonObject, siteLanguage);
                }

                if (reportJsonObject.has("videoRecommendations")) {
                    getVideoRecommendation(tutorReport, reportJsonObject, siteLanguage);
                }

                if (reportJsonObject.has("petRecommendation")) {
                    getPetRecommendation(tutorReport, reportJsonObject, siteLanguage);
                }

                // A report loaded from the database is bound to the DAO and updated. A newly
                // constructed one is inserted.
                if (tutorReport.isBoundToDao()) {
                    ecProgressDb.updateTutorReport(tutorReport);
                } else {
                    ecProgressDb.insertTutorReport(tutorReport);
                }

                if (reportJsonObject.has("performanceGroup")) {
                    persistPerformanceGroups(getPerformanceGroup(reportJsonObject, reportId));
                }

                return tutorReport;

            } catch (JSONException ex) {
                throw new EcException(EcException.Code.UNHANDLED, "Unable to parse report from json.", ex);
            }
        }

        /**
         * The goal recommendation must contain a course object; goal may be absent, which stores a
         * null goal id. The course is cached with type GOAL before the report's goal course id is
         * set, and that id defaults to 0 when courseID is missing.
         */
        private void getGoalRecommendation(EcTutorReport tutorReport,
                                           JSONObject reportJsonObject, String siteLanguage)
                throws EcException {
            try {
                JSONObject goalRecommendationJsonObject = reportJsonObject
                        .getJSONObject("goalRecommendation");

                JSONObject courseJsonObject = goalRecommendationJsonObject
                        .getJSONObject("course");
                Integer goalId = JsonUtil.optInt(goalRecommendationJsonObject, "goal", null);
                cacheCourseMetaData(tutorReport, courseJsonObject, siteLanguage,
                        goalId, EcConstants.RecommendationType.GOAL);

                tutorReport.setGoalRecommendationCourseId(JsonUtil.optLong(courseJsonObject, "courseID", 0L));
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED,
                        "Unable to get courseID for goal recommendation", e);
            }
        }

        /**
         * Every array element must contain a course object; a missing one fails the report parse
         * as UNHANDLED. Courses are cached with type COURSE and no goal id.
         */
        private void getCourseRecommendation(EcTutorReport tutorReport,
                                             JSONObject reportJsonObject, String siteLanguage)
                throws EcException {
            try {
                JSONArray courseRecommendationsJsonArray = reportJsonObject
                        .getJSONArray("courseRecommendations");

                for (int i = 0; i < courseRecommendationsJsonArray.length(); i++) {
                    parseCourseRecommendationFromJson(tutorReport,
                            courseRecommendationsJsonArray.getJSONObject(i),
                            siteLanguage);
                }
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED,
                        "Unable to get course recommendations", e);
            }
        }

        private void parseCourseRecommendationFromJson(EcTutorReport tutorReport,
                                                       JSONObject courseRecommendationJsonObject, String siteLanguage)
                throws EcException {
            try {
                JSONObject courseJsonObject = courseRecommendationJsonObject
                        .getJSONObject("course");
                cacheCourseMetaData(tutorReport, courseJsonObject, siteLanguage,
                        null, EcConstants.RecommendationType.COURSE);

            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED,
                        "Unable to parse course recommendation json object from json array.",
                        e);
            }
        }

        /**
         * Caches each video recommendation. A JSON error inside one item is caught in
         * parseVideoRecommendationFromJson, so that item is skipped and the rest continue; an
         * error reading the array itself fails the report parse.
         */
        private void getVideoRecommendation(EcTutorReport tutorReport,
                                            JSONObject reportJsonObject, String siteLanguage) throws EcException {
            try {
                JSONArray videoRecommendationJsonArray = reportJsonObject
                        .getJSONArray("videoRecommendations");
                for (int i = 0; i < videoRecommendationJsonArray.length(); i++) {
                    JSONObject videoRecommendationJsonObject = videoRecommendationJsonArray
                            .getJSONObject(i);
                    parseVideoRecommendationFromJson(tutorReport,
                            videoRecommendationJsonObject, siteLanguage);
                }

            } catch (JSONException e) {
                throw new EcException(
                        EcException.Code.UNHANDLED,
                        "Unable to parse tutor recommendation json object from json array.",
                        e);
            }

        }

        private void parseVideoRecommendationFromJson(EcTutorReport tutorReport,
                                                      JSONObject tutorReccomendationJsonObject, String siteLanguage) throws EcException {
            try {
                JSONObject dialogJsonObject = tutorReccomendationJsonObject
                        .getJSONObject("dialog");
                long dialogId = dialogJsonObject.getLong("dialogID");

                // Metadata is queued before the recommendation row is written, so the dialog may
                // still be missing from the content database when the row becomes visible.
                executorService.submit(new PersistDialogMetaData(context, ecContentDb, dialogJsonObject, siteLanguage));

                EcTutorDialogRecommendation tutorDialogRecommendation = ecProgressDb
                        .loadTutorDialogRecommendation(tutorReport.getReportId(),
                                EcConstants.RecommendationType.VIDEO.getValue(),
                                dialogId);

                // Rows are keyed by (report, VIDEO type, dialog), so a repeated fetch updates
                // rather than duplicates.
                boolean isNew = tutorDialogRecommendation == null;

                if (isNew) {
                    tutorDialogRecommendation = new EcTutorDialogRecommendation();
                    tutorDialogRecommendation.setReportId(tutorReport.getReportId());
                    tutorDialogRecommendation
                            .setType(EcConstants.RecommendationType.VIDEO.getValue());
                }

                tutorDialogRecommendation.setDialogId(dialogId);
                tutorDialogRecommendation.setDifficulty(JsonUtil.optInt(dialogJsonObject, "difficulty", 0));
                tutorDialogRecommendation.setDemographicValue(JsonUtil.optString(tutorReccomendationJsonObject,
                        "demographicValue", ""));

                setDialogDetails(tutorDialogRecommendation, dialogJsonObject);

                if (isNew) {
                    ecProgressDb
                            .insertTutorDialogRecommendation(tutorDialogRecommendation);
                } else {
                    ecProgressDb
                            .updateTutorDialogRecommendation(tutorDialogRecommendation);
                }

            } catch (JSONException e) {
            }
        }

        /**
         * Same flow as the video recommendations, under the HOBBY type: a bad item is skipped,
         * while an unreadable array fails the parse.
         */
        private void getHobbiesRecommendation(EcTutorReport tutorReport,
                                              JSONObject reportJsonObject, String siteLanguage) throws EcException {
            try {
                JSONArray hobbiesRecommendationJsonArray = reportJsonObject
                        .getJSONArray("hobbiesRecommendation");
                for (int i = 0; i < hobbiesRecommendationJsonArray.length(); i++) {
                    JSONObject hobbiesRecommendationJsonObject = hobbiesRecommendationJsonArray
                            .getJSONObject(i);
                    parseHobbiesRecommendationFromJson(tutorReport,
                            hobbiesRecommendationJsonObject, siteLanguage);
                }

            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED,
                        "Unable to parse hobbies recommendation json object from json array.",
                        e);
            }

        }

        /**
         * Keyed by (report, HOBBY type, dialog). Difficulty comes from the dialog object and
         * demographicValue from the recommendation object.
         */
        private void parseHobbiesRecommendationFromJson(EcTutorReport tutorReport,
                                                        JSONObject hobbiesRecommendationJsonObject, String siteLanguage) throws EcException {
            try {
                JSONObject dialogJsonObject = hobbiesRecommendationJsonObject
                        .getJSONObject("dialog");
                long dialogId = dialogJsonObject.getLong("dialogID");

                executorService.submit(new PersistDialogMetaData(context, ecContentDb, dialogJsonObject, siteLanguage));

                EcTutorDialogRecommendation tutorDialogRecommendation = ecProgressDb
                        .loadTutorDialogRecommendation(tutorReport.getReportId(),
                                EcConstants.RecommendationType.HOBBY.getValue(),
                                dialogId);

                boolean isNew = tutorDialogRecommendation == null;

                if (isNew) {
                    tutorDialogRecommendation = new EcTutorDialogRecommendation();
                    tutorDialogRecommendation.setReportId(tutorReport.getReportId());
                    tutorDialogRecommendation.setType(EcConstants.RecommendationType.HOBBY.getValue());
                }

                tutorDialogRecommendation.setDialogId(dialogId);
                tutorDialogRecommendation.setDifficulty(JsonUtil.optInt(dialogJsonObject, "difficulty", 0));
                tutorDialogRecommendation.setDemographicValue(JsonUtil.optString(hobbiesRecommendationJsonObject,
                        "demographicValue", ""));

                setDialogDetails(tutorDialogRecommendation, dialogJsonObject);

                if (isNew) {
                    ecProgressDb
                            .insertTutorDialogRecommendation(tutorDialogRecommendation);
                } else {
                    ecProgressDb
                            .updateTutorDialogRecommendation(tutorDialogRecommendation);
                }

            } catch (JSONException e) {
            }
        }

        /**
         * Unlike the video and hobby recommendations, difficulty and the demographic fields here
         * are read from the pet recommendation object, not from its dialog. A JSON error anywhere
         * skips the pet recommendation without failing the report.
         */
        private void getPetRecommendation(EcTutorReport tutorReport,
                                          JSONObject reportJsonObject, String siteLanguage) throws EcException {
            try {
                JSONObject petRecommendationJsonObject = reportJsonObject
                        .getJSONObject("petRecommendation");

                JSONObject dialogJsonObject = petRecommendationJsonObject
                        .getJSONObject("dialog");
                long dialogId = dialogJsonObject.getLong("dialogID");

                executorService.submit(new PersistDialogMetaData(context, ecContentDb, dialogJsonObject, siteLanguage));

                EcTutorDialogRecommendation tutorPetRecommendation = ecProgressDb.loadTutorDialogRecommendation(tutorReport.getReportId(),
                        EcConstants.RecommendationType.PET.getValue(), dialogId);

                boolean isNew = tutorPetRecommendation == null;
                if (isNew) {
                    tutorPetRecommendation = new EcTutorDialogRecommendation();
                    // The dialog id is set only on creation, because the lookup key already fixes
                    // it for an existing row.
                    tutorPetRecommendation.setDialogId(dialogId);
                    tutorPetRecommendation.setReportId(tutorReport.getReportId());
                    tutorPetRecommendation.setType(EcConstants.RecommendationType.PET.getValue());
                }

                tutorPetRecommendation.setDifficulty(JsonUtil.optInt(petRecommendationJsonObject, "difficulty", 0));
                tutorPetRecommendation.setDemographicValue(JsonUtil.optString(petRecommendationJsonObject,
                        "demographicValue", ""));
                tutorPetRecommendation.setDemographicId(JsonUtil.optLong(petRecommendationJsonObject,
                        "demographicID", 0L));

                setDialogDetails(tutorPetRecommendation, dialogJsonObject);

                if (isNew) {
                    ecProgressDb.insertTutorDialogRecommendation(tutorPetRecommendation);
                } else {
                    ecProgressDb.updateTutorDialogRecommendation(tutorPetRecommendation);
                }

            } catch (JSONException e) {
            }

        }

        /**
         * Every field is optional and defaults to null, 0 or false. A date-parse or JSON error
         * leaves the fields after it unchanged, and the caller still saves the row.
         */
        private void setDialogDetails(EcTutorDialogRecommendation tutorDialogRecommendation, JSONObject dialogJsonObject) {
            try {
                tutorDialogRecommendation.setTitle(JsonUtil.optString(dialogJsonObject,
                        "title", null));
                tutorDialogRecommendation.setDescription(JsonUtil.optString(dialogJsonObject,
                        "description", null));
                tutorDialogRecommendation.setDuration(JsonUtil.optString(dialogJsonObject,
                        "duration", null));
                tutorDialogRecommendation.setDateModified(JsonUtil.optDate(dialogJsonObject,
                        "dateModified", null));
                tutorDialogRecommendation.setDateFirstPublished(JsonUtil.optDate(dialogJsonObject,
                        "dateFirstPublished", null));
                tutorDialogRecommendation.setViewCountsMonthly(JsonUtil.optInt(dialogJsonObject,
                        "viewCountsMonthly", 0));
                tutorDialogRecommendation.setViewCountsTotal(JsonUtil.optInt(dialogJsonObject,
                        "viewCountsTotal", 0));
                tutorDialogRecommendation.setPopularityWeight(JsonUtil.optString(dialogJsonObject,
                        "popularityWeight", null));
                tutorDialogRecommendation.setSlowSpeakAudioURL(JsonUtil.optString(dialogJsonObject,
                        "slowSpeakURL", null));
                tutorDialogRecommendation.setDialogUrl(JsonUtil.optString(dialogJsonObject,
                        "dialogURL", null));
                tutorDialogRecommendation.setThumbnailUrl(JsonUtil.optString(dialogJsonObject,
                        "thumbnailURL", null));
                tutorDialogRecommendation.setFeaturePictureUrl(JsonUtil.optString(dialogJsonObject,
                        "featurePictureURL", null));
                tutorDialogRecommendation.setDemoPictureUrl(JsonUtil.optString(dialogJsonObject,
                        "demoPictureURL", null));
                tutorDialogRecommendation.setVideoDetailsUrl(JsonUtil.optString(dialogJsonObject,
                        "videoDetailsURL", null));
                tutorDialogRecommendation.setSeriesThumbnailUrl(JsonUtil.optString(dialogJsonObject,
                        "seriesThumbnailURL", null));
                tutorDialogRecommendation.setDialogM4aAudioUrl(JsonUtil.optString(dialogJsonObject,
                        "dialogM4aAudioURL", null));

                // mp4 urls
                tutorDialogRecommendation.setSmallVideoURL(JsonUtil.optString(dialogJsonObject, "smallVideoURL", null));
                tutorDialogRecommendation.setMediumVideoURL(JsonUtil.optString(dialogJsonObject, "mediumVideoURL", null));
                tutorDialogRecommendation.setLargeVideoURL(JsonUtil.optString(dialogJsonObject, "largeVideoURL", null));
                tutorDialogRecommendation.setIsPromotionalDialog(JsonUtil.optBoolean(dialogJsonObject,
                        "promotionalDialog", false));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        /**
         * Retrieve course recommendation meta data.
         */
        private void cacheCourseMetaData(EcTutorReport tutorReport,
                                         JSONObject courseJsonObject, String siteLanguage, Integer goalId,
                                         EcConstants.RecommendationType recommendationType) {
            // Upserts a course under (report, course, recommendation type), so the same course
            // recommended as GOAL and as COURSE gets two rows. A course without courseID is
            // skipped silently.
            try {
                long courseId = courseJsonObject.getLong("courseID");
                EcTutorCourseRecommendation courseRecommendation = ecProgressDb
                        .loadTutorCourseRecommendation(tutorReport.getReportId(),
                                courseId, recommendationType.getValue());
                if (courseRecommendation == null) {
                    courseRecommendation = new EcTutorCourseRecommendation();
                    courseRecommendation.setCourseId(courseId);
                    courseRecommendation.setReportId(tutorReport.getReportId());
                    setCourseDetails(courseRecommendation, courseJsonObject,
                            siteLanguage, goalId, recommendationType.getValue());
                    ecProgressDb.insertTutorRecommendedCourse(courseRecommendation);
                } else {
                    setCourseDetails(courseRecommendation, courseJsonObject,
                            siteLanguage, goalId, recommendationType.getValue());
                    ecProgressDb
                            .updateTutorRecommendedCourse(courseRecommendation);
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

        }

        private void setCourseDetails(EcTutorCourseRecommendation courseRecommendation,
                                      JSONObject courseJsonObject, String siteLanguage,
                                      Integer goalId, int recommendationType) {
            // difficulty, dialogCount and unitCount are required: a missing one stops at that
            // line, leaving the later fields unset, and the caller still writes the row.
            try {
                courseRecommendation.setGoalID(goalId);
                courseRecommendation.setName(JsonUtil.optString(courseJsonObject,
                        "name", null));
                courseRecommendation.setDescription(JsonUtil.optString(courseJsonObject,
                        "description", null));
                courseRecommendation.setDifficulty(courseJsonObject
                        .getInt("difficulty"));
                courseRecommendation.setDifficultyLevelDescription(JsonUtil.optString(courseJsonObject,
                        "difficultyLevelDescription", null));
                courseRecommendation.setBannerURL(JsonUtil.optString(courseJsonObject,
                        "bannerURL", null));
                courseRecommendation.setKeyTopics(JsonUtil.optString(courseJsonObject,
                        "keyTopics", null));
                courseRecommendation.setDialogCount(courseJsonObject
                        .getInt("dialogCount"));
                courseRecommendation.setUnitCount(courseJsonObject
                        .getInt("unitCount"));
                courseRecommendation.setCourseURL(JsonUtil.optString(courseJsonObject,
                        "courseURL", null));
                courseRecommendation.setLanguage(siteLanguage);
                courseRecommendation.setType(recommendationType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        /**
         * Each prompt is upserted on its own; a failure in any one aborts the report parse as
         * UNHANDLED.
         */
        private void getPrompts(EcTutorReport tutorReport,
                                JSONObject reportJsonObject) throws EcException {
            try {
                JSONArray promptsJsonArray = reportJsonObject
                        .getJSONArray("prompts");
                for (int i = 0; i < promptsJsonArray.length(); i++) {
                    JSONObject promptsJsonObject = promptsJsonArray
                            .getJSONObject(i);
                    parsePromptsFromJson(promptsJsonObject);
                }
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED,
                        "Unable to parse prompt json object from json array.", e);
            }
        }

        /**
         * Prompts are keyed by the pair (reportSentencePromptID, sentencePromptID). dateCreated
         * must be a numeric string of milliseconds since the epoch; a non-numeric value throws
         * NumberFormatException, which this catch does not handle. level resets to 0 when absent,
         * while the other optional fields keep their cached values.
         */
        private EcTutorPrompt parsePromptsFromJson(JSONObject promptsJsonObject)
                throws EcException {
            try {
                long reportSentencePromptId = promptsJsonObject.getLong("reportSentencePromptID");
                long sentencePromptId = promptsJsonObject.getLong("sentencePromptID");
                EcTutorPrompt tutorPrompt = ecProgressDb.loadEcTutorPrompt(
                        reportSentencePromptId, sentencePromptId);
                boolean isNew = tutorPrompt == null;

                if (isNew) {
                    tutorPrompt = new EcTutorPrompt();
                    tutorPrompt.setReportSentencePromptId(reportSentencePromptId);
                    tutorPrompt.setSentencePromptId(sentencePromptId);
                }
                tutorPrompt.setReportId(JsonUtil.optLong(promptsJsonObject, "reportID", isNew ? null : tutorPrompt.getReportId()));
                tutorPrompt.setAccountId(JsonUtil.optLong(promptsJsonObject, "accountID", isNew ? 0L : tutorPrompt.getAccountId().longValue()));
                tutorPrompt.setEvaluation(JsonUtil.optString(promptsJsonObject, "evaluation", isNew ? "" : tutorPrompt.getEvaluation()));
                tutorPrompt.setDateCreated(new Date(Long.parseLong(promptsJsonObject.getString("dateCreated"))));
                tutorPrompt.setLevel(JsonUtil.optInt(promptsJsonObject, "level", 0));
                tutorPrompt.setSentencePrompt(JsonUtil.optString(promptsJsonObject,
                        "sentencePrompt", isNew ? "" : tutorPrompt.getSentencePrompt()));

                if (isNew) {
                    ecProgressDb.insertTutorPrompt(tutorPrompt);
                } else {
                    ecProgressDb.updateTutorPrompt(tutorPrompt);
                }

                return tutorPrompt;
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED,
                        "Unable to parse problem sentence from json object.", e);
            }

        }

        private void getProblemSentences(EcTutorReport tutorReport,
                                         JSONObject reportJsonObject) throws EcException {
            try {
                JSONArray problemSentencesJsonArray = reportJsonObject
                        .getJSONArray("problemSentences");
                for (int i = 0; i < problemSentencesJsonArray.length(); i++) {
                    JSONObject problemSentenceJsonObject = problemSentencesJsonArray
                            .getJSONObject(i);
                    parseProblemSentencesFromJson(problemSentenceJsonObject);
                }
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED,
                        "Unable to parse problem sentences json object from json array.",
                        e);
            }

        }

        /**
         * Keyed by problemSentenceID. Absent optional fields keep the cached value on update and
         * take 0 or an empty string on insert.
         */
        private EcTutorProblemSentence parseProblemSentencesFromJson(
                JSONObject problemSentenceJsonObject) throws EcException {
            try {
                long problemSentenceId = problemSentenceJsonObject.getLong("problemSentenceID");
                EcTutorProblemSentence tutorProblemSentence = ecProgressDb.loadTutorProblemSentence(problemSentenceId);
                boolean isNew = tutorProblemSentence == null;
                if (isNew) {
                    tutorProblemSentence = new EcTutorProblemSentence();
                    tutorProblemSentence.setProblemSentenceId(problemSentenceId);
                }
                tutorProblemSentence.setReportId(JsonUtil.optLong(problemSentenceJsonObject, "reportID",
                        isNew ? 0L : tutorProblemSentence.getReportId().longValue()));
                tutorProblemSentence.setProblemSentence(JsonUtil.optString(problemSentenceJsonObject,
                        "problemSentence", isNew ? "" : tutorProblemSentence.getProblemSentence()));
                tutorProblemSentence.setSuggestedSentence(JsonUtil.optString(problemSentenceJsonObject,
                        "suggestedSentence", isNew ? "" : tutorProblemSentence.getSuggestedSentence()));
                tutorProblemSentence.setSequence(JsonUtil.optInt(problemSentenceJsonObject,
                        "sequence", isNew ? 0 : tutorProblemSentence.getSequence()));
                if (isNew) {
                    ecProgressDb
                            .insertTutorProblemSentence(tutorProblemSentence);
                } else {
                    ecProgressDb
                            .updateTutorProblemSentence(tutorProblemSentence);
                }
                return tutorProblemSentence;
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED,
                        "Unable to parse problem sentence from json object.", e);
            }
        }

        /**
         * Study words are keyed by studyWordID. A JSONException reading the array propagates and
         * fails the report parse as UNHANDLED.
         */
        private void getPronunciationWords(EcTutorReport tutorReport,
                                           JSONObject reportJsonObject) throws JSONException,
                EcException {
            JSONArray studyWordsArray = reportJsonObject
                    .getJSONArray("studyWords");
            for (int i = 0; i < studyWordsArray.length(); i++) {
                JSONObject studyWordJsonObject = studyWordsArray.getJSONObject(i);
                parseStudyWordFromJson(studyWordJsonObject);
            }

        }

        /**
         * Same upsert rule as problem sentences: an absent reportID, label or sequence keeps the
         * cached value on update.
         */
        private EcTutorStudyWord parseStudyWordFromJson(JSONObject studyWordJsonObject) throws EcException {
            try {
                long studyWordId = studyWordJsonObject.getLong("studyWordID");
                EcTutorStudyWord tutorStudyWord = ecProgressDb.loadTutorStudyWord(studyWordId);
                boolean isNew = tutorStudyWord == null;

                if (isNew) {
                    tutorStudyWord = new EcTutorStudyWord();
                    tutorStudyWord.setStudyWordId(studyWordId);
                }
                tutorStudyWord.setReportId(JsonUtil.optLong(studyWordJsonObject, "reportID",
                        isNew ? 0L : tutorStudyWord.getReportId().longValue()));
                tutorStudyWord.setStudyWordLabel(JsonUtil.optString(studyWordJsonObject,
                        "studyWordLabel", isNew ? "" : tutorStudyWord.getStudyWordLabel()));
                tutorStudyWord.setSequence(JsonUtil.optInt(studyWordJsonObject,
                        "sequence", isNew ? 0 : tutorStudyWord.getSequence()));

                if (isNew) {
                    ecProgressDb.inserTutorStudyWord(tutorStudyWord);
                } else {
                    ecProgressDb.updateTutorStudyWord(tutorStudyWord);
                }

                return tutorStudyWord;

            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED,
                        "Unable to parse study word from json", e);
            }
        }
    }

    /**
     * Fluent builder for session-search queries. Each setter overwrites its own key. getParameters
     * returns the live map, so changes made through it after it is handed out also change the
     * builder's state.
     */
    public static class SearchSessionParameter {

        /**
         * Sent as the integer string given to setSortBy, for example "3" for newest creation date
         * first.
         */
        public static final int SORT_BY_SCHEDULE_ASC = 0;
        public static final int SORT_BY_SCHEDULE_DESC = 1;
        public static final int SORT_BY_CREATION_DATE_ASC = 2;
        public static final int SORT_BY_CREATION_DATE_DESC = 3;
        private Map<EcConstants.QueryParamKey, String> parameters = new HashMap<>();

        /**
         * The set must be non-null and non-empty. An empty set reaches deleteCharAt(-1) and
         * throws.
         */
        public SearchSessionParameter setSessionType(EnumSet<EcConstants.SessionType> sessionType) {
            StringBuilder typeOfSession = new StringBuilder();
            for (EcConstants.SessionType type : sessionType) {
                typeOfSession.append(type.toString());
                typeOfSession.append(",");
            }

            typeOfSession.deleteCharAt(typeOfSession.length() - 1); // remove last " , "
            parameters.put(EcConstants.QueryParamKey.SESSION_TYPE, typeOfSession.toString());

            return this;
        }

        public SearchSessionParameter setTeacherId(long teacherAccountID) {
            parameters.put(EcConstants.QueryParamKey.TEACHER_ID, Long.toString(teacherAccountID));
            return this;
        }

        public SearchSessionParameter setStatus(EcConstants.SessionStatus sessionStatus) {
            parameters.put(EcConstants.QueryParamKey.STATUS, sessionStatus.toString());
            return this;
        }

        /**
         * A null or empty set leaves any earlier STATUS value in place, unlike the single-status
         * overload, which always overwrites it.
         */
        public SearchSessionParameter setStatus(EnumSet<EcConstants.SessionStatus> sessionStatuses) {
            if (sessionStatuses != null && !sessionStatuses.isEmpty()) {
                StringBuilder statuses = new StringBuilder();
                for (EcConstants.SessionStatus status : sessionStatuses) {
                    statuses.append(status.toString());
                    statuses.append(",");
                }
                statuses.deleteCharAt(statuses.length() - 1); // remove last " , "
                parameters.put(EcConstants.QueryParamKey.STATUS, statuses.toString());
            }

            return this;
        }

        /**
         * Dates must be non-null. These four date setters format with a literal 'Z' in the
         * pattern.
         */
        public SearchSessionParameter setFromDate(Date fromDate) {
            parameters.put(EcConstants.QueryParamKey.FROM_DATE,
                    ECStringUtils.formatLongToDate(fromDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            return this;
        }

        public SearchSessionParameter setToDate(Date toDate) {
            parameters.put(EcConstants.QueryParamKey.TO_DATE,
                    ECStringUtils.formatLongToDate(toDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            return this;
        }

        public SearchSessionParameter setFromCreateDate(Date fromCreateDate) {
            parameters.put(EcConstants.QueryParamKey.FROM_CREATE_DATE,
                    ECStringUtils.formatLongToDate(fromCreateDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            return this;
        }

        public SearchSessionParameter setToCreateDate(Date toCreateDate) {
            parameters.put(EcConstants.QueryParamKey.TO_CREATE_DATE,
                    ECStringUtils.formatLongToDate(toCreateDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            return this;
        }

        public SearchSessionParameter setTimezone(String timezone) {
            parameters.put(EcConstants.QueryParamKey.TIMEZONE, timezone);
            return this;
        }

        public SearchSessionParameter setPage(long page) {
            parameters.put(EcConstants.QueryParamKey.PAGE, Long.toString(page));
            return this;
        }

        public SearchSessionParameter setPageSize(long pageSize) {
            parameters.put(EcConstants.QueryParamKey.PAGE_SIZE, Long.toString(pageSize));
            return this;
        }

        public SearchSessionParameter setTutorFields(String tutorFields) {
            parameters.put(EcConstants.QueryParamKey.TUTOR_FIELDS, tutorFields);
            return this;
        }

        /**
         * Joins the field names with commas, so {"a","b"} becomes "a,b". An empty array throws at
         * deleteCharAt(-1).
         */
        public SearchSessionParameter setFields(String[] fields) {
            StringBuilder builder = new StringBuilder();
            for (String field : fields) {
                builder.append(field);
                builder.append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
            return setFields(builder.toString());
        }

        public SearchSessionParameter setFields(String fields) {
            parameters.put(EcConstants.QueryParamKey.FIELDS, fields);
            return this;
        }

        public SearchSessionParameter setSortBy(int sortMethod) {
            parameters.put(EcConstants.QueryParamKey.SORT_BY, Integer.toString(sortMethod));
            return this;
        }

        /**
         * Sets whether the search returns results unique per session.
         */
        public SearchSessionParameter setUniquePerSession(boolean val) {
            parameters.put(EcConstants.QueryParamKey.UNIQUE_PER_SESSION, Boolean.toString(val));
            return this;
        }

        public SearchSessionParameter setDialogId(long dialogId) {
            parameters.put(EcConstants.QueryParamKey.DIALOG_ID, Long.toString(dialogId));
            return this;
        }

        public SearchSessionParameter setSiteLanguageDisplay(String siteLanguage) {
            parameters.put(EcConstants.QueryParamKey.SITE_LANGUAGE_DISPLAY, siteLanguage);
            return this;
        }

        public Map<EcConstants.QueryParamKey, String> getParameters() {
            return parameters;
        }
    }
}
