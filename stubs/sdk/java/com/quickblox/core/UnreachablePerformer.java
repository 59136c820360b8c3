// Stand-in for the QuickBlox chat SDK (com.quickblox), which Maven Central does not serve. It connects
// to nothing: calls that would reach the QuickBlox servers fail with QBResponseException or
// SmackException.NotConnectedException, and the local models keep what they are given.
package com.quickblox.core;

import com.quickblox.core.exception.QBResponseException;

/** The answer of every server request: the QuickBlox servers are not reached. */
public final class UnreachablePerformer<T> implements Performer<T> {
    private final String request;

    public UnreachablePerformer(String request) {
        this.request = request;
    }

    @Override
    public T perform() throws QBResponseException {
        throw new QBResponseException("QuickBlox is not reachable from this build: " + request);
    }
}
