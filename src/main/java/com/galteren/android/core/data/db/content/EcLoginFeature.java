/*
 * Holds one row of the EC_LOGIN_FEATURE table as a serializable bean whose fields are all nullable
 * boxed values. The static create method fills either a new instance or one the caller passes in
 * from a JSON object and a login id. equals and hashCode both use all eight fields, so two objects
 * match only when every column value, id included, is equal.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entity mapped to table EC_LOGIN_FEATURE.
 */
public class EcLoginFeature implements java.io.Serializable {

    /**
     * Primary key, null until the row is inserted; EcLoginFeatureDao.updateKeyAfterInsert then
     * writes the SQLite row id here.
     */
    private Long id;
    /**
     * Together with loginId this forms the unique index pair of the table, so one login cannot
     * hold two rows with the same non-null key.
     */
    private String key;
    private Long loginId;
    private String jsonType;
    private Long featureId;
    private Long featureVersionId;
    private String description;
    private String value;

    public EcLoginFeature() {
    }

    public EcLoginFeature(Long id) {
        this.id = id;
    }

    public EcLoginFeature(Long id, String key, Long loginId, String jsonType, Long featureId, Long featureVersionId, String description, String value) {
        this.id = id;
        this.key = key;
        this.loginId = loginId;
        this.jsonType = jsonType;
        this.featureId = featureId;
        this.featureVersionId = featureVersionId;
        this.description = description;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getLoginId() {
        return loginId;
    }

    public void setLoginId(Long loginId) {
        this.loginId = loginId;
    }

    public String getJsonType() {
        return jsonType;
    }

    public void setJsonType(String jsonType) {
        this.jsonType = jsonType;
    }

    public Long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Long featureId) {
        this.featureId = featureId;
    }

    public Long getFeatureVersionId() {
        return featureVersionId;
    }

    public void setFeatureVersionId(Long featureVersionId) {
        this.featureVersionId = featureVersionId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * When ecLoginFeature is non-null, that same instance is filled and returned, so it keeps its
     * id; otherwise a fresh instance with a null id is built.
     */
    public static EcLoginFeature create(EcLoginFeature ecLoginFeature, JSONObject jsonObject, long loginId)
            throws JSONException {
        EcLoginFeature feature = ecLoginFeature;
        if (feature == null) {
            feature = new EcLoginFeature();
        }

        feature.setLoginId(loginId);
        // featureId and featureVersionId pass 0L as the default argument, while key and jsonType
        // pass the instance's current values, so a reused instance's key and type are what
        // JsonUtil falls back to.
        feature.setFeatureId(JsonUtil.optLong(jsonObject, "featureId", 0L));
        feature.setFeatureVersionId(JsonUtil.optLong(jsonObject, "featureVersionId", 0L));
        feature.setKey(JsonUtil.optString(jsonObject, "key", feature.getKey()));
        feature.setJsonType(JsonUtil.optString(jsonObject, "jsonType", feature.getJsonType()));
        // value and description pass an empty string as the default argument instead of the
        // instance's current contents.
        feature.setValue(JsonUtil.optString(jsonObject, "value", ""));
        feature.setDescription(JsonUtil.optString(jsonObject, "description", ""));

        return feature;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o == this) {
            return true;
        }

        if (!(o instanceof EcLoginFeature)) {
            return false;
        }

        // The exact class check makes a subclass instance unequal to a base instance even when
        // every field matches.
        if (o.getClass() != this.getClass()) {
            return false;
        }

        EcLoginFeature that = (EcLoginFeature) o;

        // All eight columns take part, including id, so two objects with equal content but
        // different ids are not equal.
        return new EqualsBuilder()
                .append(this.id, that.id)
                .append(this.key, that.key)
                .append(this.loginId, that.loginId)
                .append(this.jsonType, that.jsonType)
                .append(this.featureId, that.featureId)
                .append(this.featureVersionId, that.featureVersionId)
                .append(this.description, that.description)
                .append(this.value, that.value)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields in the same order as equals, so equal objects get equal
        // hash codes.
        return new HashCodeBuilder()
                .append(this.id)
                .append(this.key)
                .append(this.loginId)
                .append(this.jsonType)
                .append(this.featureId)
                .append(this.featureVersionId)
                .append(this.description)
                .append(this.value)
                .toHashCode();
    }

}
