/*
 * Supplies the OAuth consumer key and secret from string resources. Each value is cached in its
 * own field after the first lookup, so later calls skip the resource read, and reading the key
 * never loads the secret.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import android.content.Context;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OAuthCredentialProviderUseCase;

import javax.inject.Inject;

/**
 * Implementation of the OAuth credential provider for the EC App
 */
public class EcAppOAuthCredentialProviderUseCase implements OAuthCredentialProviderUseCase {

    private Context context;
    private String consumerKey;
    private String consumerSecret;

    @Inject
    public EcAppOAuthCredentialProviderUseCase(Context context) {
        this.context = context;
    }

    @Override
    public String getConsumerKey() {
        // The null check is not synchronised, so two threads making the first call at once may
        // both read the resource; both store the same string.
        if(consumerKey == null) {
            consumerKey = getConsumerKeyFromResource();
        }
        return consumerKey;
    }

    @Override
    public String getConsumerSecret() {
        if(consumerSecret == null) {
            consumerSecret = getConsumerSecretFromResource();
        }
        return consumerSecret;
    }

    private String getConsumerKeyFromResource() {
        // Resources are resolved through the Context given at construction.
        return context.getString(R.string.oauth_key);
    }

    private String getConsumerSecretFromResource() {
        return context.getString(R.string.oauth_secret);
    }
}
