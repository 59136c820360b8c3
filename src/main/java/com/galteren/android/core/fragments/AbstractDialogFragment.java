/*
 * Base for player dialog fragments that wire AlertDialog buttons to one listener. onAttach picks
 * the listener once, the target fragment first and the host activity second. The button helpers
 * and onCancel then forward to that listener, and they do nothing when neither side implements
 * DialogFragmentListener.
 */
package com.galteren.android.core.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

/**
 * Base of the player's dialogs. The buttons it adds report to a listener: the target fragment when
 * it listens, else the activity.
 */
public abstract class AbstractDialogFragment extends DialogFragment {

    /**
     * Told which button closed the dialog.
     */
    public interface DialogFragmentListener {

        void positiveDialogClick(DialogFragment dialog);

        void negativeDialogClick(DialogFragment dialog);

        void cancelDialogClick(DialogFragment dialog);

        void cancelDialogOnOutsideTouch(DialogInterface dialog);
    }

    /**
     * Null when neither the target nor the activity listens; every callback checks it before use.
     */
    protected DialogFragmentListener mListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Fragment target = getTargetFragment();
        // The target fragment wins, so a dialog shown for a fragment reports there even when the
        // activity also listens.
        if (target instanceof DialogFragmentListener) {
            mListener = (DialogFragmentListener) target;
        } else if (activity instanceof DialogFragmentListener) {
            mListener = (DialogFragmentListener) activity;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs for every cancel of the shown dialog, such as a back press or a touch outside, as
        // long as it is cancelable.
        super.onCancel(dialog);
        if (mListener != null) {
            mListener.cancelDialogOnOutsideTouch(dialog);
        }
    }

    /**
     * Adds a positive button that reports to the listener.
     */
    protected void setPositiveButton(AlertDialog.Builder builder, int textId) {
        builder.setPositiveButton(textId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) {
                    mListener.positiveDialogClick(AbstractDialogFragment.this);
                }
            }
        });
    }

    /**
     * This overload bypasses mListener, so only the given listener sees the click.
     */
    protected void setPositiveButton(AlertDialog.Builder builder, int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
    }

    /**
     * Adds a negative button that reports to the listener.
     */
    protected void setNegativeButton(AlertDialog.Builder builder, int textId) {
        builder.setNegativeButton(textId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) {
                    mListener.negativeDialogClick(AbstractDialogFragment.this);
                }
            }
        });
    }

    protected void setCancelable(AlertDialog.Builder builder, boolean cancelable) {
        builder.setCancelable(cancelable);
        // DialogFragment applies its own cancelable flag to the dialog it shows, so both flags are
        // set to the same value.
        setCancelable(cancelable);
    }

    /**
     * The text view of a dialog's layout.
     */
    protected TextView initTextView(View view) {
        // The view must itself be a TextView, or the cast throws ClassCastException.
        return (TextView) view;
    }
}
