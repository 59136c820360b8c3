/*
 * Dialog button listener that dismisses the clicked dialog and then finishes the activity given to
 * its constructor, in that order.
 */
package com.galteren.android.app.activities;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {

    final TextNotificationActivity activity;

    FinishOnClickListener(TextNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        activity.finish();
    }
}
