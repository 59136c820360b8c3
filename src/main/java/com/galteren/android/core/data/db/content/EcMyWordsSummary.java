/*
 * Holds the per-course word statistics of an account, six Integer counts plus an account id, a
 * course id and its own row key, and is Serializable. The create factory fills the counts from a
 * JSONObject and sets the two ids, either on a new object or on one passed in. All fields are
 * boxed, so each one can be null until it is set, which the DAO stores as SQL NULL.
 */
package com.galteren.android.core.data.db.content;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entity mapped to table "EC_MY_WORDS_SUMMARY".
 */
public class EcMyWordsSummary implements Serializable {

    private Long myWordsSummaryId;
    private Long accountId;
    private Long courseId;
    /**
     * Each count is boxed, so null means no value rather than 0.
     */
    private Integer all;
    private Integer ready;
    private Integer missed;
    private Integer mastered;
    private Integer favorites;
    private Integer known;

    public EcMyWordsSummary() {
    }

    public EcMyWordsSummary(Long myWordsSummaryId) {
        this.myWordsSummaryId = myWordsSummaryId;
    }

    public EcMyWordsSummary(Long myWordsSummaryId, Long accountId, Long courseId, Integer all, Integer ready, Integer missed, Integer mastered, Integer favorites, Integer known) {
        this.myWordsSummaryId = myWordsSummaryId;
        this.accountId = accountId;
        this.courseId = courseId;
        this.all = all;
        this.ready = ready;
        this.missed = missed;
        this.mastered = mastered;
        this.favorites = favorites;
        this.known = known;
    }

    public Long getMyWordsSummaryId() {
        return myWordsSummaryId;
    }

    public void setMyWordsSummaryId(Long myWordsSummaryId) {
        this.myWordsSummaryId = myWordsSummaryId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Integer getAll() {
        return all;
    }

    public void setAll(Integer all) {
        this.all = all;
    }

    public Integer getReady() {
        return ready;
    }

    public void setReady(Integer ready) {
        this.ready = ready;
    }

    public Integer getMissed() {
        return missed;
    }

    public void setMissed(Integer missed) {
        this.missed = missed;
    }

    public Integer getMastered() {
        return mastered;
    }

    public void setMastered(Integer mastered) {
        this.mastered = mastered;
    }

    public Integer getFavorites() {
        return favorites;
    }

    public void setFavorites(Integer favorites) {
        this.favorites = favorites;
    }

    public Integer getKnown() {
        return known;
    }

    public void setKnown(Integer known) {
        this.known = known;
    }

    /**
     * Passing a stored summary updates it in place and keeps its myWordsSummaryId, while passing
     * null builds a new object whose id stays null until it is inserted.
     */
    public static EcMyWordsSummary create(EcMyWordsSummary wordsSummary, JSONObject jsonObject, long accountId, long courseId)
            throws JSONException {
        if (wordsSummary == null) {
            wordsSummary = new EcMyWordsSummary();
        }

        // JSONObject.getInt throws JSONException when a key is missing or cannot be read as an
        // int, and the fields set before that point keep their new values.
        wordsSummary.setAll(jsonObject.getInt("all"));
        wordsSummary.setReady(jsonObject.getInt("ready"));
        wordsSummary.setMissed(jsonObject.getInt("missed"));
        wordsSummary.setMastered(jsonObject.getInt("mastered"));
        wordsSummary.setFavorites(jsonObject.getInt("favorites"));
        wordsSummary.setKnown(jsonObject.getInt("known"));
        // The long arguments are autoboxed, so after create the two ids are never null.
        wordsSummary.setAccountId(accountId);
        wordsSummary.setCourseId(courseId);

        return wordsSummary;
    }

}
