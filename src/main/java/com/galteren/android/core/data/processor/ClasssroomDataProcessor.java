/*
 * Thin pass-through that asks ecTutorService for a JSON access token for an account, using the
 * processor's stored context. The two methods differ only in which token service they call, and
 * any EcException reaches the caller unchanged.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;

import org.json.JSONObject;

public class ClasssroomDataProcessor extends EcBaseProcessor {

    public ClasssroomDataProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }
    
    public JSONObject getTokboxAccessToken(long accountId) throws EcException {
        return ecTutorService.getTokboxAccessToken(context, accountId);
    }

    public JSONObject getTwilioAccessToken(long accountId) throws EcException {
        return ecTutorService.getTwilioAccessToken(context, accountId);
    }
}
