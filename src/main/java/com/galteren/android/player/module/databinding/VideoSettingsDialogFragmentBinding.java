/*
 * Binds the video settings dialog layout, a RelativeLayout root holding a close button, a label, a
 * container and four settings panels. Each panel is bound by its own binding class, so this
 * binding exposes nested bindings instead of raw views for them. Both inflate overloads end in
 * bind, which checks the plain children first and then, for each panel, finds its root view and
 * binds it at once, stopping at the first failure. Every field is final and non-null once
 * construction succeeds.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class VideoSettingsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnVideoSettingsClose;

  @NonNull
  public final AppFontTextView tvSettingsLabel;

  @NonNull
  public final LinearLayout videoSettingView;

  /**
   * Nested binding for the learn panel; its inner views are reached through it, for example
   * videoSettingsLearnView.scShowLearnStartScreen.
   */
  @NonNull
  public final VideoSettingsLearnViewBinding videoSettingsLearnView;

  @NonNull
  public final VideoSettingsQualityBinding videoSettingsQualityView;

  @NonNull
  public final VideoSettingsSpeakViewBinding videoSettingsSpeakView;

  @NonNull
  public final VideoSettingsWatchViewBinding videoSettingsWatchView;

  private VideoSettingsDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnVideoSettingsClose, @NonNull AppFontTextView tvSettingsLabel,
      @NonNull LinearLayout videoSettingView,
      @NonNull VideoSettingsLearnViewBinding videoSettingsLearnView,
      @NonNull VideoSettingsQualityBinding videoSettingsQualityView,
      @NonNull VideoSettingsSpeakViewBinding videoSettingsSpeakView,
      @NonNull VideoSettingsWatchViewBinding videoSettingsWatchView) {
    this.rootView = rootView;
    this.btnVideoSettingsClose = btnVideoSettingsClose;
    this.tvSettingsLabel = tvSettingsLabel;
    this.videoSettingView = videoSettingView;
    this.videoSettingsLearnView = videoSettingsLearnView;
    this.videoSettingsQualityView = videoSettingsQualityView;
    this.videoSettingsSpeakView = videoSettingsSpeakView;
    this.videoSettingsWatchView = videoSettingsWatchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_settings_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSettingsDialogFragmentBinding bind(@NonNull View rootView) {
    // id tracks the child currently being resolved so the single exit after the labeled block can
    // name it.
    int id;
    missingId: {
      id = R.id.btn_video_settings_close;
      AppCompatImageView btnVideoSettingsClose = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoSettingsClose == null) {
        break missingId;
      }

      id = R.id.tv_settings_label;
      AppFontTextView tvSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsLabel == null) {
        break missingId;
      }

      id = R.id.video_setting_view;
      LinearLayout videoSettingView = ViewBindings.findChildViewById(rootView, id);
      if (videoSettingView == null) {
        break missingId;
      }

      // Panel roots are found as plain View and only then handed to the panel's own bind, which
      // checks the panel's inner children.
      id = R.id.video_settings_learn_view;
      View videoSettingsLearnView = ViewBindings.findChildViewById(rootView, id);
      if (videoSettingsLearnView == null) {
        break missingId;
      }
      // The nested bind runs before the next panel is looked up and throws its own
      // NullPointerException, naming the inner ID, if the panel is incomplete; it also casts the
      // panel root to CardView. So a broken learn panel is reported even when the quality panel is
      // also missing.
      VideoSettingsLearnViewBinding binding_videoSettingsLearnView = VideoSettingsLearnViewBinding.bind(videoSettingsLearnView);

      id = R.id.video_settings_quality_view;
      View videoSettingsQualityView = ViewBindings.findChildViewById(rootView, id);
      if (videoSettingsQualityView == null) {
        break missingId;
      }
      // The quality panel root must likewise be a CardView, because
      // VideoSettingsQualityBinding.bind casts it.
      VideoSettingsQualityBinding binding_videoSettingsQualityView = VideoSettingsQualityBinding.bind(videoSettingsQualityView);

      id = R.id.video_settings_speak_view;
      View videoSettingsSpeakView = ViewBindings.findChildViewById(rootView, id);
      if (videoSettingsSpeakView == null) {
        break missingId;
      }
      VideoSettingsSpeakViewBinding binding_videoSettingsSpeakView = VideoSettingsSpeakViewBinding.bind(videoSettingsSpeakView);

      id = R.id.video_settings_watch_view;
      View videoSettingsWatchView = ViewBindings.findChildViewById(rootView, id);
      if (videoSettingsWatchView == null) {
        break missingId;
      }
      VideoSettingsWatchViewBinding binding_videoSettingsWatchView = VideoSettingsWatchViewBinding.bind(videoSettingsWatchView);

      // Reached only after the three plain children resolved and all four panels were found and
      // bound; the root must be a RelativeLayout.
      return new VideoSettingsDialogFragmentBinding((RelativeLayout) rootView,
          btnVideoSettingsClose, tvSettingsLabel, videoSettingView, binding_videoSettingsLearnView,
          binding_videoSettingsQualityView, binding_videoSettingsSpeakView,
          binding_videoSettingsWatchView);
    }
    // Only lookups made directly in this method reach here; a failure inside a nested bind leaves
    // from that call with its own message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
