// Stand-in for the QuickBlox chat SDK (com.quickblox), which Maven Central does not serve. It connects
// to nothing: calls that would reach the QuickBlox servers fail with QBResponseException or
// SmackException.NotConnectedException, and the local models keep what they are given.
package com.quickblox.users;

import com.quickblox.core.Performer;
import com.quickblox.core.UnreachablePerformer;
import com.quickblox.users.model.QBUser;

public final class QBUsers {
    private QBUsers() {
    }

    public static Performer<QBUser> signIn(QBUser user) {
        return new UnreachablePerformer<>("sign in " + user.getLogin());
    }

    /** Nobody is signed in, so there is nothing to end. */
    public static void signOut() {
    }
}
