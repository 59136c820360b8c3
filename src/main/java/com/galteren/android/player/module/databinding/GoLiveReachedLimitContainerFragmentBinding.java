/*
 * Binds the go_live_reached_limit_container_fragment layout to typed fields: two buttons, a
 * guideline, two nested ConstraintLayout containers, a thumbnail and two text views. inflate
 * builds the tree and hands its root to bind. bind looks up each child by id in a fixed order and
 * fails on the first one it cannot find. The instance only stores references, so every field
 * points into the tree returned by getRoot.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.image.MaskedImageView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class GoLiveReachedLimitContainerFragmentBinding implements ViewBinding {
  /**
   * The outer layout root. It is distinct from the two nested containers goLiveReachedLimit and
   * goLiveReachedLimitVnpt, which are ordinary children found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontButton btnGoLiveContactSupport;

  @NonNull
  public final AppFontButton btnGoLiveReachedLimitContinue;

  /**
   * A Guideline is a ConstraintLayout positioning helper with no drawn content. It is still a
   * required view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glGoLiveCta;

  /**
   * goLiveReachedLimit and goLiveReachedLimitVnpt are separate containers, and both are required.
   * Any views nested inside them are still found from the outer root, because the lookup searches
   * all descendants.
   */
  @NonNull
  public final ConstraintLayout goLiveReachedLimit;

  @NonNull
  public final ConstraintLayout goLiveReachedLimitVnpt;

  @NonNull
  public final MaskedImageView ivGoLiveDialogThumbnail;

  @NonNull
  public final AppFontTextView tvGoLiveEarnPoints;

  @NonNull
  public final AppFontTextView tvGoLiveReachedLimitMessage;

  private GoLiveReachedLimitContainerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontButton btnGoLiveContactSupport,
      @NonNull AppFontButton btnGoLiveReachedLimitContinue, @NonNull Guideline glGoLiveCta,
      @NonNull ConstraintLayout goLiveReachedLimit,
      @NonNull ConstraintLayout goLiveReachedLimitVnpt,
      @NonNull MaskedImageView ivGoLiveDialogThumbnail, @NonNull AppFontTextView tvGoLiveEarnPoints,
      @NonNull AppFontTextView tvGoLiveReachedLimitMessage) {
    this.rootView = rootView;
    this.btnGoLiveContactSupport = btnGoLiveContactSupport;
    this.btnGoLiveReachedLimitContinue = btnGoLiveReachedLimitContinue;
    this.glGoLiveCta = glGoLiveCta;
    this.goLiveReachedLimit = goLiveReachedLimit;
    this.goLiveReachedLimitVnpt = goLiveReachedLimitVnpt;
    this.ivGoLiveDialogThumbnail = ivGoLiveDialogThumbnail;
    this.tvGoLiveEarnPoints = tvGoLiveEarnPoints;
    this.tvGoLiveReachedLimitMessage = tvGoLiveReachedLimitMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoLiveReachedLimitContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoLiveReachedLimitContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root, not the parent. The
    // explicit addView below attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.go_live_reached_limit_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoLiveReachedLimitContainerFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Each step records the id before the lookup, so whichever id fails is the one named by the
      // error after the block.
      id = R.id.btn_go_live_contact_support;
      AppFontButton btnGoLiveContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLiveContactSupport == null) {
        break missingId;
      }

      id = R.id.btn_go_live_reached_limit_continue;
      AppFontButton btnGoLiveReachedLimitContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLiveReachedLimitContinue == null) {
        break missingId;
      }

      id = R.id.gl_go_live_cta;
      Guideline glGoLiveCta = ViewBindings.findChildViewById(rootView, id);
      if (glGoLiveCta == null) {
        break missingId;
      }

      // The nested containers are checked with the same rule as leaf views. A missing
      // goLiveReachedLimit stops the search before goLiveReachedLimitVnpt is examined.
      id = R.id.go_live_reached_limit;
      ConstraintLayout goLiveReachedLimit = ViewBindings.findChildViewById(rootView, id);
      if (goLiveReachedLimit == null) {
        break missingId;
      }

      id = R.id.go_live_reached_limit_vnpt;
      ConstraintLayout goLiveReachedLimitVnpt = ViewBindings.findChildViewById(rootView, id);
      if (goLiveReachedLimitVnpt == null) {
        break missingId;
      }

      // The ids btn_go_live_reached_limit_continue, iv_go_live_dialog_thumbnail and
      // tv_go_live_earn_points are also looked up by GoLiveUnscheduledFragmentBinding. Resolving
      // them succeeds in either layout, so only the other ids show whether bind was given the
      // right tree.
      id = R.id.iv_go_live_dialog_thumbnail;
      MaskedImageView ivGoLiveDialogThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivGoLiveDialogThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_go_live_earn_points;
      AppFontTextView tvGoLiveEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveEarnPoints == null) {
        break missingId;
      }

      id = R.id.tv_go_live_reached_limit_message;
      AppFontTextView tvGoLiveReachedLimitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveReachedLimitMessage == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null. The root cast can still
      // throw ClassCastException if the layout root is another view group.
      return new GoLiveReachedLimitContainerFragmentBinding((ConstraintLayout) rootView,
          btnGoLiveContactSupport, btnGoLiveReachedLimitContinue, glGoLiveCta, goLiveReachedLimit,
          goLiveReachedLimitVnpt, ivGoLiveDialogThumbnail, tvGoLiveEarnPoints,
          tvGoLiveReachedLimitMessage);
    }
    // Turns the failed id into its resource name, in package:id/entry form, so the exception
    // identifies the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
