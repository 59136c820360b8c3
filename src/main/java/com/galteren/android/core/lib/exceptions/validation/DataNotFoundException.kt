/*
 * Defines a validation failure for missing data, built from a message, a cause, or both.
 */
package com.galteren.android.core.lib.exceptions.validation

/**
 * Exception thrown when data is missing
 */
public class DataNotFoundException :
    ValidationException {
    public constructor(throwable: Throwable) : super(throwable)
    public constructor(message: String) : super(message)
    /**
     * Keeps both the message and the underlying cause.
     */
    public constructor(message: String, throwable: Throwable) : super(message, throwable)
}
