// Stand-in for the QuickBlox chat SDK (com.quickblox), which Maven Central does not serve. It connects
// to nothing: calls that would reach the QuickBlox servers fail with QBResponseException or
// SmackException.NotConnectedException, and the local models keep what they are given.
package com.quickblox.auth.session;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the session listeners; as no session is ever made, none is called. */
public final class QBSessionManager {
    private static final QBSessionManager INSTANCE = new QBSessionManager();

    private final List<QBSessionListener> listeners = new CopyOnWriteArrayList<>();

    public interface QBSessionListener {
        void onSessionCreated(QBSession session);

        void onSessionUpdated(QBSessionParameters sessionParameters);

        void onSessionDeleted();

        void onSessionRestored(QBSession session);

        void onSessionExpired();

        void onProviderSessionExpired(String provider);
    }

    private QBSessionManager() {
    }

    public static QBSessionManager getInstance() {
        return INSTANCE;
    }

    public void addListener(QBSessionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(QBSessionListener listener) {
        listeners.remove(listener);
    }
}
