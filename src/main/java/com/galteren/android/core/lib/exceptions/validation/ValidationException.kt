/*
 * Defines the open base of the validation failures, whose constructors pass the message and cause
 * straight to ApplicationException.
 */
package com.galteren.android.core.lib.exceptions.validation

import com.galteren.android.core.lib.exceptions.ApplicationException

/**
 * Base exception thrown on validation errors
 */
public open class ValidationException : ApplicationException {
    public constructor(throwable: Throwable) : super(throwable)
    public constructor(message: String) : super(message)
    public constructor(message: String, throwable: Throwable) : super(message, throwable)
}
