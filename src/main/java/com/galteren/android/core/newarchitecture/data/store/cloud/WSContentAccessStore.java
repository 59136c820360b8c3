/*
 * Calls the content manager's dialog and course commerce content access lookups inside lazy
 * Completables. Each lookup runs only on subscription, and what it returns is not passed on.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudContentAccessDataStore;

import io.reactivex.Completable;

import javax.inject.Inject;

public class WSContentAccessStore implements CloudContentAccessDataStore {

    private Context context;

    @Inject
    public WSContentAccessStore(Context context) {
        this.context = context;
    }

    @Override
    public Completable cacheDialogContentAccess() {
        return Completable.fromCallable(() -> {
            EcContentManager.getInstance().getCommerceDialogContentAccess(context);
            // Returning null is allowed here because Completable ignores whatever the callable
            // returns. Only completion or an error reaches the subscriber.
            return null;
        });
    }

    @Override
    public Completable cacheCourseContentAccess() {
        return Completable.fromCallable(() -> {
            EcContentManager.getInstance().getCommerceCourseContentAccess(context);
            return null;
        });
    }
}
