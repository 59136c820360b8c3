/*
 * Declares one contact entry for an account as a type string and a value string, with a primitive
 * account id that cannot be null.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The ContactInformation contract
 */
public interface ContactInformation extends NullChecker {
    String getType();

    void setType(String type);

    String getValue();

    void setValue(String value);

    long getAccountId();

    void setAccountId(long accountId);
}
