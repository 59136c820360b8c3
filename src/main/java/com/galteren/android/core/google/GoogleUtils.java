package com.galteren.android.core.google;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleUtils {

    /**
     * Request code for the Google sign-in flow; it must not equal any other request code handled
     * by the same activity.
     */
    public static final int GOOGLE_SIGN_IN_RESULT_CODE = 202;

    public boolean isTokenValid(String token) {
        // A null, empty or "0" token counts as no token at all.
        return token != null && !token.isEmpty() && !token.equalsIgnoreCase("0");
    }

    public void logoutFromGoogle(FragmentActivity activity) {
        // enableAutoManage ties the client to this activity's lifecycle, and an activity can
        // auto-manage only one client per id.
        GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .enableAutoManage(activity /* FragmentActivity */, null /* OnConnectionFailedListener */)
                .addApi(Auth.GOOGLE_SIGN_IN_API)
                .build();
        if (mGoogleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient);
        }
        // Stored Google credentials are cleared whether or not the sign-out call ran.
        new Preferences(activity).resetGoogleCredentials();
    }

    public GoogleSignInOptions getGoogleSignInOptions(Context context) {
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(context.getString(R.string.google_server_client_id))
                .build();
    }

    public GoogleApiClient getGoogleApiClient(FragmentActivity activity,
                                              GoogleSignInOptions googleSignInOptions,
                                              GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return new GoogleApiClient.Builder(activity)
                .enableAutoManage(activity /* FragmentActivity */,
                        onConnectionFailedListener /* OnConnectionFailedListener */)
                .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                .build();
    }
}
