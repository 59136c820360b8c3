/*
 * Reports an identity arrival to the bridge service using the referring, requested and landing
 * URIs saved in Preferences, plus a session id and the user agent. When the reply carries an
 * arrivalID, it is saved to Preferences. The saved URIs are then cleared so they are not sent
 * again.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.util.EcConstants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.model.Token;

public class EcIdentityArrivalProcessor extends EcBaseProcessor {

    private Context context;
    private Preferences pref;

    public EcIdentityArrivalProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
        this.context = context;
        pref = new Preferences(context);
    }

    /**
     * The account check sits outside the try, so its EcException reaches the caller, while network
     * and JSON errors inside are printed and swallowed. A reply without arrivalID throws before
     * the URIs are cleared, so they are kept; a null reply still clears them.
     */
    public void postIdentityArrival(Context context, Token requestToken) throws EcException {

        checkNonAnonymousAccountRequired();
        try {
            // The response carries the arrivalID
            JSONObject obj = ecBridgeService.postIdentityArrivalId(context, getAccountArrivalRequiredParameters());
            if (obj != null) {
                String arrivalId = obj.getString("arrivalID");
                setArrivalIdToPrefs(arrivalId);
            }
            removeArrivalUri();
        } catch (EcException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Here, the account arrivalID is already set. We can already set the values in preference to null
     */
    private void removeArrivalUri() {
        pref.setReferringUri(null);
        pref.setRequestedUri(null);
        pref.setLandingUri(null);
    }

    private void setArrivalIdToPrefs(String arrivalId) {
        pref.setArrivalId(arrivalId);
    }

    private Map<EcConstants.QueryParamKey, String> getAccountArrivalRequiredParameters() {

        Preferences pref = new Preferences(context);

        Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>();
        String referringUri = pref.getReferringUri();
        String requestedUri = pref.getRequestedUri();
        String landingUri = pref.getLandingUri();

        if (requestedUri == null || requestedUri.isEmpty())
            requestedUri = "ecapp://";
        if (landingUri == null || landingUri.isEmpty())
            landingUri = "ecapp://";

        if (referringUri != null && !referringUri.isEmpty())
            params.put(EcConstants.QueryParamKey.REFERRING_URI, referringUri);

        params.put(EcConstants.QueryParamKey.REQUESTED_URI, requestedUri);
        params.put(EcConstants.QueryParamKey.LANDING_URI, landingUri);
        params.put(EcConstants.QueryParamKey.SESSION_ID, generateSessionId());
        params.put(EcConstants.QueryParamKey.USER_AGENT, EcSessionManager.getInstance().getUserAgent());

        return params;
    }

    /**
     * Puts the login's identity id in front of the current time in milliseconds: identity "42" at
     * 5000 ms gives "425000". With no login, the time alone is used.
     */
    private String generateSessionId() {
        EcLogin ecLogin = getActiveLogin(context);
        if (ecLogin != null) {
           return ecLogin.getIdentityId() +
                System.currentTimeMillis();
        } else {
            return Long.toString(System.currentTimeMillis());
        }
    }

    private EcLogin getActiveLogin(Context context) {
        EcLogin ecLogin = EcAccountManager.getInstance().getActiveLogin(context);

        if (ecLogin == null) {
            // With no active login, the anonymous login stored in the content database is used
            // instead.
            ecLogin = ecContentDb.loadLoginTypeAnonymous();
        }

        return ecLogin;
    }

}
