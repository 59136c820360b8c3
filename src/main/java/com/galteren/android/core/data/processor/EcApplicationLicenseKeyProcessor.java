package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.util.Config;

/**
 * Process data for application-related DB entities.
 */
public class EcApplicationLicenseKeyProcessor extends EcBaseProcessor {

    public EcApplicationLicenseKeyProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Loads application license key from API.
     *
     * @return The application license key that was loaded.
     * @throws EcException if an error occurs during loading the license key.
     */
    public String loadApplicationLicenseKey() throws EcException {
        // get package name and version name
        String packageName = context.getPackageName();
        // Package and version both come from the running app, so the key is requested for the
        // installed build. An EcException from the service reaches the caller as it is.
        String versionName = Config.getApplicationVersionName(context);

        // load application license key from bridge service API
        return ecBridgeService.loadApplicationLicenseKey(context, null, packageName, versionName);
    }
}
