/*
 * Shows the screen for having completed all activities, wiring its views and two animations into
 * fields of EcPostRollCompletedAllActivitiesActivity. onCreate makes this activity's own
 * OnViewChangedNotifier the current one just long enough for init_ to register on it and load the
 * animations, then restores the previous notifier and inflates the layout. Every setContentView
 * call then fires onViewChanged, which looks up the views, attaches the container click handler
 * and calls initializeUi. IntentBuilder_ builds the launch intent, and its startForResult picks
 * whether a support fragment, a framework fragment or a context starts the activity.
 */
package com.galteren.android.core.newdesign.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcPostRollCompletedAllActivitiesActivity_ extends EcPostRollCompletedAllActivitiesActivity
    implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // registerOnViewChangedListener in init_ attaches to whichever notifier is current, so this
    // swap must come first or the activity would listen on the previous notifier and miss its own
    // layout change.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Runs before super.onCreate, so both animations are already loaded while the superclass's
    // onCreate executes.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restored before setContentView so the swap stays inside this onCreate; the activity stays
    // registered on onViewChangedNotifier_.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.ec_post_roll_fragment_completed_all_activities);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    ec_postroll_rotate = AnimationUtils.loadAnimation(this, R.anim.ec_postroll_rotate);
    ec_postroll_scale = AnimationUtils.loadAnimation(this, R.anim.ec_postroll_scale);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Notifies only after the super call, so the lookups in onViewChanged see the new views; all
    // three overloads do this, so replacing the content rebinds every field and runs initializeUi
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

  public static EcPostRollCompletedAllActivitiesActivity_.IntentBuilder_ intent(Context context) {
    return new EcPostRollCompletedAllActivitiesActivity_.IntentBuilder_(context);
  }

  public static EcPostRollCompletedAllActivitiesActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new EcPostRollCompletedAllActivitiesActivity_.IntentBuilder_(fragment);
  }

  public static EcPostRollCompletedAllActivitiesActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new EcPostRollCompletedAllActivitiesActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    postroll_msg1 = (TextView) hasViews.internalFindViewById(R.id.postroll_msg1);
    postroll_msg2 = (TextView) hasViews.internalFindViewById(R.id.postroll_msg2);
    ec_sparkle = (RelativeLayout) hasViews.internalFindViewById(R.id.ec_sparkle);
    post_roll_bg = (ImageView) hasViews.internalFindViewById(R.id.post_roll_bg);
    completed_all_activities_container = hasViews.internalFindViewById(R.id.completed_all_activities_container);
    fragment_container = (RelativeLayout) hasViews.internalFindViewById(R.id.fragment_container);
    // The click handler is attached only when the layout contains this id; otherwise the field
    // stays null and no listener is set.
    if (completed_all_activities_container != null) {
      completed_all_activities_container.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          EcPostRollCompletedAllActivitiesActivity_.this.onCompletedVideoContainerClick();
        }
      });
    }
    // Runs after every field lookup, so initializeUi sees each view assigned, or null where the
    // layout lacks the id.
    initializeUi();
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<EcPostRollCompletedAllActivitiesActivity_.IntentBuilder_> {

    private Fragment fragment;

    private android.support.v4.app.Fragment fragmentSupport;

    public IntentBuilder_(Context context) {
      super(context, EcPostRollCompletedAllActivitiesActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      // Takes its context from the fragment's hosting activity and keeps the fragment, so
      // startForResult launches through it and the result comes back to the fragment.
      super(fragment.getActivity(), EcPostRollCompletedAllActivitiesActivity_.class);
      this.fragment = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), EcPostRollCompletedAllActivitiesActivity_.class);
      fragmentSupport = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (fragmentSupport!= null) {
        fragmentSupport.startActivityForResult(intent, requestCode);
      } else {
        if (fragment != null) {
          fragment.startActivityForResult(intent, requestCode, lastOptions);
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
