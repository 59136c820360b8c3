/*
 * Keeps one process-wide Authorizer that callers fetch through the lazily created shared instance
 * and replace with setAuthorizer.
 */
package com.galteren.android.core.auth.signpost;

/**
 * Singleton used to keep track of the current authorizer.
 */
public class AuthProvider {
    private static AuthProvider instance;
    private Authorizer authorizer;

    private AuthProvider() {

    }

    /**
     * synchronized keeps concurrent first calls from creating two instances.
     */
    public static synchronized AuthProvider getInstance() {
        if(instance == null) {
            instance = new AuthProvider();
        }
        return instance;
    }

    /**
     * Returns null until setAuthorizer is first called.
     */
    public Authorizer getAuthorizer() {
        return authorizer;
    }

    public void setAuthorizer(Authorizer au) {
        authorizer = au;
    }
}
