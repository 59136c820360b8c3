/*
 * Registers the device's cloud messaging token for the active account with the post office service
 * and records the result on the device. registerToPostOffice loads the active account into the
 * ecAccount field, and the request builders and the transaction read that field, so this public
 * method must run first. The token comes from Preferences. When the checks pass, register verifies
 * the login token, sends the token to the backend by PUT or POST, stores the returned contact
 * information id and the token in the content database through callInTx, and saves the app version
 * code in Preferences. Failed checks are reported as returned status strings, while request and
 * storage failures throw EcException.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.JsonUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cloud messaging notifications
 */
public class EcCloudMessagingProcessor extends EcBaseProcessor {

    private final static String ACCESS_TOKEN_INVALID = "Access Token Invalid!";
    private final static String FCM_TOKEN_SENT = "FCM token successfully sent!";
    /**
     * Format for the failed-check report: the three positional slots take the account, token and
     * Play Services results as "true" or "false", giving for example "Active Account: true, Has
     * Token: false, Play Services Installed: true".
     */
    private final static String INITIAL_CHECKING_NOT_SATISFIED_MSG =
            "Active Account: %1$s, Has Token: %2$s, " +
                    "Play Services Installed: %3$s";
    public final static String PUSH_REGISTRATION_DISABLED_MSG = "Push Registration Disabled";
    /**
     * Set by each registerToPostOffice call and read by sendRegistrationIdToBackend, both
     * parameter builders and StoreRegisterIdInTx, so none of them may be called before it is
     * assigned.
     */
    private EcAccount ecAccount;
    private Preferences preferences;


    public EcCloudMessagingProcessor(Context context, EcBaseManager baseManager) {
        super(context, baseManager);

        // Source of the stored messaging token and the store for the app version code saved after
        // a successful registration.
        preferences = new Preferences(context);
    }

    public String registerToPostOffice() throws EcException {
        ecAccount = EcAccountManager.getInstance().getActiveAccount(context);

        String gcmRegistrationId;

        gcmRegistrationId = preferences.getCloudMessagingRegistrationId();

        // All three checks must pass, and a null or empty stored token fails the check. On any
        // failure no request is made and the method returns the status text instead of throwing.
        if (ecAccount != null && (gcmRegistrationId != null && !gcmRegistrationId.isEmpty())
                && isPlayServicesAvailable()) {
            return register(gcmRegistrationId);
        } else {
            return String.format(INITIAL_CHECKING_NOT_SATISFIED_MSG,
                    Boolean.toString(ecAccount != null),
                    Boolean.toString(gcmRegistrationId != null),
                    Boolean.toString(isPlayServicesAvailable()));
        }
    }

    /**
     * True only when Play Services reports ConnectionResult.SUCCESS. Any other result code, such
     * as a missing or outdated install, counts as unavailable.
     */
    private boolean isPlayServicesAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
                ConnectionResult.SUCCESS;
    }

    /**
     * Registers the cloud messaging registration id with the post office
     *
     * @return a message describing the result
     * @throws EcException
     */
    private String register(String registrationId) throws EcException {
        // An invalid login token ends the call with a status message before any request or
        // database write.
        if (!(EcAccountManager.getInstance().isActiveLoginTokenValid(context))) {
            return ACCESS_TOKEN_INVALID;
        } else {
            long contactInformationId;

            // Stays 0, and 0 is what gets saved in Preferences, when getAppVersion throws
            // NullPointerException. A NameNotFoundException reaches here as a RuntimeException,
            // which this catch does not handle.
            int appVersion = 0;

            try {
                appVersion = getAppVersion();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // The backend call comes first because the local row is keyed by the id it returns.
            // The preference update runs only after both the request and the local write finish,
            // since an EcException from either one skips it.
            contactInformationId = sendRegistrationIdToBackend(registrationId);

            storeRegistrationId(contactInformationId, registrationId);

            preferences.setGcmRegistrationIdAppVersion(appVersion);
        }

        return FCM_TOKEN_SENT;
    }

    /**
     * Updates the account's existing cloud messaging contact with PUT, or creates one with POST
     * when none exists, and returns the contact information id to store on the device.
     */
    private long sendRegistrationIdToBackend(String registrationId) throws EcException {
        Map<EcConstants.QueryParamKey, String> queryParams;
        EcAccountContactInformation gcmContactInformation;
        JSONObject jsonObject;
        long contactInformationId;

        gcmContactInformation = ecAccount.getContactInformation(EcConstants.ContactType.CLOUD_MESSAGING);
        // 0 marks that the account has no such contact yet. The same value is passed below as the
        // default for the response field.
        contactInformationId = gcmContactInformation == null ? 0 : gcmContactInformation.getAccountContactInformationId();

        if (gcmContactInformation != null) {
            queryParams = createContactInformationParameters(contactInformationId, registrationId);
            jsonObject = ecPostOfficeService.putContactInformation(context, queryParams);
        } else {
            queryParams = createContactInformationParameters(registrationId);
            jsonObject = ecPostOfficeService.postContactInformation(context, queryParams);
        }

        try {
            // The current id, 0 for a newly created contact, is the default passed for the
            // response field. A parse failure and a NullPointerException are both rethrown as
            // EcException with code ASSERT, each with its own message.
            contactInformationId = JsonUtil.optLong(jsonObject, "contactInformationId", contactInformationId);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new EcException(EcException.Code.ASSERT, "Unable to parse json response.", e);
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw new EcException(EcException.Code.ASSERT, "Unable to get contactInformationId.", e);
        }
        return contactInformationId;
    }

    /**
     * Update variant: the create parameters plus the existing id and ACTIVE set to "true".
     */
    private Map<EcConstants.QueryParamKey, String> createContactInformationParameters(long accountContactInformationId, String registrationId) {
        Map<EcConstants.QueryParamKey, String> queryParams;

        queryParams = createContactInformationParameters(registrationId);
        queryParams.put(EcConstants.QueryParamKey.CONTACT_INFORMATION_ID
                , Long.toString(accountContactInformationId));

        queryParams.put(EcConstants.QueryParamKey.ACTIVE
                , Boolean.toString(true));

        return queryParams;
    }

    /**
     * Base parameters shared by create and update. The contact type is the literal "android"
     * rather than a ContactType value, and the contact value is the messaging token.
     */
    private Map<EcConstants.QueryParamKey, String> createContactInformationParameters(String registrationId) {
        Map<EcConstants.QueryParamKey, String> queryParams;

        queryParams = new HashMap<>();
        queryParams.put(EcConstants.QueryParamKey.ACCOUNT_ID
                , Long.toString(ecAccount.getAccountId()));

        queryParams.put(EcConstants.QueryParamKey.CONTACT_TYPE
                , "android");

        queryParams.put(EcConstants.QueryParamKey.CONTACT_VALUE
                , registrationId);

        queryParams.put(EcConstants.QueryParamKey.PACKAGE_NAME, getPackageName());

        queryParams.put(EcConstants.QueryParamKey.MOBILE_APP_VERSION
                , Integer.toString(Config.getApplicationVersionCode(context)));

        return queryParams;
    }

    private String getPackageName() {
        return context.getApplicationContext().getPackageName();
    }

    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private int getAppVersion() {
        // A missing own package is turned into an unchecked RuntimeException, so callers either
        // catch it or let it escape.
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    private void storeRegistrationId(long contactInformationId, String registrationId) throws EcException {
        // The local write is done by StoreRegisterIdInTx, which is handed to ecContentDb.callInTx
        // together with the id returned by the backend.
        ecContentDb.callInTx(new StoreRegisterIdInTx(contactInformationId, registrationId));
    }

    /**
     * Writes the account's cloud messaging contact row. It inserts a row with the server id when
     * the account has none, then overwrites the id, app version and token on that row.
     */
    private class StoreRegisterIdInTx implements Callable<Void> {

        private long contactInformationId;
        private String token;

        public StoreRegisterIdInTx(long contactInformationId, String token) {
            this.contactInformationId = contactInformationId;
            this.token = token;
        }

        @Override
        public Void call() throws Exception {
            EcAccountContactInformation gcmContactInformation;
            int appVersion;

            gcmContactInformation = ecAccount.getContactInformation(EcConstants.ContactType.CLOUD_MESSAGING);

            if (null == gcmContactInformation) {
                // A new row gets the server id, the account id and the contact type before the
                // insert, so the update below finds it.
                gcmContactInformation = new EcAccountContactInformation(contactInformationId);
                gcmContactInformation.setAccountId(ecAccount.getAccountId());
                gcmContactInformation.setContactType(EcConstants.ContactType.CLOUD_MESSAGING.getValue());

                ecContentDb.insertAccountContactInformation(gcmContactInformation);
            }

            // A RuntimeException from getAppVersion here propagates out of call before the update
            // runs.
            appVersion = getAppVersion();

            // This is applied to existing rows as well, so the stored id matches the one the
            // backend last returned.
            gcmContactInformation.setAccountContactInformationId(contactInformationId);
            gcmContactInformation.setApplicationVersion(appVersion);
            gcmContactInformation.setContactValue(token);

            ecContentDb.updateAccountContactInformation(gcmContactInformation);

            return null;
        }
    }
}
