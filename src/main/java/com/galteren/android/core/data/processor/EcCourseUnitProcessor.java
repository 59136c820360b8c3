/*
 * Fetches a course's units from the bridge service, writes them into the local content database
 * and returns them. The list method builds the query map, makes the network call, then hands the
 * JSON array to PersistCourseUnitsInTx through ecContentDb.callInTx. That class's call() upserts
 * each unit by its id, and records or refreshes the unit's link to the course along with its
 * sequence. The cache lookup reads only the database and never calls the network.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcCourseCourseUnitMatch;
import com.galteren.android.core.data.db.content.EcCourseUnit;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcCourseUnitProcessor extends EcBaseProcessor {

    public EcCourseUnitProcessor(Context context, EcBaseManager mgr) {
        super(context, mgr);
    }

    public EcCourseUnit getCourseUnitFromCache(long courseUnitId) {
        return ecContentDb.loadCourseUnit(courseUnitId);
    }

    /**
     * Always goes to the network; there is no cache-first path here.
     */
    public List<EcCourseUnit> getCourseUnits(long courseId, Integer currentPage, Integer pageSize) throws EcException {
        return getCourseUnitsFromNetwork(courseId, currentPage, pageSize);
    }

    public List<EcCourseUnit> getCourseUnitsFromNetwork(long courseId, Integer currentPage, Integer pageSize) throws EcException {
        Map<EcConstants.QueryParamKey, String> params = createGetCourseUnitsParameters(courseId, currentPage, pageSize);
        JSONArray jsonArray = ecBridgeService.getCourseUnits(context, params);
        // The returned list is whatever PersistCourseUnitsInTx.call() produces, in the order of
        // the JSON array.
        return ecContentDb.callInTx(new PersistCourseUnitsInTx(courseId, jsonArray));
    }

    /**
     * Null page or page size leaves that key out entirely. Example: courseId 7, page null,
     * pageSize 20 gives COURSE_ID "7" and PAGE_SIZE "20", with no PAGE entry.
     */
    private Map<EcConstants.QueryParamKey, String> createGetCourseUnitsParameters(long courseId, Integer currentPage, Integer pageSize) {
        Map<EcConstants.QueryParamKey, String> params = new HashMap<>();
        params.put(EcConstants.QueryParamKey.COURSE_ID, Long.toString(courseId));
        if(currentPage != null) {
            params.put(EcConstants.QueryParamKey.PAGE, Integer.toString(currentPage));
        }
        if(pageSize != null) {
            params.put(EcConstants.QueryParamKey.PAGE_SIZE, Integer.toString(pageSize));
        }
        return params;
    }

    /**
     * Inner, non-static class, so it writes through the enclosing processor's ecContentDb.
     */
    class PersistCourseUnitsInTx extends ContentPersistTx<List<EcCourseUnit>> {
        private long courseId;
        private JSONArray jsonArray;

        private static final String COURSE_UNIT_ID = "unitID";
        private static final String COURSE_UNIT_NAME = "name";
        private static final String COURSE_UNIT_MEDIA_LINK = "mediaLink";
        private static final String COURSE_UNIT_SEQUENCE = "sequence";

        public PersistCourseUnitsInTx(long courseId, JSONArray jsonArray) {
            this.courseId = courseId;
            this.jsonArray = jsonArray;
        }

        @Override
        public List<EcCourseUnit> call() throws Exception {
            // Only null results are skipped. A JSONException from getJSONObject(i) is not caught
            // here and leaves call().
            List<EcCourseUnit> courseUnits = new ArrayList<>();
            int size = jsonArray.length();
            for(int i = 0; i < size; i++) {
                EcCourseUnit courseUnit = getOrCreateCourseUnit(jsonArray.getJSONObject(i));
                if(courseUnit != null) {
                    courseUnits.add(courseUnit);
                }
            }
            return courseUnits;
        }

        private EcCourseUnit getOrCreateCourseUnit(JSONObject courseUnitJson) {
            EcCourseUnit courseUnit = null;
            try {
                // A missing unitID falls back to 0, so every entry without an id loads and updates
                // the same unit 0.
                long courseUnitId = JsonUtil.optLong(courseUnitJson, COURSE_UNIT_ID, 0L);
                courseUnit = ecContentDb.loadCourseUnit(courseUnitId);
                // A new unit is inserted with only its id, then filled in and saved by the update
                // below.
                if(courseUnit == null) {
                    courseUnit = new EcCourseUnit();
                    courseUnit.setCourseUnitId(courseUnitId);
                    ecContentDb.insertCourseUnit(courseUnit);
                }
                courseUnit.setCourseId(courseId);
                // Passing the stored value as the fallback keeps the existing media link, and
                // likewise the name, when the JSON omits that key.
                courseUnit.setMediaLink(JsonUtil.optString(courseUnitJson, COURSE_UNIT_MEDIA_LINK, courseUnit.getMediaLink()));
                courseUnit.setName(JsonUtil.optString(courseUnitJson, COURSE_UNIT_NAME, courseUnit.getName()));

                ecContentDb.updateCourseUnit(courseUnit);
                // getInt throws if sequence is missing. The unit has already been updated by then,
                // so it is still returned and added, but it gets no course link.
                createCourseCourseUnitMatch(courseUnitId, courseUnitJson.getInt(COURSE_UNIT_SEQUENCE));
            } catch(JSONException je) {
                je.printStackTrace();
                CrashlyticsReporter.logNonFatalException(je);
            }
            return courseUnit;
        }

        /**
         * The link is keyed by unit id plus this course id. An existing link keeps its row and
         * only has its sequence overwritten.
         */
        private void createCourseCourseUnitMatch(long courseUnitId, int sequence) {
            EcCourseCourseUnitMatch courseCourseUnitMatch = ecContentDb.loadCourseCourseUnitMatch(courseUnitId, courseId);
            if(courseCourseUnitMatch == null) {
                courseCourseUnitMatch =  new EcCourseCourseUnitMatch();
                courseCourseUnitMatch.setCourseUnitId(courseUnitId);
                courseCourseUnitMatch.setCourseId(courseId);
                ecContentDb.insertCourseCourseUnitMatch(courseCourseUnitMatch);
            }
            courseCourseUnitMatch.setSequence(sequence);
            ecContentDb.updateCourseCourseUnitMatch(courseCourseUnitMatch);
        }
    }

}
