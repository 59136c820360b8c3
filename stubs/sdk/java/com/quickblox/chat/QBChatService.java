// Stand-in for the QuickBlox chat SDK (com.quickblox), which Maven Central does not serve. It connects
// to nothing: calls that would reach the QuickBlox servers fail with QBResponseException or
// SmackException.NotConnectedException, and the local models keep what they are given.
package com.quickblox.chat;

import com.quickblox.users.model.QBUser;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat connection. Its settings and listeners are kept; login fails as no server is reached,
 * so it is never logged in and has no group chat manager.
 */
public final class QBChatService {
    private static QBChatService instance;
    private static boolean debugEnabled;
    private static long defaultAutoSendPresenceInterval;
    private static ConfigurationBuilder configurationBuilder = new ConfigurationBuilder();

    private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    /** The connection's settings. */
    public static class ConfigurationBuilder {
        private int socketTimeout;
        private boolean keepAlive;
        private boolean useTls;

        public ConfigurationBuilder setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        public ConfigurationBuilder setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
            return this;
        }

        public ConfigurationBuilder setUseTls(boolean useTls) {
            this.useTls = useTls;
            return this;
        }
    }

    private QBChatService() {
    }

    public static synchronized QBChatService getInstance() {
        if (instance == null) {
            instance = new QBChatService();
        }
        return instance;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setDefaultAutoSendPresenceInterval(long seconds) {
        defaultAutoSendPresenceInterval = seconds;
    }

    public static void setConfigurationBuilder(ConfigurationBuilder builder) {
        configurationBuilder = builder;
    }

    public boolean isLoggedIn() {
        return false;
    }

    public void login(QBUser user) throws XMPPException, IOException, SmackException {
        throw new SmackException.NotConnectedException("QuickBlox chat server is not reachable from this build");
    }

    public void logout() throws SmackException.NotConnectedException {
    }

    /** Ends this service: a later getInstance() makes a new one. */
    public void destroy() {
        connectionListeners.clear();
        synchronized (QBChatService.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public void addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(ConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** Null while not logged in, which is always. */
    public QBGroupChatManager getGroupChatManager() {
        return isLoggedIn() ? new QBGroupChatManager() : null;
    }
}
