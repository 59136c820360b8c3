/*
 * mapNetworkErrors wraps connect, unknown-host and timeout failures in this cause-only type.
 */
package com.galteren.android.core.lib.exceptions.network

class NoNetworkException(error: Throwable) : NetworkException(error)
