/*
 * Declares two session flags, logged out and need to relogin, as setter and getter pairs, plus the
 * tapped word hint id list.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import java.util.List;

/**
 * The UserSessionDataStore contract
 */
public interface UserSessionDataStore {
    void setIsLoggedOut(boolean isLoggedOut);

    boolean isLoggedOut();

    void setNeedToRelogin(boolean needToRelogin);

    boolean isNeedToRelogin();

    List<Long> getTappedWordHintList();
}
