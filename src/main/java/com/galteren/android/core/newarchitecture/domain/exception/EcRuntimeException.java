/*
 * RuntimeException that carries an integer code alongside its message; code stays -1 unless a
 * code-taking constructor sets it. The constants pair codes with messages for login and data
 * failures, and some share a value: INVALID_ACCESS_TOKEN and LOGIN_FB_FAILED are both 401, so
 * getCode alone cannot tell them apart.
 */
package com.galteren.android.core.newarchitecture.domain.exception;

/**
 * A Wrapper for throwing EC related exception
 */
public class EcRuntimeException extends RuntimeException {

    // Generic Runtime Exception Code
    public static final int UNHANDLED = 500;

    // Login
    public static final int INVALID_ACCESS_TOKEN = 401;
    public static final String INVALID_ACCESS_TOKEN_MSG = "Invalid Access Token!";
    public static final int LOGIN_FB_FAILED = 401;
    public static final String LOGIN_FB_FAILED_MSG = "Unable to verify identity with facebook!";
    public static final int NO_ACTIVE_LOGIN = 1;
    public static final String NO_ACTIVE_LOGIN_MSG = "No Active Login!";
    public static final int NO_CACHED_DATA = 405;
    public static final int NOT_FOUND = 404;
    public static final int EMPTY_RESPONSE = 0;

    /**
     * -1 marks an exception built without a code, e.g. new EcRuntimeException("x").getCode()
     * returns -1.
     */
    private int code = -1;
    /**
     * Set only by the (int, String) constructor; elsewhere it stays null and getMessage falls back
     * to the superclass.
     */
    private String message;

    public EcRuntimeException(String message) {
        super(message);
    }

    public EcRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public EcRuntimeException(Throwable cause) {
        super(cause);
    }

    public EcRuntimeException(int code, String message) {
        this(message);
        this.code = code;
        this.message = message;
    }

    /**
     * Passes no message to the superclass, so getMessage returns null here.
     */
    public EcRuntimeException(int code) {
        this.code = code;
    }

    /**
     * With only a cause, Throwable sets the superclass message to cause.toString().
     */
    public EcRuntimeException(int code, Throwable cause) {
        this(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        // Fall back to the message passed to the superclass constructors
        return message != null ? message : super.getMessage();
    }
}
