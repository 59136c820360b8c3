// Stand-in for the LINE SDK (com.linecorp.linesdk), which Maven Central does not serve.
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineIdToken;

/** The outcome of a LINE sign-in; a cancelled one carries no credential or id token. */
public final class LineLoginResult {
    public enum ResponseCode { SUCCESS, CANCEL, AUTHENTICATION_AGENT_ERROR }

    private final ResponseCode responseCode;
    private final LineCredential lineCredential;
    private final LineIdToken lineIdToken;

    public LineLoginResult(ResponseCode responseCode, LineCredential lineCredential, LineIdToken lineIdToken) {
        this.responseCode = responseCode;
        this.lineCredential = lineCredential;
        this.lineIdToken = lineIdToken;
    }

    public static LineLoginResult canceled() {
        return new LineLoginResult(ResponseCode.CANCEL, null, null);
    }

    public ResponseCode getResponseCode() {
        return responseCode;
    }

    public boolean isSuccess() {
        return responseCode == ResponseCode.SUCCESS;
    }

    public LineCredential getLineCredential() {
        return lineCredential;
    }

    public LineIdToken getLineIdToken() {
        return lineIdToken;
    }
}
