/*
 * Binds the speak_mode_fragment layout, whose root LinearLayout also appears as one of the public
 * fields, to typed references for a frame container, two image buttons, two linear layouts, a bead
 * progress view, a plain view and a ViewPager2. The inflate overloads create the view and hand it
 * to bind. bind resolves the children by ID in declaration order and takes the root directly
 * instead of searching for it. Any absent child aborts with an exception that names its ID, so
 * every field of a returned binding is set.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galteren.android.core.lib.presentation.view.progress.ScrollableBeadProgressView;
import com.galteren.android.player.module.R;

public final class SpeakModeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPlayerFragmentContainer;

  @NonNull
  public final AppCompatImageButton ivNavBackward;

  @NonNull
  public final AppCompatImageButton ivNavForward;

  @NonNull
  public final LinearLayout llSmProgress;

  /**
   * Not looked up by ID: bind fills it from rootView itself, so it is always the same view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llSpeakModeContainer;

  @NonNull
  public final ScrollableBeadProgressView sbpvSpeakMode;

  @NonNull
  public final View vSpeakModeDimmed;

  @NonNull
  public final ViewPager2 vpSmLineFragment;

  private SpeakModeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPlayerFragmentContainer, @NonNull AppCompatImageButton ivNavBackward,
      @NonNull AppCompatImageButton ivNavForward, @NonNull LinearLayout llSmProgress,
      @NonNull LinearLayout llSpeakModeContainer,
      @NonNull ScrollableBeadProgressView sbpvSpeakMode, @NonNull View vSpeakModeDimmed,
      @NonNull ViewPager2 vpSmLineFragment) {
    this.rootView = rootView;
    this.flPlayerFragmentContainer = flPlayerFragmentContainer;
    this.ivNavBackward = ivNavBackward;
    this.ivNavForward = ivNavForward;
    this.llSmProgress = llSmProgress;
    this.llSpeakModeContainer = llSpeakModeContainer;
    this.sbpvSpeakMode = sbpvSpeakMode;
    this.vSpeakModeDimmed = vSpeakModeDimmed;
    this.vpSmLineFragment = vpSmLineFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root; attaching, when asked
    // for, happens next.
    View root = inflater.inflate(R.layout.speak_mode_fragment, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakModeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is set to the ID being sought, so breaking out leaves the first absent
    // ID for the message below.
    missingId: {
      id = R.id.fl_player_fragment_container;
      FrameLayout flPlayerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_nav_backward;
      AppCompatImageButton ivNavBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBackward == null) {
        break missingId;
      }

      id = R.id.iv_nav_forward;
      AppCompatImageButton ivNavForward = ViewBindings.findChildViewById(rootView, id);
      if (ivNavForward == null) {
        break missingId;
      }

      id = R.id.ll_sm_progress;
      LinearLayout llSmProgress = ViewBindings.findChildViewById(rootView, id);
      if (llSmProgress == null) {
        break missingId;
      }

      // Taken from rootView because findChildViewById searches only the children of the root and
      // would not match the root's own ID; no missing-view check is needed for it, and the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llSpeakModeContainer = (LinearLayout) rootView;

      id = R.id.sbpv_speak_mode;
      ScrollableBeadProgressView sbpvSpeakMode = ViewBindings.findChildViewById(rootView, id);
      if (sbpvSpeakMode == null) {
        break missingId;
      }

      id = R.id.v_speak_mode_dimmed;
      // Declared as plain View, so any view class with this ID satisfies the lookup.
      View vSpeakModeDimmed = ViewBindings.findChildViewById(rootView, id);
      if (vSpeakModeDimmed == null) {
        break missingId;
      }

      id = R.id.vp_sm_line_fragment;
      // Last check; if only vp_sm_line_fragment is missing, all seven earlier lookups succeed and
      // the exception names this ID.
      ViewPager2 vpSmLineFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpSmLineFragment == null) {
        break missingId;
      }

      return new SpeakModeFragmentBinding((LinearLayout) rootView, flPlayerFragmentContainer,
          ivNavBackward, ivNavForward, llSmProgress, llSpeakModeContainer, sbpvSpeakMode,
          vSpeakModeDimmed, vpSmLineFragment);
    }
    // getResourceName gives the textual resource name of the numeric ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
