/*
 * Lets callers read, replace and test the request authorizer; isRequestAuthorizerSet allows a
 * check before getRequestAuthorizer is used.
 */
package com.galteren.android.core.lib.data.source.remote.authorizer;

/**
 * Holds the current request authorizer, which may be null until one is assigned.
 */
public interface AuthProvider {
    RequestAuthorizer getRequestAuthorizer();

    void setRequestAuthorizer(RequestAuthorizer requestAuthorizer);

    boolean isRequestAuthorizerSet();
}
