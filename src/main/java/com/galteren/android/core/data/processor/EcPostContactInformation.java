/*
 * Posts one contact detail for the signed-in user to the post-office service. Anonymous accounts
 * are rejected first. The request parameters are the account id, the contact type's string value,
 * the raw value, the app version code and the package name.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.ContactType;
import com.galteren.android.core.util.EcConstants.QueryParamKey;

import java.util.HashMap;
import java.util.Map;

public class EcPostContactInformation extends EcBaseProcessor {

    public EcPostContactInformation(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * The non-anonymous check runs before any parameters are built, so a rejected account never
     * reaches the service call.
     */
    public void postContactInformation(ContactType contact, String value) throws EcException {
        checkNonAnonymousAccountRequired();
        Map<EcConstants.QueryParamKey, String> queryParam = createPostContactInformationParams(contact, value);
        ecPostOfficeService.postContactInformation(context, queryParam);
    }

    private Map<EcConstants.QueryParamKey, String> createPostContactInformationParams(ContactType contact, String value) throws EcException {
        Map<EcConstants.QueryParamKey, String> queryParam = new HashMap<QueryParamKey, String>();
        // getCurrentUserAccountId may throw EcException, which is why the builder declares it.
        queryParam.put(QueryParamKey.ACCOUNT_ID, Long.toString(getCurrentUserAccountId()));
        queryParam.put(QueryParamKey.CONTACT_TYPE, contact.getStrValue());
        queryParam.put(QueryParamKey.CONTACT_VALUE, value);
        // The integer version code from Config is sent as a decimal string.
        queryParam.put(QueryParamKey.MOBILE_APP_VERSION, Integer.toString(Config.getApplicationVersionCode(context)));
        queryParam.put(QueryParamKey.PACKAGE_NAME, getPackageName());
        return queryParam;
    }

    private String getPackageName() {
        return context.getApplicationContext().getPackageName();
    }

}
