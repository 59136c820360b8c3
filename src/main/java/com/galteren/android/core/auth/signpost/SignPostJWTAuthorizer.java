/*
 * Adds a JWT Authorization header to OkHttp requests, and at construction reads the consumerKey
 * claim from the token's middle segment. The constructor stores the token and then decodes its
 * body. authorizeOkHttp copies each request with the header added and builds the copy through the
 * New Relic OkHttp wrapper.
 */
package com.galteren.android.core.auth.signpost;

import android.util.Base64;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.UnsupportedEncodingException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * Used for authorizing a request with a JWT token in the Authorization header.
 */
@Instrumented
public class SignPostJWTAuthorizer extends BaseSignPostAuthorizer {

    private static final String AUTH_HEADER = "Authorization";
    private String token;
    private String consumerKey;

    public SignPostJWTAuthorizer(String token) {
        setToken(token);
        consumerKey = parseConsumerKey(token);
    }

    private String getJwtFormatToken() {
        return "JWT " + getToken();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    private String parseConsumerKey(String token) {
        // A token without a dot leaves split with length one, so split[1] throws
        // ArrayIndexOutOfBoundsException out of the constructor.
        String[] split = token.split("\\.");
        String base64EncodedBody = split[1];
        try {
            // Maps the URL-safe alphabet ('-' to '+', '_' to '/') to standard Base64 before
            // decoding.
            byte[] data = Base64.decode(base64EncodedBody.replace('-', '+').replace('_', '/').getBytes("UTF-8"), Base64.DEFAULT);
            String text = new String(data, "UTF-8");
            JSONObject claim = JSONObjectInstrumentation.init(text);
            return claim.getString("consumerKey");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached after a logged decoding or JSON error, such as a missing consumerKey claim,
        // leaving consumerKey null.
        return null;
    }

    @Override
    protected Request authorizeOkHttp(Request request) {
        Request.Builder builder = request.newBuilder()
                .addHeader(AUTH_HEADER, getJwtFormatToken());
        return OkHttp3Instrumentation.build(builder);
    }
}
