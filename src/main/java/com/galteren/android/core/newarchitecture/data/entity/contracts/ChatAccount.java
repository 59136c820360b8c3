/*
 * Declares read-only chat credentials, a username and password, together with the chat account id
 * and an account id.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The ChatAccount contract
 */
public interface ChatAccount extends NullChecker {
    long getChatAccountId();

    String getChatUsername();

    String getChatPassword();

    long getAccountId();
}
