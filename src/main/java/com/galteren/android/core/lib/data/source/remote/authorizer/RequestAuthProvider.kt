package com.galteren.android.core.lib.data.source.remote.authorizer

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, so assigning requestAuthorizer changes it for every injected user.
 */
@Singleton
class RequestAuthProvider @Inject constructor() : AuthProvider {
    override var requestAuthorizer: RequestAuthorizer? = null

    override val isRequestAuthorizerSet: Boolean
        get() = requestAuthorizer != null
}
