/*
 * Wraps one course unit JSON object and maps it onto an EcCourseUnit row from the content
 * database, filling name, media link and label from the JSON. The unit is built on the first
 * getEcCourseUnit call and kept until setCourseUnitJson swaps in new JSON. The persist flag
 * decides whether a new row is inserted and whether the filled fields are written back.
 */
package com.galteren.android.core.data.processor;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcCourseUnit;
import com.galteren.android.core.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class EcCourseUnitJsonDaoAdapter {
    private static final String UNIT_ID = "unitID";
    private static final String MEDIA_LINK = "mediaLink";
    private static final String NAME = "name";
    private static final String LABEL = "label";
    private EcContentDb ecContentDb;

    private JSONObject courseUnitJson;

    private EcCourseUnit ecCourseUnit;

    public EcCourseUnitJsonDaoAdapter(final JSONObject courseUnitJson, final EcContentDb ecContentDb) {
        this.courseUnitJson = courseUnitJson;
        this.ecContentDb = ecContentDb;

    }

    /**
     * Later calls return the cached unit and ignore persist, so only the first call's flag decides
     * whether anything is written.
     */
    public EcCourseUnit getEcCourseUnit(final boolean persist) throws EcException {

        if (ecCourseUnit == null) {
            try {
                ecCourseUnit = this.getOrCreateEcCourseUnit(courseUnitJson.getLong(UNIT_ID), persist);
                this.updateCourseUnitWithJson(persist);
            } catch (final JSONException e) {
                // A missing or non-numeric unitID surfaces as an EcException with code UNHANDLED
                // that carries the JSON error message.
                throw new EcException(EcException.Code.UNHANDLED, "JSONException: "+e.getMessage());
            }
        }
        return ecCourseUnit;
    }



    private void updateCourseUnitWithJson(final boolean persist) throws JSONException {
        // Each field is read with null as its default.
        this.ecCourseUnit.setName(JsonUtil.optString(this.courseUnitJson, NAME, null));
        this.ecCourseUnit.setMediaLink(JsonUtil.optString(this.courseUnitJson, MEDIA_LINK, null));
        this.ecCourseUnit.setLabel(JsonUtil.optString(this.courseUnitJson, LABEL, null));

        // Without persist, the fields change only in memory, even on a unit that already exists in
        // the database.
        if (persist) {
            this.ecContentDb.updateCourseUnit(ecCourseUnit);
        }
    }

    /**
     * Checks if we already have the course unit, if we dont it returns a new one,
     * persisted only when requested.
     * @param id the course unit id
     * @param persist whether a new course unit is inserted
     * @return the existing or new course unit
     */
    private EcCourseUnit getOrCreateEcCourseUnit(final long id, final boolean persist) {
        EcCourseUnit ecCourseUnit = this.ecContentDb.loadCourseUnit(id);

        if (ecCourseUnit == null) {
            ecCourseUnit = new EcCourseUnit();
            ecCourseUnit.setCourseUnitId(id);
            // only persist when requested
            if (persist) {
                this.ecContentDb.insertCourseUnit(ecCourseUnit);
            }
        }
        return ecCourseUnit;
    }

    public JSONObject getCourseUnitJson() {
        return this.courseUnitJson;
    }

    public void setCourseUnitJson(final JSONObject courseUnitJson) {
        this.courseUnitJson = courseUnitJson;
        // Clearing the cached unit makes the next getEcCourseUnit call rebuild it from the new
        // JSON.
        this.ecCourseUnit = null;
    }

}
