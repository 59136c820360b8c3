/*
 * Answers connection questions: whether there is a connection as a boolean, whether it is fast as
 * a boxed Boolean, and the connection type as a string.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

public interface NetworkHelperUseCase {

    boolean isConnected();

    Boolean isConnectionFast();

    String getConnectivityType();
}
