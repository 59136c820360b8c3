/*
 * Binds seventeen required child views of the chat_interaction_view layout, plus its
 * ConstraintLayout root, to public final fields. inflate creates the tree and hands the root to
 * bind. bind looks up every id in a fixed order and builds the binding only if none is missing; a
 * single missing view fails the whole bind with an exception. The fields hold references only:
 * nothing here shows, hides or wires up any of the two control groups, the transcript box or the
 * audio views.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galteren.android.core.lib.presentation.view.vumeter.VUMeterView3;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.audio.view.TinyAudioPlayerView;
import com.galteren.android.player.module.wls.chatbot.itemview.RippleView;

public final class ChatInteractionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not the root but a nested ConstraintLayout found under rootView by its own id, so
   * changes to one do not touch the other.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * This is the default group's mute button. editingControlMute is a separate view with its own
   * id, so state or listeners set on one are not shared with the other.
   */
  @NonNull
  public final AppCompatImageButton defaultControlMute;

  @NonNull
  public final AppCompatImageButton defaultControlSettings;

  @NonNull
  public final ConstraintLayout defaultControls;

  @NonNull
  public final AppCompatImageButton editingControlMute;

  @NonNull
  public final AppCompatImageButton editingControlSettings;

  @NonNull
  public final ConstraintLayout editingControls;

  @NonNull
  public final AppCompatEditText etTranscript;

  @NonNull
  public final LottieAnimationView laLoading;

  @NonNull
  public final AppCompatImageButton record;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final AppCompatImageButton submit;

  @NonNull
  public final AppCompatImageButton switchToSpeaking;

  @NonNull
  public final AppCompatImageButton switchToTyping;

  @NonNull
  public final TinyAudioPlayerView tapAudioPlayer;

  @NonNull
  public final ConstraintLayout transcriptContainer;

  @NonNull
  public final VUMeterView3 vmvVolume;

  /**
   * The constructor is private, so instances come only from bind and never hold a null field. Each
   * argument is stored as given; no view is created here.
   */
  private ChatInteractionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageButton defaultControlMute,
      @NonNull AppCompatImageButton defaultControlSettings,
      @NonNull ConstraintLayout defaultControls,
      @NonNull AppCompatImageButton editingControlMute,
      @NonNull AppCompatImageButton editingControlSettings,
      @NonNull ConstraintLayout editingControls, @NonNull AppCompatEditText etTranscript,
      @NonNull LottieAnimationView laLoading, @NonNull AppCompatImageButton record,
      @NonNull RippleView rippleView, @NonNull AppCompatImageButton submit,
      @NonNull AppCompatImageButton switchToSpeaking,
      @NonNull AppCompatImageButton switchToTyping,
      @NonNull TinyAudioPlayerView tapAudioPlayer,
      @NonNull ConstraintLayout transcriptContainer, @NonNull VUMeterView3 vmvVolume) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.defaultControlMute = defaultControlMute;
    this.defaultControlSettings = defaultControlSettings;
    this.defaultControls = defaultControls;
    this.editingControlMute = editingControlMute;
    this.editingControlSettings = editingControlSettings;
    this.editingControls = editingControls;
    this.etTranscript = etTranscript;
    this.laLoading = laLoading;
    this.record = record;
    this.rippleView = rippleView;
    this.submit = submit;
    this.switchToSpeaking = switchToSpeaking;
    this.switchToTyping = switchToTyping;
    this.tapAudioPlayer = tapAudioPlayer;
    this.transcriptContainer = transcriptContainer;
    this.vmvVolume = vmvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This narrows ViewBinding's View return type, so callers get the ConstraintLayout without
    // casting; it is the same object that bind cast.
    return rootView;
  }

  @NonNull
  public static ChatInteractionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout_width, layout_height and other layout_ attributes
    // are ignored. It receives default layout parameters when it is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInteractionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root itself rather than parent; parent
    // only shapes the root's layout parameters. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.chat_interaction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInteractionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // The lookups stop at the first null, so when several ids are missing only the earliest in
    // this order is reported. Restoring it and binding again exposes the next one.
    missingId: {
      // This is checked first, so binding a root that holds none of these ids reports
      // constraintLayout.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.defaultControlMute;
      AppCompatImageButton defaultControlMute = ViewBindings.findChildViewById(rootView, id);
      if (defaultControlMute == null) {
        break missingId;
      }

      id = R.id.defaultControlSettings;
      AppCompatImageButton defaultControlSettings = ViewBindings.findChildViewById(rootView, id);
      if (defaultControlSettings == null) {
        break missingId;
      }

      id = R.id.defaultControls;
      ConstraintLayout defaultControls = ViewBindings.findChildViewById(rootView, id);
      if (defaultControls == null) {
        break missingId;
      }

      id = R.id.editingControlMute;
      AppCompatImageButton editingControlMute = ViewBindings.findChildViewById(rootView, id);
      if (editingControlMute == null) {
        break missingId;
      }

      id = R.id.editingControlSettings;
      AppCompatImageButton editingControlSettings = ViewBindings.findChildViewById(rootView, id);
      if (editingControlSettings == null) {
        break missingId;
      }

      id = R.id.editingControls;
      ConstraintLayout editingControls = ViewBindings.findChildViewById(rootView, id);
      if (editingControls == null) {
        break missingId;
      }

      // Example: every view up to editingControls is found but et_transcript is missing. Those
      // seven references are dropped, id holds R.id.et_transcript, and the message ends in
      // id/et_transcript.
      id = R.id.et_transcript;
      AppCompatEditText etTranscript = ViewBindings.findChildViewById(rootView, id);
      if (etTranscript == null) {
        break missingId;
      }

      id = R.id.la_loading;
      LottieAnimationView laLoading = ViewBindings.findChildViewById(rootView, id);
      if (laLoading == null) {
        break missingId;
      }

      id = R.id.record;
      AppCompatImageButton record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.ripple_view;
      RippleView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatImageButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.switchToSpeaking;
      AppCompatImageButton switchToSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (switchToSpeaking == null) {
        break missingId;
      }

      id = R.id.switchToTyping;
      AppCompatImageButton switchToTyping = ViewBindings.findChildViewById(rootView, id);
      if (switchToTyping == null) {
        break missingId;
      }

      id = R.id.tap_audio_player;
      TinyAudioPlayerView tapAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tapAudioPlayer == null) {
        break missingId;
      }

      id = R.id.transcriptContainer;
      ConstraintLayout transcriptContainer = ViewBindings.findChildViewById(rootView, id);
      if (transcriptContainer == null) {
        break missingId;
      }

      id = R.id.vmv_volume;
      VUMeterView3 vmvVolume = ViewBindings.findChildViewById(rootView, id);
      if (vmvVolume == null) {
        break missingId;
      }

      // The argument order must match the constructor. Eight parameters are AppCompatImageButton
      // and four are ConstraintLayout, so swapping two of the same type still compiles and binds
      // the wrong view to a field.
      return new ChatInteractionViewBinding((ConstraintLayout) rootView, constraintLayout,
          defaultControlMute, defaultControlSettings, defaultControls, editingControlMute,
          editingControlSettings, editingControls, etTranscript, laLoading, record, rippleView,
          submit, switchToSpeaking, switchToTyping, tapAudioPlayer, transcriptContainer, vmvVolume);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
