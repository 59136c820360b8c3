/*
 * Subclass that joins HtmlNotificationActivity to AndroidAnnotations' view notification and sets
 * its layout. onCreate registers this instance on its own notifier and then sets the layout.
 * setContentView fires that notifier, and onViewChanged looks up the web view and the close button
 * and then runs init. The nested IntentBuilder_ launches this class from a context or a fragment,
 * sending a requested result back to the fragment or activity that asked.
 */
package com.galteren.android.app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.galteren.android.app.R;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HtmlNotificationActivity_
    extends HtmlNotificationActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap and restore bracket init_, so the registration lands on this instance's
        // notifier rather than on the one current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the previous notifier is restored, but it fires this instance's own notifier,
        // on which this activity is registered. That is how onViewChanged, and therefore init,
        // runs.
        setContentView(R.layout.html_notification_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every call re-runs onViewChanged, so the views are looked up again and init reloads the
        // page.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static HtmlNotificationActivity_.IntentBuilder_ intent(Context context) {
        return new HtmlNotificationActivity_.IntentBuilder_(context);
    }

    public static HtmlNotificationActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new HtmlNotificationActivity_.IntentBuilder_(fragment);
    }

    public static HtmlNotificationActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new HtmlNotificationActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups go through internalFindViewById, so a view missing from the layout leaves
        // webView null.
        this.webView = ((WebView) hasViews.internalFindViewById(R.id.html_notification_web_view));
        View view_close = hasViews.internalFindViewById(R.id.html_notification_close);
        // The close button is optional. Without it, no click listener is set.
        if (view_close != null) {
            view_close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    HtmlNotificationActivity_.this.closeClicked();
                }
            });
        }
        // init runs last because it reads webView, which must be assigned first.
        init();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<HtmlNotificationActivity_.IntentBuilder_>
    {

        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        /**
         * The plain-context builder targets this subclass, which is the class that sets up the
         * views.
         */
        public IntentBuilder_(Context context) {
            super(context, HtmlNotificationActivity_.class);
        }

        /**
         * The fragment must be attached, since getActivity() supplies the context that builds the
         * intent.
         */
        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), HtmlNotificationActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), HtmlNotificationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an activity cannot get a result, so the request
                        // code is dropped and the activity starts plainly.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
