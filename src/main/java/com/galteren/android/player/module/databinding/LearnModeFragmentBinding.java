/*
 * Binds the learn_mode_fragment layout, whose root is a FrameLayout, to an object with one typed
 * field per required child: four layouts, a ViewPager2, two image buttons, a bead progress view, a
 * text view, a LearnModeInputView and two plain views. bind looks up all twelve in a fixed order
 * and returns only when each one is found, so every field of a built binding is non-null. The
 * first missing id ends the lookup and is reported in the thrown exception. Both inflate overloads
 * inflate the layout detached and then call bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galteren.android.core.lib.presentation.view.progress.ScrollableBeadProgressView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView;

public final class LearnModeFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLmLineFragment;

  @NonNull
  public final FrameLayout flLearnFragmentContainer;

  @NonNull
  public final LearnModeInputView inputViewLearnMode;

  @NonNull
  public final AppCompatImageButton ivLmNavBackward;

  @NonNull
  public final AppCompatImageButton ivLmNavForward;

  @NonNull
  public final LinearLayout llLmPlayer;

  @NonNull
  public final LinearLayout llProgressContainer;

  @NonNull
  public final ScrollableBeadProgressView sbpvLearnMode;

  @NonNull
  public final AppFontTextView tvLearnModeProgress;

  /**
   * Typed as plain View, so any widget with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View vLearnModeDimmed;

  @NonNull
  public final View vLearnModeDivider;

  @NonNull
  public final ViewPager2 vpLmLineFragment;

  /**
   * Private; bind is the sole caller and passes only views it has already null-checked.
   */
  private LearnModeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLmLineFragment, @NonNull FrameLayout flLearnFragmentContainer,
      @NonNull LearnModeInputView inputViewLearnMode,
      @NonNull AppCompatImageButton ivLmNavBackward, @NonNull AppCompatImageButton ivLmNavForward,
      @NonNull LinearLayout llLmPlayer, @NonNull LinearLayout llProgressContainer,
      @NonNull ScrollableBeadProgressView sbpvLearnMode,
      @NonNull AppFontTextView tvLearnModeProgress, @NonNull View vLearnModeDimmed,
      @NonNull View vLearnModeDivider, @NonNull ViewPager2 vpLmLineFragment) {
    this.rootView = rootView;
    this.clLmLineFragment = clLmLineFragment;
    this.flLearnFragmentContainer = flLearnFragmentContainer;
    this.inputViewLearnMode = inputViewLearnMode;
    this.ivLmNavBackward = ivLmNavBackward;
    this.ivLmNavForward = ivLmNavForward;
    this.llLmPlayer = llLmPlayer;
    this.llProgressContainer = llProgressContainer;
    this.sbpvLearnMode = sbpvLearnMode;
    this.tvLearnModeProgress = tvLearnModeProgress;
    this.vLearnModeDimmed = vLearnModeDimmed;
    this.vLearnModeDivider = vLearnModeDivider;
    this.vpLmLineFragment = vpLmLineFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here because attachToRoot is false;
    // attaching happens in the next step, and only when requested.
    View root = inflater.inflate(R.layout.learn_mode_fragment, parent, false);
    // Calls addView on parent directly, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnModeFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      // Each step sets id before the lookup so that, on a break, id holds exactly the child that
      // was not found.
      id = R.id.cl_lm_line_fragment;
      ConstraintLayout clLmLineFragment = ViewBindings.findChildViewById(rootView, id);
      if (clLmLineFragment == null) {
        break missingId;
      }

      id = R.id.fl_learn_fragment_container;
      FrameLayout flLearnFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLearnFragmentContainer == null) {
        break missingId;
      }

      id = R.id.input_view_learn_mode;
      // The generic lookup is cast to the declared type by the assignment; a view of another class
      // under this id fails with a ClassCastException, not the missing-view error.
      LearnModeInputView inputViewLearnMode = ViewBindings.findChildViewById(rootView, id);
      if (inputViewLearnMode == null) {
        break missingId;
      }

      id = R.id.iv_lm_nav_backward;
      AppCompatImageButton ivLmNavBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivLmNavBackward == null) {
        break missingId;
      }

      id = R.id.iv_lm_nav_forward;
      AppCompatImageButton ivLmNavForward = ViewBindings.findChildViewById(rootView, id);
      if (ivLmNavForward == null) {
        break missingId;
      }

      id = R.id.ll_lm_player;
      LinearLayout llLmPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llLmPlayer == null) {
        break missingId;
      }

      id = R.id.ll_progress_container;
      LinearLayout llProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressContainer == null) {
        break missingId;
      }

      id = R.id.sbpv_learn_mode;
      ScrollableBeadProgressView sbpvLearnMode = ViewBindings.findChildViewById(rootView, id);
      if (sbpvLearnMode == null) {
        break missingId;
      }

      id = R.id.tv_learn_mode_progress;
      AppFontTextView tvLearnModeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnModeProgress == null) {
        break missingId;
      }

      id = R.id.v_learn_mode_dimmed;
      // Both plain View lookups accept any view type, so they can fail only when the id is absent.
      View vLearnModeDimmed = ViewBindings.findChildViewById(rootView, id);
      if (vLearnModeDimmed == null) {
        break missingId;
      }

      id = R.id.v_learn_mode_divider;
      View vLearnModeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLearnModeDivider == null) {
        break missingId;
      }

      id = R.id.vp_lm_line_fragment;
      ViewPager2 vpLmLineFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpLmLineFragment == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast requires the layout's root to
      // be a FrameLayout.
      return new LearnModeFragmentBinding((FrameLayout) rootView, clLmLineFragment,
          flLearnFragmentContainer, inputViewLearnMode, ivLmNavBackward, ivLmNavForward, llLmPlayer,
          llProgressContainer, sbpvLearnMode, tvLearnModeProgress, vLearnModeDimmed,
          vLearnModeDivider, vpLmLineFragment);
    }
    // With several children missing, only the first in the order above is named: if
    // cl_lm_line_fragment and vp_lm_line_fragment are both absent, the message names
    // cl_lm_line_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
