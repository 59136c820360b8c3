/*
 * Handles the tap on a web-address notification in one pass. It fills its injected repository,
 * reports the open when the message has tracking ids, then opens the url in a browser.
 */
package com.galteren.android.app.fcm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.util.EcConstants;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Receives the tap on a notification that carries a web address: reports the message as opened
 * to the post office and opens the address in the browser. The intent carries "url" and the
 * tracking ids "campaignHistoryID", "messageTemplateID" and "messageTransactionID".
 */
public class UrlNotificationReceiver extends BroadcastReceiver {

    public static final String URL = "url";

    @Inject
    PostOfficeRepository postOfficeRepository;

    @Inject
    public UrlNotificationReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come first; postOfficeRepository stays null until it runs.
        AndroidInjection.inject(this, context);

        long campaignHistoryId = intent.getLongExtra("campaignHistoryID", 0L);
        long messageTemplateId = intent.getLongExtra("messageTemplateID", 0L);
        long messageTransactionId = intent.getLongExtra("messageTransactionID", 0L);
        // Reported only when both the campaign and template ids are non-zero; a zero transaction
        // id is still sent. The call is subscribed fire-and-forget, and errors are only printed.
        if (campaignHistoryId != 0L && messageTemplateId != 0L) {
            postOfficeRepository.sendNotificationEvent(EcConstants.NotificationEventType.OPENED,
                    campaignHistoryId, messageTemplateId, messageTransactionId)
                    .subscribe(() -> {
                    }, Throwable::printStackTrace);
        }

        String url = intent.getStringExtra(URL);
        // A missing or empty url ends the tap after the tracking call, with nothing opened.
        if (url != null && !url.isEmpty()) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK is needed because a receiver's context is not an activity.
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(browserIntent);
        }
    }
}
