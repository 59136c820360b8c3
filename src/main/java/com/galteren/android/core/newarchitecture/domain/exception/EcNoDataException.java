package com.galteren.android.core.newarchitecture.domain.exception;

/**
 * Indicates that there is no data, at all, in the data space. i.e. table is empty.
 */
public class EcNoDataException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it; the message passes straight through.
     */
    public EcNoDataException(String message) {
        super(message);
    }

}
