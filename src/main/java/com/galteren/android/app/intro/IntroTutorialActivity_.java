/*
 * Connects IntroTutorialActivity to its layout and resources through AndroidAnnotations and offers
 * an intent builder for starting it. onCreate loads the opening gradient animation and the
 * indicator margin, runs the parent onCreate, then sets intro_tutorial_layout. Each setContentView
 * overload triggers onViewChanged, which binds the gradient, video, pager and indicator views and
 * then calls initialize.
 */
package com.galteren.android.app.intro;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.galteren.android.app.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IntroTutorialActivity_
    extends IntroTutorialActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ registers with the current notifier, so this
        // instance's notifier is swapped in first and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call comes after super.onCreate, so the binding and the initialize call it triggers
        // run after the parent's onCreate has returned.
        setContentView(R.layout.intro_tutorial_layout);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Looks the id up in the activity's own window.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        intro_opening_gradient = AnimationUtils.loadAnimation(this, R.anim.intro_opening_gradient);
        // Resolved to whole pixels for the current display density.
        indicator_margin = resources_.getDimensionPixelSize(R.dimen.indicator_margin);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload binds the views again, so replacing the content view also runs initialize
        // again.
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        whiteGradient = ((ImageView) hasViews.internalFindViewById(R.id.whiteGradient));
        activityVideo = ((VideoView) hasViews.internalFindViewById(R.id.activityVideo));
        pager = ((ViewPager) hasViews.internalFindViewById(R.id.pager));
        pagerIndicator = ((LinearLayout) hasViews.internalFindViewById(R.id.pagerIndicator));
        // Runs after the four views are bound, once per setContentView call.
        initialize();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, IntroTutorialActivity_.class);
        }

        /**
         * The fragment's activity serves as the context, and the fragment is kept so the result is
         * delivered to it.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), IntroTutorialActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), IntroTutorialActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Picks the receiver of the result: a support fragment first, then a platform
            // fragment, then the context itself if it is an Activity. Any other context cannot
            // receive a result, so the activity is only started and requestCode goes unused.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ == null) {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                } else {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
