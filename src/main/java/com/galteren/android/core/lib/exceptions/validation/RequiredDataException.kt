/*
 * Defines a validation failure for required data that is absent, created from a message, a cause,
 * or both.
 */
package com.galteren.android.core.lib.exceptions.validation

/**
 * Exception thrown when required data is missing
 */
public class RequiredDataException :
    ValidationException {
    public constructor(throwable: Throwable) : super(throwable)
    public constructor(message: String) : super(message)
    public constructor(message: String, throwable: Throwable) : super(message, throwable)
}
