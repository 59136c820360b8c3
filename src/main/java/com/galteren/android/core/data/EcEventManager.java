/*
 * Singleton subclass of the base manager, created lazily on the first getInstance call; init
 * forwards the context to the base class, which initialises every database and service.
 */
package com.galteren.android.core.data;

import android.content.Context;

import com.galteren.android.core.data.models.InternalModels;

public class EcEventManager extends EcBaseManager {

    private static EcEventManager instance;

    private EcEventManager() {
        super();
    }

    public static EcEventManager getInstance() {
        if (instance == null) {
            instance = new EcEventManager();
        }
        return instance;
    }

    @Override
    public void init(Context ctx) {
        super.init(ctx);
    }

    public void add(InternalModels.EventLogEntry entry) {

    }
}
