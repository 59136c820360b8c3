// Stand-in for the QuickBlox chat SDK (com.quickblox), which Maven Central does not serve. It connects
// to nothing: calls that would reach the QuickBlox servers fail with QBResponseException or
// SmackException.NotConnectedException, and the local models keep what they are given.
package com.quickblox.auth;

import com.quickblox.auth.session.QBSession;
import com.quickblox.core.Performer;
import com.quickblox.core.UnreachablePerformer;

public final class QBAuth {
    private QBAuth() {
    }

    public static Performer<QBSession> createSession() {
        return new UnreachablePerformer<>("create session");
    }
}
