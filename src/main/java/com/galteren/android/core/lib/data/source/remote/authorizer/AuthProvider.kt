package com.galteren.android.core.lib.data.source.remote.authorizer

/**
 * Holds the current request authorizer, which may be null until one is assigned.
 */
interface AuthProvider {
    var requestAuthorizer: RequestAuthorizer?
    val isRequestAuthorizerSet: Boolean
}
