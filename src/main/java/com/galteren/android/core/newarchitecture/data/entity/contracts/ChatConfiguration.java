/*
 * Declares read-only chat service settings: an application id, an auth key and secret, and an
 * account key, all as strings.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The ChatConfiguration contract
 */
public interface ChatConfiguration extends NullChecker {
    String getApplicationId();

    String getAuthKey();

    String getAuthSecret();

    String getAccountKey();
}
