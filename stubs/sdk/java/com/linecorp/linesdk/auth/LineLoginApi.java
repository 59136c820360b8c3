// Stand-in for the LINE SDK (com.linecorp.linesdk), which Maven Central does not serve.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineIdToken;

/**
 * Starts the LINE sign-in. The sign-in service is not rebuilt: the sign-in screen,
 * {@link LineAuthenticationActivity}, answers at once as a user who cancels.
 */
public final class LineLoginApi {
    static final String EXTRA_CHANNEL_ID = "channelId";
    static final String EXTRA_RESPONSE_CODE = "responseCode";
    static final String EXTRA_ACCESS_TOKEN = "accessToken";
    static final String EXTRA_ID_TOKEN = "idToken";

    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        return new Intent(context, LineAuthenticationActivity.class)
                .putExtra(EXTRA_CHANNEL_ID, channelId);
    }

    /** Reads the answer the sign-in screen put in its result intent. */
    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        String code = intent == null ? null : intent.getStringExtra(EXTRA_RESPONSE_CODE);
        if (code == null) {
            return LineLoginResult.canceled();
        }
        LineLoginResult.ResponseCode responseCode = LineLoginResult.ResponseCode.valueOf(code);
        String accessToken = intent.getStringExtra(EXTRA_ACCESS_TOKEN);
        String idToken = intent.getStringExtra(EXTRA_ID_TOKEN);
        return new LineLoginResult(
                responseCode,
                accessToken == null ? null : new LineCredential(new LineAccessToken(accessToken)),
                idToken == null ? null : new LineIdToken(idToken));
    }
}
