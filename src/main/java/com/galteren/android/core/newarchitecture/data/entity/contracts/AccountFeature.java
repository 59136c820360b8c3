/*
 * Declares a mutable feature setting for an account: its own id, a key, the account id, feature
 * and feature version ids, a description, a JSON type string and the value as a string. Every id
 * is a boxed Long, so any of them may be null.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The AccountFeature contract
 */
public interface AccountFeature extends NullChecker {
    void setId(Long id);

    Long getId();

    void setAccountFeatureKey(String key);

    String getAccountFeatureKey();

    void setAccountId(Long id);

    Long getAccountId();

    void setFeatureJsonType(String jsonType);

    String getFeatureJsonType();

    void setFeatureId(Long featureId);

    Long getFeatureId();

    void setFeatureVersionId(Long featureVersionId);

    Long getFeatureVersionId();

    void setFeatureDescription(String description);

    String getFeatureDescription();

    void setFeatureValue(String value);

    String getFeatureValue();
}
