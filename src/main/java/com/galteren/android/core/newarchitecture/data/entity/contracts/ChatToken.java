/*
 * Declares a single read-only chat session token string, with no setter.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The ChatToken contract
 */
public interface ChatToken extends NullChecker {
    String getSessionToken();
}
