/*
 * Signs OkHttp requests with OAuth 1.0 through the signpost OkHttp consumer. The app's consumer
 * key and secret come from Config using the stored Context. The access token and secret come from
 * a Token given at construction or through setToken, and one must be set before authorizeOkHttp
 * runs.
 */
package com.galteren.android.core.auth.signpost;

import android.content.Context;

import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.util.Config;

import oauth.signpost.exception.OAuthCommunicationException;
import oauth.signpost.exception.OAuthExpectationFailedException;
import oauth.signpost.exception.OAuthMessageSignerException;

import okhttp3.Request;

import org.scribe.model.Token;

import se.akerfeldt.okhttp.signpost.OkHttpOAuthConsumer;

/***
 * Used for signing an oauth request with SignPost.
 */
public class SignPostOAuthAuthorizer extends BaseSignPostAuthorizer {

    private Context mContext;
    private Token token;

    public SignPostOAuthAuthorizer(Context context) {
        mContext = context;
    }

    public SignPostOAuthAuthorizer(Context context, EcLogin ecLogin) {
        mContext = context;
        setToken(new Token(ecLogin.getAccessToken(), ecLogin.getAccessSecret()));
    }

    public SignPostOAuthAuthorizer(Context context, Token token) {
        mContext = context;
        setToken(token);
    }

    @Override
    protected Request authorizeOkHttp(Request request) {
        Token token = getToken();
        if (token == null) {
            throw new EcRuntimeException(500, "Unable to sign request. No active token.");
        }

        // A new consumer is built on each call, so the consumer credentials are re-read from
        // Config and no signing state carries over between requests.
        OkHttpOAuthConsumer consumer = new OkHttpOAuthConsumer(Config.getConsumerKey(mContext), Config.getConsumerSecret(mContext));
        consumer.setTokenWithSecret(token.getToken(), token.getSecret());
        try {
            // sign returns a wrapper, and unwrap yields the signed OkHttp Request.
            Object req = consumer.sign(request).unwrap();
            return (Request) req;
        } catch (OAuthMessageSignerException e) {
            e.printStackTrace();
        } catch (OAuthExpectationFailedException e) {
            e.printStackTrace();
        } catch (OAuthCommunicationException e) {
            e.printStackTrace();
        }
        // Reached only when signing threw one of the three caught exceptions, which are logged;
        // the caller then gets null instead of a request.
        return null;
    }

    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
    }

}
