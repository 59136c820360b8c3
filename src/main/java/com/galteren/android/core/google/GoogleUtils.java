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
        // The client is not connected here, so the sign-out below runs only for a client that is
        // already connected. (Play services' enableAutoManage takes an androidx FragmentActivity.)
        GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(activity)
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
        // The caller connects and disconnects the client with its own lifecycle. (Play services'
        // enableAutoManage takes an androidx FragmentActivity.)
        return new GoogleApiClient.Builder(activity)
                .addOnConnectionFailedListener(onConnectionFailedListener)
                .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                .build();
    }
}
