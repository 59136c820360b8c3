/*
 * Holds one goal's fields as nullable wrappers. Equality and hashing cover all nine fields. Two
 * factories fill the text and flag fields from a JSON object, each with a fallback of "" or false,
 * and take the site language from the caller rather than from the JSON. One factory can update an
 * existing instance in place and keeps the local id and goalId. The other always builds a new
 * instance with both ids left null.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class EcGoal implements Serializable {

    /**
     * id and goalId are separate fields; neither create overload sets id, and only the first one
     * sets goalId.
     */
    private Long id;
    private Long goalId;
    private String title;
    private String summary;
    private String description;
    private Boolean isPrivate;
    private Boolean skillGoal;
    private Boolean videoEnabled;
    private String siteLanguage;

    public EcGoal() {
    }

    public EcGoal(Long id) {
        this.id = id;
    }

    public EcGoal(Long id, Long goalId, String title, String summary, String description, Boolean isPrivate, Boolean skillGoal, Boolean videoEnabled, String siteLanguage) {
        this.id = id;
        this.goalId = goalId;
        this.title = title;
        this.summary = summary;
        this.description = description;
        this.isPrivate = isPrivate;
        this.skillGoal = skillGoal;
        this.videoEnabled = videoEnabled;
        this.siteLanguage = siteLanguage;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGoalId() {
        return goalId;
    }

    public void setGoalId(Long goalId) {
        this.goalId = goalId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public Boolean getSkillGoal() {
        return skillGoal;
    }

    public void setSkillGoal(Boolean skillGoal) {
        this.skillGoal = skillGoal;
    }

    public Boolean getVideoEnabled() {
        return videoEnabled;
    }

    public void setVideoEnabled(Boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    public String getSiteLanguage() {
        return siteLanguage;
    }

    public void setSiteLanguage(String siteLanguage) {
        this.siteLanguage = siteLanguage;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EcGoal)) {
            return false;
        }
        // The exact class check makes instances of different subclasses unequal even when all
        // fields match.
        if (obj.getClass() != this.getClass()) {
            return false;
        }

        final EcGoal rhs = (EcGoal) obj;
        // id is part of the comparison, so two instances with the same goalId and content but
        // different ids are unequal. hashCode combines the same nine fields, so equal objects hash
        // alike.
        return new EqualsBuilder()
                .append(this.id, rhs.id)
                .append(this.goalId, rhs.goalId)
                .append(this.title, rhs.title)
                .append(this.summary, rhs.summary)
                .append(this.description, rhs.description)
                .append(this.isPrivate, rhs.isPrivate)
                .append(this.skillGoal, rhs.skillGoal)
                .append(this.siteLanguage, rhs.siteLanguage)
                .append(this.videoEnabled, rhs.videoEnabled)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(id)
                .append(goalId)
                .append(title)
                .append(summary)
                .append(description)
                .append(isPrivate)
                .append(skillGoal)
                .append(siteLanguage)
                .append(videoEnabled)
                .toHashCode();
    }

    public static EcGoal create(EcGoal goal, long goalId, final String siteLanguage, final JSONObject jsonObject) throws JSONException {
        // A goal passed in is updated in place and keeps its id and goalId. Null gives a new
        // entity with the given goalId.
        final EcGoal result = null == goal ? new EcGoal() : goal;
        if (null == goal) {
            result.setGoalId(goalId);
        }
        // Every listed field is overwritten on each call, replacing the current value on a goal
        // passed in. The JSON key "isVideoEnabled" feeds videoEnabled; the other keys match the
        // field names.
        result.setTitle(JsonUtil.optString(jsonObject, "title", ""));
        result.setSummary(JsonUtil.optString(jsonObject, "summary", ""));
        result.setDescription(JsonUtil.optString(jsonObject, "description", ""));
        result.setIsPrivate(JsonUtil.optBoolean(jsonObject, "isPrivate", false));
        result.setSkillGoal(JsonUtil.optBoolean(jsonObject, "skillGoal", false));
        result.setVideoEnabled(JsonUtil.optBoolean(jsonObject, "isVideoEnabled", false));
        result.setSiteLanguage(siteLanguage);

        return result;
    }

    /**
     * Fills the same fields from the same keys as the overload above, but leaves both id and
     * goalId null, so any caller needing goalId must set it.
     */
    public static EcGoal create(final String siteLanguage, final JSONObject jsonObject) throws JSONException {
        final EcGoal result = new EcGoal();
        result.setTitle(JsonUtil.optString(jsonObject, "title", ""));
        result.setSummary(JsonUtil.optString(jsonObject, "summary", ""));
        result.setDescription(JsonUtil.optString(jsonObject, "description", ""));
        result.setIsPrivate(JsonUtil.optBoolean(jsonObject, "isPrivate", false));
        result.setSkillGoal(JsonUtil.optBoolean(jsonObject, "skillGoal", false));
        result.setVideoEnabled(JsonUtil.optBoolean(jsonObject, "isVideoEnabled", false));
        result.setSiteLanguage(siteLanguage);

        return result;
    }

}
