/*
 * Shows a debug dialog with three choices that break the stored authentication state, so token and
 * login failures can be tried by hand. The first item installs a new OAuth authorizer holding a
 * token built from fixed strings, then asks the account manager to invalidate its token. The
 * second invalidates both token and password. The third only closes the dialog.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.debug;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.galteren.android.core.auth.signpost.AuthProvider;
import com.galteren.android.core.auth.signpost.SignPostOAuthAuthorizer;
import com.galteren.android.core.data.EcAccountManager;

import javax.inject.Inject;

import org.scribe.model.Token;

public class UserAccessDebug {

    @Inject
    public UserAccessDebug(){}

    public void showDebugDialog(final Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("DEBUG TOKEN TOOL");
        // The click handler branches on the index, so 0, 1 and 2 map to these labels in order;
        // reordering the array changes which action runs.
        builder.setItems(new CharSequence[]
                        {"Invalid Token", "Invalid Token & Login", "Default Back"},
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The 'which' argument contains the index position
                        // of the selected item
                        if (which == 0) {
                            SignPostOAuthAuthorizer signPostOAuthAuthorizer = new SignPostOAuthAuthorizer(context);
                            signPostOAuthAuthorizer.setToken(new Token("invalidRequestToken", "invalidVerifier"));
                            // Registers the new authorizer through the AuthProvider singleton, so
                            // later signed requests use the fixed token rather than the real one.
                            AuthProvider.getInstance().setAuthorizer(signPostOAuthAuthorizer);

                            EcAccountManager.getInstance().invalidateTokenForTest(context);
                        } else if (which == 1) {
                            // No authorizer is replaced here; the token and then the password are
                            // invalidated, in that order.
                            EcAccountManager.getInstance().invalidateTokenForTest(context);
                            EcAccountManager.getInstance().invalidatePasswordForTest(context);
                        }
                        // Reached for every index, so the third item does nothing but dismiss.
                        dialog.dismiss();
                    }
                }
        );
        // Cancelling, for example with the back button, also dismisses without changing any state.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
                arg0.dismiss();
            }
        });
        builder.show();
    }
}
