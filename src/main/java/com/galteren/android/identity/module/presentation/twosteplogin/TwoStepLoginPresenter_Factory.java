/*
 * Supplies TwoStepLoginPresenter objects through a factory that needs no dependencies, so create
 * returns one shared factory object. Both get and newInstance build a new presenter on every call.
 */
package com.galteren.android.identity.module.presentation.twosteplogin;

import dagger.internal.Factory;

public final class TwoStepLoginPresenter_Factory implements Factory<TwoStepLoginPresenter> {
    @Override
    public TwoStepLoginPresenter get() {
        return newInstance();
    }

    public static TwoStepLoginPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TwoStepLoginPresenter newInstance() {
        return new TwoStepLoginPresenter();
    }

    /**
     * Class initialization of this holder creates the shared factory once, on the first call to
     * create.
     */
    private static final class InstanceHolder {
        static final TwoStepLoginPresenter_Factory INSTANCE = new TwoStepLoginPresenter_Factory();
    }
}
