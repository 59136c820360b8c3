/*
 * NetworkException subtype keeping status code, optional server message and cause; no added logic.
 */
package com.galteren.android.core.lib.exceptions.network

class ContentDeletedException(statusCode: Int, errorMessage: String?, error: Throwable) : NetworkException(statusCode, errorMessage, error)
