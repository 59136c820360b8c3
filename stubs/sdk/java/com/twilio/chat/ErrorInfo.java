// Stand-in for the Twilio Chat SDK (com.twilio.chat), which Maven Central does not serve. It connects
// to nothing: a client is never created, and each request reports its failure to its callback.
package com.twilio.chat;

/** An error reported to a callback: a code and a message. */
public class ErrorInfo {
    /** The code of every failure here: the chat service is not reached. */
    public static final int CLIENT_ERROR = -1;

    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    static ErrorInfo notConnected() {
        return new ErrorInfo(CLIENT_ERROR, "Twilio Chat is not reachable from this build");
    }

    @Override
    public String toString() {
        return "ErrorInfo{code=" + code + ", message='" + message + "'}";
    }
}
