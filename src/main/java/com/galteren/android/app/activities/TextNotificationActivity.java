/*
 * Shows a pushed message, read from the intent extras named by BaseCloudMessagingJobService, in a
 * dialog that only its OK button can dismiss.
 */
package com.galteren.android.app.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galteren.android.app.R;
import com.galteren.android.app.fcm.BaseCloudMessagingJobService;

/**
 * Shows the text of a notification message ("title", "content") in a dialog; OK closes it.
 */
public class TextNotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(BaseCloudMessagingJobService.TITLE);
        String content = getIntent().getStringExtra(BaseCloudMessagingJobService.TEXT_CONTENT);
        // With setCancelable(false), back presses and outside taps do nothing. A missing extra
        // leaves that title or message null.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new FinishOnClickListener(this))
                .show();
    }
}
