package com.galteren.android.core.exception;

/**
 * Checked exception built from either a detail message or a wrapped cause.
 */
public class SqsException extends Exception {
	private static final long serialVersionUID = -6195404884003070102L;
	/**
     * Constructs an {@code SqsException} with the specified detail message.
     */
    public SqsException(String message) { super(message); }
    
    /**
     * Constructs an {@code SqsException} with the specified cause.
     */
    public SqsException(Throwable cause)  {
        super(cause);
    }
}
