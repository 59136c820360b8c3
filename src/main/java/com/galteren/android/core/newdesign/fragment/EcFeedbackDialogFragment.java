/*
 * Shows one of two rating dialogs, chosen by the USER_FEEDBACK argument: an "are you enjoying"
 * prompt by default, or a prompt asking for feedback by email. Answering No on the first prompt
 * opens a fresh instance of this fragment with USER_FEEDBACK set to true. Answering Yes hands over
 * to EcAppReviewDialogFragment. The feedback prompt's buttons record the user's choice in
 * Preferences. Each showing and each button click is reported to EcGaManager under a screen label.
 */
package com.galteren.android.core.newdesign.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EmailUtils;

import org.androidannotations.annotations.EFragment;

@EFragment
public class EcFeedbackDialogFragment extends EcBaseDialogFragment {

    /**
     * Argument key for the prompt choice: true selects the feedback-email prompt, while false or
     * absent selects the app-review prompt.
     */
    public static final String USER_FEEDBACK = "userFeedback";

    /**
     * Stays false when no arguments are set, so a bare instance shows the app-review prompt.
     */
    private boolean forUserFeedback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Bundle.getBoolean returns false for a missing key, so the choice is read again on every
        // dialog creation.
        Bundle data = getArguments();
        if (data != null) {
            forUserFeedback = data.getBoolean(USER_FEEDBACK);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog.Builder dialogBuilder;
        if (forUserFeedback) {
            dialogBuilder = getDialogFragmentForUserFeedback(builder);
            sendGaEvent("Screen 3");
        } else {
            dialogBuilder = getDialogFragmentForAppReview(builder);
            // The app-review prompt is logged as shown under "Screen 2", but its button clicks are
            // reported under "Screen 1".
            sendGaEvent("Screen 2");
        }
        AlertDialog alertDialog = dialogBuilder.create();
        // Touching outside the dialog will not dismiss it, so the user has to answer with a
        // button.
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    /**
     * Click report: EcGaEventsUtil combines the screen and the button label, for example "Screen
     * 3" and "Sure", into the event label, and a timestamp is attached.
     */
    private void sendGaEvent(String screen, String response) {
        EcGaManager.getInstance().sendGaEvent(
                "CompletedVideoPostRoll Screen",
                "AppRating",
                "Click",
                EcGaEventsUtil.getAppRatingResponseEvent(screen, response),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Display report, sent with the "Start" action instead of "Click".
     */
    private void sendGaEvent(String screen) {
        EcGaManager.getInstance().sendGaEvent(
                "CompletedVideoPostRoll Screen",
                "AppRating",
                "Start",
                EcGaEventsUtil.getAppRatingShowDialogEvent(screen),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Fills the feedback prompt. "Sure" opens the email composer and marks the app as reviewed,
     * while "No thanks" records a decline.
     */
    private AlertDialog.Builder getDialogFragmentForUserFeedback(AlertDialog.Builder builder) {
        builder.setMessage(getString(R.string.app_rating_experience_better));

        builder.setCancelable(false)
                .setPositiveButton(getString(R.string.app_rating_sure),
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog,
                                                final int id) {
                                // The email is prefilled with the active login's address, or with
                                // an empty string for anonymous users and when no one is logged
                                // in.
                                showEmailIntent(getActivity());

                                final Preferences preferences = new Preferences(getActivity());
                                preferences.setIsAppReviewed(true);

                                sendGaEvent("Screen 3", "Sure");
                            }
                        }).setNegativeButton(getString(R.string.app_rating_no_thanks),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        Preferences preferences = new Preferences(getActivity());

                        // A decline stores three values: not reviewed, the current time as the
                        // remind-later timestamp, and the no-thanks flag.
                        preferences.setIsAppReviewed(false);
                        preferences.setAppReviewRemindLaterTimestamp(System.currentTimeMillis());
                        preferences.setIsAppReviewNoThanks(true);

                        sendGaEvent("Screen 3", "No Thanks");
                        dialog.cancel();
                    }
                });
        return builder;
    }

    private AlertDialog.Builder getDialogFragmentForAppReview(AlertDialog.Builder builder) {
        // Looks up app_name by name in the running app's package, so the message carries the name
        // of whichever app hosts this fragment.
        int stringId = getActivity().getResources().getIdentifier("app_name", "string",
                getActivity().getPackageName());
        builder.setMessage(getString(R.string.app_rating_are_you_enjoying,
                getString(stringId)));

        builder.setCancelable(false).setPositiveButton(getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        // "Yes" shows the review dialog, re-sends the "Screen 2" display event,
                        // and then sends the "Screen 1"/"Yes" click.
                        new EcAppReviewDialogFragment().show(getFragmentManager(),
                                "App Review");

                        sendGaEvent("Screen 2");
                        sendGaEvent("Screen 1", "Yes");
                        dialog.dismiss();
                    }
                }
        ).setNegativeButton(getString(R.string.app_rating_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        // "No" opens a new instance of this fragment with USER_FEEDBACK set to
                        // true, and that instance builds the feedback prompt and logs "Screen 3".
                        EcFeedbackDialogFragment feedbackDialog =
                                new EcFeedbackDialogFragment();
                        Bundle data = new Bundle();
                        data.putBoolean(USER_FEEDBACK, true);
                        feedbackDialog.setArguments(data);
                        feedbackDialog.show(getFragmentManager(), "UserFeedback");

                        sendGaEvent("Screen 1", "No");
                        dialog.cancel();
                    }
                });
        return builder;
    }

    private void showEmailIntent(Context context) {
        EmailUtils.getInstance().sendFeedback(context, getActiveLoginEmail());
    }

    /**
     * Returns the active login's email, or an empty string when there is no login or the login
     * type is ANONYMOUS.
     */
    private String getActiveLoginEmail() {
        final EcLogin login = EcAccountManager.getInstance().getActiveLogin(getActivity());
        // Anonymous logins have no email address to prefill
        if (login != null && login.getType()
                != EcConstants.LoginType.ANONYMOUS.getValue()) {
            return login.getEcAccount().getEmail();
        }
        return "";
    }
}
