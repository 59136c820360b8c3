/*
 * Shows a plain alert that the lesson takes place in Zoom, with Continue and Close buttons wired
 * to a listener that is attached after creation through setListener.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.dialog.zoom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.galteren.android.app.R;

/**
 * Tells the learner that the lesson takes place in Zoom. Continue lets the listener get the Zoom
 * app; closing only closes.
 */
public class ZoomLessonDialogFragment extends DialogFragment {

    public static final String TAG = ZoomLessonDialogFragment.class.getSimpleName();

    /**
     * Set only through setListener and null-checked at every use, so without it the buttons just
     * close.
     */
    private EventListener listener;

    public interface EventListener {
        void onZoomPressContinue();

        void onZoomClose();
    }

    public static ZoomLessonDialogFragment newInstance() {
        return new ZoomLessonDialogFragment();
    }

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // dialog is built.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.zoom_lesson_title)
                .setMessage(R.string.zoom_lesson_message)
                .setPositiveButton(R.string.zoom_lesson_continue, (dialog, which) -> {
                    if (listener != null) {
                        listener.onZoomPressContinue();
                    }
                })
                .setNegativeButton(R.string.close, (dialog, which) -> dialog.dismiss())
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every way the dialog goes away, including after Continue, since AlertDialog
        // dismisses after a button click. The listener therefore receives onZoomPressContinue
        // followed by onZoomClose.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onZoomClose();
        }
    }
}
