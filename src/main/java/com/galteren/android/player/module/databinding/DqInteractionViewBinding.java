/*
 * Holds direct references to the fifteen child views of the interaction layout plus its
 * ConstraintLayout root, so callers reach each view without repeated id lookups. Both inflate
 * overloads build the view tree and then delegate to bind, which looks up each child by id in a
 * fixed sequence and either constructs the binding with all of them or throws, naming the first id
 * it could not find. The fields are final and set only by the private constructor, so a binding
 * exists only when every view was found.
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

public final class DqInteractionViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatEditText etTranscript;

  @NonNull
  public final FrameLayout flLoadingHolder;

  @NonNull
  public final Group groupDefaultControl;

  @NonNull
  public final Group groupEditingControl;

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

  @NonNull
  public final LottieAnimationView laLoading;

  @NonNull
  public final TinyAudioPlayerView tapAudioPlayer;

  @NonNull
  public final VUMeterView2 vmvVolume;

  private DqInteractionViewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatEditText etTranscript, @NonNull FrameLayout flLoadingHolder,
      @NonNull Group groupDefaultControl, @NonNull Group groupEditingControl,
      @NonNull Guideline guideline, @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatImageButton ibRecordAgain, @NonNull AppCompatImageButton ibSubmit,
      @NonNull AppCompatImageButton ibSwitchToTyping, @NonNull AppCompatImageButton ibUndo,
      @NonNull AppCompatImageButton ivRecord, @NonNull LottieAnimationView laLoading,
      @NonNull TinyAudioPlayerView tapAudioPlayer, @NonNull VUMeterView2 vmvVolume) {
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
    this.vmvVolume = vmvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DqInteractionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DqInteractionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching happens separately below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dq_interaction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DqInteractionViewBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that after a break it still names the view that
    // was missing.
    int id;
    // Each lookup breaks out of this labeled block on null and skips the constructor call; for
    // example, if barrier is found but et_transcript is not, id stays at R.id.et_transcript and
    // execution resumes at the resource-name lookup below.
    missingId: {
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
      TinyAudioPlayerView tapAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tapAudioPlayer == null) {
        break missingId;
      }

      id = R.id.vmv_volume;
      VUMeterView2 vmvVolume = ViewBindings.findChildViewById(rootView, id);
      if (vmvVolume == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast to ConstraintLayout,
      // which throws ClassCastException if the view passed in is of another type.
      return new DqInteractionViewBinding((ConstraintLayout) rootView, barrier, etTranscript,
          flLoadingHolder, groupDefaultControl, groupEditingControl, guideline, ibBack,
          ibRecordAgain, ibSubmit, ibSwitchToTyping, ibUndo, ivRecord, laLoading, tapAudioPlayer,
          vmvVolume);
    }
    // getResourceName returns the full package:type/entry name, so the message names the layout id
    // rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers of bind or
    // inflate never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
