/*
 * Creates, reads and caches account contact information through the post office service. Every
 * network method first calls checkNonAnonymousAccountRequired and builds a query map keyed by
 * QueryParamKey, holding the current account id and the contact type, plus the app package and
 * version for creates. Create and read responses are upserted into the content database by
 * ParseAndPersistContactInformationTx through ecContentDb.callInTx, which is how a network read
 * also refreshes the cache. getActiveContactInformation takes the network path when a connection
 * is present and reads the cached row otherwise.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcContactInformationProcessor extends EcBaseProcessor {

    public EcContactInformationProcessor(Context context, EcBaseManager baseManager) {
        super(context, baseManager);
    }

    /**
     * Creates a contact on the backend. The single returned object is wrapped in a one-element
     * array so that the same parser used for list responses persists it.
     */
    public void postContactInformation(EcConstants.ContactType contactType, String contactValue) throws EcException {
        checkNonAnonymousAccountRequired();

        Map<EcConstants.QueryParamKey, String> queryParams = createPostContactInformationParams(contactType, contactValue);

        JSONObject contactInformationJsonObj = ecPostOfficeService.postContactInformation(context, queryParams);

        JSONArray contactInformationJsonArray = new JSONArray();
        contactInformationJsonArray.put(contactInformationJsonObj);

        parseAndPersistContactInformation(contactInformationJsonArray);
    }

    /**
     * Posts the contact phone number.
     *
     * @param contactType one of the valid contact types
     * @param phone       phone number
     */
    public void postContactInformationPhoneNumber(EcConstants.ContactType contactType, String phone) throws EcException {
        checkNonAnonymousAccountRequired();

        // This builds its own map instead of using createPostContactInformationParams, because the
        // number goes under PHONE rather than CONTACT_VALUE.
        Map<EcConstants.QueryParamKey, String> queryParams = new HashMap<>();
        queryParams.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(getCurrentUserAccountId()));
        queryParams.put(EcConstants.QueryParamKey.CONTACT_TYPE, contactType.getStrValue());
        queryParams.put(EcConstants.QueryParamKey.MOBILE_APP_VERSION, Integer.toString(Config.getApplicationVersionCode(context)));
        queryParams.put(EcConstants.QueryParamKey.PACKAGE_NAME, getPackageName());
        queryParams.put(EcConstants.QueryParamKey.PHONE, phone);

        // The response is ignored and no row is written on the device, so the cache learns of this
        // number only through a later network read.
        ecPostOfficeService.postContactInformationStandard(context, queryParams);
    }

    /**
     * Create parameters: the account id, the type string, the value, the app version code and the
     * package name.
     */
    private Map<EcConstants.QueryParamKey, String> createPostContactInformationParams(EcConstants.ContactType contactType, String contactValue) throws EcException {
        Map<EcConstants.QueryParamKey, String> queryParams;

        queryParams = new HashMap<>();

        queryParams.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(getCurrentUserAccountId()));
        queryParams.put(EcConstants.QueryParamKey.CONTACT_TYPE, contactType.getStrValue());
        queryParams.put(EcConstants.QueryParamKey.CONTACT_VALUE, contactValue);
        queryParams.put(EcConstants.QueryParamKey.MOBILE_APP_VERSION, Integer.toString(Config.getApplicationVersionCode(context)));
        queryParams.put(EcConstants.QueryParamKey.PACKAGE_NAME, getPackageName());

        return queryParams;
    }

    private String getPackageName() {
        return context.getApplicationContext().getPackageName();
    }

    public EcAccountContactInformation getActiveContactInformation(EcConstants.ContactType contactType) throws EcException {
        EcAccountContactInformation result;

        // Fall back to the cached value when offline
        if (!(NetworkHelper.verifyConnection(context))) {
            result = getActiveContactInformationFromCache(contactType);
        } else {
            // An online read also persists every returned row, so a later offline call can find it
            // in the cache.
            result = getContactInformationFromNetwork(contactType);
        }

        return result;
    }

    private EcAccountContactInformation getContactInformationFromNetwork(EcConstants.ContactType contactType) throws EcException {
        checkNonAnonymousAccountRequired();

        JSONArray contactInformationJsonArray;
        Map<EcConstants.QueryParamKey, String> queryParams = createGetActiveContactInformationParameters(contactType);
        List<EcAccountContactInformation> result;
        EcAccountContactInformation activeContactInformation = null;

        contactInformationJsonArray = ecPostOfficeService.getActiveContactInformation(context, queryParams);

        // All returned rows are stored, not just the one that is returned.
        result = parseAndPersistContactInformation(contactInformationJsonArray);

        // An empty array yields null. With several rows the first is returned, so a response with
        // ids 7 and 9 returns the row for 7 while both are persisted.
        if (result != null && !result.isEmpty()) {
            //only expecting one value out for multiple
            activeContactInformation = result.get(0);
        }

        return activeContactInformation;
    }

    private List<EcAccountContactInformation> parseAndPersistContactInformation(JSONArray jsonArray) throws EcException {
        return ecContentDb.callInTx(new ParseAndPersistContactInformationTx(jsonArray));
    }

    /**
     * Upserts each JSON object by its contactInformationId and returns the rows in array order.
     */
    class ParseAndPersistContactInformationTx implements Callable<List<EcAccountContactInformation>> {
        private JSONArray jsonArray;

        public ParseAndPersistContactInformationTx(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
        }

        @Override
        public List<EcAccountContactInformation> call() throws Exception {
            List<EcAccountContactInformation> result = new ArrayList<>();

            // An element that fails to parse throws out of call, so the elements after it are not
            // processed.
            for (int index = 0; index < jsonArray.length(); index++) {
                result.add(parseContactInformation(jsonArray.getJSONObject(index)));
            }
            return result;
        }

        private EcAccountContactInformation parseContactInformation(JSONObject jsonObject) throws EcException {
            long contactInformationId;
            EcAccountContactInformation contactInformation;
            try {
                // The server id is the lookup key. A missing or malformed field throws
                // JSONException, which becomes EcException with code UNHANDLED and an empty
                // message.
                contactInformationId = jsonObject.getLong("contactInformationId");
                contactInformation = ecContentDb.getAccountContactInformation(contactInformationId);
                if (contactInformation == null) {
                    // An unknown id first gets a blank row inserted, so the single update below
                    // covers both new and existing rows.
                    contactInformation = new EcAccountContactInformation();
                    contactInformation.setAccountContactInformationId(contactInformationId);
                    ecContentDb.insertAccountContactInformation(contactInformation);
                }

                // Every field is taken from the response and overwrites the local copy.
                // dateCreated and dateModified are read as millisecond timestamps for
                // java.util.Date.
                contactInformation.setContactValue(jsonObject.getString("contactValue"));
                // The type string from the response is mapped through ContactType.fromString and
                // stored as that constant's getValue result, the same form StoreRegisterIdInTx
                // writes.
                contactInformation.setContactType(EcConstants.ContactType.fromString(jsonObject.getString("contactType")).getValue());
                contactInformation.setAccountId(jsonObject.getLong("accountId"));
                contactInformation.setDateCreated(new Date(jsonObject.getLong("dateCreated")));
                contactInformation.setDateModified(new Date(jsonObject.getLong("dateModified")));

                ecContentDb.updateAccountContactInformation(contactInformation);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "", e);
            }

            return contactInformation;
        }
    }

    /**
     * Read parameters: the account id, the type string and ACTIVE set to "true", without the
     * package or app version.
     */
    private Map<EcConstants.QueryParamKey, String> createGetActiveContactInformationParameters(EcConstants.ContactType contactType) throws EcException {
        Map<EcConstants.QueryParamKey, String> queryParams;

        queryParams = new HashMap<>();

        queryParams.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(getCurrentUserAccountId()));
        queryParams.put(EcConstants.QueryParamKey.CONTACT_TYPE, contactType.getStrValue());
        queryParams.put(EcConstants.QueryParamKey.ACTIVE, Boolean.toString(true));

        return queryParams;
    }

    /**
     * Reads only the local table for the current account, and makes no request.
     */
    public EcAccountContactInformation getActiveContactInformationFromCache(EcConstants.ContactType contactType) throws EcException {
        return ecContentDb.getActiveAccountcontactInformation(getCurrentUserAccountId(), contactType);
    }


}
