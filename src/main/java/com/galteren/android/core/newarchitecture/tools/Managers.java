/*
 * Starts the app's data-layer singletons in a fixed order and records the result as
 * EcSessionManager's database state. initManagers() wraps this work in an Observable, so nothing
 * runs until it is subscribed, and the work runs on whatever thread the subscriber chooses.
 * resetManagers() closes each data manager's database and then deletes all database files.
 */
package com.galteren.android.core.newarchitecture.tools;

import android.content.Context;

import com.galteren.android.core.asset.AssetManager;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.EcPurchaseManager;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.EcTokenStateManager;
import com.galteren.android.core.data.EcTutorManager;

import io.reactivex.Observable;

import javax.inject.Inject;

public class Managers {

    private Context context;

    @Inject
    public Managers(Context context) {
        this.context = context;
    }

    public Observable<Boolean> initManagers() {
        return Observable.fromCallable(this::init);
    }

    private boolean init() {
        // The token state and session managers start before the asset and data managers; a throw
        // from any step skips the remaining steps.
        try {
            EcTokenStateManager.getInstance().init(context);
            EcSessionManager.getInstance().init(context);

            AssetManager.getInstance().init(context);

            EcAccountManager.getInstance().init(context);
            EcContentManager.getInstance().init(context);
            EcProgressManager.getInstance().init(context);
            EcPurchaseManager.getInstance().init(context);
            EcPostOfficeManager.getInstance().init(context);
            EcTutorManager.getInstance().init(context);
        } catch (Throwable e) {
            // Any failure, including an Error, marks the database FAILED before it is rethrown, so
            // the Observable emits an error instead of true.
            EcSessionManager.getInstance().setDbState(EcSessionManager.DB_STATE.FAILED);
            throw e;
        }

        EcSessionManager.getInstance().setDbState(EcSessionManager.DB_STATE.INITIALIZED);

        return true;
    }

    public void resetManagers() {
        EcAccountManager.getInstance().closeDb();
        EcContentManager.getInstance().closeDb();
        EcProgressManager.getInstance().closeDb();
        EcPurchaseManager.getInstance().closeDb();
        EcPostOfficeManager.getInstance().closeDb();
        EcTutorManager.getInstance().closeDb();
        // Deletion comes after every closeDb() call, so the managers closed above no longer hold
        // their databases open when the files are removed.
        EcBaseManager.deleteAllDb(context);
    }

}
