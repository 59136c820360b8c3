// Stand-in for the QuickBlox chat SDK (com.quickblox), which Maven Central does not serve. It connects
// to nothing: calls that would reach the QuickBlox servers fail with QBResponseException or
// SmackException.NotConnectedException, and the local models keep what they are given.
package com.quickblox.auth.session;

import android.content.Context;

/** The application's QuickBlox credentials, kept in memory. */
public final class QBSettings {
    private static final QBSettings INSTANCE = new QBSettings();

    private Context context;
    private String applicationId;
    private String authKey;
    private String authSecret;
    private String accountKey;

    private QBSettings() {
    }

    public static QBSettings getInstance() {
        return INSTANCE;
    }

    public synchronized QBSettings init(Context context, String applicationId, String authKey, String authSecret) {
        this.context = context.getApplicationContext();
        this.applicationId = applicationId;
        this.authKey = authKey;
        this.authSecret = authSecret;
        return this;
    }

    public synchronized QBSettings setAccountKey(String accountKey) {
        this.accountKey = accountKey;
        return this;
    }
}
