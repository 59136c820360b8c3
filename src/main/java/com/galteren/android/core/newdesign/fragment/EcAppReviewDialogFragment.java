/*
 * Shows an app-rating dialog with three answers. Each answer records the choice in Preferences and
 * reports it as an analytics event before closing the dialog. The Preferences instance is built in
 * onCreateDialog and kept in a field so the button listeners can write to it. "Sure" opens the
 * app's store listing and marks the app reviewed. "Remind me later" and "No thanks" both store the
 * current time and clear the reviewed flag; they differ only in the no-thanks flag they store.
 */
package com.galteren.android.core.newdesign.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;

/**
 * This fragment is the dialog on Android to show an app rating screen with Sure, No Thanks and Remind me Later options
 * 
 */
public class EcAppReviewDialogFragment extends EcBaseDialogFragment {

    /**
     * Created anew in every onCreateDialog call and shared by the three button listeners.
     */
    private Preferences preferences;

    /** Instantiate and return a new Dialog to display. This allows you to 
     * provide your own implementation of the Dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        preferences = new Preferences(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.app_rating));

        // Asks that the back key not cancel the dialog; outside taps are turned off on the built
        // dialog further down.
        builder.setCancelable(false);
        builder.setNeutralButton(getString(R.string.app_rating_remind_later), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                // Stores the current epoch milliseconds as the reminder time and resets both
                // answer flags to false.
                preferences.setAppReviewRemindLaterTimestamp(System.currentTimeMillis());
                preferences.setIsAppReviewed(false);
                preferences.setIsAppReviewNoThanks(false);
                sendGaEvent("Screen 2", "Remind me later");
                dialog.cancel();
            }
        });
        builder.setPositiveButton(getString(R.string.app_rating_sure), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                final String appPackageName = getActivity().getApplicationContext().getPackageName();
                try {
                    // Tries the market: scheme first; if no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the catch opens the same
                    // listing as a web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                preferences.setIsAppReviewed(true);
                sendGaEvent("Screen 2", "Sure");
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.no_thanks), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                // Stamps the time like "Remind me later", but sets the no-thanks flag to true so
                // the two answers can be told apart.
                preferences.setIsAppReviewed(false);
                preferences.setAppReviewRemindLaterTimestamp(System.currentTimeMillis());
                preferences.setIsAppReviewNoThanks(true);
                sendGaEvent("Screen 2", "No Thanks");
                dialog.cancel();
            }
        });

        // Create the AlertDialog
        AlertDialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Routine to send app rating popup related events to ga tracker
     * 
     * @param screen
     * @param response
     */
    private void sendGaEvent(String screen, String response) {
        // Passes the host activity's simple class name, fixed "AppRating" and "Click" strings, a
        // label built from screen and response, and a timestamp from the GA helper.
        EcGaManager.getInstance().sendGaEvent(getActivity().getClass().getSimpleName(), "AppRating", "Click",
                EcGaEventsUtil.getAppRatingResponseEvent(screen, response), EcGaEventsUtil.getGaEventTimeStamp());
    }

}
