/*
 * Records dialog and course class visits by wrapping blocking account manager calls in lazy
 * Completables. The Context and manager, set in the constructor, are shared by both methods.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.store.contract.ClassDataStore;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WSClassStore implements ClassDataStore {
    @Inject
    public WSClassStore(Context context) {
        this.context = context;
        this.ecAccountManager = EcAccountManager.getInstance();
    }

    /**
     * These fields are package-private and declared after the constructor. The manager comes from
     * getInstance() once.
     */
    Context context;
    EcAccountManager ecAccountManager;

    @Override
    public Completable updateDialogClassVisit(Long classId) {
        // Completable discards the placeholder result, and a thrown exception reaches the
        // subscriber as an error.
        return Completable.fromCallable(() -> {
            ecAccountManager.updateDialogClassVisit(context, classId);
            return Model.IRRELEVANT_VALUE;
        });
    }

    @Override
    public Completable updateCourseClassVisit(Long classId) {
        return Completable.fromCallable(() -> {
            ecAccountManager.updateCourseClassVisit(context, classId);
            return Model.IRRELEVANT_VALUE;
        });
    }
}
