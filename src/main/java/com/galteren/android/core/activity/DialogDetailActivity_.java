/*
 * Subclass of DialogDetailActivity that binds its view fields and click handlers once content is
 * set, and builds intents to launch it. onCreate points the static OnViewChangedNotifier at this
 * instance's notifier while init_ registers the activity as a listener. It restores the previous
 * notifier after super.onCreate and then sets the ec_video_details layout. Each setContentView
 * overload fires onViewChanged, which looks up the views, attaches the click handlers, finds
 * buttonsFragment and finally calls afterViews.
 */
package com.galteren.android.core.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.fragments.VideoButtonsFragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("NewApi")
public final class DialogDetailActivity_ extends DialogDetailActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the static notifier ensures the listener registered in init_ lands on this
        // activity's notifier; restoring the old one afterwards keeps other activities'
        // registrations separate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so view binding and afterViews run only after
        // the base class's onCreate has finished.
        setContentView(R.layout.ec_video_details);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a view of an unexpected type fails with ClassCastException where the
        // result is assigned.
        return ((T)(findViewById(id)));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the super call guarantees the views exist when onViewChanged looks them
        // up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams p) {
        super.setContentView(view, p);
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

    /**
     * Despite its parameter name, this overload takes a platform android.app.Fragment.
     */
    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields stay null when the layout lacks an id; the click wiring below checks for null,
        // but afterViews runs regardless.
        video_thumbnail = ((ImageView) hasViews.internalFindViewById(R.id.video_thumbnail));
        nextvideo_button = ((Button) hasViews.internalFindViewById(R.id.nextvideo_button));
        video_complete_message = ((TextView) hasViews.internalFindViewById(R.id.video_complete_message));
        btnFacebook = ((ImageButton) hasViews.internalFindViewById(R.id.btnFacebook));
        {
            View view = hasViews.internalFindViewById(R.id.video_desc_container);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        video_desc_container();
                    }
                });
            }
        }
        {
            // nextvideo_button is looked up again here; both lookups return the same view as the
            // field assigned above.
            Button view = ((Button) hasViews.internalFindViewById(R.id.nextvideo_button));
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        nextvideo_button();
                    }
                });
            }
        }
        // Comes from the support fragment manager and is null if the layout declares no fragment
        // with this id.
        buttonsFragment = ((VideoButtonsFragment) findSupportFragmentById(R.id.buttonsFragment));
        afterViews();
    }

    private android.support.v4.app.Fragment findSupportFragmentById(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DialogDetailActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context, so the fragment must already be
            // attached.
            super(fragment.getActivity(), DialogDetailActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragmentSupport) {
            super(fragmentSupport.getActivity(), DialogDetailActivity_.class);
            fragmentSupport_ = fragmentSupport;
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
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
