/*
 * Defines the app's checked exception, which carries a numeric raw code, its own message and an
 * optional Code constant. Each Code pairs a status-like raw code (0 when none is given) with an
 * optional matcher substring and an isLogCrash flag. The static getMatchingCode overloads turn a
 * status number, a throwable's message chain, or both into a Code by scanning values() in
 * declaration order, so a constant's position decides which one wins. The Code constructors
 * without a separate raw code copy the raw code from the Code. The one that also takes a cause
 * prints the cause's stack trace only when isLogCrash allows it.
 */
package com.galteren.android.core.data;

public class EcException extends Exception {

    /**
     * This text is also the matcher of HTTP_200_BUT_EMPTY, so an exception with this message in a
     * cause chain lets message matching find that code.
     */
    public static final String HTTP_200_BUT_EMPTY_RESPONSE = "Response succeeded with 200 but response body is empty.";

    /**
     * Order matters, because the lookups return the first constant that fits. Constants with a
     * matcher for a status sit before the catch-all without a matcher for the same status, for
     * example HTTP_404_NOT_FOUND after the other 404 entries.
     */
    public enum Code {
        /**
         * Takes every default: raw code 0, no matcher, isLogCrash true. As the first such
         * constant, it is what getMatchingCode(0) returns.
         */
        ASSERT,
        OFFLINE(false),
        NO_ACTIVE_LOGIN(false),
        ANONYMOUS_ACCOUNT(false),

        HTTP_200_BUT_EMPTY(false, 200, HTTP_200_BUT_EMPTY_RESPONSE),
        HTTP_304_NOT_MODIFIED(false, 304),
        HTTP_400_PURCHASE_RECEIPT_REJECTED(400, "RECEIPT_REJECTED"),
        HTTP_401_NO_TOKEN(401, "Missing oauth_token"),
        HTTP_401_NO_AUTHENTICATION_CHALLENGES(false, 401, "No authentication challenges found"),
        HTTP_401_INVALID_ACCESS_TOKEN(401, "IDENTITY_INVALIDACCESSTOKEN"),
        HTTP_401_LOGIN_FACEBOOK_FAILED(401, "Unable to verify identity with facebook"),
        HTTP_401_UNAUTHORIZED_FATAL(401, "UNAUTHORIZED_FATAL"),
        HTTP_401_IDENTITY_INVALIDAUTHORIZATIONREQUEST(401, "IDENTITY_INVALIDAUTHORIZATIONREQUEST"),
        HTTP_401_INVALID_ACCESS(401),
        HTTP_404_LOGIN_EMAIL_FAILED(false, 404, "IDENTITY_EMAILPASSWORDINCORRECT"),
        HTTP_404_RESET_PASSWORD_FAILED(false, 404, "No Account found for email"),
        HTTP_404_IDENTITY_IDENTITYNOTFOUND(false, 404, "IDENTITY_IDENTITYNOTFOUND"),
        HTTP_404_NOSESSIONSFOUND(false, 404, "No sessions found"),
        HTTP_404_TUTOR_TIMESLOTNOTAVAILABLE(false, 404, "TUTOR_TIMESLOTNOTAVAILABLE"),
        HTTP_404_NO_WORDS_AVAILABLE(false, 404, "NO_WORDS_AVAILABLE"),
        HTTP_404_LIST_RANK_EXCEEDED(false, 404, "LIST_RANK_EXCEEDED"),
        HTTP_404_NOT_FOUND(false, 404),

        HTTP_405_CLASS_REPORT_NOT_READY(false, 405, "REPORT_INCOMPLETE"),
        HTTP_405_CLASS_REPORT_BLACKLISTED(false, 405, "REPORT_BLACKLISTED"),
        HTTP_405_TUTOR_CANNOTSCHEDULENEW_CONFLICTPHONENUMBER(false, 405, "TUTOR_CANNOTSCHEDULENEW_CONFLICTPHONENUMBER"),
        HTTP_405_TUTOR_CANNOTSCHEDULENEW_CONFLICTSKYPEID(false, 405, "TUTOR_CANNOTSCHEDULENEW_CONFLICTSKYPEID"),
        HTTP_405_TUTOR_CANNOTSCHEDULENEW_CONFLICTSKYPEIDANDPHONENUMBER(false, 405, "TUTOR_CANNOTSCHEDULENEW_CONFLICTSKYPEIDANDPHONENUMBER"),
        HTTP_405_TUTOR_CANNOTSCHEDULENEW_CONFLICTSCHEDULE(false, 405, "TUTOR_CANNOTSCHEDULENEW_CONFLICTSCHEDULE"),
        HTTP_405_TUTOR_CANNOTSCHEDULENEW(false, 405, "TUTOR_CANNOTSCHEDULENEW"),
        HTTP_405_POSTOFFICE_SKYPEIDCONFLICTINACCOUNTSESSIONS(false, 405, "POSTOFFICE_SKYPEIDCONFLICTINACCOUNTSESSIONS"),
        HTTP_405_EMAIL_ALREADY_EXISTS(false, 405, "Account with Email already exists"),
        HTTP_405_INVALID_SESSION_DATE(false, 405, "TUTOR_INVALIDSESSIONDATE"),
        HTTP_405_INVALID_SKYPE_ID(false, 405, "INVALID_SKYPE_ID"),
        HTTP_405_TUTOR_TOOMANYSESSIONCHANGES(false, 405, "TUTOR_TOOMANYSESSIONCHANGES"),
        HTTP_405_TUTOR_UNABLETOFINDELEMENTWITHVALUE(false, 405, "Unable to find element with value"),
        HTTP_405_REPORT_CARD_EVENT_ERROR(false, 405, "\"eventType\""),
        HTTP_405_CLASS_TEST_EXAM_EXPIRED(false, 405, "CLASS_TEST_EXAM_EXPIRED"),
        HTTP_405_TWILIO_ROOM_CLOSED(false, 405, "Twilio room is already closed"),
        HTTP_405(false, 405),

        HTTP_409_USER_ALREADY_EXISTS(false, 409, "User already exists"), //409 Conflict

        HTTP_500_PURCHASE_TOKEN_NOT_FOUND(500, "purchaseTokenNotFound"),
        HTTP_500_SERVER_ERROR(500, "Server Error"),
        HTTP_500(500), //server error

        HTTP_503_SERVICE_UNAVAILABLE(503), //server error

        /**
         * Constants with only a matcher keep raw code 0, so the status-based lookups never return
         * them; only message matching can.
         */
        CONNECTION_FAILED("failed to connect"), //failed to connect
        NO_CACHED_DATA("no_cached_data"),
        INVALID_TOKEN("INVALID_TOKEN"),
        CHAT_SERVICE_NOT_CONNECTED,
        INVALID_SKYPE_LENGTH,

        UNHANDLED,
        FALLBACK,
        Code

        ;
        /**
         * Constants built with false stop the Code, message and cause constructor of EcException
         * from printing the cause's stack trace.
         */
        private boolean isLogCrash = true; // default to true
        /**
         * 0 when the constant's constructor supplies none; the status-based lookups compare
         * against this value.
         */
        private int rawCode;
        /**
         * Substring searched for in messages; null means the constant is chosen by raw code alone.
         */
        private String matcher;

        Code() {
        }

        Code(int rawCode) {
            this.rawCode = rawCode;
        }

        Code(int rawCode, String matcher) {
            this.rawCode = rawCode;
            this.matcher = matcher;
        }

        Code(String matcher) {
            this.matcher = matcher;
        }

        Code(boolean isLogCrash) {
            this.isLogCrash = isLogCrash;
        }

        Code(boolean isLogCrash, int rawCode) {
            this.isLogCrash = isLogCrash;
            this.rawCode = rawCode;
        }

        Code(boolean isLogCrash, int rawCode, String matcher) {
            this.isLogCrash = isLogCrash;
            this.rawCode = rawCode;
            this.matcher = matcher;
        }

        public boolean isLogCrash() {
            return isLogCrash;
        }

        public int getRawCode() {
            return rawCode;
        }

        //Returns false if string is null or when string doesn't contain the matcher value
        public boolean match(String string) {
            if (string != null) {
                if (matcher != null) {
                    // Case-sensitive substring test. For example, the matcher "No sessions found"
                    // is found in "404 No sessions found for account".
                    return string.contains(matcher);
                }
            }
            return false;
        }

        //checks correspondence of EcException.Code to raw code
        public static Code getMatchingCode(int numberCode) {
            // Only constants without a matcher qualify, taking the first in declaration order. For
            // 404 that is HTTP_404_NOT_FOUND, for 401 HTTP_401_INVALID_ACCESS, and for 0 ASSERT.
            // No 200 constant lacks a matcher, so 200 falls through to UNHANDLED.
            for (Code ex : Code.values()) {
                if (ex.rawCode == numberCode) {
                    if (ex.matcher == null) {
                        return ex;
                    }
                }
            }
            return Code.UNHANDLED;
        }

        //checks correspondence of EcException.Code to raw code and its matcher string
        public static Code getMatchingCode(int numberCode, Throwable throwable) {
            // A constant with this status and a matcher is returned if the matcher appears in the
            // throwable's message chain, and skipped otherwise. The first constant with the status
            // and no matcher ends the search. For 404 with message "No sessions found", the three
            // earlier 404 matchers miss and HTTP_404_NOSESSIONSFOUND hits; an unrelated message
            // reaches HTTP_404_NOT_FOUND. For 409 with no match the result is null, not UNHANDLED.
            for (Code code : Code.values()) {
                if (code.rawCode == numberCode) {
                    if (code.matcher != null) {
                        Code eCode = getMatchingCodeByMatcher(code, throwable);
                        if (eCode != null) {
                            return eCode;
                        } else {
                            continue;
                        }
                    } else {
                        return code;
                    }
                }
            }
            return null;
        }

        //checks correspondence of EcException.Code only to its matcher string
        public static Code getMatchingCode(Throwable throwable) {
            Code eCode;
            // Raw codes play no part here, so the first matcher found in the message chain wins
            // across all statuses. Constants without a matcher are skipped, and no hit gives null.
            for (Code code : Code.values()) {
                if (code.matcher != null) {
                    eCode = getMatchingCodeByMatcher(code, throwable);
                    if (eCode != null) {
                        return eCode;
                    }
                }
            }
            return null;
        }

        /**
         * Same scan as the single-argument overload, but when nothing matches it returns the
         * caller's fallback instead of null. The fallback may itself be null.
         */
        public static Code getMatchingCode(Throwable throwable, Code fallback) {
            Code eCode;
            for (Code code : Code.values()) {
                if (code.matcher != null) {
                    eCode = getMatchingCodeByMatcher(code, throwable);
                    if (eCode != null) {
                        return eCode;
                    }
                }
            }
            return fallback;
        }

        /**
         * Recurses down getCause(). A message containing the matcher returns the code; a null or
         * non-matching message moves on to the cause; a null throwable gives null. For example, an
         * exception wrapping one whose message holds "failed to connect" matches CONNECTION_FAILED
         * at the second level. Callers pass only constants that have a matcher, since contains
         * would throw on null.
         */
        private static Code getMatchingCodeByMatcher(Code code, Throwable throwable) {
            if (throwable != null) {
                if (throwable.getMessage() != null) {
                    if (throwable.getMessage().contains(code.matcher)) {
                        return code;
                    }
                }
                return getMatchingCodeByMatcher(code, throwable.getCause());
            }
            return null;
        }

    } // public enum Code


    private static final long serialVersionUID = -3025333989345156753L;
    private int rawCode;
    /**
     * Separate from Throwable's own message. getMessage returns this field, so a cause's text is
     * not exposed through getMessage.
     */
    private String message;
    private Code code; // null unless a Code is given

    /**
     * Raw-number form. It delegates with no cause, so nothing is printed, and the code stays
     * unset.
     */
    public EcException(int rawCode, String message) {
        this(rawCode, message, null);
    }

    /**
     * Sets the code and the rawCode from the enum; the message stays null.
     *
     * @param code
     */
    public EcException(Code code) {
        this(code, null, null);
        this.setRawCode(code.getRawCode());
    }

    /**
     * Sets the code and rawCode from the code param, and the message to the custom param.
     *
     * @param code
     * @param customMessage for messages specific to this error
     */
    public EcException(Code code, String customMessage) {
        this(code, customMessage, null);
        this.setRawCode(code.getRawCode());
    }

    /**
     * Unlike the Code-based constructors, this one prints any cause's stack trace without
     * consulting isLogCrash.
     */
    public EcException(int rawCode, String message, Throwable throwable) {
        super(throwable);
        this.rawCode = rawCode;
        this.message = message;
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }

    /**
     * Reads code.getRawCode() and code.isLogCrash(), so a null code throws NullPointerException.
     * The stack trace is printed only when a cause is given and isLogCrash is true. For example,
     * NO_ACTIVE_LOGIN with a cause prints nothing, while UNHANDLED with a cause prints it.
     */
    public EcException(Code code, String customMessage, Throwable throwable) {
        super(throwable);
        this.code = code;
        this.message = customMessage;
        this.setRawCode(code.getRawCode());
        if (code.isLogCrash()) {
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Takes the raw code as given rather than from the code, so the two may differ. This
     * constructor never prints the cause's stack trace.
     */
    public EcException(Code code, int rawCode, String message, Throwable throwable) {
        super(throwable);
        this.code = code;
        this.message = message;
        this.rawCode = rawCode;
    }

    public int getRawCode() {
        return rawCode;
    }

    protected void setRawCode(int rawCode) {
        this.rawCode = rawCode;
    }

    public Code getCode() {
        return code;
    }

    protected void setCode(Code code) {
        this.code = code;
    }

    /**
     * Overrides Throwable.getMessage with the field set by the constructors.
     */
    public String getMessage() {
        return message;
    }

    protected void setMessage(String message) {
        this.message = message;
    }

}
