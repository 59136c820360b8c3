/*
 * Binds the learn settings panel, whose root is a CardView containing an options container, a
 * start-screen row with its switch, and a segment view. It can be inflated on its own or bound
 * from an existing root, as the settings dialog binding does for its included learn panel. bind
 * exposes the root as cvLearnSettings and looks up four children in order, throwing a
 * NullPointerException that names the first one absent.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.segment.SegmentView;
import com.galteren.android.player.module.R;

public final class VideoSettingsLearnViewBinding implements ViewBinding {
  /**
   * Holds the same CardView instance as cvLearnSettings.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvLearnSettings;

  @NonNull
  public final LinearLayout llLearnOptionsContainer;

  @NonNull
  public final RelativeLayout rlLearnShowStartScreen;

  @NonNull
  public final SwitchCompat scShowLearnStartScreen;

  @NonNull
  public final SegmentView svLearnModeSettings;

  private VideoSettingsLearnViewBinding(@NonNull CardView rootView,
      @NonNull CardView cvLearnSettings, @NonNull LinearLayout llLearnOptionsContainer,
      @NonNull RelativeLayout rlLearnShowStartScreen, @NonNull SwitchCompat scShowLearnStartScreen,
      @NonNull SegmentView svLearnModeSettings) {
    this.rootView = rootView;
    this.cvLearnSettings = cvLearnSettings;
    this.llLearnOptionsContainer = llLearnOptionsContainer;
    this.rlLearnShowStartScreen = rlLearnShowStartScreen;
    this.scShowLearnStartScreen = scShowLearnStartScreen;
    this.svLearnModeSettings = svLearnModeSettings;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSettingsLearnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSettingsLearnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching follows and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.video_settings_learn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSettingsLearnViewBinding bind(@NonNull View rootView) {
    // Example: if ll_learn_options_container and rl_learn_show_start_screen are present but
    // sc_show_learn_start_screen is not, id holds R.id.sc_show_learn_start_screen when the block
    // is left, that name ends up in the message, and sv_learn_mode_settings is never looked up.
    int id;
    missingId: {
      // Cast rather than looked up because the panel root is the card itself; a root that is not a
      // CardView fails with ClassCastException before any child is checked.
      CardView cvLearnSettings = (CardView) rootView;

      id = R.id.ll_learn_options_container;
      LinearLayout llLearnOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLearnOptionsContainer == null) {
        break missingId;
      }

      id = R.id.rl_learn_show_start_screen;
      RelativeLayout rlLearnShowStartScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlLearnShowStartScreen == null) {
        break missingId;
      }

      id = R.id.sc_show_learn_start_screen;
      SwitchCompat scShowLearnStartScreen = ViewBindings.findChildViewById(rootView, id);
      if (scShowLearnStartScreen == null) {
        break missingId;
      }

      id = R.id.sv_learn_mode_settings;
      SegmentView svLearnModeSettings = ViewBindings.findChildViewById(rootView, id);
      if (svLearnModeSettings == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new VideoSettingsLearnViewBinding((CardView) rootView, cvLearnSettings,
          llLearnOptionsContainer, rlLearnShowStartScreen, scShowLearnStartScreen,
          svLearnModeSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
