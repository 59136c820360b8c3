/*
 * mapNetworkErrors sets AccessSession.isAuthenticated to false whenever this type passes through.
 */
package com.galteren.android.core.lib.exceptions.network

class UnauthorizedException(statusCode: Int, errorMessage: String?, error: Throwable) :
    NetworkException(statusCode, errorMessage, error)
