/*
 * Cause-only NetworkException with status 0; mapNetworkErrors then calls authorizationNotSet.
 */
package com.galteren.android.core.lib.exceptions.network

class MissingAuthorizationException(error: Throwable) : NetworkException(error)
