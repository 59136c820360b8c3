/*
 * Signs each request with OAuth credentials through the signpost library: the consumer key and
 * secret come from the shared AccessSession configuration, and the token pair from the
 * constructor.
 */
package com.galteren.android.core.lib.data.source.remote.authorizer

import com.galteren.android.core.lib.exceptions.ApplicationException
import com.galteren.android.core.lib.session.access.AccessSession

import oauth.signpost.exception.OAuthCommunicationException
import oauth.signpost.exception.OAuthExpectationFailedException
import oauth.signpost.exception.OAuthMessageSignerException

import okhttp3.Request

import se.akerfeldt.okhttp.signpost.OkHttpOAuthConsumer

class OAuthAuthorizer(
        val accessToken: String,
        val accessSecret: String
) : RequestAuthorizer {

    @Throws(OAuthMessageSignerException::class, OAuthExpectationFailedException::class, OAuthCommunicationException::class)
    override fun authorize(request: Request): Request {
        // Without a configuration no signature is possible, so the call fails with
        // ApplicationException instead of sending an unsigned request.
        val config = AccessSession.galteRenConfig ?: throw ApplicationException(RuntimeException("Failed to sign request! Config is not set!"))
        // A fresh consumer is built on every call, so a configuration change takes effect on the
        // next signed request.
        val consumer = OkHttpOAuthConsumer(config.consumerKey, config.consumerSecret)
        consumer.setTokenWithSecret(accessToken, accessSecret)
        // sign returns a signpost wrapper around the signed request; unwrap gives back the OkHttp
        // Request, which is cast to that type.
        return consumer.sign(request).unwrap() as Request
    }

}
