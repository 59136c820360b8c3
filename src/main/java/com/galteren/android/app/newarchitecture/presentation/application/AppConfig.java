/*
 * Reads the partner id and the oauth_key and oauth_secret values from string resources through the
 * injected Context.
 */
package com.galteren.android.app.newarchitecture.presentation.application;

import android.content.Context;

import com.galteren.android.app.R;

import javax.inject.Inject;

public class AppConfig {

    private Context context;

    @Inject
    public AppConfig(Context c) {
        context = c;
    }

    public int partnerID() {
        // Integer.parseInt throws NumberFormatException if the partner_id resource is not a plain
        // integer.
        return Integer.parseInt(context.getString(R.string.partner_id));
    }

    public String consumerKey() {
        return context.getString(R.string.oauth_key);
    }

    public String consumerSecret() {
        return context.getString(R.string.oauth_secret);
    }
}
