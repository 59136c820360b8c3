package com.galteren.android.core.auth.signpost;

import okhttp3.Request;

/***
 * Base Authorization used to define all SignPost related Authorizations
 */
public abstract class BaseSignPostAuthorizer implements Authorizer {

    public BaseSignPostAuthorizer() {

    }

    @Override
    public Request authorize(Request request) {
        return authorizeOkHttp(request);

    }

    /**
     * Subclasses add credentials here; authorize only delegates to this method.
     */
    protected abstract Request authorizeOkHttp(Request request);


}
