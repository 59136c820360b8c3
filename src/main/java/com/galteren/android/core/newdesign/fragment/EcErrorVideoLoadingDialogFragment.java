/*
 * Shows an error dialog when a video fails to load, offering Retry and Cancel. Retry dismisses it
 * and posts an EcRetryVideoLoadingEvent on the default EventBus, leaving the reload to whatever
 * subscribes. Cancel dismisses it and finishes the hosting activity, leaving that screen as well.
 */
package com.galteren.android.core.newdesign.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.galteren.android.core.R;
import com.galteren.android.core.newdesign.events.EcRetryVideoLoadingEvent;

import de.greenrobot.event.EventBus;

public class EcErrorVideoLoadingDialogFragment extends EcBaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.videoErrorLoadingMessage);
        builder.setTitle(R.string.videoErrorLoadingDialogTitle);
        setNegativeButton(builder, R.string.cancel);
        setPositiveButton(builder, R.string.videoErrorLoadingRetry);
        return builder.create();
    }

    protected void setPositiveButton(AlertDialog.Builder builder, int resource) {
        builder.setPositiveButton(resource, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Posted after dismissing; this class does no reloading itself.
                EventBus.getDefault().post(new EcRetryVideoLoadingEvent());
            }
        });
    }

    protected void setNegativeButton(AlertDialog.Builder builder, int resource) {
        builder.setNegativeButton(resource, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Closes the whole screen, not just the dialog.
                getActivity().finish();
            }
        });
    }
}
