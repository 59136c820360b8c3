/*
 * Defines a validation failure built only by wrapping a cause.
 */
package com.galteren.android.core.lib.exceptions.validation

public class NoActiveLoginException(throwable: Throwable) :
    ValidationException(throwable)
