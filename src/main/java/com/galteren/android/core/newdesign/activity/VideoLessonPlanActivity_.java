/*
 * Subclass of VideoLessonPlanActivity that binds its views and starts init. onCreate registers it
 * as a view-change listener, runs the parent's onCreate, then sets the layout. Every
 * setContentView override notifies the listener, which looks up webView and progressBar by id and
 * calls init. IntentBuilder_ builds launch intents from a context or from either kind of fragment
 * and decides how to start for a result.
 */
package com.galteren.android.core.newdesign.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.galteren.android.core.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoLessonPlanActivity_ extends VideoLessonPlanActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is installed only while init_ and the parent's onCreate run, so
        // the listener registration lands in it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after super.onCreate, so injection has already happened by the time the notification
        // binds the views and calls init.
        setContentView(R.layout.tutor_session_dialog_detail_activity);
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment, and an id absent from the layout yields null.
        return ((T)(findViewById(id)));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each of the three setContentView overloads notifies, so setting content again rebinds
        // the views and reruns init, reloading the page and sending another GA event.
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

    /**
     * No tutorSessionDialogID extra is added by these builders, so a launch without one leaves
     * init loading nothing.
     */
    public static VideoLessonPlanActivity_.IntentBuilder_ intent(Context context) {
        return new VideoLessonPlanActivity_.IntentBuilder_(context);
    }

    public static VideoLessonPlanActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new VideoLessonPlanActivity_.IntentBuilder_(fragment);
    }

    public static VideoLessonPlanActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new VideoLessonPlanActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Bound immediately before init, which uses both fields right away.
        webView = ((WebView) hasViews.internalFindViewById(R.id.webView));
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        init();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<VideoLessonPlanActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, VideoLessonPlanActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment's host activity becomes the context, so the fragment must be attached
            // when the builder is created.
            super(fragment.getActivity(), VideoLessonPlanActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), VideoLessonPlanActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Checks the support fragment first, then the framework fragment, then the context.
            // The support-fragment call passes no options. A non-Activity context falls back to
            // startActivity, which cannot deliver a result, so requestCode is ignored there.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
