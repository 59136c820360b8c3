/*
 * Concrete subclass of MyLessonsActivity that sets the my-lessons layout and calls the parent's
 * init once the content view exists. In onCreate, this activity's own notifier is current while
 * init_ registers for view-change callbacks. The prior notifier is restored after super.onCreate,
 * and then the layout is set. Each setContentView overload triggers onViewChanged, which binds no
 * views here and only calls init. IntentBuilder_ launches this subclass from a context or from
 * either kind of fragment.
 */
package com.galteren.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.app.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyLessonsActivity_
    extends MyLessonsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; onCreate makes it current while init_ registers with it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration must happen while this notifier is current, and before super.onCreate.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged and so init; init therefore runs inside
        // onCreate, after super.onCreate.
        setContentView(R.layout.my_lessons_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // Only registers for callbacks; no resources or extras are loaded.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies, so init runs again each time the content is
        // replaced.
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

    public static MyLessonsActivity_.IntentBuilder_ intent(Context context) {
        return new MyLessonsActivity_.IntentBuilder_(context);
    }

    public static MyLessonsActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new MyLessonsActivity_.IntentBuilder_(fragment);
    }

    public static MyLessonsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new MyLessonsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // This class injects no view fields, so init is the only thing done after each content
        // change.
        init();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MyLessonsActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        /**
         * With a plain context, both fragment fields stay null, so startForResult falls through to
         * the context branch.
         */
        public IntentBuilder_(Context context) {
            super(context, MyLessonsActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), MyLessonsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), MyLessonsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Support fragment, then framework fragment, then Activity context decide who receives
            // onActivityResult.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity gets a plain start, so no result is
                        // delivered and requestCode is dropped.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Wraps the builder's context for any follow-up after the start.
            return new PostActivityStarter(context);
        }

    }

}
