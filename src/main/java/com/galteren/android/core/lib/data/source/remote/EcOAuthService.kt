/*
 * Builds one OAuth 1.0a client from the consumer key and secret held in
 * AccessSession.galteRenConfig. It exposes the two token steps, which callers run in order: read
 * requestToken, then pass that token with the verifier to getAccessToken.
 */
package com.galteren.android.core.lib.data.source.remote

import com.galteren.android.core.lib.config.GalteRenConfig
import com.galteren.android.core.lib.exceptions.ApplicationException
import com.galteren.android.core.lib.session.access.AccessSession
import com.github.scribejava.core.builder.ServiceBuilder
import com.github.scribejava.core.model.OAuth1AccessToken
import com.github.scribejava.core.model.OAuth1RequestToken
import com.github.scribejava.core.oauth.OAuth10aService

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EcOAuthService @Inject constructor() {

    private lateinit var service: OAuth10aService

    init {
        AccessSession.galteRenConfig.run {
            // A null config makes construction throw ApplicationException, so the config must be
            // set before this singleton is first injected.
            this ?: throw ApplicationException(RuntimeException("ExampleApp Config not set!"))
            service = ServiceBuilder(consumerKey).apiSecret(consumerSecret).build(ECApi)
        }
    }

    val requestToken: OAuth1RequestToken get() {
        return service.requestToken
    }

    fun getAccessToken(token: OAuth1RequestToken, verifier: String): OAuth1AccessToken {
        return service.getAccessToken(token, verifier)
    }
}
