/*
 * Binds the speak settings panel, whose root is a CardView containing an options container, a
 * start-screen row with its switch, and a segment view. It can be inflated on its own or bound
 * from an existing root, as the settings dialog binding does for its included speak panel. bind
 * exposes the root as cvSpeakSettings and looks up four children in order, throwing a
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

public final class VideoSettingsSpeakViewBinding implements ViewBinding {
  /**
   * Holds the same CardView instance as cvSpeakSettings.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvSpeakSettings;

  @NonNull
  public final LinearLayout llSpeakOptionsContainer;

  @NonNull
  public final RelativeLayout rlSpeakStartScreenContainer;

  @NonNull
  public final SwitchCompat scShowSpeakStartScreen;

  @NonNull
  public final SegmentView svSpeakModeSettings;

  private VideoSettingsSpeakViewBinding(@NonNull CardView rootView,
      @NonNull CardView cvSpeakSettings, @NonNull LinearLayout llSpeakOptionsContainer,
      @NonNull RelativeLayout rlSpeakStartScreenContainer,
      @NonNull SwitchCompat scShowSpeakStartScreen, @NonNull SegmentView svSpeakModeSettings) {
    this.rootView = rootView;
    this.cvSpeakSettings = cvSpeakSettings;
    this.llSpeakOptionsContainer = llSpeakOptionsContainer;
    this.rlSpeakStartScreenContainer = rlSpeakStartScreenContainer;
    this.scShowSpeakStartScreen = scShowSpeakStartScreen;
    this.svSpeakModeSettings = svSpeakModeSettings;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSettingsSpeakViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSettingsSpeakViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching follows and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.video_settings_speak_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSettingsSpeakViewBinding bind(@NonNull View rootView) {
    // Example: if ll_speak_options_container is present but rl_speak_start_screen_container is
    // not, id holds R.id.rl_speak_start_screen_container when the block is left, that name ends up
    // in the message, and the switch and segment view are never looked up.
    int id;
    missingId: {
      // Cast rather than looked up because the panel root is the card itself; a root that is not a
      // CardView fails with ClassCastException before any child is checked.
      CardView cvSpeakSettings = (CardView) rootView;

      id = R.id.ll_speak_options_container;
      LinearLayout llSpeakOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpeakOptionsContainer == null) {
        break missingId;
      }

      id = R.id.rl_speak_start_screen_container;
      RelativeLayout rlSpeakStartScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeakStartScreenContainer == null) {
        break missingId;
      }

      id = R.id.sc_show_speak_start_screen;
      SwitchCompat scShowSpeakStartScreen = ViewBindings.findChildViewById(rootView, id);
      if (scShowSpeakStartScreen == null) {
        break missingId;
      }

      id = R.id.sv_speak_mode_settings;
      SegmentView svSpeakModeSettings = ViewBindings.findChildViewById(rootView, id);
      if (svSpeakModeSettings == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new VideoSettingsSpeakViewBinding((CardView) rootView, cvSpeakSettings,
          llSpeakOptionsContainer, rlSpeakStartScreenContainer, scShowSpeakStartScreen,
          svSpeakModeSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
