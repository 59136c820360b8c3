/*
 * Holds one student's exam record and its progress counters, and builds updated copies from server
 * JSON. create reads every field except the id from a JSON object, using an existing EcClassExam,
 * or an empty one, to supply the value for keys the JSON lacks. The id and the two local sync
 * fields come only from the existing exam, so the result can replace that exam's row without
 * losing its sync state. With fromStudentList set, only the absent flag is read from the first
 * entry of a "students" array, and every other field still comes from the top-level object.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.JsonUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable, so the whole object can be passed or stored as one value; every field is a
 * nullable wrapper type.
 */
public class EcClassExam implements Serializable {

    private Long id;

    private Long classTestExamId;

    private Long classTestId;

    private Long accountId;

    private java.util.Date dateCreated;

    /**
     * create never leaves this null: it takes the JSON value, else the existing value, else false.
     */
    private Boolean isAbsent;

    private java.util.Date expiry;

    private Double ratioComplete;

    private Boolean completed;

    private Long classTestExamMatchId;

    private Double percentageCorrect;

    private Integer currentCorrect;

    private Integer currentIncorrect;

    private Integer currentTotal;

    /**
     * Neither this nor lastSyncTimestamp is read from JSON in create; both are only copied from
     * the existing exam.
     */
    private Boolean isProgressSynced;

    private Long lastSyncTimestamp;

    private java.util.Date examStart;

    /**
     * Leaves every field null; create starts from this and fills the fields one by one.
     */
    public EcClassExam() {
    }

    /**
     * An instance holding only the key, with all other fields null.
     */
    public EcClassExam(Long id) {
        this.id = id;
    }

    /**
     * The arguments come in field declaration order, from id through examStart.
     */
    public EcClassExam(Long id, Long classTestExamId, Long classTestId, Long accountId, java.util.Date dateCreated,
            Boolean isAbsent, java.util.Date expiry, Double ratioComplete, Boolean completed, Long classTestExamMatchId,
            Double percentageCorrect, Integer currentCorrect, Integer currentIncorrect, Integer currentTotal,
            Boolean isProgressSynced, Long lastSyncTimestamp, java.util.Date examStart) {
        this.id = id;
        this.classTestExamId = classTestExamId;
        this.classTestId = classTestId;
        this.accountId = accountId;
        this.dateCreated = dateCreated;
        this.isAbsent = isAbsent;
        this.expiry = expiry;
        this.ratioComplete = ratioComplete;
        this.completed = completed;
        this.classTestExamMatchId = classTestExamMatchId;
        this.percentageCorrect = percentageCorrect;
        this.currentCorrect = currentCorrect;
        this.currentIncorrect = currentIncorrect;
        this.currentTotal = currentTotal;
        this.isProgressSynced = isProgressSynced;
        this.lastSyncTimestamp = lastSyncTimestamp;
        this.examStart = examStart;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getClassTestExamId() {
        return classTestExamId;
    }

    public void setClassTestExamId(Long classTestExamId) {
        this.classTestExamId = classTestExamId;
    }

    public Long getClassTestId() {
        return classTestId;
    }

    public void setClassTestId(Long classTestId) {
        this.classTestId = classTestId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public java.util.Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(java.util.Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Boolean getIsAbsent() {
        return isAbsent;
    }

    public void setIsAbsent(Boolean isAbsent) {
        this.isAbsent = isAbsent;
    }

    public java.util.Date getExpiry() {
        return expiry;
    }

    public void setExpiry(java.util.Date expiry) {
        this.expiry = expiry;
    }

    public Double getRatioComplete() {
        return ratioComplete;
    }

    public void setRatioComplete(Double ratioComplete) {
        this.ratioComplete = ratioComplete;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public Long getClassTestExamMatchId() {
        return classTestExamMatchId;
    }

    public void setClassTestExamMatchId(Long classTestExamMatchId) {
        this.classTestExamMatchId = classTestExamMatchId;
    }

    public Double getPercentageCorrect() {
        return percentageCorrect;
    }

    public void setPercentageCorrect(Double percentageCorrect) {
        this.percentageCorrect = percentageCorrect;
    }

    public Integer getCurrentCorrect() {
        return currentCorrect;
    }

    public void setCurrentCorrect(Integer currentCorrect) {
        this.currentCorrect = currentCorrect;
    }

    public Integer getCurrentIncorrect() {
        return currentIncorrect;
    }

    public void setCurrentIncorrect(Integer currentIncorrect) {
        this.currentIncorrect = currentIncorrect;
    }

    public Integer getCurrentTotal() {
        return currentTotal;
    }

    public void setCurrentTotal(Integer currentTotal) {
        this.currentTotal = currentTotal;
    }

    public Boolean getIsProgressSynced() {
        return isProgressSynced;
    }

    public void setIsProgressSynced(Boolean isProgressSynced) {
        this.isProgressSynced = isProgressSynced;
    }

    public Long getLastSyncTimestamp() {
        return lastSyncTimestamp;
    }

    public void setLastSyncTimestamp(Long lastSyncTimestamp) {
        this.lastSyncTimestamp = lastSyncTimestamp;
    }

    public java.util.Date getExamStart() {
        return examStart;
    }

    public void setExamStart(java.util.Date examStart) {
        this.examStart = examStart;
    }

    /**
     * Returns a new object and only reads the fields of the passed exam; a null exam means there
     * are no earlier values to fall back on.
     */
    public static EcClassExam create(EcClassExam ecClassExam, JSONObject json, boolean fromStudentList)
            throws JSONException, ParseException {

        // A fresh object, so the exam passed in keeps its own values.
        EcClassExam ecClassExamData = new EcClassExam();

        if (ecClassExam != null) {
            // The id is taken only from the existing exam and never from JSON, so the result keeps
            // its row's key, or null for a new exam.
            ecClassExamData.setId(ecClassExam.getId());
        } else {
            // With no existing exam, every getter below returns null, so the fallbacks are null
            // unless a line adds its own 0 or false default.
            ecClassExam = new EcClassExam();
        }

        if (fromStudentList) {
            // getJSONArray throws JSONException when "students" is missing or not an array, and
            // getJSONObject(0) throws when the array is empty.
            JSONArray studentsJSONArray = json.getJSONArray("students");
            JSONObject childJson = studentsJSONArray.getJSONObject(0);
            ecClassExamData.setIsAbsent(
                    JsonUtil.optBoolean(childJson, "absent", ecClassExam.getIsAbsent() != null ? ecClassExam.getIsAbsent() : false));
        } else {
            ecClassExamData
                    .setIsAbsent(JsonUtil.optBoolean(json, "absent", ecClassExam.getIsAbsent() != null ? ecClassExam.getIsAbsent() : false));
        }

        // These counts and ratios fall back to the existing values as they are, so with no key and
        // no earlier exam they can stay null.
        ecClassExamData.setCurrentCorrect(JsonUtil.optInt(json, "currentCorrect", ecClassExam.getCurrentCorrect()));
        ecClassExamData.setCurrentIncorrect(JsonUtil.optInt(json, "currentIncorrect", ecClassExam.getCurrentIncorrect()));
        ecClassExamData.setCurrentTotal(JsonUtil.optInt(json, "currentTotal", ecClassExam.getCurrentTotal()));
        ecClassExamData.setRatioComplete(JsonUtil.optDouble(json, "ratioComplete", ecClassExam.getRatioComplete()));
        ecClassExamData.setCompleted(JsonUtil.optBoolean(json, "completed", ecClassExam.getCompleted()));
        // Like the other ids, accountId falls back to the existing exam, or 0 when it has no
        // account.
        ecClassExamData.setAccountId(JsonUtil.optLong(json, "accountId", ecClassExam.getAccountId() != null ? ecClassExam.getAccountId() : 0L));
        // For example, with no "classTestId" key and an existing classTestId of null, the result
        // holds 0 rather than null.
        ecClassExamData.setClassTestId(JsonUtil.optLong(json, "classTestId", ecClassExam.getClassTestId() != null ? ecClassExam.getClassTestId() : 0L));
        ecClassExamData.setClassTestExamId(JsonUtil.optLong(json, "classTestExamId", ecClassExam.getClassTestExamId() != null ? ecClassExam.getClassTestExamId() : 0L));
        // The pattern quotes T and Z, so both are matched as literal characters; a date that
        // cannot be parsed can end create with ParseException.
        ecClassExamData.setExpiry(JsonUtil.optDate(json, "expiry", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ecClassExam.getExpiry()));
        ecClassExamData.setDateCreated(JsonUtil.optDate(json, "dateCreated", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ecClassExam.getDateCreated()));
        // Unlike the three ids above, this one has no 0 default, so it stays null when both the
        // JSON key and the earlier value are missing.
        ecClassExamData.setClassTestExamMatchId(JsonUtil.optLong(json, "classTestExamMatchId", ecClassExam.getClassTestExamMatchId()));
        ecClassExamData.setPercentageCorrect(JsonUtil.optDouble(json, "percentageCorrect", ecClassExam.getPercentageCorrect()));
        ecClassExamData.setExamStart(JsonUtil.optDate(json, "examStart", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ecClassExam.getExamStart()));

        // Carry the local sync state over from the existing exam
        ecClassExamData.setIsProgressSynced(ecClassExam.getIsProgressSynced());
        ecClassExamData.setLastSyncTimestamp(ecClassExam.getLastSyncTimestamp());

        // The result is not attached to any session or table row; the caller must save it for the
        // values to persist.
        return ecClassExamData;
    }

}
