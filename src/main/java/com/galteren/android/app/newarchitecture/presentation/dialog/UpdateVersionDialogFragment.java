/*
 * Shows an app-update prompt as a non-cancelable dialog. A boolean argument set by newInstance
 * chooses between a forced single-button version and an optional yes/not-now version.
 * onCreateDialog builds the dialog first, then attaches itself to the injected presenter and
 * starts it, which records a start analytics event. Each button or back press reports the choice
 * to the presenter and then calls onDismiss, which closes the dialog and destroys the presenter.
 * The update action launches a store intent from the activity context.
 */
package com.galteren.android.app.newarchitecture.presentation.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

import com.galteren.android.app.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.util.Objects;

import javax.inject.Inject;

public class UpdateVersionDialogFragment extends DaggerAppCompatDialogFragment implements UpdateVersionContract.View {

    /**
     * The force flag goes in the arguments Bundle, which survives fragment recreation, unlike a
     * constructor field.
     */
    private static final String PARAM_FORCE_UPDATE = "forceUpdateKey";

    @Inject
    protected UpdateVersionContract.UserActionListener updateVersionPresenter;

    /**
     * Assigned in onCreateDialog and null before then, which is why isShowing checks it.
     */
    private AlertDialog updateVersionDialog;

    public static UpdateVersionDialogFragment newInstance(boolean forceUpdate) {
        UpdateVersionDialogFragment f = new UpdateVersionDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean(PARAM_FORCE_UPDATE, forceUpdate);
        f.setArguments(bundle);

        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built before the presenter starts, so the start event fires after the
        // dialog exists.
        updateVersionDialog = isForceUpdate() ? createMandatoryUpdateDialog() : createOptionalUpdateDialog();

        updateVersionPresenter.setView(this);
        updateVersionPresenter.start();

        // Fragment-level setCancelable(false) stops the back key and outside taps from closing the
        // fragment's dialog.
        setCancelable(false);
        return updateVersionDialog;
    }

    public boolean isShowing() {
        return (updateVersionDialog != null && updateVersionDialog.isShowing());
    }

    /**
     * Defaults to false when the arguments or the key are missing, so a fragment created without
     * newInstance shows the optional dialog.
     */
    private boolean isForceUpdate() {
        boolean forceUpdate = false;
        Bundle isForceUpdateBundle = getArguments();
        if (isForceUpdateBundle != null && isForceUpdateBundle.containsKey(PARAM_FORCE_UPDATE)) {
            forceUpdate = isForceUpdateBundle.getBoolean(PARAM_FORCE_UPDATE);
        }
        return forceUpdate;
    }

    private AlertDialog createOptionalUpdateDialog() {
        // requireNonNull throws at once if the fragment is not attached to an activity.
        return new AlertDialog.Builder(Objects.requireNonNull(getActivity()))
                .setMessage(R.string.version_update)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // The store is opened before the presenter records the click and before the
                    // dialog closes.
                    navigateToGooglePlayDownload(getActivity());
                    updateVersionPresenter.onUpdateClick();
                    onDismiss();
                })
                .setNegativeButton(R.string.version_update_not_now, (dialog, which) -> {
                    updateVersionPresenter.onUpdateLaterClick();
                    onDismiss();
                })
                .setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        updateVersionPresenter.onUpdateCancelClick();
                        onDismiss();
                    }
                    return true;
                })
                .setCancelable(false)
                .create();
    }

    /**
     * This dialog has no negative button and no key listener, so the update action is the only way
     * out.
     */
    private AlertDialog createMandatoryUpdateDialog() {
        return new AlertDialog.Builder(Objects.requireNonNull(getActivity()))
                .setTitle(R.string.version_update_title)
                .setMessage(R.string.version_update_body)
                .setPositiveButton(R.string.update, (dialog, which) -> {
                    navigateToGooglePlayDownload(getActivity());
                    updateVersionPresenter.onUpdateClick();
                    onDismiss();
                })
                .setCancelable(false)
                .create();
    }

    @Override
    public void onDismiss() {
        updateVersionDialog.dismiss();
        updateVersionPresenter.destroy();
    }

    @Override
    public void navigateToGooglePlayDownload(Context context) {
        // NEW_TASK lets the start succeed even when the given context is not an activity.
        Uri uri = Uri.parse("market://details?id=com.galteren.android.app");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A missing store app is swallowed so tapping update does not crash, and the caller still
        // goes on to record the click.
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // No app on the device can open the store link.
        }
    }
}
