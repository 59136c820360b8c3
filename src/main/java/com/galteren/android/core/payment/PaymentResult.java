/*
 * Carries a numeric response code and a message to payment listeners. Codes 0 to 2 report launch
 * outcomes. Negative codes are grouped by stage in thousands: -2000s for setup, -3000s for
 * launching the flow and -4000s for receipt validation, and each group starts with a generic code.
 */
package com.galteren.android.core.payment;

public class PaymentResult {
    // Launch Payment Flow Result Code
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_UNAVAILABLE = 2;

    // Failed Start Set Up Result Codes
    public static final int FAILED_SETUP = -2000;
    public static final int FAILED_SETUP_OFFLINE = -2001;
    public static final int FAILED_SETUP_KEY_INVALID = -2002;
    public static final int FAILED_SETUP_NOT_SUPPORTED = -2003;
    public static final int FAILED_SETUP_UNKNOWN_ERROR = -2004;

    // Failed Launch Payment Flow Result Codes
    public static final int FAILED_FLOW = -3000;
    public static final int FAILED_FLOW_OFFLINE = -3001;
    public static final int FAILED_FLOW_SUBSCRIPTION_NOT_FOUND = -3002;
    public static final int FAILED_FLOW_UNKNOWN_ERROR = -3003;

    // Failed Receipt Validation Result Codes
    public static final int FAILED_VALIDATE = -4000;
    public static final int FAILED_VALIDATE_OFFLINE = -4001;
    public static final int FAILED_VALIDATE_INVALID_TOKEN = -4002;
    public static final int FAILED_VALIDATE_NO_MATCH = -4003;
    public static final int FAILED_VALIDATE_UNKNOWN_ERROR = -4005;
    public static final int FAILED_RECEIPT_REJECTED = -4006;

    private int responseCode;
    private String message;

    /**
     * The no-argument constructor leaves responseCode at 0, the same value as OK, and message
     * null; the code-only constructor sets message to "" instead.
     */
    public PaymentResult() {
    }

    public PaymentResult(int resultCode, String message) {
        this();
        this.responseCode = resultCode;
        this.message = message;
    }

    public PaymentResult(int resultCode) {
        this();
        this.responseCode = resultCode;
        this.message = "";
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Both fields stay mutable, so a result can be changed after it is built.
     */
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
