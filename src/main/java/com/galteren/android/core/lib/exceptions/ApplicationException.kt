/*
 * Base unchecked exception for the app, built from a message, a cause, or both.
 */
package com.galteren.android.core.lib.exceptions

open class ApplicationException : RuntimeException {
    constructor(throwable: Throwable) : super(throwable)
    constructor(message: String) : super(message)
    constructor(message: String, throwable: Throwable) : super(message, throwable)
}
