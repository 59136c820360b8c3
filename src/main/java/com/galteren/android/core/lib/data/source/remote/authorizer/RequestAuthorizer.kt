package com.galteren.android.core.lib.data.source.remote.authorizer

import oauth.signpost.exception.OAuthCommunicationException
import oauth.signpost.exception.OAuthExpectationFailedException
import oauth.signpost.exception.OAuthMessageSignerException

import okhttp3.Request

/**
 * Returns the request to send with credentials added. The signpost exceptions are declared so JWT
 * and OAuth share one signature.
 */
interface RequestAuthorizer {

    /**
     * Authorizes requests. Needs to be implemented to be compatible with a request authorization scheme eg.
     * a jwt token in header or signed request using signpost library
     */
    @Throws(OAuthCommunicationException::class, OAuthExpectationFailedException::class, OAuthMessageSignerException::class)
    fun authorize(request: Request): Request
}
