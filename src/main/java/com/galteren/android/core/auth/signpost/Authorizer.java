package com.galteren.android.core.auth.signpost;

import okhttp3.Request;

/***
 * Interface used to define requests that can be made in an authorized manner.
 */
public interface Authorizer {

    /**
     * Returns the request to send in place of the given one, with credentials added.
     */
    Request authorize(Request request);
}
