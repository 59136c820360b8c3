/*
 * Binds the video_mode_button layout. inflate creates a tree under a RelativeLayout root, and bind
 * resolves twenty child views by id, in a fixed order, into final fields alongside the root. The
 * root also fills rlVideoModeParentContainer, so that field and getRoot return the same view.
 * Besides platform widgets, the holder carries a LottieAnimationView, a CardView, a
 * ConstraintLayout and the module's VideoModeProgressBar, and each entry in the layout must have
 * its field's type or a subclass. Every reference stays tied to the tree that bind received.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.video.activities.VideoModeProgressBar;

public final class VideoModeButtonBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and also stored as rlVideoModeParentContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from the ConstraintLayout library, so the cl_mode_label entry must be that class or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout clModeLabel;

  @NonNull
  public final CardView cvVideoMode;

  /**
   * The four ImageView fields are looked up one after another in bind, in declaration order.
   */
  @NonNull
  public final ImageView ivModeIcon;

  @NonNull
  public final ImageView ivModeIconCompact;

  @NonNull
  public final ImageView ivProgressIcon;

  @NonNull
  public final ImageView ivVideoModeLock;

  @NonNull
  public final LinearLayout llCompactMode;

  @NonNull
  public final LinearLayout llLockMode;

  @NonNull
  public final LinearLayout llModeMetadata;

  @NonNull
  public final LinearLayout llVideoModeHolder;

  @NonNull
  public final LinearLayout llXpContainer;

  /**
   * The binding only holds this animation view. Starting or stopping the animation is left to
   * whoever uses the binding.
   */
  @NonNull
  public final LottieAnimationView modeLoader;

  /**
   * The module's own progress bar class. The layout must declare it, or a subclass, at
   * pb_mode_progress, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VideoModeProgressBar pbModeProgress;

  @NonNull
  public final RelativeLayout rlVideoModeLabelContainer;

  /**
   * The same RelativeLayout as rootView, assigned without a lookup.
   */
  @NonNull
  public final RelativeLayout rlVideoModeParentContainer;

  @NonNull
  public final AppFontTextView tvBeta;

  @NonNull
  public final AppFontTextView tvModeLabel;

  @NonNull
  public final AppFontTextView tvModeLabelCompact;

  @NonNull
  public final AppFontTextView tvVideoModeLock;

  @NonNull
  public final AppFontTextView tvXp;

  /**
   * Held as a plain View, so any widget type at view_beta_anchor passes bind.
   */
  @NonNull
  public final View viewBetaAnchor;

  /**
   * Private, so the only way to build one is bind, which checks every child for null before
   * calling this.
   */
  private VideoModeButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clModeLabel, @NonNull CardView cvVideoMode,
      @NonNull ImageView ivModeIcon, @NonNull ImageView ivModeIconCompact,
      @NonNull ImageView ivProgressIcon, @NonNull ImageView ivVideoModeLock,
      @NonNull LinearLayout llCompactMode, @NonNull LinearLayout llLockMode,
      @NonNull LinearLayout llModeMetadata, @NonNull LinearLayout llVideoModeHolder,
      @NonNull LinearLayout llXpContainer, @NonNull LottieAnimationView modeLoader,
      @NonNull VideoModeProgressBar pbModeProgress, @NonNull RelativeLayout rlVideoModeLabelContainer,
      @NonNull RelativeLayout rlVideoModeParentContainer, @NonNull AppFontTextView tvBeta,
      @NonNull AppFontTextView tvModeLabel, @NonNull AppFontTextView tvModeLabelCompact,
      @NonNull AppFontTextView tvVideoModeLock, @NonNull AppFontTextView tvXp,
      @NonNull View viewBetaAnchor) {
    this.rootView = rootView;
    this.clModeLabel = clModeLabel;
    this.cvVideoMode = cvVideoMode;
    this.ivModeIcon = ivModeIcon;
    this.ivModeIconCompact = ivModeIconCompact;
    this.ivProgressIcon = ivProgressIcon;
    this.ivVideoModeLock = ivVideoModeLock;
    this.llCompactMode = llCompactMode;
    this.llLockMode = llLockMode;
    this.llModeMetadata = llModeMetadata;
    this.llVideoModeHolder = llVideoModeHolder;
    this.llXpContainer = llXpContainer;
    this.modeLoader = modeLoader;
    this.pbModeProgress = pbModeProgress;
    this.rlVideoModeLabelContainer = rlVideoModeLabelContainer;
    this.rlVideoModeParentContainer = rlVideoModeParentContainer;
    this.tvBeta = tvBeta;
    this.tvModeLabel = tvModeLabel;
    this.tvModeLabelCompact = tvModeLabelCompact;
    this.tvVideoModeLock = tvVideoModeLock;
    this.tvXp = tvXp;
    this.viewBetaAnchor = viewBetaAnchor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoModeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoModeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The view is attached by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_mode_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoModeButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, and a null result breaks out with id naming that view. For
    // example, if tv_xp is absent, the first eighteen lookups succeed, id stays at R.id.tv_xp, and
    // the break skips the view_beta_anchor lookup and the constructor, so the error names tv_xp.
    missingId: {
      id = R.id.cl_mode_label;
      ConstraintLayout clModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (clModeLabel == null) {
        break missingId;
      }

      id = R.id.cv_video_mode;
      CardView cvVideoMode = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoMode == null) {
        break missingId;
      }

      id = R.id.iv_mode_icon;
      ImageView ivModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivModeIcon == null) {
        break missingId;
      }

      id = R.id.iv_mode_icon_compact;
      ImageView ivModeIconCompact = ViewBindings.findChildViewById(rootView, id);
      if (ivModeIconCompact == null) {
        break missingId;
      }

      id = R.id.iv_progress_icon;
      ImageView ivProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_mode_lock;
      ImageView ivVideoModeLock = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoModeLock == null) {
        break missingId;
      }

      id = R.id.ll_compact_mode;
      LinearLayout llCompactMode = ViewBindings.findChildViewById(rootView, id);
      if (llCompactMode == null) {
        break missingId;
      }

      id = R.id.ll_lock_mode;
      LinearLayout llLockMode = ViewBindings.findChildViewById(rootView, id);
      if (llLockMode == null) {
        break missingId;
      }

      id = R.id.ll_mode_metadata;
      LinearLayout llModeMetadata = ViewBindings.findChildViewById(rootView, id);
      if (llModeMetadata == null) {
        break missingId;
      }

      id = R.id.ll_video_mode_holder;
      LinearLayout llVideoModeHolder = ViewBindings.findChildViewById(rootView, id);
      if (llVideoModeHolder == null) {
        break missingId;
      }

      id = R.id.ll_xp_container;
      LinearLayout llXpContainer = ViewBindings.findChildViewById(rootView, id);
      if (llXpContainer == null) {
        break missingId;
      }

      // The Lottie view is resolved like any other child. Only its presence and type are checked
      // here.
      id = R.id.mode_loader;
      LottieAnimationView modeLoader = ViewBindings.findChildViewById(rootView, id);
      if (modeLoader == null) {
        break missingId;
      }

      id = R.id.pb_mode_progress;
      VideoModeProgressBar pbModeProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbModeProgress == null) {
        break missingId;
      }

      id = R.id.rl_video_mode_label_container;
      RelativeLayout rlVideoModeLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoModeLabelContainer == null) {
        break missingId;
      }

      // Assigned from the root by cast, not by lookup, and id is left untouched, so this step can
      // never be reported as missing. A root that is not a RelativeLayout throws
      // ClassCastException here instead.
      RelativeLayout rlVideoModeParentContainer = (RelativeLayout) rootView;

      id = R.id.tv_beta;
      AppFontTextView tvBeta = ViewBindings.findChildViewById(rootView, id);
      if (tvBeta == null) {
        break missingId;
      }

      id = R.id.tv_mode_label;
      AppFontTextView tvModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvModeLabel == null) {
        break missingId;
      }

      id = R.id.tv_mode_label_compact;
      AppFontTextView tvModeLabelCompact = ViewBindings.findChildViewById(rootView, id);
      if (tvModeLabelCompact == null) {
        break missingId;
      }

      id = R.id.tv_video_mode_lock;
      AppFontTextView tvVideoModeLock = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoModeLock == null) {
        break missingId;
      }

      id = R.id.tv_xp;
      AppFontTextView tvXp = ViewBindings.findChildViewById(rootView, id);
      if (tvXp == null) {
        break missingId;
      }

      // The last lookup, and only a view of any type is required. A miss here means the nineteen
      // earlier views were all found.
      id = R.id.view_beta_anchor;
      View viewBetaAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewBetaAnchor == null) {
        break missingId;
      }

      // Reached only when all twenty lookups return a view. The root is cast again for the root
      // field and refers to the same object already stored as rlVideoModeParentContainer.
      return new VideoModeButtonBinding((RelativeLayout) rootView, clModeLabel, cvVideoMode,
          ivModeIcon, ivModeIconCompact, ivProgressIcon, ivVideoModeLock, llCompactMode, llLockMode,
          llModeMetadata, llVideoModeHolder, llXpContainer, modeLoader, pbModeProgress,
          rlVideoModeLabelContainer, rlVideoModeParentContainer, tvBeta, tvModeLabel,
          tvModeLabelCompact, tvVideoModeLock, tvXp, viewBetaAnchor);
    }
    // Resolves the id left by the break into its package:type/name form before building the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch ClassCastException for a wrong root
    // type will not catch this missing-view case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
