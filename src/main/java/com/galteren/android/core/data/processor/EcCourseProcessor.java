/*
 * Loads courses and course metadata for a site language from the local content database, and
 * fetches from the network through the bridge service when the cached copy is missing, in another
 * language, incomplete or stale. Network JSON is turned into entities by the JSON DAO adapters and
 * written inside database transactions: each Callable is handed to ecContentDb.callInTx. For a
 * full course, prepare() builds paired insert and update lists for the course, its units,
 * activities and join rows before the transaction opens, and call() then writes them in a fixed
 * order and removes join rows the response no longer lists. Metadata responses carry their TTL and
 * fetch timestamps in a trailing element, which are copied onto every course entry. Cached course
 * lists can also be put into the order of the account's course progress sessions.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcActivityChildMatch;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcCourseCourseUnitMatch;
import com.galteren.android.core.data.db.content.EcCourseLineFeaturedWordMatch;
import com.galteren.android.core.data.db.content.EcCourseUnit;
import com.galteren.android.core.data.db.content.EcCourseUnitActivityMatch;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialog.DifficultyLevel;
import com.galteren.android.core.data.db.content.EcDialogActivityMatch;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcLineWordMatch;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.progress.EcCourseProgress;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants.QueryParamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.model.Token;

/**
 * Uses context, ecBaseManager, ecBridgeService and ecContentDb inherited from EcBaseProcessor; the
 * inner transaction classes read the same fields through the enclosing instance.
 */
public class EcCourseProcessor extends EcBaseProcessor {
  public EcCourseProcessor(Context context, EcBaseManager ecBaseManager) {
    super(context, ecBaseManager);
  }

  /**
   * This method fetches the course from network or from cache depending on if
   * the course exist in cache and cache is recent. (as per the time to live
   * timestamp)
   *
   * @param courseId
   * @param siteLanguage
   * @param forceFetchFromNetwork
   * @param getStaleIfOffline
   * @return
   * @throws EcException
   */
  public EcCourse loadCourse(long courseId, String siteLanguage, boolean forceFetchFromNetwork, boolean getStaleIfOffline) throws EcException {
    // A forced fetch skips the cache entirely. Otherwise the cached course is used only when it
    // exists in the requested language, is complete, has a fetch timestamp and is not stale. If
    // the network step throws, the cache is tried again, so a stale course can be returned when
    // offline.
    EcCourse ecCourse = null;
    try {
      if(forceFetchFromNetwork) {
        ecCourse = loadCourseFromNetwork(courseId, siteLanguage, forceFetchFromNetwork);
      }
      else {
        ecCourse = loadCourseFromCache(courseId, siteLanguage);
        // Any one failed test sends the request to the network, e.g. a cached course that is
        // complete but has a null fetch timestamp is fetched again.
        if(ecCourse == null || !ecCourse.isComplete() || ecCourse.getTimeFetchTimestamp() == null || ecCourse.isStale()) {
          ecCourse = loadCourseFromNetwork(courseId, siteLanguage);
        }
      }
    } catch (EcException e) {
      // Offline fallback: isComplete() is still required here, but staleness is not checked, so an
      // old course is preferred to an error.
      ecCourse = loadCourseFromCache(courseId, siteLanguage);
      // have to use isComplete still, as ecCourse needs to load all its
      // relationship information.
      // if course does not exist in cache, then we are unable to display
      // course offline, throw the EcException to caller
      if (ecCourse == null || !ecCourse.isComplete()) {
        throw e;
      }
    }
    return ecCourse;
  }

  private EcCourse loadCourseFromNetwork(long courseId, String siteLanguage) throws EcException {
    return loadCourseFromNetwork(courseId, siteLanguage, false);
  }

  /**
   * The response is parsed into entities by prepare() outside the transaction, and only the writes
   * in call() run inside callInTx. prepare() must run first, because call() reads the ecCourse it
   * builds.
   */
  private EcCourse loadCourseFromNetwork(long courseId, String siteLanguage, boolean forceFetchFromNetwork) throws EcException {
    Map<QueryParamKey, String> queryParems = createParameterForCompleteCourse(courseId, siteLanguage);
    JSONObject jsonResponse = ecBridgeService.getCourse(context, // Android
                                                                  // context
        queryParems // List of parameters
    );

    EcCourseCompletePersistTx courseCompletePersistTx = new EcCourseCompletePersistTx(jsonResponse, siteLanguage);
    courseCompletePersistTx.prepare();
    return ecContentDb.callInTx(courseCompletePersistTx);
  }

  private Map<QueryParamKey, String> createParameterForCompleteCourse(long courseId, String siteLanguage) {
    Map<QueryParamKey, String> queryParams = new HashMap<QueryParamKey, String>();
    // Concatenation with an empty string turns the long into its decimal text, e.g. 42 becomes
    // "42".
    queryParams.put(QueryParamKey.COURSE_ID, "" + courseId);
    queryParams.put(QueryParamKey.SITE_LANGUAGE, siteLanguage);
    return queryParams;
  }

  /**
   * A cached course is only accepted when its language matches siteLanguage, ignoring case, so
   * "EN" and "en" match. A course with a null language counts as a miss and null is returned.
   */
  public EcCourse loadCourseFromCache(long courseId, String siteLanguage) {
    EcCourse ecCourse = ecContentDb.loadCourse(courseId);
    if (ecCourse != null && (ecCourse.getLanguage() == null || !ecCourse.getLanguage().equalsIgnoreCase(siteLanguage))) {
      ecCourse = null;
    }
    return ecCourse;
  }

  /**
   * This method is used to persist the featured word for a particular dialog
   * line into the database.
   * 
   * @param dialogId
   * @param courseId
   * @param courseUnitId
   * @param featuredWords
   * @throws EcException
   */
  public void updateCourseUnit(long dialogId, long courseId, long courseUnitId, JSONArray featuredWords) throws EcException {
    // Writes the featured-word join rows for one dialog in one course. The input array is scanned
    // for its first object that has a "words" key, and only that array is used. Each entry is
    // looked up by course, dialog, line, word head and word root. Found rows are queued for update
    // and new ones for insert. Rows for the dialog and course whose word head is absent from the
    // new list are then deleted.
    try {

      List<EcCourseLineFeaturedWordMatch> featuredMatchesToInsert = new ArrayList<EcCourseLineFeaturedWordMatch>();
      List<EcCourseLineFeaturedWordMatch> featuredMatchesToUpdate = new ArrayList<EcCourseLineFeaturedWordMatch>();
      List<EcCourseLineFeaturedWordMatch> featuredMatchesToDelete = new ArrayList<EcCourseLineFeaturedWordMatch>();
      JSONArray wordsJson = null;
      int featuredWordCount = (featuredWords != null) ? featuredWords.length() : 0;
      for (int wordIndex = 0; wordIndex < featuredWordCount; wordIndex++) {
        JSONObject wordObject = featuredWords.getJSONObject(wordIndex);
        // Later objects that also carry "words" are ignored because of the break.
        if (wordObject.has("words")) {
          wordsJson = wordObject.getJSONArray("words");
          break;
        }
      }
      List<Long> wordHeadIdList = new ArrayList<Long>();
      // A null input or a missing "words" key leaves wordsJson null, so no entries are read and
      // wordHeadIdList stays empty. Unlike the transaction path, the not-in lookup below still
      // runs with that empty list.
      int wordsCount = (wordsJson != null) ? wordsJson.length() : 0;
      for (int j = 0; j < wordsCount; j++) {
        JSONObject featuredWordObject = wordsJson.getJSONObject(j);
        long dialogLineId = featuredWordObject.getLong("dialogLineID");
        long wordHeadId = featuredWordObject.getLong("wordHeadID");
        long wordRootId = featuredWordObject.getLong("wordRootID");
        wordHeadIdList.add(wordHeadId);
        EcCourseLineFeaturedWordMatch featuredWordMatch = ecContentDb.loadCourseLineFeaturedWordMatch(courseId, dialogId,
            dialogLineId, wordHeadId, wordRootId);
        if (featuredWordMatch == null) {
          featuredWordMatch = new EcCourseLineFeaturedWordMatch();
          featuredWordMatch.setCourseId(courseId);
          featuredWordMatch.setDialogId(dialogId);
          featuredWordMatch.setLineId(dialogLineId);
          featuredWordMatch.setWordHeadId(wordHeadId);
          featuredWordMatch.setWordRootId(wordRootId);
          // courseUnitId is only set on a new row; a row that already exists keeps the unit it was
          // stored with.
          featuredWordMatch.setCourseUnitId(courseUnitId);
        }
        if (featuredWordMatch.getId() == null) {
          featuredMatchesToInsert.add(featuredWordMatch);
        } else {
          featuredMatchesToUpdate.add(featuredWordMatch);
        }
      }
      List<EcCourseLineFeaturedWordMatch> existingFeaturedWordsNotInNewList = ecContentDb.loadCourseLineFeaturedWorMatchesNotIn(
          wordHeadIdList, dialogId, courseId);
      // Writes happen in the order delete, update, insert, so rows being dropped are gone before
      // new ones are added.
      featuredMatchesToDelete.addAll(existingFeaturedWordsNotInNewList);
      ecContentDb.deleteCourseLineFeaturedWordMatches(featuredMatchesToDelete);
      ecContentDb.updateCourseLineFeaturedWordMatches(featuredMatchesToUpdate);
      int size = featuredMatchesToInsert.size();
      for (int i = 0; i < size; i++) {
        EcCourseLineFeaturedWordMatch featuredWordMatch = featuredMatchesToInsert.get(i);
        EcCourseLineFeaturedWordMatch existingFeaturedWordMatch = ecContentDb.loadCourseLineFeaturedWordMatch(
            featuredWordMatch.getCourseId(), featuredWordMatch.getDialogId(), featuredWordMatch.getLineId(),
            featuredWordMatch.getWordHeadId(), featuredWordMatch.getWordRootId());
        // Each insert is re-checked against the database because the same line and word can appear
        // twice in the JSON. Both copies are queued, the first is inserted, and the second then
        // finds it and is skipped.
        if (existingFeaturedWordMatch == null) {
          ecContentDb.insertCourseLineFeaturedWordMatch(featuredWordMatch);
        }
      }
    } catch (JSONException e) {
      // getJSONObject, getJSONArray and getLong throw JSONException when a key is missing or has
      // the wrong type; any such failure surfaces as an UNHANDLED EcException with the cause
      // attached.
      throw new EcException(EcException.Code.UNHANDLED, "Failed to parse Course Unit Json", e);
    }
  }

  /**
   * Returns the cached row as stored, with no language, completeness or staleness check, unlike
   * the two-argument overload above.
   */
  public EcCourse loadCourseFromCache(long courseId) {
    return ecContentDb.loadCourse(courseId);
  }

  public List<EcCourse> loadCoursesFromCache(List<Long> ids) {
    return ecContentDb.loadCourses(ids);
  }

  public List<Long> loadCourseIdsFromCache(List<Long> courseIds, DifficultyLevel dificulty) throws EcException {
    return ecContentDb.loadCourseIdsFromCache(courseIds, dificulty);
  }

  /**
   * 
   * @param context
   * @param courseIds
   * @param siteLanguage
   * @return
   * @throws EcException
   */
  public List<EcCourse> loadCoursesMetaData(Context context, List<Long> courseIds, String siteLanguage) throws EcException {
    // Builds the result in two parts. Cached courses that pass the checks are added first. All the
    // other ids are fetched in one network request, and the returned courses are appended after
    // them. The result is therefore not in courseIds order: ids [1, 2, 3] with course 2 stale give
    // [1, 3, 2].
    List<Long> idsToFetch = new ArrayList<Long>();
    List<EcCourse> result = new ArrayList<EcCourse>();
    int courseSize = courseIds.size();
    for (int i = 0; i < courseSize; i++) {
      long id = courseIds.get(i);
      EcCourse ecCourse = ecContentDb.loadCourse(id);
      // The language comparison here is case-sensitive, unlike loadCourseFromCache, and it is
      // skipped when siteLanguage is null. A cached course with a null language, a missing fetch
      // timestamp or a stale state is always refetched.
      if (ecCourse == null || ecCourse.getLanguage() == null
          || (ecCourse.getLanguage() != null && siteLanguage != null && ecCourse.getLanguage().equals(siteLanguage) == false)
          || ecCourse.getTimeFetchTimestamp() == null || ecCourse.isStale()) {
        idsToFetch.add(id);
      } else {
        result.add(ecCourse);
      }
    }
    // When every id is served from the cache, no network call is made.
    if (idsToFetch.size() > 0) {
      JSONArray coursesMetadata = getCoursesMetaDataFromNetwork(context, createCourseMetaDataParameter(idsToFetch, siteLanguage));
      CoursesMetaDataPersistTx coursesMetaDataPersistTx = new CoursesMetaDataPersistTx(coursesMetadata);
      List<EcCourse> courses = ecContentDb.callInTx(coursesMetaDataPersistTx);
      int coursesSize = courses.size();
      for (int i = 0; i < coursesSize; i++) {
        result.add(courses.get(i));
      }
    }
    return result;
  }

  /**
   * Passing a null difficulty means the DIFFICULTY parameter is never added.
   */
  private Map<QueryParamKey, String> createCourseMetaDataParameter(List<Long> courseIds, String siteLanguage) {
    return createCourseMetaDataParameter(courseIds, null, siteLanguage);
  }

  /**
   * Joins the ids with commas, putting a comma before every id except the first: [5, 12, 7] gives
   * "5,12,7", a single id gives "5", and an empty list gives "".
   */
  private String longListToCsv(List<Long> ids) {
    StringBuilder csv = new StringBuilder();
    int size = ids.size();
    boolean first = true;
    for (int i = 0; i < size; i++) {
      long id = ids.get(i);
      if (!first) {
        csv.append(",");
      } else {
        first = false;
      }
      csv.append(id);
    }
    return csv.toString();
  }

  public boolean hasCourses(long dialogId) {
    return ecContentDb.hasCourses(dialogId);
  }

  public List<EcCourse> getCoursesWithDialogFromCache(long dialogId, long accountId) throws EcException {
    // The dialog-to-course walk runs inside callInTx, so all of its reads go through one
    // transaction.
    CoursesWithDialogQueryTx coursesWithDialogQueryTx = new CoursesWithDialogQueryTx(dialogId, accountId);
    return ecContentDb.callInTx(coursesWithDialogQueryTx);
  }

  /**
   * Follows the relation chain dialog, dialog-activity match, activity, course-unit-activity
   * match, course-course-unit match and finally course. A course reachable through several
   * activities or units is added once for each path, because the list is never deduplicated.
   */
  private class CoursesWithDialogQueryTx implements Callable<List<EcCourse>> {
    private long dialogId;
    private long accountId;

    public CoursesWithDialogQueryTx(long dialogId, long accountId) {
      this.dialogId = dialogId;
      this.accountId = accountId;
    }

    @Override
    public List<EcCourse> call() throws Exception {
      return loadCoursesWithDialog(dialogId, accountId);
    }

    public List<EcCourse> loadCoursesWithDialog(long dialogId, long accountId) {

      List<EcCourse> coursesWithDialog = new ArrayList<>();
      EcDialog dialog = ecContentDb.loadDialog(dialogId);

      // An uncached dialog yields an empty list rather than null.
      if (dialog != null) {

        List<EcDialogActivityMatch> dialogActivityMatches = dialog.getDialogActivityMatches();

        for (EcDialogActivityMatch dialogActMatch : dialogActivityMatches) {

          EcActivity activity = dialogActMatch.getEcActivity();

          long activityId = activity.getActivityId();
          List<EcCourseUnitActivityMatch> unitActMatches = ecContentDb.loadCourseUnitActivityMatchesByActivityId(activityId);

          if (!unitActMatches.isEmpty()) {

            int unitActCount = unitActMatches.size();
            for (int i = 0; i < unitActCount; i++) {

              EcCourseUnitActivityMatch unitActMatch = unitActMatches.get(i);
              long unitId = unitActMatch.getCourseUnitId();

              // Each course unit can belong to several courses, so every course-unit match found
              // for the unit is followed.
              List<EcCourseCourseUnitMatch> courseUnitMatches = ecContentDb.loadCourseCourseUnitMatchesByCourseUnitId(unitId);

              int CourseUnitCount = courseUnitMatches.size();
              for (int j = 0; j < CourseUnitCount; j++) {

                EcCourseCourseUnitMatch courseUnitMatch = courseUnitMatches.get(j);

                EcCourse course = ecContentDb.loadCourse(courseUnitMatch.getCourseId());

                // A match whose course row is not cached is skipped.
                if (course != null) {
                  coursesWithDialog.add(course);
                }

              }

            }

          }

        }

      }

      return coursesWithDialog;

    }

  }

  /**
   * Converts a metadata JSON array into EcCourse entities inside a transaction. Preferences is
   * built when the object is created, and its site language becomes the language of any entry that
   * lacks one.
   */
  private class CoursesMetaDataPersistTx implements Callable<List<EcCourse>> {
    private Preferences preferences;
    private JSONArray coursesMetaDataJson;

    public CoursesMetaDataPersistTx(JSONArray coursesMetaDataJson) {
      this.coursesMetaDataJson = coursesMetaDataJson;
      preferences = new Preferences(context);
    }

    @Override
    public List<EcCourse> call() throws EcException {
      List<EcCourse> courseList = new ArrayList<EcCourse>();
      try {
        // get TTL timestamp from the last Json from the list
        int count = coursesMetaDataJson.length();
        // Both timestamps default to 0 when the trailing element is missing or lacks the key.
        long timeToLiveTimestamp = 0;
        long timeFetchTimestemp = 0;
        if (coursesMetaDataJson.length() > 0) {
          // The last element is treated as a timestamp record, not a course, only when it has
          // "timeToLiveTimestamp". With 4 elements and TTL on the last, count drops to 3 and three
          // courses are built. If the last element has only "timeFetchTimestamp", that value is
          // still read, but the element is also processed as a course.
          JSONObject coursesTtlTsFts = coursesMetaDataJson.getJSONObject(coursesMetaDataJson.length() - 1);
          if (coursesTtlTsFts.has("timeToLiveTimestamp")) {
            timeToLiveTimestamp = coursesTtlTsFts.getLong("timeToLiveTimestamp");
            count--; // exclude this json list from the CoursesMetaData list
          }
          if (coursesTtlTsFts.has("timeFetchTimestamp")) {
            timeFetchTimestemp = coursesTtlTsFts.getLong("timeFetchTimestamp");
          }
        }

        String siteLang = preferences.getSiteLanguage();

        EcCourseJsonDaoAdapter ecCourseJsonDaoAdapter = null;
        // Each course object in the array is changed in place, with the timestamps and, where
        // missing, the language, before the adapter reads it. One adapter is reused by swapping
        // its JSON, and the courses come back in array order.
        for (int i = 0; i < count; i++) {
          JSONObject cJsonObj = coursesMetaDataJson.getJSONObject(i);
          cJsonObj.put("timeToLiveTimestamp", timeToLiveTimestamp);
          cJsonObj.put("timeFetchTimestamp", timeFetchTimestemp);
          if (!cJsonObj.has("language")) {
            cJsonObj.put("language", siteLang);
          }
          if (ecCourseJsonDaoAdapter == null) {
            ecCourseJsonDaoAdapter = new EcCourseJsonDaoAdapter(cJsonObj, ecContentDb);
          } else {
            ecCourseJsonDaoAdapter.setCourseJson(cJsonObj);
          }
          courseList.add(ecCourseJsonDaoAdapter.getEcCourse());
        }
      } catch (JSONException e) {
        // The failure is reported as non-fatal and then rethrown as an EcException that carries
        // only the message text, not the original exception.
        CrashlyticsReporter.logNonFatalException(e);
        e.printStackTrace();
        throw new EcException(EcException.Code.UNHANDLED, "JSONException: " + e.getMessage());
      }
      return courseList;

    }

  }

  /**
   * Holds one full course response and sorts every entity and join row it describes into paired
   * insert and update lists. prepare() fills the lists without writing anything, and call() writes
   * them inside the transaction. Featured-word rows have a third list of rows to delete.
   */
  private class EcCourseCompletePersistTx implements Callable<EcCourse> {
    private JSONObject courseJson;
    private EcCourse ecCourse;
    private String siteLanguage;

    private List<EcActivity> ecActivityInsert;
    private List<EcActivity> ecActivityUpdate;
    private List<EcCourseUnit> ecCourseUnitsInsert;
    private List<EcCourseUnit> ecCourseUnitsUpdate;
    private List<EcCourseUnitActivityMatch> ecCourseUnitActivityMatchesInsert;
    private List<EcCourseUnitActivityMatch> ecCourseUnitActivityMatchesUpdate;
    private List<EcCourseCourseUnitMatch> ecCourseCourseUnitMatchesInsert;
    private List<EcCourseCourseUnitMatch> ecCourseCourseUnitMatchesUpdate;
    private List<EcCourseLineFeaturedWordMatch> ecCourseLineFeaturedWordMatchesInsert;
    private List<EcCourseLineFeaturedWordMatch> ecCourseLineFeaturedWordMatchesUpdate;
    private List<EcCourseLineFeaturedWordMatch> ecCourseLineFeaturedWordMatchesDelete;
    private List<EcActivityChildMatch> ecActivityChildMatchInsert;
    private List<EcActivityChildMatch> ecActivityChildMatchUpdate;
    private List<EcDialogActivityMatch> ecDialogActivityMatchesInsert;
    private List<EcDialogActivityMatch> ecDialogActivityMatchesUpdate;

    public EcCourseCompletePersistTx(JSONObject courseJson, String siteLanguage) {
      this.courseJson = courseJson;
      this.siteLanguage = siteLanguage;
      ecActivityInsert = new ArrayList<EcActivity>();
      ecActivityUpdate = new ArrayList<EcActivity>();
      ecCourseUnitsInsert = new ArrayList<EcCourseUnit>();
      ecCourseUnitsUpdate = new ArrayList<EcCourseUnit>();
      ecCourseUnitActivityMatchesInsert = new ArrayList<EcCourseUnitActivityMatch>();
      ecCourseUnitActivityMatchesUpdate = new ArrayList<EcCourseUnitActivityMatch>();
      ecCourseCourseUnitMatchesInsert = new ArrayList<EcCourseCourseUnitMatch>();
      ecCourseCourseUnitMatchesUpdate = new ArrayList<EcCourseCourseUnitMatch>();
      ecCourseLineFeaturedWordMatchesInsert = new ArrayList<EcCourseLineFeaturedWordMatch>();
      ecCourseLineFeaturedWordMatchesUpdate = new ArrayList<EcCourseLineFeaturedWordMatch>();
      ecCourseLineFeaturedWordMatchesDelete = new ArrayList<EcCourseLineFeaturedWordMatch>();
      ecActivityChildMatchInsert = new ArrayList<EcActivityChildMatch>();
      ecActivityChildMatchUpdate = new ArrayList<EcActivityChildMatch>();
      ecDialogActivityMatchesInsert = new ArrayList<EcDialogActivityMatch>();
      ecDialogActivityMatchesUpdate = new ArrayList<EcDialogActivityMatch>();
    }

    void prepare() throws EcException {
      // The course language is overwritten with the requested siteLanguage whatever the JSON
      // holds, so loadCourseFromCache later matches it.
      ecCourse = new EcCourseJsonDaoAdapter(courseJson, ecContentDb).getEcCourse(true); // get
                                                                                        // instance
                                                                                        // of
                                                                                        // EcCourse
                                                                                        // and
                                                                                        // create
                                                                                        // all
                                                                                        // the
                                                                                        // relationship
                                                                                        // table
                                                                                        // list,
                                                                                        // does
                                                                                        // not
                                                                                        // persists
                                                                                        // to
                                                                                        // database
      ecCourse.setLanguage(siteLanguage);
      // Each element of "courseUnits" must have "sequence" and "activities"; a missing key throws
      // JSONException, which is rethrown as EcException. A single adapter is reused across units
      // by swapping in the next unit's JSON.
      try {
        JSONArray ecCourseUnitsJson = courseJson.getJSONArray("courseUnits");
        EcCourseUnitJsonDaoAdapter ecCourseUnitJsonDaoAdapter = null;
        for (int i = 0; i < ecCourseUnitsJson.length(); i++) {
          JSONObject courseUnitJson = ecCourseUnitsJson.getJSONObject(i);
          int sequence = courseUnitJson.getInt("sequence");
          if (ecCourseUnitJsonDaoAdapter == null) {
            ecCourseUnitJsonDaoAdapter = new EcCourseUnitJsonDaoAdapter(courseUnitJson, ecContentDb);
          } else {
            ecCourseUnitJsonDaoAdapter.setCourseUnitJson(courseUnitJson);
          }
          EcCourseUnit ecCourseUnit = ecCourseUnitJsonDaoAdapter.getEcCourseUnit(false);
          // The course id must be set before createCourseUnitActivities runs, because the
          // featured-word rows take their course id from the unit.
          ecCourseUnit.setCourseId(ecCourse.getCourseId());
          // Units not yet attached to the DAO go to the insert list, and units already attached go
          // to the update list.
          if (ecCourseUnit.isAttachedToDao() == false) {
            ecCourseUnitsInsert.add(ecCourseUnit); // collect units for insert
                                                   // in batch mode
          } else {
            ecCourseUnitsUpdate.add(ecCourseUnit); // collect units for update
                                                   // in batch mode
          }
          createCourseAndCourseUnitMatch(ecCourse, ecCourseUnit, sequence);
          JSONArray courseUnitActivitiesJson = courseUnitJson.getJSONArray("activities");
          createCourseUnitActivities(ecCourseUnit, courseUnitActivitiesJson);
        }
      } catch (JSONException e) {
        throw new EcException(EcException.Code.UNHANDLED, "JSONException: " + e.getMessage(), e);
      }
    }

    @Override
    public EcCourse call() throws EcException {

      // The course row is written first. Activities and units are written before the join rows
      // that reference their ids, and featured words, child matches and dialog matches follow.
      // Last, the cached relation lists on the course and on every unit are reset, so the returned
      // course is read from the rows just written.
      if (ecCourse.isAttachedToDao()) {
        ecContentDb.updateCourse(ecCourse);
      } else {
        ecContentDb.insertCourse(ecCourse);
      }
      // do in batch Mode
      long courseId = ecCourse.getCourseId();
      persistActivitiesToDb(); // update/insert EcActivity
      persistCourseUnitsToDb();

      persistCourseCourseUnitMatchesToDb(courseId);// update/insert
                                                   // ecCourseCourseUnitMatch
      persistCourseUnitActivityMatchesToDb(courseId);// update/insert
                                                     // ecCourseUnitActivityMatch
      persistCourseLineFeaturedWordMatchesToDb(); // update/insert
                                                  // ecCourseLineFeaturedWrdMatch
      persistActivityChildMatchesToDb();
      pseristDialogActivityMatchesToDb();
      // final
      ecCourse.resetCourseCourseUnitMatches();
      ecCourse.resetCourseUnits();
      int size = ecCourseUnitsInsert.size();
      for (int i = 0; i < size; i++) {
        EcCourseUnit cu = ecCourseUnitsInsert.get(i);
        cu.resetCourseUnitActivityMatches();
      }
      size = ecCourseUnitsUpdate.size();
      for (int i = 0; i < size; i++) {
        EcCourseUnit cu = ecCourseUnitsUpdate.get(i);
        cu.resetCourseUnitActivityMatches();
      }
      return ecCourse;
    }

    /**
     * Updates are written in a batch. Each insert is re-checked by dialog and activity id, because
     * the same pair can be queued more than once when an activity appears in several units. Only
     * the first copy is inserted.
     */
    private void pseristDialogActivityMatchesToDb() throws EcException {
      ecContentDb.updateDialogActivityMatches(ecDialogActivityMatchesUpdate);
      int size = ecDialogActivityMatchesInsert.size();
      for (int i = 0; i < size; i++) {
        EcDialogActivityMatch dam = ecDialogActivityMatchesInsert.get(i);
        EcDialogActivityMatch existingActivityChildMatch = ecContentDb.loadDialogActivityMatch(dam.getDialogId(), dam.getActivityId());
        if (existingActivityChildMatch == null) {
          ecContentDb.insertDialogActivityChildMatch(dam);
        }
      }
    }

    /**
     * The same pattern as the dialog matches, keyed by parent and child activity id, so a parent
     * listed under several units gets each child link only once.
     */
    private void persistActivityChildMatchesToDb() {
      ecContentDb.updateActivityChildMatches(ecActivityChildMatchUpdate);
      int size = ecActivityChildMatchInsert.size();
      for (int i = 0; i < size; i++) {
        EcActivityChildMatch ecActivityChildMatch = ecActivityChildMatchInsert.get(i);
        EcActivityChildMatch existingActivityChildMatch = ecContentDb.loadActivityChildMatch(ecActivityChildMatch.getActivityId(),
            ecActivityChildMatch.getActivityChildId());
        if (existingActivityChildMatch == null) {
          ecContentDb.insertActivityChildMatch(ecActivityChildMatch);
        }
      }
    }

    /**
     * The deletes gathered in createCourseLineFeaturedWordMatches run before updates and inserts.
     * Each insert is re-checked on all five key fields so repeated entries in the response are not
     * stored twice.
     */
    private void persistCourseLineFeaturedWordMatchesToDb() {
      ecContentDb.deleteCourseLineFeaturedWordMatches(ecCourseLineFeaturedWordMatchesDelete);
      ecContentDb.updateCourseLineFeaturedWordMatches(ecCourseLineFeaturedWordMatchesUpdate);
      int size = ecCourseLineFeaturedWordMatchesInsert.size();
      for (int i = 0; i < size; i++) {
        EcCourseLineFeaturedWordMatch fwMatch = ecCourseLineFeaturedWordMatchesInsert.get(i);
        EcCourseLineFeaturedWordMatch existingfwMatchMatch = ecContentDb.loadCourseLineFeaturedWordMatch(fwMatch.getCourseId(),
            fwMatch.getDialogId(), fwMatch.getLineId(), fwMatch.getWordHeadId(), fwMatch.getWordRootId());
        if (existingfwMatchMatch == null) {
          ecContentDb.insertCourseLineFeaturedWordMatch(fwMatch);
        }
      }
    }

    /**
     * Stale unit-activity rows are only removed after the inserts, so the rows this response keeps
     * are already present when the not-in delete runs.
     */
    private void persistCourseUnitActivityMatchesToDb(long courseId) {
      ecContentDb.updateCourseUnitActivityMatches(ecCourseUnitActivityMatchesUpdate);
      int size = ecCourseUnitActivityMatchesInsert.size();
      for (int i = 0; i < size; i++) {
        EcCourseUnitActivityMatch cuMatch = ecCourseUnitActivityMatchesInsert.get(i);
        EcCourseUnitActivityMatch existingCourseUnitActMatch = ecContentDb.loadCourseUnitActivityMatch(cuMatch.getActivityId(),
            cuMatch.getCourseUnitId());
        if (existingCourseUnitActMatch == null) {
          ecContentDb.insertCourseUnitActivityMatch(cuMatch);
        }
      }
      deleteCourseUnitActivityMatchesNotIn(courseId);
    }

    /**
     * Builds a map from each unit id to the activity ids this response keeps for it, from both the
     * update and insert lists. Example: unit 10 has activities 1, 2 and 3 stored, and the response
     * lists 1 (update) and 4 (insert). The map is {10: [1, 4]}, so the rows for 2 and 3 are
     * deleted. A unit with no activity in the response gets no entry, and its rows are left
     * unchanged.
     */
    private void deleteCourseUnitActivityMatchesNotIn(long courseId) {
      Map<Long, List<Long>> cuActivityMap = new HashMap<>();
      for (EcCourseUnitActivityMatch match : ecCourseUnitActivityMatchesUpdate) {
        if (cuActivityMap.containsKey(match.getCourseUnitId()) == false) {
          cuActivityMap.put(match.getCourseUnitId(), new ArrayList<Long>());
        }
        cuActivityMap.get(match.getCourseUnitId()).add(match.getActivityId());
      }
      // also include newly inserted activities in the unit, to prevent deletion of these activities which need to be kept
      for (EcCourseUnitActivityMatch match : ecCourseUnitActivityMatchesInsert) {
        if (cuActivityMap.containsKey(match.getCourseUnitId()) == false) {
          cuActivityMap.put(match.getCourseUnitId(), new ArrayList<Long>());
        }
        cuActivityMap.get(match.getCourseUnitId()).add(match.getActivityId());
      }
      for (Map.Entry<Long, List<Long>> entry : cuActivityMap.entrySet()) {
        // for each course unit, their relative child activity need to be
        // collect to perform deletion
        ecContentDb.deleteCourseUnitActivityMatchesNotIn(entry.getKey(), entry.getValue());

      }
    }

    private void persistCourseCourseUnitMatchesToDb(long courseId) {
      ecContentDb.updateCourseCourseUnitMatches(ecCourseCourseUnitMatchesUpdate);
      int size = ecCourseCourseUnitMatchesInsert.size();
      for (int i = 0; i < size; i++) {
        EcCourseCourseUnitMatch cuMatch = ecCourseCourseUnitMatchesInsert.get(i);
        EcCourseCourseUnitMatch existingCourseCuMatch = ecContentDb.loadCourseCourseUnitMatch(cuMatch.getCourseUnitId(),
            cuMatch.getCourseId());
        if (existingCourseCuMatch == null) {
          ecContentDb.insertCourseCourseUnitMatch(cuMatch);
        }
      }
      deleteCourseCourseUnitMatchesNotIn(courseId);
    }

    /**
     * Collects the unit ids this response keeps for the course and deletes every other course-unit
     * link of the course. With units 7 and 8 stored and only 8 in the response, the link to 7 is
     * removed.
     */
    private void deleteCourseCourseUnitMatchesNotIn(long courseId) {
      List<Long> courseUnitIds = new ArrayList<>();
      for (EcCourseCourseUnitMatch ccum : ecCourseCourseUnitMatchesUpdate) {
        courseUnitIds.add(ccum.getCourseUnitId());
      }
      for (EcCourseCourseUnitMatch ccum : ecCourseCourseUnitMatchesInsert) {
        courseUnitIds.add(ccum.getCourseUnitId());
      }
      ecContentDb.deleteCourseCourseUnitMatchesWithCourseUnitIdNotIn(courseId, courseUnitIds);
    }

    /**
     * A unit queued for insert may already exist by then, for example when the same unit id
     * appears twice in the response. In that case only its name is copied onto the stored row and
     * updated, instead of inserting a duplicate.
     */
    private void persistCourseUnitsToDb() {
      ecContentDb.updateCourseUnits(ecCourseUnitsUpdate);
      int size = ecCourseUnitsInsert.size();
      for (int i = 0; i < size; i++) {
        EcCourseUnit cu = ecCourseUnitsInsert.get(i);
        EcCourseUnit existingCourseUnit = ecContentDb.loadCourseUnit(cu.getCourseUnitId());
        if (existingCourseUnit != null) {
          existingCourseUnit.setName(cu.getName());
          ecContentDb.updateCourseUnit(existingCourseUnit);
        } else {
          ecContentDb.insertCourseUnit(cu);
        }
      }
    }

    /**
     * An activity shared by several units is queued for insert each time it is seen while it is
     * still unattached. The first copy is inserted, and later copies only refresh the stored row's
     * points and type id.
     */
    private void persistActivitiesToDb() {
      ecContentDb.updateActivities(ecActivityUpdate);

      int size = ecActivityInsert.size();
      for (int i = 0; i < size; i++) {
        EcActivity activity = ecActivityInsert.get(i);
        EcActivity existingActivity = ecContentDb.loadActivity(activity.getActivityId());
        if (existingActivity != null) {
          existingActivity.setPoints(activity.getPoints()); // update
                                                            // points
          existingActivity.setTypeId(activity.getTypeId()); // type id
          ecContentDb.updateActivity(existingActivity);
        } else {
          ecContentDb.insertActivity(activity);
        }
      }
    }

    /**
     * For each activity JSON: convert it to an entity, queue it, and record its unit link with the
     * JSON "sequence". When both "words" and "dialogID" are present, the featured words are
     * parsed. An activity with "children" gets parent-child links, and only an activity without
     * children but with a "dialogID" gets a dialog link.
     */
    private void createCourseUnitActivities(EcCourseUnit ecCourseUnit, JSONArray activitiesJson)
        throws JSONException, EcException {
      EcActivityJsonDaoAdapter ecActivityJsonDaoAdapter = null;
      for (int i = 0; i < activitiesJson.length(); i++) {
        JSONObject activityJson = activitiesJson.getJSONObject(i);
        if (ecActivityJsonDaoAdapter == null) {
          ecActivityJsonDaoAdapter = new EcActivityJsonDaoAdapter(activityJson, ecContentDb);
        } else {
          ecActivityJsonDaoAdapter.setActivityJson(activityJson);
        }
        EcActivity activity = ecActivityJsonDaoAdapter.getEcActivity(false);// create
                                                                            // EcActivity
                                                                            // and
                                                                            // create
                                                                            // all
                                                                            // the
                                                                            // relationship
                                                                            // table
                                                                            // list,
                                                                            // does
                                                                            // not
                                                                            // persists
                                                                            // to
                                                                            // database
        if (activity.isAttachedToDao()) {
          // Activities already attached to the DAO are written in the batch update, and new ones
          // are checked again in persistActivitiesToDb before insert.
          ecActivityUpdate.add(activity);
        } else {
          ecActivityInsert.add(activity);
        }

        // create course unit and activity match table (sequence)
        createCourseUnitActivityMatch(ecCourseUnit, activity, activityJson.getInt("sequence"));

        // create activity featured word table for line
        if (activityJson.has("words") && activityJson.has("dialogID")) {
          // Parse featured word and and sequence information from dialog
          // structure
          createCourseLineFeaturedWordMatches(ecCourseUnit.getCourseId(), ecCourseUnit.getCourseUnitId(), activityJson);
        }

        // The child activities themselves are not added to the activity insert or update lists
        // here; only the parent-child links are recorded.
        if (activityJson.has("children")) {
          JSONArray childActivityJsons = activityJson.getJSONArray("children");
          createChildActivityMatchFromJson(activity, childActivityJsons);
        } else if (activityJson.has("dialogID")) {
          createActivityMatch(activityJson.getLong("dialogID"), activity.getActivityId());
        }
      }
    }

    /**
     *
     * @param courseId
     * @param courseUnitId
     * @param dialogActivityJson
     */
    private void createCourseLineFeaturedWordMatches(long courseId, long courseUnitId, JSONObject dialogActivityJson)
        throws JSONException, EcException {
      // If the dialog is not cached, the word heads are not collected, sequence and word id are
      // not filled in, and no stale rows are queued for deletion. The rows are still queued for
      // insert or update.
      JSONArray featuredWordArray = dialogActivityJson.getJSONArray("words");
      long dialogId = dialogActivityJson.getLong("dialogID");

      EcDialog ecDialog = ecContentDb.loadDialog(dialogId);
      List<Long> wordHeadIds = null;
      if (ecDialog != null) {
        wordHeadIds = new ArrayList<>();
      } else {
        // Collections.emptyList() is immutable, so an add would throw
        // UnsupportedOperationException; adds only happen under the same ecDialog != null test.
        wordHeadIds = Collections.emptyList();
      }
      for (int i = 0; i < featuredWordArray.length(); i++) {
        JSONObject featuredWordJson = featuredWordArray.getJSONObject(i);
        long dialogLineId = featuredWordJson.getLong("dialogLineID");
        long wordHeadId = featuredWordJson.getLong("wordHeadID");
        long wordRootId = featuredWordJson.getLong("wordRootID");
        EcCourseLineFeaturedWordMatch featuredWord = ecContentDb.loadCourseLineFeaturedWordMatch(courseId, dialogId, dialogLineId,
            wordHeadId, wordRootId);
        if (featuredWord == null) {
          featuredWord = new EcCourseLineFeaturedWordMatch();
          featuredWord.setCourseId(courseId);
          featuredWord.setDialogId(dialogId);
          featuredWord.setLineId(dialogLineId);
          featuredWord.setWordHeadId(wordHeadId);
          featuredWord.setWordRootId(wordRootId);
          featuredWord.setCourseUnitId(courseUnitId);
        }
        // A row loaded from the database has an id and goes to the update list. A row built above
        // has no id yet and goes to the insert list.
        if (featuredWord.getId() == null) {
          ecCourseLineFeaturedWordMatchesInsert.add(featuredWord);
        } else {
          ecCourseLineFeaturedWordMatchesUpdate.add(featuredWord);
        }
        if (ecDialog != null) {
          wordHeadIds.add(featuredWord.getWordHeadId());
          setWordSequenceAndId(featuredWord, ecDialog, dialogLineId, wordHeadId, wordRootId);
        }

      }
      // Existing rows for this dialog and course whose word head is missing from the new list are
      // queued for deletion, and the delete runs later in
      // persistCourseLineFeaturedWordMatchesToDb.
      if (!wordHeadIds.isEmpty()) {
        List<EcCourseLineFeaturedWordMatch> existingFeaturedWordsNotInNewList = ecContentDb.loadCourseLineFeaturedWorMatchesNotIn(
            wordHeadIds, dialogId, courseId);
        ecCourseLineFeaturedWordMatchesDelete.addAll(existingFeaturedWordsNotInNewList);
      }

    }

    private EcCourseLineFeaturedWordMatch setWordSequenceAndId(EcCourseLineFeaturedWordMatch featuredWord, EcDialog ecDialog,
        long dialogLineId, long wordHeadId, long wordRootId) {
      if (ecDialog == null) {
        return featuredWord;
      }
      if (featuredWord.getSequence() == null || featuredWord.getWordId() == null) {
        List<EcLine> lines = ecDialog.getLines();
        int lineCount = lines.size();
        boolean done = false;
        // The done flag stops the outer loop once the word is found; the inner break only leaves
        // the word loop.
        for (int j = 0; j < lineCount && !done; j++) {
          EcLine line = lines.get(j);
          if (line.getLineId() == dialogLineId) {
            List<EcLineWordMatch> lineWordMatches = line.getLineWordMatches();
            int lineWordMatchCount = lineWordMatches.size();
            for (int k = 0; k < lineWordMatchCount; k++) {
              EcLineWordMatch ecLineWordMatch = lineWordMatches.get(k);
              EcWord word = ecLineWordMatch.getEcWord();
              if ((word.getWordHeadId() == wordHeadId) && (word.getWordRootId() == wordRootId)) {
                featuredWord.setSequence(ecLineWordMatch.getSequence());
                featuredWord.setWordId(word.getWordId());
                done = true;
                break;
              }
            }
          }
          if (done) {
            return featuredWord;
          }
        }
      } else {
        return featuredWord;
      }
      return featuredWord;
    }

    /**
     * Create or update the relationship EcDialogActivityMatch
     *
     * @param dialogId
     * @param activityId
     */
    private void createActivityMatch(long dialogId, long activityId) throws EcException {
      // Reuses the stored dialog-activity row when one exists, otherwise builds a new one. Which
      // list it joins depends on whether it has a database id.
      EcDialogActivityMatch dialogActivityMatch = ecContentDb.loadDialogActivityMatch(dialogId, activityId);
      if (dialogActivityMatch == null) {
        dialogActivityMatch = new EcDialogActivityMatch();
        dialogActivityMatch.setActivityId(activityId);
        dialogActivityMatch.setDialogId(dialogId);
      }
      if (dialogActivityMatch.getId() == null) {
        ecDialogActivityMatchesInsert.add(dialogActivityMatch);
      } else {
        ecDialogActivityMatchesUpdate.add(dialogActivityMatch);
      }
    }

    private void createChildActivityMatchFromJson(EcActivity parentActivity, JSONArray childActivities) throws JSONException,
        EcException {
      // Each child JSON is converted with the same adapter instance, whose JSON is swapped for
      // each child, and is used only to obtain the child's activity id for the link.
      EcActivityJsonDaoAdapter ecActivityJsonDaoAdapter = null;
      for (int i = 0; i < childActivities.length(); i++) {
        JSONObject activityJson = childActivities.getJSONObject(i);
        if (ecActivityJsonDaoAdapter == null) {
          ecActivityJsonDaoAdapter = new EcActivityJsonDaoAdapter(activityJson, ecContentDb);
        } else {
          ecActivityJsonDaoAdapter.setActivityJson(activityJson);
        }
        EcActivity childActivity = ecActivityJsonDaoAdapter.getEcActivity(false);
        createActivityChildMatch(parentActivity, childActivity);
      }
    }

    private void createActivityChildMatch(EcActivity parentActivity, EcActivity childActivity) {
      EcActivityChildMatch activityChildMatch = null;
      // An existing link is only looked up through the parent's relation list when the parent is
      // attached to the DAO. A new parent always gets a new link, which
      // persistActivityChildMatchesToDb re-checks before inserting.
      if (parentActivity.isAttachedToDao()) {
        activityChildMatch = parentActivity.getActivityChildMatchFor(childActivity);
      }
      if (activityChildMatch == null) {
        activityChildMatch = new EcActivityChildMatch();
        activityChildMatch.setActivityId(parentActivity.getActivityId());
        activityChildMatch.setActivityChildId(childActivity.getActivityId());
      }
      if (activityChildMatch.getId() == null) {
        ecActivityChildMatchInsert.add(activityChildMatch);
      } else {
        ecActivityChildMatchUpdate.add(activityChildMatch);
      }
    }

    private void createCourseUnitActivityMatch(EcCourseUnit ecCourseUnit, EcActivity activity, int sequence) {
      EcCourseUnitActivityMatch ecCourseUnitActivityMatch = null;
      // The sequence is only set on a newly built match. A match found through the attached unit
      // goes to the update list with the sequence it already has.
      if (ecCourseUnit.isAttachedToDao()) {
        ecCourseUnitActivityMatch = ecCourseUnit.getCourseUnitActivityMatchFor(activity);
      }
      if (ecCourseUnitActivityMatch == null) {
        ecCourseUnitActivityMatch = new EcCourseUnitActivityMatch();
        ecCourseUnitActivityMatch.setActivityId(activity.getActivityId());
        ecCourseUnitActivityMatch.setCourseUnitId(ecCourseUnit.getCourseUnitId());
        ecCourseUnitActivityMatch.setSequence(sequence);
      }
      if (ecCourseUnitActivityMatch.getId() == null) {
        ecCourseUnitActivityMatchesInsert.add(ecCourseUnitActivityMatch);
      } else {
        ecCourseUnitActivityMatchesUpdate.add(ecCourseUnitActivityMatch);
      }
    }

    private void createCourseAndCourseUnitMatch(EcCourse ecCourse, EcCourseUnit ecCourseUnit, int sequence) {
      EcCourseCourseUnitMatch ecCourseCourseUnitMatch = null;
      // As with unit-activity matches, the sequence is only set on a new link, so an existing
      // course-unit link keeps its stored sequence when queued for update.
      if (ecCourse.isAttachedToDao()) {
        ecCourseCourseUnitMatch = ecCourse.getCourseCourseUnitMatchFor(ecCourseUnit);
      }
      if (ecCourseCourseUnitMatch == null) {
        ecCourseCourseUnitMatch = new EcCourseCourseUnitMatch();
        ecCourseCourseUnitMatch.setCourseId(ecCourse.getCourseId());
        ecCourseCourseUnitMatch.setCourseUnitId(ecCourseUnit.getCourseUnitId());
        ecCourseCourseUnitMatch.setSequence(sequence);
      }
      if (ecCourseCourseUnitMatch.getId() == null) {
        ecCourseCourseUnitMatchesInsert.add(ecCourseCourseUnitMatch);
      } else {
        ecCourseCourseUnitMatchesUpdate.add(ecCourseCourseUnitMatch);
      }
    }
  }

  public List<EcCourse> loadCourseListExcludeOnClassFromCache(long accountId, DifficultyLevel difficulty, int offsetRows, int limitRows)
      throws EcException {
    // Delegates to the database query; offsetRows and limitRows page the result.
    return ecContentDb.loadCoursesExcludeOnClass(accountId, difficulty, offsetRows, limitRows);
  }

  public List<EcCourse> loadCoursesMetaData(Context context, List<Long> courseIds, Token accessToken, String siteLanguage,
      DifficultyLevel difficulty) throws EcException {
    // Always fetches from the network and persists the result. It then returns a fresh database
    // query filtered by difficulty rather than the list from the transaction, so cached courses
    // that match also appear.
    JSONArray coursesMetadata = getCoursesMetaDataFromNetwork(context, createCourseMetaDataParameter(courseIds, difficulty, siteLanguage));
    CoursesMetaDataPersistTx coursesTx = new CoursesMetaDataPersistTx(coursesMetadata);
    ecContentDb.callInTx(coursesTx);
    return ecContentDb.loadCoursesMetadata(courseIds, difficulty);
  }

  private JSONArray getCoursesMetaDataFromNetwork(Context context, Map<QueryParamKey, String> params) throws EcException {
    JSONArray coursesMetadata = null;
    // When the open endpoint is configured, the extra parameters it requires are added to the map
    // and the open variant of the request is used.
    if (Config.getOpenEndPoint(context)) {
      Map<QueryParamKey, String> openParams = addOpenEndpointRequiredParameters(params);
      coursesMetadata = ecBridgeService.getCoursesMetaDataOpen(context, // Android
                                                                        // context
          openParams);
    } else {
      coursesMetadata = ecBridgeService.getCoursesMetaData(context, // Android
                                                                    // context
          params);
    }

    return coursesMetadata;
  }

  private Map<QueryParamKey, String> createCourseMetaDataParameter(List<Long> courseIds, DifficultyLevel difficulty, String siteLanguage) {
    Map<QueryParamKey, String> queryParams = new HashMap<QueryParamKey, String>();
    queryParams.put(QueryParamKey.COURSE_IDS, longListToCsv(courseIds));
    queryParams.put(QueryParamKey.SITE_LANGUAGE, siteLanguage);
    queryParams.put(
        QueryParamKey.FIELDS,
        "courseID,name,description,nativeLanguage,difficulty,bannerURL,logoURL,type,productID,keyTopics,goalID,accessCount,dateModified,dialogCount,unitCount,cliplistCount");
    // Both null and ALL mean no difficulty filter; any other level is sent as its range CSV.
    if (difficulty != null && difficulty != DifficultyLevel.ALL) {
      queryParams.put(QueryParamKey.DIFFICULTY, difficulty.getRangeCSV());
    }
    return queryParams;
  }

  public EcCourse loadCourseMetaData(Context context, long courseId, String siteLanguage) throws EcException {
    // check database first; fetch when missing or in another language
    EcCourse ecCourse = ecContentDb.loadCourse(courseId);
    if (ecCourse == null || ecCourse.getLanguage() == null
        || (ecCourse.getLanguage() != null && siteLanguage != null && ecCourse.getLanguage().equals(siteLanguage) == false)) {
      // from network
      JSONArray coursesMetadata = getCoursesMetaDataFromNetwork(context, createCourseMetaDataParameter(courseId, siteLanguage));
      CoursesMetaDataPersistTx coursesMetaDataPersistTx = new CoursesMetaDataPersistTx(coursesMetadata);
      List<EcCourse> courses = ecContentDb.callInTx(coursesMetaDataPersistTx);
      // If the response holds no course, the cached course, possibly in another language, or null
      // is returned.
      if (courses.size() > 0) {
        ecCourse = courses.get(0);
      }
    }
    return ecCourse;
  }

  private Map<QueryParamKey, String> createCourseMetaDataParameter(long courseId, String siteLanguage) {
    Map<QueryParamKey, String> queryParams = new HashMap<QueryParamKey, String>();
    // A single id is sent in the same COURSE_IDS parameter as the list form, e.g. 42 becomes "42".
    queryParams.put(QueryParamKey.COURSE_IDS, Long.toString(courseId));
    queryParams.put(QueryParamKey.SITE_LANGUAGE, siteLanguage);
    queryParams.put(
        QueryParamKey.FIELDS,
        "courseID,name,description,nativeLanguage,difficulty,bannerURL,logoURL,type,productID,keyTopics,goalID,accessCount,dateModified,dialogCount,unitCount,cliplistCount");
    return queryParams;
  }

  public List<EcCourse> loadCoursesMetaDataFromCache(Context context, long accountId, DifficultyLevel difficulty, int offset, int limit)
      throws EcException {
    // Loads every matching course with offset 0 and no practical limit, and indexes them by id.
    // Paging is then applied by the progress query, which returns records ordered by session. The
    // list is rebuilt in that order, so courses with no progress record in the page are left out.
    List<EcCourse> courses = loadCourseListExcludeOnClassFromCache(accountId, difficulty, 0, Integer.MAX_VALUE);

    Map<Long, EcCourse> map = new HashMap<Long, EcCourse>();
    long size = courses.size();
    for (int i = 0; i < size; i++) {
      EcCourse ecCourse = courses.get(i);
      map.put(ecCourse.getCourseId(), ecCourse);
    }

    EcCourseProgressProcessor courseProgProc = new EcCourseProgressProcessor(context, ecBaseManager);
    List<EcCourseProgress> courseProgList = courseProgProc.loadCoursesProgressOrderbySession(accountId, new ArrayList<Long>(map.keySet()),
        offset, limit);

    // arrange the course list according to session time
    courses.clear();
    size = courseProgList.size();
    for (int i = 0; i < size; i++) {
      EcCourseProgress ecCourseProg = courseProgList.get(i);
      EcCourse ecCourse = map.get(ecCourseProg.getCourseId());
      courses.add(ecCourse);
    }

    return courses;
  }

  public List<EcCourse> loadCoursesMetaData(Context context, long accountId, DifficultyLevel difficulty, String siteLanguage, int offset,
      int limit) throws EcException {
    // The page is built in session order from the cache, and then passed through
    // checkAndLoadCoursesByLanguage with the site language.
    List<EcCourse> courses = loadCoursesMetaDataFromCache(context, accountId, difficulty, offset, limit);

    courses = checkAndLoadCoursesByLanguage(courses, siteLanguage);

    return courses;
  }
}
