/*
 * Hands out WebLoginPresenter objects through one shared factory that has no dependencies. Each
 * get or newInstance call constructs a separate presenter.
 */
package com.galteren.android.identity.module.presentation.weblogin;

import dagger.internal.Factory;

public final class WebLoginPresenter_Factory implements Factory<WebLoginPresenter> {
    @Override
    public WebLoginPresenter get() {
        return newInstance();
    }

    public static WebLoginPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WebLoginPresenter newInstance() {
        return new WebLoginPresenter();
    }

    /**
     * The single factory returned by create is built when this holder class is first initialized.
     */
    private static final class InstanceHolder {
        static final WebLoginPresenter_Factory INSTANCE = new WebLoginPresenter_Factory();
    }
}
