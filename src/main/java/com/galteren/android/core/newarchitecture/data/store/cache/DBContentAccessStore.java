/*
 * Reads the cached dialog and course content-access records for an account and hands them back as
 * reactive streams, passing every read to the EcContentManager singleton along with the injected
 * Context. Per-account reads come back as Flowable streams and per-item reads as Single lookups,
 * so callers pick either a stream or a single value. The paywall update wraps an EcProgressManager
 * call in a Completable, so it runs only once something subscribes.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.CourseContentAccess;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogContentAccess;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheContentAccessDataStore;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class DBContentAccessStore implements CacheContentAccessDataStore {

    /**
     * Passed to every manager call and held for as long as the store lives.
     */
    private Context context;
    private EcContentManager ecContentManager;

    @Inject
    public DBContentAccessStore(Context context) {
        this.context = context;
        // Fetched once at construction, so every read on this store goes through the same manager
        // reference.
        ecContentManager = EcContentManager.getInstance();
    }

    @Override
    public Flowable<DialogContentAccess> getDialogContentAccess(long accountId) {
        // The manager's Flowable is returned as is, so its threading, completion and error
        // behaviour apply unchanged.
        return ecContentManager.getCommerceDialogContentAccessFromCache(context, accountId);
    }

    @Override
    public Flowable<CourseContentAccess> getCourseContentAccess(long accountId) {
        return ecContentManager.getCommerceCourseContentAccessFromCache(context, accountId);
    }

    @Override
    public Single<DialogContentAccess> getDialogContentAccess(long dialogId, long accountId) {
        return ecContentManager.getCommerceDialogContentAccessFromCache(context, dialogId, accountId);
    }

    @Override
    public Single<CourseContentAccess> getCourseContentAccess(long courseId, long accountId) {
        return ecContentManager.getCommerceCourseContentAccessFromCache(context,
                courseId,
                accountId);
    }

    @Override
    public Completable updatePaywallHitsWithContentAccess() {
        // fromCallable defers the update until subscription and runs it again on each subscribe;
        // the null return only signals completion, and any exception thrown by the call becomes
        // onError.
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                EcProgressManager.getInstance().updatePaywallHitsWithDialogContentAccess(context);
                return null;
            }
        });
    }
}
