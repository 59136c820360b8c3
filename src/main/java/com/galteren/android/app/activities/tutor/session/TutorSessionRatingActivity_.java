/*
 * Concrete subclass that is actually launched. It links view setup to TutorSessionRatingActivity's
 * init. In onCreate it installs its own OnViewChangedNotifier while the parent's onCreate runs,
 * registers itself as a listener, restores the previous notifier and then sets the layout. Each
 * setContentView overload fires the notifier, which calls onViewChanged and therefore init.
 * IntentBuilder_ builds intents for this class from a Context, a framework Fragment or a support
 * Fragment, and starts them from whichever of these it was given.
 */
package com.galteren.android.app.activities.tutor.session;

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

public final class TutorSessionRatingActivity_
    extends TutorSessionRatingActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * One notifier per instance. Listeners registered while it is the current notifier are told
     * each time the content view changes.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before, so it can be put back
        // after super.onCreate. init_ registers this activity with the notifier installed here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The parent's onCreate runs injection here, so fragmentInjector is set before
        // setContentView below leads to init.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Triggers the chain setContentView override, notifyViewChanged, onViewChanged, init.
        // Calling setContentView again runs init again.
        setContentView(R.layout.tutor_session_rating_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives listeners access to this activity's views through the HasViews interface.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    public static TutorSessionRatingActivity_.IntentBuilder_ intent(Context context) {
        return new TutorSessionRatingActivity_.IntentBuilder_(context);
    }

    public static TutorSessionRatingActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new TutorSessionRatingActivity_.IntentBuilder_(fragment);
    }

    public static TutorSessionRatingActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new TutorSessionRatingActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        init();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<TutorSessionRatingActivity_.IntentBuilder_>
    {

        /**
         * No more than one of these two fields is set, by whichever constructor was used; the
         * Context constructor leaves both null.
         */
        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, TutorSessionRatingActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as the context for the intent.
            super(fragment.getActivity(), TutorSessionRatingActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), TutorSessionRatingActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Tries the sources in this order: support fragment, framework fragment, Activity context,
         * then any other context. On the last path plain startActivity is called with no request
         * code, so no result comes back. The support-fragment call takes no options argument.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned starter wraps the same context that was used to build the intent.
            return new PostActivityStarter(context);
        }

    }

}
