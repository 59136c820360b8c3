/*
 * Wraps an EcAccountFeature record behind the AccountFeature contract, with each accessor passing
 * straight to the record. The contract's feature-prefixed names map to the record's plain key,
 * jsonType, description and value fields, so a new contract member needs its own record field.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountFeature;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class AccountFeatureEntity
        extends
        Model
        implements
        AccountFeature {
    private EcAccountFeature ecAccountFeature;
    /**
     * Starts from an empty record, so a feature can be built up entirely through the setters.
     */
    public AccountFeatureEntity() {
        ecAccountFeature = new EcAccountFeature();
    }
    public AccountFeatureEntity(EcAccountFeature accountFeature) {
        this.ecAccountFeature = accountFeature;
    }

    /**
     * Leaves the wrapped record null, so every accessor except getFeatureValue throws
     * NullPointerException on an instance built this way.
     */
    public AccountFeatureEntity(int accountFeatureId) {
        super(accountFeatureId);
    }


    @Override
    public void setId(Long id) {
        ecAccountFeature.setId(id);
    }

    @Override
    public Long getId() {
        return ecAccountFeature.getId();
    }

    @Override
    public void setAccountFeatureKey(String key) {
        ecAccountFeature.setKey(key);
    }

    @Override
    public String getAccountFeatureKey() {
        return ecAccountFeature.getKey();
    }

    @Override
    public void setAccountId(Long id) {
        ecAccountFeature.setAccountId(id);
    }

    @Override
    public Long getAccountId() {
        return ecAccountFeature.getAccountId();
    }

    @Override
    public void setFeatureJsonType(String jsonType) {
        ecAccountFeature.setJsonType(jsonType);
    }

    @Override
    public String getFeatureJsonType() {
        return ecAccountFeature.getJsonType();
    }

    @Override
    public void setFeatureId(Long featureId) {
        ecAccountFeature.setFeatureId(featureId);
    }

    @Override
    public Long getFeatureId() {
        return ecAccountFeature.getFeatureId();
    }

    @Override
    public void setFeatureVersionId(Long featureVersionId) {
        ecAccountFeature.setFeatureVersionId(featureVersionId);
    }

    @Override
    public Long getFeatureVersionId() {
        return ecAccountFeature.getFeatureVersionId();
    }

    @Override
    public void setFeatureDescription(String description) {
        ecAccountFeature.setDescription(description);
    }

    @Override
    public String getFeatureDescription() {
        return ecAccountFeature.getDescription();
    }

    @Override
    public void setFeatureValue(String value) {
        ecAccountFeature.setValue(value);
    }

    @Override
    public String getFeatureValue() {
        // The only null check in the class: an instance from the id constructor reads as having no
        // value instead of throwing.
        return ecAccountFeature == null ? null : ecAccountFeature.getValue();
    }
}
