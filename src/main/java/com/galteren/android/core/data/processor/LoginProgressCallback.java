/*
 * Defines the callback contract only. Each login step has a pre and a post hook, and the outcome
 * arrives through onSuccess with an EcLogin or through onError with the exception.
 */
package com.galteren.android.core.data.processor;

import com.galteren.android.core.data.db.content.EcLogin;

/**
 * Follows the steps of a login: the login call, the OAuth request token and access token, then
 * the result.
 */
public interface LoginProgressCallback {

    void onPreLogin();

    void onPostLogin();

    void onPreRequestToken();

    void onPostRequestToken();

    void onPreAccessToken();

    void onPostAccessToken();

    void onSuccess(EcLogin login);

    void onError(Exception e);
}
