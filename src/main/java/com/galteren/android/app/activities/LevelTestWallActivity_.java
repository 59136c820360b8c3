/*
 * Concrete subclass of LevelTestWallActivity that carries out the layout, resource loading, view
 * binding, click wiring and intent building declared by the parent's annotations. onCreate makes
 * this instance's notifier current while init_ loads the title string and registers for
 * view-change callbacks. It then restores the previous notifier and sets the layout. Each
 * setContentView overload fires onViewChanged, which binds the views, attaches the click listeners
 * and calls initUi last. IntentBuilder_ builds intents that target this subclass and starts them
 * from an Activity, a framework fragment, a support fragment or a plain context.
 */
package com.galteren.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LevelTestWallActivity_
    extends LevelTestWallActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier. The registration in init_ goes to whichever notifier is current, so
     * onCreate makes this one current first.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the previous notifier so it can be put back right after
        // super.onCreate. Without the swap, init_ would register with whichever notifier happened
        // to be current, and this activity's onViewChanged would not be wired to its own
        // setContentView.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the notifier is restored. The overridden setContentView then
        // notifies this instance, so view binding and initUi run inside onCreate, after
        // super.onCreate.
        setContentView(R.layout.ec_lt_wall_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: T is whatever the caller expects, and a mismatch throws
        // ClassCastException at the call site.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loads the @StringRes title before super.onCreate, so it is ready when initUi passes it
        // to the action bar.
        lt_wall_title = resources_.getString(R.string.lt_wall_title);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so replacing the content view rebinds the views and runs initUi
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

    /**
     * The factory overloads match the three builder constructors; the caller finishes with start
     * or startForResult.
     */
    public static LevelTestWallActivity_.IntentBuilder_ intent(Context context) {
        return new LevelTestWallActivity_.IntentBuilder_(context);
    }

    public static LevelTestWallActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new LevelTestWallActivity_.IntentBuilder_(fragment);
    }

    public static LevelTestWallActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new LevelTestWallActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is looked up by id; an id missing from the layout leaves its field null.
        ltWallFreePlanButton = ((Button) hasViews.internalFindViewById(R.id.ltWallFreePlanButton));
        ltWallNoThanksButton = ((Button) hasViews.internalFindViewById(R.id.ltWallNoThanksButton));
        tvBookAFreeLesson = ((TextView) hasViews.internalFindViewById(R.id.tv_book_a_free_lesson));
        // The button is looked up again to attach the listener. A missing button means no click
        // handler rather than a crash.
        View view_ltWallFreePlanButton = hasViews.internalFindViewById(R.id.ltWallFreePlanButton);
        if (view_ltWallFreePlanButton!= null) {
            view_ltWallFreePlanButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    freePlanButtonClicked();
                }

            }
            );
        }
        View view_ltWallNoThanksButton = hasViews.internalFindViewById(R.id.ltWallNoThanksButton);
        if (view_ltWallNoThanksButton!= null) {
            view_ltWallNoThanksButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    noThanksButtonClicked();
                }

            }
            );
        }
        // Runs last so that tvBookAFreeLesson, which initUi writes to, is already bound.
        initUi();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<LevelTestWallActivity_.IntentBuilder_>
    {

        /**
         * At most one of these is set, depending on which constructor was used; the Context
         * constructor leaves both null.
         */
        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, LevelTestWallActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The context comes from the fragment's activity, so the fragment must be attached
            // when the builder is created.
            super(fragment.getActivity(), LevelTestWallActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), LevelTestWallActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Dispatches in this order: support fragment, then framework fragment, then Activity
            // context. The result returns to that fragment's or activity's onActivityResult. The
            // support-fragment path does not pass lastOptions.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive a result, so the intent
                        // is started plainly and requestCode is not used.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned starter wraps the same context the intent was started from.
            return new PostActivityStarter(context);
        }

    }

}
