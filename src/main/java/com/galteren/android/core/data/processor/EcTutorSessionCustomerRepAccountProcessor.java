/*
 * Loads a customer-rep account record from the progress database, scoped to the current user's
 * account id together with the given rep account id.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.progress.EcTutorSessionCustomerRepAccount;

public class EcTutorSessionCustomerRepAccountProcessor extends EcBaseProcessor {

    public EcTutorSessionCustomerRepAccountProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    public EcTutorSessionCustomerRepAccount loadCsrAccount(long customerRepAccountId) throws EcException {
        // The current account id is passed as the first key alongside the rep id.
        return ecProgressDb.loadCustomerRepAccount(getCurrentUserAccountId(), customerRepAccountId);
    }
}
