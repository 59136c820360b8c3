/*
 * Maps the chat bot interaction layout, whose root is a ConstraintLayout, onto sixteen typed child
 * fields. The fields include image buttons, a transcript editor, a countdown label, a volume
 * meter, a small audio player, a Lottie loading animation and three ConstraintLayout helpers.
 * inflate() loads the layout without attaching it, adds it to the parent only when asked, then
 * passes it to bind(). bind() looks up each child by id in the same order as the fields. It either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galteren.android.core.lib.presentation.view.vumeter.VUMeterView2;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.audio.view.TinyAudioPlayerView;

public final class ChatBotInteractionViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, which draws nothing and positions itself from the views it
   * references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatEditText etTranscript;

  @NonNull
  public final FrameLayout flLoadingHolder;

  /**
   * A ConstraintLayout Group, whose visibility is applied to every view it references, so changing
   * it shows or hides that set of controls together.
   */
  @NonNull
  public final Group groupDefaultControl;

  /**
   * A separate Group, so its visibility can be switched apart from groupDefaultControl, affecting
   * only the views this one references.
   */
  @NonNull
  public final Group groupEditingControl;

  /**
   * A ConstraintLayout Guideline, an invisible anchor that other views constrain to.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageButton ibRecordAgain;

  @NonNull
  public final AppCompatImageButton ibSubmit;

  @NonNull
  public final AppCompatImageButton ibSwitchToTyping;

  @NonNull
  public final AppCompatImageButton ibUndo;

  @NonNull
  public final AppCompatImageButton ivRecord;

  /**
   * A Lottie view, which plays a vector animation loaded as JSON; bind() requires it even when no
   * loading is shown.
   */
  @NonNull
  public final LottieAnimationView laLoading;

  @NonNull
  public final TinyAudioPlayerView tapAudioPlayer;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final VUMeterView2 vmvVolume;

  private ChatBotInteractionViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatEditText etTranscript,
      @NonNull FrameLayout flLoadingHolder, @NonNull Group groupDefaultControl,
      @NonNull Group groupEditingControl, @NonNull Guideline guideline,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatImageButton ibRecordAgain,
      @NonNull AppCompatImageButton ibSubmit, @NonNull AppCompatImageButton ibSwitchToTyping,
      @NonNull AppCompatImageButton ibUndo, @NonNull AppCompatImageButton ivRecord,
      @NonNull LottieAnimationView laLoading, @NonNull TinyAudioPlayerView tapAudioPlayer,
      @NonNull AppCompatTextView tvCountdown, @NonNull VUMeterView2 vmvVolume) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etTranscript = etTranscript;
    this.flLoadingHolder = flLoadingHolder;
    this.groupDefaultControl = groupDefaultControl;
    this.groupEditingControl = groupEditingControl;
    this.guideline = guideline;
    this.ibBack = ibBack;
    this.ibRecordAgain = ibRecordAgain;
    this.ibSubmit = ibSubmit;
    this.ibSwitchToTyping = ibSwitchToTyping;
    this.ibUndo = ibUndo;
    this.ivRecord = ivRecord;
    this.laLoading = laLoading;
    this.tapAudioPlayer = tapAudioPlayer;
    this.tvCountdown = tvCountdown;
    this.vmvVolume = vmvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotInteractionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotInteractionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflated root itself comes back for bind(); attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.chat_bot_interaction_view_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotInteractionViewLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // Lookups follow field order, and id is updated before each one so a break leaves it naming
      // the failed child.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_transcript;
      AppCompatEditText etTranscript = ViewBindings.findChildViewById(rootView, id);
      if (etTranscript == null) {
        break missingId;
      }

      id = R.id.fl_loading_holder;
      FrameLayout flLoadingHolder = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingHolder == null) {
        break missingId;
      }

      id = R.id.group_default_control;
      // Group, Barrier and Guideline are views too, so a missing helper is reported exactly like a
      // missing button.
      Group groupDefaultControl = ViewBindings.findChildViewById(rootView, id);
      if (groupDefaultControl == null) {
        break missingId;
      }

      id = R.id.group_editing_control;
      Group groupEditingControl = ViewBindings.findChildViewById(rootView, id);
      if (groupEditingControl == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_record_again;
      AppCompatImageButton ibRecordAgain = ViewBindings.findChildViewById(rootView, id);
      if (ibRecordAgain == null) {
        break missingId;
      }

      id = R.id.ib_submit;
      AppCompatImageButton ibSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ibSubmit == null) {
        break missingId;
      }

      id = R.id.ib_switch_to_typing;
      AppCompatImageButton ibSwitchToTyping = ViewBindings.findChildViewById(rootView, id);
      if (ibSwitchToTyping == null) {
        break missingId;
      }

      id = R.id.ib_undo;
      AppCompatImageButton ibUndo = ViewBindings.findChildViewById(rootView, id);
      if (ibUndo == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageButton ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.la_loading;
      LottieAnimationView laLoading = ViewBindings.findChildViewById(rootView, id);
      if (laLoading == null) {
        break missingId;
      }

      id = R.id.tap_audio_player;
      // A custom view type; findChildViewById casts to whatever the field declares, so a different
      // view under this id fails with ClassCastException rather than a null.
      TinyAudioPlayerView tapAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tapAudioPlayer == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      AppCompatTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.vmv_volume;
      // This is the last lookup; getting past it means all sixteen children were found.
      VUMeterView2 vmvVolume = ViewBindings.findChildViewById(rootView, id);
      if (vmvVolume == null) {
        break missingId;
      }

      // Only the root is cast here; a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view error.
      return new ChatBotInteractionViewLayoutBinding((ConstraintLayout) rootView, barrier,
          etTranscript, flLoadingHolder, groupDefaultControl, groupEditingControl, guideline,
          ibBack, ibRecordAgain, ibSubmit, ibSwitchToTyping, ibUndo, ivRecord, laLoading,
          tapAudioPlayer, tvCountdown, vmvVolume);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
