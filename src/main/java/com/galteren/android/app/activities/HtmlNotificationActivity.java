/*
 * Shows a notification's title and HTML. init reads both from the intent extras and loads the HTML
 * into the web view, and the close button finishes the activity.
 */
package com.galteren.android.app.activities;

import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.galteren.android.app.R;
import com.galteren.android.app.fcm.BaseCloudMessagingJobService;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Shows the HTML of a notification message ("html", under its "title") in a web view.
 */
@EActivity(R.layout.html_notification_activity)
public class HtmlNotificationActivity extends AppCompatActivity {

    @ViewById(R.id.html_notification_web_view)
    WebView webView;

    @AfterViews
    protected void init() {
        String title = getIntent().getStringExtra(BaseCloudMessagingJobService.TITLE);
        // Without a title extra, the action bar keeps its default label.
        if (getSupportActionBar() != null && title != null) {
            getSupportActionBar().setTitle(title);
        }
        String html = getIntent().getStringExtra(BaseCloudMessagingJobService.HTML_CODE);
        // Missing HTML loads an empty page instead of passing null. With a null base URL, relative
        // links in the HTML have nothing to resolve against.
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
    }

    @Click(R.id.html_notification_close)
    protected void closeClicked() {
        finish();
    }
}
