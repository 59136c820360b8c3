/*
 * Maps the go_live_unscheduled_fragment layout onto typed fields: one button, a masked thumbnail,
 * and three text views under a ConstraintLayout root. inflate creates the tree and delegates to
 * bind. bind resolves each child by id and throws naming the first id it cannot find.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.image.MaskedImageView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class GoLiveUnscheduledFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The public fields point to descendants of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name and its id, btn_go_live_reached_limit_continue, match those in
   * GoLiveReachedLimitContainerFragmentBinding. The same id is resolved here within this layout's
   * own tree.
   */
  @NonNull
  public final AppFontButton btnGoLiveReachedLimitContinue;

  @NonNull
  public final MaskedImageView ivGoLiveDialogThumbnail;

  @NonNull
  public final AppFontTextView tvGoLiveEarnPoints;

  @NonNull
  public final AppFontTextView tvGoLiveUnsheduledAddtlLink;

  @NonNull
  public final AppFontTextView tvGoLiveUnsheduledMessage;

  private GoLiveUnscheduledFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontButton btnGoLiveReachedLimitContinue,
      @NonNull MaskedImageView ivGoLiveDialogThumbnail,
      @NonNull AppFontTextView tvGoLiveEarnPoints,
      @NonNull AppFontTextView tvGoLiveUnsheduledAddtlLink,
      @NonNull AppFontTextView tvGoLiveUnsheduledMessage) {
    this.rootView = rootView;
    this.btnGoLiveReachedLimitContinue = btnGoLiveReachedLimitContinue;
    this.ivGoLiveDialogThumbnail = ivGoLiveDialogThumbnail;
    this.tvGoLiveEarnPoints = tvGoLiveEarnPoints;
    this.tvGoLiveUnsheduledAddtlLink = tvGoLiveUnsheduledAddtlLink;
    this.tvGoLiveUnsheduledMessage = tvGoLiveUnsheduledMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoLiveUnscheduledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params come from the layout alone and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoLiveUnscheduledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns this layout's root, which bind needs as its
    // argument. The optional attachment is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.go_live_unscheduled_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoLiveUnscheduledFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The button, thumbnail and earn-points lookups use ids shared with the reached-limit
      // layout, so these three succeed on either tree. Only the last two ids are specific to this
      // one.
      id = R.id.btn_go_live_reached_limit_continue;
      AppFontButton btnGoLiveReachedLimitContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLiveReachedLimitContinue == null) {
        break missingId;
      }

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

      // The ids are used exactly as spelled here, and they must match the layout's ids character
      // for character or the lookup returns null.
      id = R.id.tv_go_live_unsheduled_addtl_link;
      AppFontTextView tvGoLiveUnsheduledAddtlLink = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveUnsheduledAddtlLink == null) {
        break missingId;
      }

      id = R.id.tv_go_live_unsheduled_message;
      AppFontTextView tvGoLiveUnsheduledMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveUnsheduledMessage == null) {
        break missingId;
      }

      // All five children were found. Casting the root can still throw ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new GoLiveUnscheduledFragmentBinding((ConstraintLayout) rootView,
          btnGoLiveReachedLimitContinue, ivGoLiveDialogThumbnail, tvGoLiveEarnPoints,
          tvGoLiveUnsheduledAddtlLink, tvGoLiveUnsheduledMessage);
    }
    // Reports the failing id by its full package:id/entry name, for example ending in
    // id/tv_go_live_unsheduled_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
