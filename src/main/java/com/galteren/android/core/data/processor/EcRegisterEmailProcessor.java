/*
 * Registers a new account by email and stores the account the server returns. registerByEmail gets
 * an anonymous login, builds the request parameters, and installs an OAuth authorizer built from
 * that login. It then posts the parameters and hands the JSON response to EcAccountPersistTx,
 * which runs inside an ecContentDb transaction. Every parameter except the password is also
 * written to the crash reporter before the post, so a failed request still leaves those values
 * attached to reports.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.auth.signpost.AuthProvider;
import com.galteren.android.core.auth.signpost.SignPostOAuthAuthorizer;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.DateHelper;
import com.galteren.android.core.util.DeviceInfoHelper;
import com.galteren.android.core.util.EcConstants.QueryParamKey;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONException;
import org.json.JSONObject;

public class EcRegisterEmailProcessor extends EcBaseProcessor {
  public EcRegisterEmailProcessor(Context context, EcBaseManager ec) {
    super(context, ec);
  }
  
  public EcAccount registerByEmail(String email, String password,
      String name, String nativeLanguage, String siteLanguage, boolean isTeacher)
      throws EcException {
    EcLogin anonymousLogin = getAnonymousLogin(false);
    return registerByEmailFromNetwork(anonymousLogin, email, password, name,
        nativeLanguage, siteLanguage, isTeacher);
  }

  private EcAccount registerByEmailFromNetwork(EcLogin anonymousLogin,
      String email, String password, String name, String nativeLanguage,
      String siteLanguage, boolean isTeacher) throws EcException {
    Map<QueryParamKey, String> params = createRegisterByEmailParameters(email,
        password, name, nativeLanguage, siteLanguage, isTeacher);
    // The authorizer is held by the shared AuthProvider instance, so it replaces any earlier
    // authorizer and stays in place after this call. It must be set before postAccount so that the
    // request is signed with the anonymous login's credentials.
    AuthProvider.getInstance().setAuthorizer(
        new SignPostOAuthAuthorizer(context, anonymousLogin));
    for (Entry<QueryParamKey, String> entry : params.entrySet()) {
      // never hand the password to the crash reporter
      if (entry.getKey() == QueryParamKey.PASSWORD) {
        continue;
      }
      CrashlyticsReporter
          .setString("reg param - " + entry.getKey().getValue(), entry.getValue());
    }
    // The JSON object returned here is the account record that the transaction parses. Any
    // EcException from the post propagates before anything is written locally.
    JSONObject json = ecBridgeService
        .postAccount(context, params, 3);
    // The plaintext password travels into the transaction and is encrypted only there, just before
    // the account row is created.
    EcAccountPersistTx ecAccountPersistTx = new EcAccountPersistTx(json,
        password);
    return ecContentDb
        .callInTx(ecAccountPersistTx);
  }

  private Map<QueryParamKey, String> createRegisterByEmailParameters(
      String email, String password, String name, String nativeLanguage,
      String siteLanguage, boolean isTeacher) {
    // The value "row" (compared case-insensitively, so "ROW" too) is sent as "en". A null
    // nativeLanguage throws NullPointerException here.
    if(nativeLanguage.equalsIgnoreCase("row"))
    {
      nativeLanguage = "en";
    }
    Map<QueryParamKey, String> params = new HashMap<QueryParamKey, String>();
    params.put(QueryParamKey.EMAIL, email);
    params.put(QueryParamKey.PASSWORD, password);
    params.put(QueryParamKey.NAME, name);
    params.put(QueryParamKey.NATIVE_LANGUAGE, nativeLanguage);
    params.put(QueryParamKey.IS_TEACHER, String.valueOf(isTeacher));
    params.put(QueryParamKey.PARTNER_ID, String.valueOf(Config.getPartnerID(context)));
    // Role type ids are added only when isUnsupportedForWebRtc() is true; otherwise the key is
    // absent from the request.
    if (isUnsupportedForWebRtc()) {
      params.put(QueryParamKey.ROLE_TYPE_IDS, "1,40");
    }
    Config.getPartnerID(context).intValue();

    putOtherRegisterByEmailParameters(siteLanguage, params);
    return params;
  }

  /**
   * Mutates the given map in place and returns that same map; the caller ignores the return value.
   */
  private Map<QueryParamKey, String> putOtherRegisterByEmailParameters(
      String siteLanguage, Map<QueryParamKey, String> params) {
    params.put(QueryParamKey.SITE_LANGUAGE, siteLanguage);
    params.put(QueryParamKey.TIMEZONE, DateHelper.getInstance().getTimeZoneId());
    String deviceID = new DeviceInfoHelper().getDeviceUUID(context);
    // An empty device UUID is left out of the request rather than sent as an empty value.
    if (deviceID.length() > 0) {
      params.put(QueryParamKey.DEVICE_ID, deviceID);
    }
    return params;
  }

  /**
   * Run by ecContentDb.callInTx, so encrypting, building and persisting the account happen in a
   * single transaction.
   */
  private class EcAccountPersistTx extends ContentPersistTx<EcAccount> {
    private JSONObject accountJson;
    private String password;

    EcAccountPersistTx(JSONObject accountJson, String password) {
      this.accountJson = accountJson;
      this.password = password;
    }

    @Override
    public EcAccount call() throws Exception {

      return createAndPersistAccount();
    }

    private EcAccount createAndPersistAccount() throws JSONException,
        EcException {
      String encryptedPassword = encryptPassword(password);
      return persistAccount(createAccount(accountJson, encryptedPassword,
          0L));
    }
  }
}
