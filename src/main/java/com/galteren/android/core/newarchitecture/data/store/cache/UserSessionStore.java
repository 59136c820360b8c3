/*
 * Exposes the logged-out flag, the relogin flag and the tapped word hint list held by the
 * EcSessionManager singleton, which is fetched once in the constructor. Each method forwards
 * straight to that manager and runs synchronously. The store adds no caching or checks of its own.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.newarchitecture.data.store.contract.UserSessionDataStore;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserSessionStore implements UserSessionDataStore {

    private Context context;
    private EcSessionManager sessionManager;

    @Inject
    public UserSessionStore(Context context) {
        this.context = context;
        sessionManager = EcSessionManager.getInstance();
    }

    @Override
    public void setIsLoggedOut(boolean isLoggedOut) {
        sessionManager.setIsLoggedOut(isLoggedOut);
    }

    @Override
    public boolean isLoggedOut() {
        return sessionManager.isLoggedOut();
    }

    @Override
    public void setNeedToRelogin(boolean needToRelogin) {
        sessionManager.setNeedToRelogin(needToRelogin);
    }

    @Override
    public boolean isNeedToRelogin() {
        return sessionManager.isNeedToRelogin();
    }

    @Override
    public List<Long> getTappedWordHintList() {
        // The list comes straight from the manager; this store neither copies nor filters it.
        return sessionManager.getTappedWordHintList();
    }
}
