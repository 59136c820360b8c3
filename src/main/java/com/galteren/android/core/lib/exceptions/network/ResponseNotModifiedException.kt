/*
 * Cause-only NetworkException, so statusCode stays 0 and errorMessage null.
 */
package com.galteren.android.core.lib.exceptions.network

class ResponseNotModifiedException(error: Throwable) : NetworkException(error)
