/*
 * Loads an account's content access from the bridge service and mirrors it into the content
 * database, then fetches metadata for the courses and dialogs that still lack it.
 * loadContentAccessFromNetwork pages through course ids 50 at a time. For each page, an
 * EcContentAccessPersistTx first parses the JSON and reads existing rows in prepare(), and then
 * writes inserts and deletes in one content-database transaction. The commerce methods upsert
 * course or dialog access rows one JSON entry at a time. Further methods read cached access rows,
 * seed placeholder dialog progress, and derive paywall hits from dialog access expiry dates.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;
import android.util.Log;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountClassMatch;
import com.galteren.android.core.data.db.content.EcAccountCourseMatch;
import com.galteren.android.core.data.db.content.EcClass;
import com.galteren.android.core.data.db.content.EcClassCourseMatch;
import com.galteren.android.core.data.db.content.EcClassDialogMatch;
import com.galteren.android.core.data.db.content.EcCourseAccess;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogAccess;
import com.galteren.android.core.data.db.progress.EcDialogPaywallHit;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.JsonUtil;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shares context, ecBaseManager, ecContentDb, ecProgressDb, ecBridgeService and
 * networkRequestTimeRecorder from EcBaseProcessor; the inner transaction classes reach these
 * through the outer instance.
 */
public class EcLoadContentAccessProcessor extends EcBaseProcessor {

    public EcLoadContentAccessProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Public entry point for a full content access refresh of the given account, replacing course,
     * class and access rows from the network.
     */
    public void loadContentAccess(EcAccount ecAccount) throws EcException {
        loadContentAccessFromNetwork(ecAccount);
    }

    private void loadContentAccessFromNetwork(EcAccount ecAccount) throws EcException {
        // Page numbers start at 0 and are sent as COURSE_PAGE, with a fixed page size of 50 from
        // createContentAccessParameters.
        int pageNumber = 0;
        // Collects course ids across every page of one load, so the final delete keeps courses
        // listed on earlier pages too.
        List<Long> courseIdsSoFar = new ArrayList<>();

        while (true) {
            try {
                // Load and persist one page of content access
                Map<QueryParamKey, String> queryParamKeyValueMap = createContentAccessParameters(pageNumber);
                JSONObject jsonObject = getContentAccessJsonFromNetwork(queryParamKeyValueMap);
                EcContentAccessPersistTx persistTx = new EcContentAccessPersistTx(jsonObject, ecAccount);
                persistTx.prepare();
                // prepare() filled the transaction's own list with this page's ids only; those ids
                // are appended to the running list, and the transaction is given the running list
                // instead. Example: pages of 50, 50 and 20 ids leave 120 ids in the list when the
                // third page is persisted.
                courseIdsSoFar.addAll(persistTx.courseIdsNotForDelete);
                persistTx.courseIdsNotForDelete = courseIdsSoFar;
                // A page counts as full only when it returns exactly 50 course ids, which matches
                // the requested page size. Example: 100 courses give two full pages and then an
                // empty third page, so the loop ends on page 2.
                boolean fullPage = jsonObject != null && jsonObject.has("courseIDs") && (jsonObject.getJSONArray("courseIDs").length() == 50);
                // Unlisted account-course matches are deleted only on the last, non-full page,
                // once the running list holds every id; deleting on an earlier page would drop
                // courses that a later page has not yet returned.
                persistTx.deleteUnlistedCourses = !fullPage;

                // Content is committed before the dummy progress transaction is built, because
                // EcCreateDummyProgressTx reads class dialogs from the content database in its
                // constructor.
                ecContentDb.callInTx(persistTx);
                ecProgressDb.callInTx(new EcCreateDummyProgressTx(ecAccount.getAccountId()));

                // A full page means more courses may follow
                if (fullPage)
                    pageNumber++;
                else
                    break;
            } catch (JSONException e) {
                // A JSONException can only come from reading courseIDs for the page-size check
                // here; parse errors inside prepare() arrive already wrapped as EcException.
                throw new EcException(EcException.Code.UNHANDLED, "An error occured while checking courseIDs.", e);
            }
        }

    }

    /**
     * Fetches commerce dialog access for the account and upserts each returned entry by dialog id
     * in one content transaction; it throws EcException before any request if the account id is
     * not positive.
     */
    public void getCommerceDialogContentAccess(long accountId) throws EcException {
        final Map<QueryParamKey, String> queryParamKeyValueMap = createGetDialogContentAccessParameters(accountId);
        JSONArray jsonArray = ecBridgeService.getCommerceContentAccess(context, queryParamKeyValueMap);
        ecContentDb.callInTx(new DialogContentAccessPersist(accountId, jsonArray));
    }

    /**
     * Rejects account ids of zero or below with an ASSERT EcException; otherwise returns
     * ACCOUNT_ID and CONTENT_TYPE set to dialog.
     */
    private Map<QueryParamKey, String> createGetDialogContentAccessParameters(long accountId) throws EcException {
        Map<QueryParamKey, String> queryParamKeyValueMap = new HashMap<>();
        if (accountId <= 0) {
            throw new EcException(EcException.Code.ASSERT, "Invalid account ID : " + accountId);
        }
        queryParamKeyValueMap.put(QueryParamKey.ACCOUNT_ID, Long.toString(accountId));
        queryParamKeyValueMap.put(QueryParamKey.CONTENT_TYPE, "dialog");
        return queryParamKeyValueMap;
    }

    /**
     * Throttled refresh: content access and then metadata load only when the recorder reports that
     * this key's interval has expired, so calls within that window do nothing.
     */
    public void loadContentAccessAndContentMetadata(EcAccount ecAccount, String siteLanguage, final ExecutorService executorService) throws EcException {
        // The key string and the 15000 value are passed to recordIfExpired as they stand; a false
        // return skips both the access load and the metadata load.
        if (networkRequestTimeRecorder.recordIfExpired("EcLoadContentAccessProcessor.loadContentAccessAndContentMetadata", Long.valueOf(15000L))) {
            loadContentAccess(ecAccount);
            EcContentManager.getInstance().loadMetadataForContentAccess(context, siteLanguage, executorService);
        }
    }

    /**
     * Course counterpart of getCommerceDialogContentAccess; the boxed accountId is unboxed when it
     * is passed to the parameter builder.
     */
    public void getCommerceCourseContentAccess(Long accountId) throws EcException {
        final Map<QueryParamKey, String> queryParamKeyValueMap = createGetCourseContentAccessParameters(accountId);
        JSONArray jsonArray = ecBridgeService.getCommerceContentAccess(context, queryParamKeyValueMap);
        ecContentDb.callInTx(new CourseContentAccessPersist(accountId, jsonArray));
    }

    /**
     * Same account id check as the dialog variant, but CONTENT_TYPE is set to course.
     */
    private Map<QueryParamKey, String> createGetCourseContentAccessParameters(long accountId) throws EcException {
        Map<QueryParamKey, String> queryParamKeyValueMap = new HashMap<>();
        if (accountId <= 0) {
            throw new EcException(EcException.Code.ASSERT, "Invalid account ID : " + accountId);
        }
        queryParamKeyValueMap.put(QueryParamKey.ACCOUNT_ID, Long.toString(accountId));
        queryParamKeyValueMap.put(QueryParamKey.CONTENT_TYPE, "course");
        return queryParamKeyValueMap;
    }

    /**
     * Two-phase transaction for one page of content access: prepare() parses the JSON and reads
     * existing rows outside any transaction, and call() then writes the collected inserts and
     * deletes inside ecContentDb.callInTx.
     */
    private class EcContentAccessPersistTx extends ContentPersistTx<Void> {
        private JSONObject contentAccessJson;
        private EcAccount ecAccount;

        /**
         * Rows to insert; only matches whose getId() is null, meaning not yet stored, are added to
         * these lists.
         */
        List<EcAccountCourseMatch> ecAccountCourseMatches;
        List<EcAccountClassMatch> ecAccountClassMatches;
        List<EcClass> ecClasses;
        List<EcClassDialogMatch> ecClassDialogMatches;
        List<EcClassCourseMatch> ecClassCourseMatches;
        List<EcCourseAccess> ecCourseAccesses;
        List<EcDialogAccess> ecDialogAccesses;

        /**
         * Existing class-dialog and class-course match rows that the response no longer lists,
         * queued for deletion in call().
         */
        List<EcClassDialogMatch> ecClassDialogMatchesForDelete;
        List<EcClassCourseMatch> ecClassCourseMatchesForDelete;

        /**
         * Course ids to keep when unlisted account-course matches are deleted; the paging loop
         * replaces this list with the running list for the whole load.
         */
        List<Long> courseIdsNotForDelete;
        List<Long> classIds;
        /**
         * Defaults to true, so a transaction that is not adjusted by the paging loop deletes every
         * match not in its own list.
         */
        boolean deleteUnlistedCourses = true;

        EcContentAccessPersistTx(JSONObject contentAccessJson, EcAccount ecAccount) {
            this.contentAccessJson = contentAccessJson;
            this.ecAccount = ecAccount;

            ecAccountCourseMatches = new ArrayList<>();
            ecAccountClassMatches = new ArrayList<>();
            ecClasses = new ArrayList<>();
            ecClassDialogMatches = new ArrayList<>();
            ecClassCourseMatches = new ArrayList<>();
            ecCourseAccesses = new ArrayList<>();
            ecDialogAccesses = new ArrayList<>();

            ecClassDialogMatchesForDelete = new ArrayList<>();
            ecClassCourseMatchesForDelete = new ArrayList<>();

            courseIdsNotForDelete = new ArrayList<>();
            classIds = new ArrayList<>();

        }

        /**
         * Must run before the transaction is executed; it fills the lists that call() reads. JSON
         * and date parse failures are both rethrown as UNHANDLED EcException, so nothing is
         * written for a page that fails to parse.
         */
        public void prepare() throws EcException {
            try {
                createAccountCourseMatches();
                createAccountClassMatches();
                createContentAccess();

            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing content access json.", e);
            } catch (ParseException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing content access json.", e);
            }
        }

        /**
         * Order matters: matches are written before classes, and classes before access rows, and
         * persistClasses resets cached match lists only after the match tables have changed.
         */
        @Override
        public Void call() throws Exception {
            persistAccountCourseMatches();
            persistAccountClassMatches();
            persistClassDialogMatches();
            persistClassCourseMatches();
            persistClasses();
            persistContentAccesses();
            return null;
        }

        /**
         * A missing contentAccess array means no access rows are added; entries that are not JSON
         * objects, or that have neither courseID nor dialogID, are skipped.
         */
        private void createContentAccess() throws JSONException, ParseException {
            JSONArray jsonArrayAccess = contentAccessJson.optJSONArray("contentAccess");

            if (jsonArrayAccess != null) {
                JSONObject jsonObject;
                for (int i = 0; i < jsonArrayAccess.length(); i++) {
                    jsonObject = jsonArrayAccess.optJSONObject(i);

                    if (jsonObject != null) {
                        // An entry that carries both keys is treated as course access only.
                        if (jsonObject.has("courseID")) {
                            createCourseAccess(jsonObject);

                        } else if (jsonObject.has("dialogID")) {
                            createDialogAccess(jsonObject);

                        }
                    }
                }
            }
        }

        /**
         * accountID, dialogID, dateCreated, hasAccess and subjectToPaywall are required, and any
         * missing key throws a JSONException that aborts prepare().
         */
        private void createDialogAccess(JSONObject jsonObject) throws JSONException, ParseException {
            EcDialogAccess ecDialogAccess = new EcDialogAccess();
            ecDialogAccess.setAccountId(jsonObject.getLong("accountID"));
            ecDialogAccess.setDialogId(jsonObject.getLong("dialogID"));
            ecDialogAccess.setDateCreated(parseDateFromJson(jsonObject.getString("dateCreated")));
            // A missing, null or empty dateExpires leaves the expiry unset.
            String dateExpires = JsonUtil.optString(jsonObject, "dateExpires", null);
            if (dateExpires != null && !dateExpires.isEmpty()) {
                ecDialogAccess.setDateExpires(parseDateFromJson(dateExpires));
            }
            ecDialogAccess.setHasAccess(jsonObject.getBoolean("hasAccess"));
            ecDialogAccess.setSubjectToPaywall(jsonObject.getBoolean("subjectToPaywall"));

            ecDialogAccesses.add(ecDialogAccess);
        }

        /**
         * Mirrors createDialogAccess field for field, keyed by courseID instead of dialogID.
         */
        private void createCourseAccess(JSONObject jsonObject) throws JSONException, ParseException {
            EcCourseAccess ecCourseAccess = new EcCourseAccess();
            ecCourseAccess.setAccountId(jsonObject.getLong("accountID"));
            ecCourseAccess.setCourseId(jsonObject.getLong("courseID"));
            ecCourseAccess.setDateCreated(parseDateFromJson(jsonObject.getString("dateCreated")));
            String dateExpires = JsonUtil.optString(jsonObject, "dateExpires", null);
            if (dateExpires != null && !dateExpires.isEmpty()) {
                ecCourseAccess.setDateExpires(parseDateFromJson(dateExpires));
            }

            ecCourseAccess.setHasAccess(jsonObject.getBoolean("hasAccess"));
            ecCourseAccess.setSubjectToPaywall(jsonObject.getBoolean("subjectToPaywall"));

            ecCourseAccesses.add(ecCourseAccess);
        }

        /**
         * Parses a full UTC timestamp with milliseconds and a literal Z, and falls back to a bare
         * year-month-day pattern on the same UTC formatter. A string matching neither pattern
         * throws ParseException from the second parse. A new formatter is built per call because
         * SimpleDateFormat keeps mutable parse state.
         */
        private Date parseDateFromJson(String dateString) throws ParseException {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date;
            try {
                date = simpleDateFormat.parse(dateString);
            } catch (ParseException e) {
                // applyPattern keeps the UTC time zone set above, so date-only values are read as
                // UTC midnight.
                simpleDateFormat.applyPattern("yyyy-MM-dd");
                date = simpleDateFormat.parse(dateString);
            }
            return date;
        }

        /**
         * Absent or non-array courseIDs adds nothing, which leaves courseIdsNotForDelete empty for
         * this page.
         */
        private void createAccountCourseMatches() throws JSONException, EcException {
            if (contentAccessJson.has("courseIDs")) {
                JSONArray courseIdsJsonArray = contentAccessJson.optJSONArray("courseIDs");

                if(courseIdsJsonArray != null) {
                    long courseId;
                    for (int i = 0; i < courseIdsJsonArray.length(); i++) {
                        courseId = courseIdsJsonArray.getLong(i);

                        // createAccountCourseMatch comes from the base transaction; a returned
                        // match without an id marks a pair that is not yet stored.
                        EcAccountCourseMatch ecAccountCourseMatch = createAccountCourseMatch(ecAccount.getAccountId(), courseId);

                        // fulfill ecAccountCourseMatches for inserting
                        if (ecAccountCourseMatch.getId() == null) {
                            ecAccountCourseMatches.add(ecAccountCourseMatch);
                        }

                        // fulfill courseIdsNotForDelete for deleting
                        courseIdsNotForDelete.add(courseId);
                    }
                }
            }
        }

        // Note that purge for class-related data such as - classes, EcClassDialogMatch, EcClassCourseMatch is executed in here.
        private void createAccountClassMatches() throws JSONException, EcException {
            JSONObject accountClassMatchJson;
            // Each class object needs a classID, and getJSONObject throws if an element is not an
            // object. Its dialogIDs and courseIDs arrays are optional.
            JSONArray accountClassMatchJsonArray = contentAccessJson.optJSONArray("classes");
            JSONArray valuesJSONArray;
            if(accountClassMatchJsonArray != null) {
                for(int i=0; i<accountClassMatchJsonArray.length(); i++){
                    accountClassMatchJson = accountClassMatchJsonArray.getJSONObject(i);
                    long classId = accountClassMatchJson.getLong("classID");
                    createAccountClassMatchWithSequence(classId);

                    // A missing dialogIDs array queues every stored dialog match of the class for
                    // deletion; a present one, even if empty, keeps only the listed dialogs.
                    valuesJSONArray = accountClassMatchJson.optJSONArray("dialogIDs");
                    if (valuesJSONArray != null) {
                        createClassDialogMatches(classId, valuesJSONArray);
                    } else {
                        removeClassDialogs(classId);
                    }

                    valuesJSONArray = accountClassMatchJson.optJSONArray("courseIDs");
                    if (valuesJSONArray != null) {
                        createClassCourseMatches(classId, valuesJSONArray);
                    } else {
                        removeClassCourses(classId);
                    }
                }
            }
        }

        /**
         * Reads the class's current course matches from the database now, during prepare(), so
         * they can be deleted later in call().
         */
        private void removeClassCourses(long classId) {
            ecClassCourseMatchesForDelete.addAll(
                    ecContentDb.loadClassCourseMatches(classId)
            );
        }

        private void removeClassDialogs(long classId) {
            ecClassDialogMatchesForDelete.addAll(
                    ecContentDb.loadClassDialogMatches(classId)
            );
        }

        /**
         * Queues an unsaved account-class match for insert, and queues the class for
         * persistClasses whether or not it is already stored. The class id is also recorded for
         * removeClassesNotIn.
         */
        private void createAccountClassMatchWithSequence(long classId) throws EcException {
            EcAccountClassMatch ecAccountClassMatch = createAccountClassMatch(ecAccount.getAccountId(), classId);

            // fulfill ecAccountClassMatches for inserting
            if (ecAccountClassMatch.getId() == null) {
                ecAccountClassMatches.add(ecAccountClassMatch);
            }

            EcClass ecClass = createClass(classId);
            ecClasses.add(ecClass);

            // fulfill classIds for deleting
            classIds.add(ecAccountClassMatch.getClassId());
        }

        /**
         * Builds the full list of matches for the class, stored or new, so
         * loadClassDialogMatchesNotIn can find stored rows that are absent from the response; only
         * new ones go to the insert list.
         */
        private void createClassDialogMatches(long classId, JSONArray dialogIdsJsonArray) throws JSONException {
            List<EcClassDialogMatch> ecClassDialogMatchList = new ArrayList<>();
            for (int i = 0; i < dialogIdsJsonArray.length(); i++) {
                EcClassDialogMatch ecClassDialogMatch = createClassDialogMatch(classId, dialogIdsJsonArray.getLong(i));

                // fulfill ecClassDialogMatches for inserting
                if (ecClassDialogMatch.getId() == null) {
                    ecClassDialogMatches.add(ecClassDialogMatch);
                }
                // fulfill ecClassDialogMatchList for deleting
                ecClassDialogMatchList.add(ecClassDialogMatch);
            }
            ecClassDialogMatchesForDelete.addAll(
                    ecContentDb.loadClassDialogMatchesNotIn(ecClassDialogMatchList, classId));
        }

        /**
         * Same keep-and-prune logic as createClassDialogMatches, applied to class-course matches.
         */
        private void createClassCourseMatches(long classId, JSONArray courseIdsJsonArray) throws JSONException {
            List<EcClassCourseMatch> ecClassCourseMatchList = new ArrayList<>();
            for (int i = 0; i < courseIdsJsonArray.length(); i++) {
                // fulfill ecClassCourseMatches for inserting
                EcClassCourseMatch ecClassCourseMatch = createClassCourseMatch(classId, courseIdsJsonArray.getLong(i));
                if (ecClassCourseMatch.getId() == null) {
                    ecClassCourseMatches.add(ecClassCourseMatch);
                }

                // fulfill ecClassCourseMatchList for deleting
                ecClassCourseMatchList.add(ecClassCourseMatch);
            }
            ecClassCourseMatchesForDelete.addAll(
                    ecContentDb.loadClassCourseMatchesNotIn(ecClassCourseMatchList, classId));
        }

        /**
         * courseIdsNotForDelete holds every course id received so far in this load, including ones
         * already stored, so existing matches survive the delete, which runs on the last page only.
         */
        private void persistAccountCourseMatches() throws JSONException, EcException {
            //bulk insert account-course matches
            insertAccountCourseMatchInTx(ecAccountCourseMatches);

            //delete account-course matches whose course id is not in the list
            if (deleteUnlistedCourses) {
                // Runs inside the content transaction; with courseIdsNotForDelete empty, every
                // account-course match not in that list is removed.
                ecContentDb.deleteAccountCourseMatchNotIn(courseIdsNotForDelete);
            }

            // update each EcAccountCourseMatch for later processing
            ecAccount.resetAccountCourseMatches();
        }

        private void persistAccountClassMatches() throws JSONException, EcException {
            // A response without classes takes the else branch and removes all classes for the
            // account instead of inserting matches.
            if(classIds.size() > 0) {
                insertAccountClassMatchInTx(ecAccountClassMatches);
                ecContentDb.removeClassesNotIn(classIds, ecAccount.getAccountId());
                ecAccount.resetAccountClassMatches();

            } else {
                ecContentDb.removeClasses(ecAccount.getAccountId());
            }
        }

        /**
         * Inserts happen before deletes, and the delete lists only hold rows loaded as already
         * stored during prepare().
         */
        private void persistClassDialogMatches() throws JSONException, EcException {
            // EcClassDialogMatch List Persist
            insertClassDialogMatchInTx(ecClassDialogMatches);

            // delete EcClassDialogMatch List
            ecContentDb.deleteClassDialogMatchesInTx(ecClassDialogMatchesForDelete);
        }

        private void persistClassCourseMatches() throws JSONException, EcException {
            // EcClassCourseMatch List Persist
            insertClassCourseMatchInTx(ecClassCourseMatches);

            // delete EcClassCourseMatch List
            ecContentDb.deleteClassCourseMatchesInTx(ecClassCourseMatchesForDelete);
        }

        /**
         * Every class named in the response is written through persistClassesInTx, and its cached
         * match lists are cleared so later reads reflect the updated match tables.
         */
        private void persistClasses() throws JSONException, EcException {
            persistClassesInTx(ecClasses);

            for (EcClass ecClass : ecClasses) {
                // update each EcClassDialogMatch for ecClass for later processing
                ecClass.resetClassDialogMatches();
                // update each EcClassCourseMatch for ecClass for later processing
                ecClass.resetClassCourseMatches();
            }
        }
        /**
         * Access rows are inserted as parsed; stored access rows are not compared against them
         * here.
         */
        private void persistContentAccesses(){
            ecContentDb.insertDialogAccessesInTx(ecDialogAccesses);
            ecContentDb.insertCourseAccessesInTx(ecCourseAccesses);

        }
    }

    /**
     * The page size here must match the 50 used for the full-page test in
     * loadContentAccessFromNetwork, or paging would stop early or run past the data.
     */
    private Map<QueryParamKey, String> createContentAccessParameters(int pageNumber) {
        Map<QueryParamKey, String> queryParamKeyValueMap = new HashMap<>();

        queryParamKeyValueMap.put(QueryParamKey.FIELDS, "hasMyVideos");
        queryParamKeyValueMap.put(QueryParamKey.COURSE_PAGE, Integer.toString(pageNumber));
        queryParamKeyValueMap.put(QueryParamKey.COURSE_PAGE_SIZE, Integer.toString(50));
        return queryParamKeyValueMap;
    }

    private JSONObject getContentAccessJsonFromNetwork(Map<QueryParamKey, String> queryParamKeyValueMap) throws EcException {
        return ecBridgeService.getContentAccess(context, queryParamKeyValueMap);
    }

    /**
     * Synchronous lookups of one cached access row by content id and account id.
     */
    public EcDialogAccess loadDialogAccessFromCache(long dialogId, long accountId) throws EcException {
        return ecContentDb.loadDialogAccess(dialogId, accountId);
    }

    public EcCourseAccess loadCourseAccessFromCache(long courseId, long accountId) throws EcException {
        return ecContentDb.loadCourseAccess(courseId, accountId);
    }

    /**
     * Streams the account's cached access rows; false is passed through to
     * ecContentDb.getDialogAccess and getCourseAccess as it stands.
     */
    public Flowable<EcDialogAccess> getCommerceDialogContentAccessFromCache(long accountId) {
        return ecContentDb.getDialogAccess(accountId, false);
    }
    public Flowable<EcCourseAccess> getCommerceCourseContentAccessFromCache(long accountId){
        return ecContentDb.getCourseAccess(accountId, false);
    }

    /**
     * Defers the cache lookup until subscription; Single.fromCallable signals an error if the
     * lookup returns null.
     */
    public Single<EcDialogAccess> getCommerceDialogContentAccessFromCache(long dialogId, long accountId) {
        return Single.fromCallable(() -> ecContentDb.loadDialogAccess(dialogId, accountId));
    }
    public Single<EcCourseAccess> getCommerceCourseContentAccessFromCache(long courseId, long accountId){
        return Single.fromCallable(() -> ecContentDb.loadCourseAccess(courseId, accountId));
    }

    /**
     * Submits metadata requests for courses and dialogs that the account has no metadata for, in
     * chunks of up to 5 ids. A caller-supplied executor is used as is and left running. With null,
     * a fixed pool of 4 threads is created, shut down and awaited here.
     */
    public void loadMetadataAndMacroProgresses(final long accountId, final String siteLanguage, ExecutorService executorService) throws EcException {
        ExecutorService executorServiceForThis =
                (executorService == null) ? Executors.newFixedThreadPool(4) : executorService;

        // load metadata for courses, 5 ids per request
        List<Long> courseIdList = ecContentDb.loadAccountCourseIdsWithoutMetadata(accountId);
        List<Long> courseIds;

        int i = 0;
        while (i < courseIdList.size()
                && !executorServiceForThis.isShutdown()
                && !executorServiceForThis.isTerminated()) {

            // Chunk bounds are clamped to the list size. Example: 12 ids give chunks [0,5), [5,10)
            // and [10,12).
            int nextEnd = i + 5;
            int end = (nextEnd > courseIdList.size()) ? courseIdList.size() : nextEnd;
            courseIds = courseIdList.subList(i, end);

            if (courseIds.isEmpty()) {
                break;
            }

            // if there is a duplicate, remove it
            Set<Long> courseIdsSet = new HashSet<>(courseIds);
            // Duplicates are removed within a chunk only, so an id repeated in two chunks is still
            // requested twice, and the HashSet does not keep the chunk's order.
            final List<Long> uniqueIds = new ArrayList<>(courseIdsSet);

            executorServiceForThis.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The login is checked when the task runs, not when it is submitted, so
                        // tasks that run after logout make no request.
                        if (EcAccountManager.getInstance().getActiveLogin(context) != null) {
                            new EcCourseProcessor(context, ecBaseManager).loadCoursesMetaData(context, uniqueIds, siteLanguage);
                        }
                    } catch (EcException e) {
                        CrashlyticsReporter.logNonFatalException(e);
                        e.printStackTrace();
                    }
                }
            });

            i += 5;
        }

        // load metadata for dialogs, 5 ids per request
        List<Long> dialogIdList = ecContentDb.loadAccountDialogIdsWithoutMetadata(accountId);
        int j = 0;
        // Submission stops as soon as the executor is shut down or terminated; already submitted
        // chunks are unaffected.
        while (j < dialogIdList.size() && !executorServiceForThis.isShutdown() && !executorServiceForThis.isTerminated()) {
            int nextEnd = j + 5;
            int end = (nextEnd > dialogIdList.size()) ? dialogIdList.size() : nextEnd;

            final List<Long> dialogIds = dialogIdList.subList(j, end);

            if (dialogIds.isEmpty()) {
                break;
            }

            executorServiceForThis.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (EcAccountManager.getInstance().getActiveLogin(context) != null) {
                            new EcLoadDialogProcessor(context, ecBaseManager).loadDialogsMetadata(context, dialogIds, siteLanguage);

                        }
                    } catch (EcException e) {
                        e.printStackTrace();
                        CrashlyticsReporter.logNonFatalException(e);
                    }
                }
            });

            j += 5;
        }

        // Only a pool created here is shut down. The method then blocks for up to 5 minutes;
        // unfinished tasks keep running after that wait, and an interrupt is only printed.
        if(executorService == null) {
            executorServiceForThis.shutdown();
            try {
                executorServiceForThis.awaitTermination(5, TimeUnit.MINUTES);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inserts a placeholder progress row for each cached class dialog of the account that has
     * none.
     */
    private class EcCreateDummyProgressTx extends ProgressPersistTx<Void> {
        private List<EcDialog> ecDialogs = Collections.emptyList();
        private List<EcDialogProgress> ecDialogProgressList = new ArrayList<>();
        private long accountId;

        /**
         * prepare() runs in the constructor, so the reads happen when the transaction object is
         * built, before callInTx starts.
         */
        public EcCreateDummyProgressTx(long accountId) {
            this.accountId = accountId;
            prepare();
        }

        private void prepare() {
            try {
                // Loads every cached class dialog at all difficulty levels, from offset 0 with no
                // practical limit. An EcException is printed, and any entries collected before it
                // are kept.
                ecDialogs = ecContentDb.loadClassDialogsMetadataFromCache(accountId, EcDialog.DifficultyLevel.ALL, 0, Integer.MAX_VALUE);
                for (EcDialog ecDialog : ecDialogs) {
                    EcDialogProgress ecProgress = ecProgressDb.loadDialogProgress(ecDialog.getDialogId(), accountId);
                    if (ecProgress == null) {
                        // not existing, create dummy entry
                        EcDialogProgress progress = new EcDialogProgress();
                        progress.setAccountId(accountId);
                        progress.setDialogId(ecDialog.getDialogId());
                        progress.setProgress(null);
                        // Placeholders carry a null progress and a session time key of Date(0).
                        progress.setSessionTimeKey(new Date(0));
                        ecDialogProgressList.add(progress);
                    }
                }
            } catch (EcException e) {
                e.printStackTrace();
            }
        }
        @Override
        public Void call() throws Exception {
            // Each dialog is checked again inside the transaction, so a row written between
            // prepare() and call() is not duplicated.
            for (EcDialogProgress ecDialogProgress : ecDialogProgressList) {
                EcDialogProgress dialogProgress = ecProgressDb.loadDialogProgress(ecDialogProgress.getDialogId(), accountId);
                if (dialogProgress == null) {
                    ecProgressDb.insertDialogProgress(ecDialogProgress);
                }
            }
            return null;

        }

    }
    /**
     * Upserts commerce course access: each entry is matched to a stored row by courseID and
     * account, then inserted or updated.
     */
    class CourseContentAccessPersist extends ContentPersistTx<Void> {
        private long accountId;
        private JSONArray jsonArray;

        public CourseContentAccessPersist(long accountId, JSONArray jsonArray) {
            this.accountId = accountId;
            this.jsonArray = jsonArray;
        }

        @Override
        public Void call() throws Exception {
            // getJSONObject throws if an element is not an object, which aborts the remaining
            // entries; errors inside processAccessJson are logged and that entry is skipped.
            for (int i = 0, l = jsonArray.length(); i < l; i++) {
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                processAccessJson(jsonObject2);
            }
            return null;
        }

        /**
         * EcCourseAccess.create receives the stored row, or null, together with the JSON; the null
         * check is taken first because create replaces the variable.
         */
        private void processAccessJson(JSONObject jsonObject) {
            try {
                long courseId = jsonObject.getLong("courseID");
                EcCourseAccess ecCourseAccess = ecContentDb.loadCourseAccess(courseId, accountId);
                boolean isInsertion = (ecCourseAccess == null) ? true : false;
                ecCourseAccess = EcCourseAccess.create(ecCourseAccess, jsonObject, accountId);
                if (isInsertion) {
                    ecContentDb.insertCourseAccess(ecCourseAccess);
                } else {
                    ecContentDb.updateCourseAccess(ecCourseAccess);
                }

            } catch (JSONException e) {
                CrashlyticsReporter.logNonFatalException(e);
            } catch (EcException e) {
                CrashlyticsReporter.logNonFatalException(e);
            }
        }
    }

    /**
     * Check dialog access entries for missing or old paywall hits
     */
    public void updatePaywallHitsWithDialogContentAccess(Context context, long accountId) {
        // now is captured once, so every batch compares expiry dates against the same instant.
        Date now = new Date();
        // Access rows are grouped into lists of up to 5, and each list is handled in its own
        // progress transaction; errors reach the second lambda, which logs them and stops the
        // subscription.
        ecContentDb.getDialogAccess(accountId, true)
                .buffer(5)
                .subscribe(dialogAccessList -> {
                    // One Calendar is reused for the whole batch, and setTime resets it before
                    // each computation.
                    Calendar calendar = Calendar.getInstance();
                    // In transaction
                    ecProgressDb.callInTx(() -> {
                        // Rows whose expiry is now or already past are skipped and their paywall
                        // hits are left unchanged.
                        for (EcDialogAccess access : dialogAccessList) {
                            if (access != null || access.getHasAccess()) {
                                if (!now.before(access.getDateExpires())) {
                                    // Access already expired
                                    continue;
                                }
                                // An existing hit is reactivated and a missing one is created; in
                                // both cases the hit timestamp becomes the expiry date minus 30
                                // calendar days.
                                EcDialogPaywallHit paywallHit = ecProgressDb.loadDialogPaywallHit(access.getDialogId(), accountId);
                                if (paywallHit != null) {
                                    // Paywall hit found, make sure it is still active
                                    calendar.setTime(access.getDateExpires());
                                    // goes back 30 days
                                    calendar.add(Calendar.DAY_OF_YEAR, -30);
                                    paywallHit.setHitTimestamp(calendar.getTime());
                                    paywallHit.setActive(true);
                                    ecProgressDb.updateDialogPaywallHit(paywallHit);
                                } else {
                                    // No paywall hit found, create one
                                    paywallHit = new EcDialogPaywallHit();
                                    paywallHit.setAccountId(accountId);
                                    paywallHit.setDialogId(access.getDialogId());
                                    paywallHit.setActive(true);
                                    calendar.setTime(access.getDateExpires());
                                    calendar.add(Calendar.DAY_OF_YEAR, -30);
                                    paywallHit.setHitTimestamp(calendar.getTime());
                                    ecProgressDb.insertDialogPaywallHit(paywallHit);
                                }
                            }
                        }
                        return null;
                    });
                }, throwable -> {
                    CrashlyticsReporter.logNonFatalException(throwable);
                    Log.w("LoadContentAccess", "Unable to setup paywall hits using dialog content access", throwable);
                });
    }

    /**
     * Dialog counterpart of CourseContentAccessPersist, keyed by dialogID.
     */
    class DialogContentAccessPersist extends ContentPersistTx<Void> {
        private JSONArray jsonArray;
        private long accountId;

        public DialogContentAccessPersist(long accountId, JSONArray jsonArray) {
            this.jsonArray = jsonArray;
            this.accountId = accountId;
        }

        @Override
        public Void call() throws Exception {
            for (int i = 0, l = jsonArray.length(); i < l; i++) {
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                processAccessJson(jsonObject2);
            }
            return null;
        }

        /**
         * A missing dialogID or a failed database call is reported to CrashlyticsReporter, and
         * only that entry is skipped.
         */
        private void processAccessJson(JSONObject jsonObject) {
            try {
                long dialogId = jsonObject.getLong("dialogID");
                EcDialogAccess ecDialogAccess = ecContentDb.loadDialogAccess(dialogId, accountId);
                boolean isInsertion = (ecDialogAccess == null) ? true : false;
                ecDialogAccess = EcDialogAccess.create(ecDialogAccess, jsonObject, accountId);
                if (isInsertion) {
                    ecContentDb.insertDialogAccess(ecDialogAccess);
                } else {
                    ecContentDb.updateDialogAccess(ecDialogAccess);
                }

            } catch (JSONException e) {
                CrashlyticsReporter.logNonFatalException(e);
            } catch (EcException e) {
                CrashlyticsReporter.logNonFatalException(e);
            }
        }
    }
}
