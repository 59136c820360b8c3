/*
 * Holds typed references to the views of the go_live_reached_limit_fragment layout: a continue
 * button, a guideline, a masked thumbnail image and an earn-points text view, all under a
 * ConstraintLayout root. inflate turns the layout resource into a view tree and passes it to bind.
 * bind looks up each child by id and builds the binding, and it can also be called on a tree that
 * was inflated elsewhere. If any of the four views is absent, bind throws instead of returning a
 * partial binding, so every public field is non-null once an instance exists.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.image.MaskedImageView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class GoLiveReachedLimitFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as ConstraintLayout, the type bind casts the root to.
   */
  private final ConstraintLayout rootView;

  public final AppFontButton btnGoLiveReachedLimitContinue;

  public final Guideline glGoLiveCta;

  public final MaskedImageView ivGoLiveDialogThumbnail;

  public final AppFontTextView tvGoLiveEarnPoints;

  private GoLiveReachedLimitFragmentBinding(ConstraintLayout rootView,
      AppFontButton btnGoLiveReachedLimitContinue, Guideline glGoLiveCta,
      MaskedImageView ivGoLiveDialogThumbnail,
      AppFontTextView tvGoLiveEarnPoints) {
    this.rootView = rootView;
    this.btnGoLiveReachedLimitContinue = btnGoLiveReachedLimitContinue;
    this.glGoLiveCta = glGoLiveCta;
    this.ivGoLiveDialogThumbnail = ivGoLiveDialogThumbnail;
    this.tvGoLiveEarnPoints = tvGoLiveEarnPoints;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GoLiveReachedLimitFragmentBinding inflate(LayoutInflater inflater) {
    // With no parent, the root comes back detached and its XML layout attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  public static GoLiveReachedLimitFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view by hand, so a non-null parent
    // still supplies layout params; attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.go_live_reached_limit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  public static GoLiveReachedLimitFragmentBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id,
    // which skips the constructor and reaches the error path. The lookups run in a fixed order, so
    // only the first missing view is reported.
    missingId: {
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

      // Reached only when all four children were found; the cast also requires the root itself to
      // be a ConstraintLayout, or a ClassCastException is thrown here.
      return new GoLiveReachedLimitFragmentBinding((ConstraintLayout) rootView,
          btnGoLiveReachedLimitContinue, glGoLiveCta, ivGoLiveDialogThumbnail, tvGoLiveEarnPoints);
    }
    // Turns the numeric id into its resource name, for example <package>:id/gl_go_live_cta if the
    // guideline lookup failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
