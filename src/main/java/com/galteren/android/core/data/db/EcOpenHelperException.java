/*
 * Checked exception that pairs a descriptive message with the underlying failure that caused it.
 */
package com.galteren.android.core.data.db;

/**
 * A database could not be opened or written through its open helper.
 */
public class EcOpenHelperException extends Exception {

    public EcOpenHelperException(String message, Throwable cause) {
        super(message, cause);
    }
}
