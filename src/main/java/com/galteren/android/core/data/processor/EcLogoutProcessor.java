package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.util.EcLogger;

public class EcLogoutProcessor extends EcBaseProcessor {

    public EcLogoutProcessor(Context context, final EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Tell GalteRen server to log EcAccount out, and mark local EcLogin table as logged out.
     *
     * @return the login that was active, or null if none
     */
    public EcLogin logout() {
        // With no active login, the server is not called and null is returned.
        EcLogin ecLogin = ecContentDb.loadActiveLogin();

        if (ecLogin != null) {
            try {
                ecBridgeService.postLogout(context);
            } catch (EcException e) {
                // If there's a problem with the server, we still want to log out locally.
                EcLogger.warn(this.getClass(), "Failed logout service call.", e);
            } finally {
                // Deactivate all logins.
                ecContentDb.makeAllLoginsInactive();
            }
        }
        // Returns the login as loaded before deactivation.
        return ecLogin;
    }

}
