/*
 * Sets up a logged-in session, either anonymously or from a JWT, and installs the matching request
 * authorizer in the AuthProvider singleton. The JWT path first reads the access token and account
 * id from the middle, base64url-encoded segment of the incoming token. It then builds and signs a
 * new token, registers the account with it through EcAccountManager, and swaps in a JWT authorizer
 * built from that token. refreshLogin is called only after both the account and the authorizer are
 * in place, and its result is what the caller gets back.
 */
package com.galteren.android.core.access;

import android.content.Context;
import android.util.Base64;

import com.galteren.android.core.auth.signpost.AuthProvider;
import com.galteren.android.core.auth.signpost.SignPostJWTAuthorizer;
import com.galteren.android.core.auth.signpost.SignPostOAuthAuthorizer;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcLogin;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented public class EcAccountAccess {
	private static final String JWT_ACCESS_TOKEN_CLAIM_KEY = "accessToken";
	private static final String JWT_CONSUMER_KEY_CLAIM_KEY = "consumerKey";

	public static EcLogin loginAnonymous(Context context) throws EcException {
        EcLogin ecLogin = EcAccountManager.getInstance().loginAnonymous(context);
        // The OAuth authorizer is built from the login just returned, so it replaces whatever
        // authorizer an earlier login installed.
        AuthProvider.getInstance().setAuthorizer(new SignPostOAuthAuthorizer(context, ecLogin));
        return ecLogin;
	}

    public static EcLogin loginWithJwt(final Context context,
                                       final int loginDirectorId,
                                       final String jwtAccessTokenPayload,
                                       final String consumerKey,
                                       final String sharedSecret) throws EcException {
        // Each helper splits and decodes the payload on its own. A token without a dot makes
        // tokenParts[1] throw ArrayIndexOutOfBoundsException, and bad JSON surfaces as a
        // RuntimeException rather than an EcException.
        String accessToken = parseAcessTokenFromJwtPayload(jwtAccessTokenPayload);
        long accountId = parseAccountidFromJwtPayload(jwtAccessTokenPayload);

        Claims jwtClaim = Jwts.claims();
        jwtClaim.put(JWT_ACCESS_TOKEN_CLAIM_KEY,accessToken);
        jwtClaim.put(JWT_CONSUMER_KEY_CLAIM_KEY,consumerKey);

        // The new token carries only the accessToken and consumerKey claims and is signed HS256
        // with sharedSecret as the key. This token, not the incoming one, is what gets stored and
        // used for authorization.
        String jwtString = Jwts.builder().setClaims(jwtClaim)
                .signWith(SignatureAlgorithm.HS256,sharedSecret)
                .compact();

        // Setup the user account to query against
        EcAccountManager.getInstance().setupLoggedInAccountUsingJwt(context, accountId, loginDirectorId, jwtString, null);
        //Instantiates the JWT authorizer to use for web service calls.
        AuthProvider.getInstance().setAuthorizer(new SignPostJWTAuthorizer(jwtString));
        // Get fresh data from the server
        return EcAccountManager.getInstance().refreshLogin(context);
    }

    /**
     * Throws when the payload is not valid JSON or has no numeric accountID.
     */
    private static long parseAccountidFromJwtPayload(String jwtAccessTokenPayload) {

        String[] tokenParts = jwtAccessTokenPayload.split("\\.");
        String encodedPayloadJson = tokenParts[1];
        // The 0 is returned only if the UTF-8 catch runs, and Java requires every platform to
        // support UTF-8, so that path is not expected.
        long accountId = 0;
        try {
            // Maps the base64url alphabet to standard base64 before decoding, so a segment such as
            // "ab-_" becomes "ab+/".
            byte[] decodedPayloadJsonBytes = Base64.decode(encodedPayloadJson.replace('-', '+').replace('_', '/').getBytes("UTF-8"), Base64.DEFAULT);
            String payloadJson = new String(decodedPayloadJsonBytes,"UTF-8");

            JSONObject jwtPayload = JSONObjectInstrumentation.init(payloadJson);
            accountId = jwtPayload.getLong("accountID");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return accountId;
    }

    /**
     * Throws when the payload is not valid JSON or has no accessToken string.
     */
    private static String parseAcessTokenFromJwtPayload(String jwtAccessTokenPayload) {
        String[] tokenParts = jwtAccessTokenPayload.split("\\.");
        String encodedPayloadJson = tokenParts[1];
        // Stays null only on the UTF-8 catch path, which every Java platform's mandatory UTF-8
        // support makes unexpected.
        String accessToken = null;
         try {
             byte[] decodedPayloadJsonBytes = Base64.decode(encodedPayloadJson.replace('-', '+').replace('_', '/').getBytes("UTF-8"), Base64.DEFAULT);
             String payloadJson = new String(decodedPayloadJsonBytes,"UTF-8");

             JSONObject jwtPayload = JSONObjectInstrumentation.init(payloadJson);
             accessToken = jwtPayload.getString("accessToken");
         } catch (UnsupportedEncodingException e) {
             e.printStackTrace();
         } catch (JSONException e) {
             e.printStackTrace();
             throw new RuntimeException(e);
         }
        return accessToken;
    }


}
