/*
 * Adapts the static connectivity helpers in the core NetworkHelper to the NetworkHelperUseCase
 * interface, passing the injected Context to each call. The fully qualified name is required
 * because this class has the same simple name as the helper it calls.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;

import javax.inject.Inject;

public class NetworkHelper implements NetworkHelperUseCase {

    Context context;

    @Inject
    public NetworkHelper(Context context) {
        this.context = context;
    }

    @Override
    public String getConnectivityType() {
        return com.galteren.android.core.util.NetworkHelper.getConnectivityType(context);
    }

    @Override
    public Boolean isConnectionFast() {
        return com.galteren.android.core.util.NetworkHelper.isConnectionFast(context);
    }

    @Override
    public boolean isConnected() {
        return com.galteren.android.core.util.NetworkHelper.verifyConnection(context);
    }
}
