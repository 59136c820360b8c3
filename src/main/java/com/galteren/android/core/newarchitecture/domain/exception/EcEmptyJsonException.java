package com.galteren.android.core.newarchitecture.domain.exception;

/**
 * Indicates an empty set of json
 */
public class EcEmptyJsonException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it; the message passes straight through.
     */
    public EcEmptyJsonException(String message) {
        super(message);
    }
}
