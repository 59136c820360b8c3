/*
 * Presents the speak_mode_player_fragment layout as a root LinearLayout plus twelve typed child
 * references, among them frame and linear layouts, image views, a Lottie animation view, a player
 * view, a text view, a plain view and a VU meter view. The two inflate overloads build the view
 * tree and pass its root to bind. bind resolves the twelve IDs one after another in declaration
 * order and throws at the first absent one. A binding is therefore created only when the whole
 * layout is present, and all twelve fields are non-null afterwards.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.core.lib.presentation.view.vumeter.VUMeterView;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView;

public final class SpeakModePlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLmPlayer;

  @NonNull
  public final FrameLayout flSpeakContainer;

  @NonNull
  public final AppCompatImageView ivCompare;

  @NonNull
  public final AppCompatImageView ivSkip;

  @NonNull
  public final AppCompatImageView ivSpeak;

  @NonNull
  public final LottieAnimationView laLoading;

  @NonNull
  public final LinearLayout llWarningContainer;

  @NonNull
  public final RelativeLayout rlSpeakControlsContainer;

  @NonNull
  public final BasicExoPlayerView rxSmPlayerView;

  @NonNull
  public final AppFontTextView tvSpeakWarning;

  @NonNull
  public final View vSpeakModePlayerDimmed;

  @NonNull
  public final VUMeterView vuMeter;

  private SpeakModePlayerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLmPlayer, @NonNull FrameLayout flSpeakContainer,
      @NonNull AppCompatImageView ivCompare, @NonNull AppCompatImageView ivSkip,
      @NonNull AppCompatImageView ivSpeak, @NonNull LottieAnimationView laLoading,
      @NonNull LinearLayout llWarningContainer,
      @NonNull RelativeLayout rlSpeakControlsContainer,
      @NonNull BasicExoPlayerView rxSmPlayerView, @NonNull AppFontTextView tvSpeakWarning,
      @NonNull View vSpeakModePlayerDimmed, @NonNull VUMeterView vuMeter) {
    this.rootView = rootView;
    this.flLmPlayer = flLmPlayer;
    this.flSpeakContainer = flSpeakContainer;
    this.ivCompare = ivCompare;
    this.ivSkip = ivSkip;
    this.ivSpeak = ivSpeak;
    this.laLoading = laLoading;
    this.llWarningContainer = llWarningContainer;
    this.rlSpeakControlsContainer = rlSpeakControlsContainer;
    this.rxSmPlayerView = rxSmPlayerView;
    this.tvSpeakWarning = tvSpeakWarning;
    this.vSpeakModePlayerDimmed = vSpeakModePlayerDimmed;
    this.vuMeter = vuMeter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakModePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with neither parent nor attachment; the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakModePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attachToRoot false yields the layout root with parent-derived layout
    // params, which bind needs as its argument.
    View root = inflater.inflate(R.layout.speak_mode_player_fragment, parent, false);
    // The flag is trusted: true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakModePlayerFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so whichever lookup breaks out leaves its own ID in
    // id; later lookups are skipped and only the first missing view is reported.
    missingId: {
      id = R.id.fl_lm_player;
      // findChildViewById searches the children of rootView and returns null when none has the ID;
      // it does not match rootView itself.
      FrameLayout flLmPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flLmPlayer == null) {
        break missingId;
      }

      id = R.id.fl_speak_container;
      FrameLayout flSpeakContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSpeakContainer == null) {
        break missingId;
      }

      id = R.id.iv_compare;
      // The result is cast to the declared type at this assignment, so a child with this ID but an
      // unrelated class throws ClassCastException here.
      AppCompatImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      AppCompatImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      AppCompatImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.la_loading;
      LottieAnimationView laLoading = ViewBindings.findChildViewById(rootView, id);
      if (laLoading == null) {
        break missingId;
      }

      id = R.id.ll_warning_container;
      LinearLayout llWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWarningContainer == null) {
        break missingId;
      }

      id = R.id.rl_speak_controls_container;
      RelativeLayout rlSpeakControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeakControlsContainer == null) {
        break missingId;
      }

      id = R.id.rx_sm_player_view;
      BasicExoPlayerView rxSmPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (rxSmPlayerView == null) {
        break missingId;
      }

      id = R.id.tv_speak_warning;
      AppFontTextView tvSpeakWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakWarning == null) {
        break missingId;
      }

      id = R.id.v_speak_mode_player_dimmed;
      View vSpeakModePlayerDimmed = ViewBindings.findChildViewById(rootView, id);
      if (vSpeakModePlayerDimmed == null) {
        break missingId;
      }

      id = R.id.vu_meter;
      // Last lookup; if vu_meter alone is missing, the eleven earlier ones succeed and the message
      // names vu_meter.
      VUMeterView vuMeter = ViewBindings.findChildViewById(rootView, id);
      if (vuMeter == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SpeakModePlayerFragmentBinding((LinearLayout) rootView, flLmPlayer,
          flSpeakContainer, ivCompare, ivSkip, ivSpeak, laLoading, llWarningContainer,
          rlSpeakControlsContainer, rxSmPlayerView, tvSpeakWarning, vSpeakModePlayerDimmed, vuMeter);
    }
    // getResourceName maps the numeric ID back to its name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
