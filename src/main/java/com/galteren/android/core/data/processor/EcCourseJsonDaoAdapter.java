/*
 * Maps one course JSON object onto the stored EcCourse with the same courseID. It inserts a bare
 * row first when none exists, then copies the course fields from the JSON and writes them with
 * updateCourse. The mapped course is cached until setCourseJson supplies new JSON, which lets one
 * adapter be reused across a list of courses. courseID, name and type are required; other fields
 * fall back to defaults, and JSON or date parse errors are rethrown as EcException.
 */
package com.galteren.android.core.data.processor;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.util.JsonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class EcCourseJsonDaoAdapter {

    private static final String COURSE_ID = "courseID";
    private static final String NAME = "name";
    private static final String DESCRIPTION = "description";
    private static final String NATIVE_LANGUAGE = "nativeLanguage";
    private static final String LANGUAGE = "language";
    private static final String DIFFICULTY = "difficulty";
    private static final String DIFFICULTY_LEVEL_DESCRIPTION = "difficultyLevelDescription";
    private static final String BANNER_URL = "bannerURL";
    private static final String LOGO_URL = "logoURL";
    private static final String KEY_TOPICS = "keyTopics";
    private static final String GOAL_ID = "goalID";
    private static final String TYPE = "type";
    private static final String PRODUCT_ID = "productID";
    private static final String ACCESS_ACCOUNT = "accessCount";
    private static final String DATE_MODIFIED = "dateModified";
    private static final String DIALOG_COUNT = "dialogCount";
    private static final String UNIT_COUNT = "unitCount";
    private static final String CLIPLIST_COUNT = "cliplistCount";
    private static final String SHOW_SPLASH_SCREEN = "showSplashScreen";
    private static final String IS_PRIVATE = "isPrivate";
    private static final String IS_MY_WORDS_COURSE = "isMyWordsCourse";

    private JSONObject courseJson;
    private EcContentDb ecContentDb;
    private EcCourse ecCourse;

    public EcCourseJsonDaoAdapter(JSONObject courseJson, EcContentDb contentDb) {
        setCourseJson(courseJson);
        this.ecContentDb = contentDb;
    }

    public JSONObject getCourseJson() {
        return courseJson;
    }

    /**
     * Clearing ecCourse here is what makes the next getEcCourse call map the new JSON; without it
     * the previous course would be returned.
     */
    public void setCourseJson(JSONObject courseJson) {
        this.courseJson = courseJson;
        this.ecCourse = null;
    }

    public EcCourse getEcCourse() throws EcException {
        return getEcCourse(false);
    }

    /**
     * Maps lazily: only the first call after new JSON touches the database, and later calls return
     * the cached course, so overwriteLocalNTS matters only on that first call. On a JSON or date
     * error the cache is cleared so the next call tries again.
     */
    public EcCourse getEcCourse(boolean overwriteLocalNTS) throws EcException {
        if (ecCourse == null) {
            try {
                ecCourse = getOrCreateEcCourse(courseJson.getLong(COURSE_ID), JsonUtil.optString(courseJson, NATIVE_LANGUAGE, null));
                updateEcCourseWithJson(overwriteLocalNTS);
            } catch (JSONException e) {
                ecCourse = null;
                throw new EcException(EcException.Code.UNHANDLED, "JSONException: " + e.getMessage(), e);
            } catch (ParseException e) {
                ecCourse = null;
                throw new EcException(EcException.Code.UNHANDLED, "JSONException: " + e.getMessage(), e);
            }
        }
        return ecCourse;
    }

    private void updateEcCourseWithJson(boolean overwriteLocalNTS) throws JSONException, ParseException {
        ecCourse.setName(courseJson.getString(NAME));
        ecCourse.setDescription(JsonUtil.optString(courseJson, DESCRIPTION, null));
        ecCourse.setNativeLanguage(JsonUtil.optString(courseJson, NATIVE_LANGUAGE, null));
        ecCourse.setLanguage(JsonUtil.optString(courseJson, LANGUAGE, null));
        Integer difficulty = JsonUtil.optInt(courseJson, DIFFICULTY, 0);
        ecCourse.setDifficulty(difficulty);
        ecCourse.setBannerUrl(JsonUtil.optString(courseJson, BANNER_URL, null));
        ecCourse.setLogoUrl(JsonUtil.optString(courseJson, LOGO_URL, null));
        ecCourse.setKeyTopics(JsonUtil.optString(courseJson, KEY_TOPICS, null));
        // goalID keeps the stored value when absent, while most other optional fields are reset to
        // their default, so a response without description clears the stored description.
        ecCourse.setGoalID(JsonUtil.optInt(courseJson, GOAL_ID, ecCourse.getGoalID()));
        // accessCount falls back to null rather than 0.
        ecCourse.setAccessCount(JsonUtil.optInt(courseJson, ACCESS_ACCOUNT, null));
        ecCourse.setDifficultyLevelDescription(JsonUtil.optString(courseJson, DIFFICULTY_LEVEL_DESCRIPTION, null));
        // The trailing 'Z' is matched as a literal, and the formatter is set to UTC to match it.
        // Milliseconds are required, and any mismatch throws ParseException.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        // dateModified is optional; when absent, the stored date is left unchanged.
        if (courseJson.has(DATE_MODIFIED)) {
            Date dateModified = df.parse(courseJson.getString(DATE_MODIFIED));
            ecCourse.setDateModified(dateModified);
        }
        // The time-to-live timestamp is always replaced, defaulting to 0, while the fetch
        // timestamp below is written only for a course without one or when the caller asks to
        // overwrite.
        ecCourse.setTimeToLiveTimestamp(JsonUtil.optLong(courseJson, "timeToLiveTimestamp", 0L));
        if (overwriteLocalNTS || ecCourse.getTimeFetchTimestamp() == null) {
            ecCourse.setTimeFetchTimestamp(JsonUtil.optLong(courseJson, "timeFetchTimestamp", 0L));
        }
        // type is required; when it is missing, JSONException is thrown after earlier fields were
        // already set on the cached object, which getEcCourse then drops.
        ecCourse.setType(courseJson.getString(TYPE));
        ecCourse.setProductId(JsonUtil.optLong(courseJson, PRODUCT_ID, 0L));
        ecCourse.setDialogCount(JsonUtil.optInt(courseJson, DIALOG_COUNT, 0));
        ecCourse.setUnitCount(JsonUtil.optInt(courseJson, UNIT_COUNT, 0));
        ecCourse.setCliplistCount(JsonUtil.optInt(courseJson, CLIPLIST_COUNT, 0));
        ecCourse.setShowSplashScreen(JsonUtil.optBoolean(courseJson, SHOW_SPLASH_SCREEN, false));
        ecCourse.setIsMyWordsCourse(JsonUtil.optBoolean(courseJson, IS_MY_WORDS_COURSE, false));
        ecCourse.setIsPrivate(JsonUtil.optBoolean(courseJson, IS_PRIVATE, false));
        // A new course was already inserted by getOrCreateEcCourse, so an update covers both the
        // new and the existing case.
        ecContentDb.updateCourse(ecCourse);
    }

    /**
     * A missing course gets a row holding only its id; the remaining fields are filled in later by
     * updateEcCourseWithJson.
     */
    private EcCourse getOrCreateEcCourse(long courseId, String nativeLanguage) {
        EcCourse course = ecContentDb.loadCourse(courseId);
        if (course == null) {
            course = new EcCourse();
            course.setCourseId(courseId);
            ecContentDb.insertCourse(course);
        }
        return course;
    }
}
