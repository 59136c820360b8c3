/*
 * Holds the one RequestAuthorizer kept by this injected singleton; setting null clears it, and
 * isRequestAuthorizerSet reports whether one is present.
 */
package com.galteren.android.core.lib.data.source.remote.authorizer

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RequestAuthProvider @Inject constructor() : AuthProvider {
    private var requestAuthorizer: RequestAuthorizer? = null

    override fun getRequestAuthorizer(): RequestAuthorizer? = requestAuthorizer

    override fun setRequestAuthorizer(requestAuthorizer: RequestAuthorizer?) {
        this.requestAuthorizer = requestAuthorizer
    }

    override fun isRequestAuthorizerSet(): Boolean = requestAuthorizer != null
}
