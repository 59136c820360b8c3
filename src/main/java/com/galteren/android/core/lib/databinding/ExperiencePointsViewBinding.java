/*
 * Maps the experience_points_view layout onto typed fields for a background image and a points
 * text inside a FrameLayout root. inflate produces the tree and hands the root to bind. bind finds
 * both children by ID and throws with the resource name of the first one it cannot find.
 */
package com.galteren.android.core.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.R;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;

public final class ExperiencePointsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppFontTextView tvPoints;

  private ExperiencePointsViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull AppFontTextView tvPoints) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout parameters come only from the layout itself.
   */
  @NonNull
  public static ExperiencePointsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperiencePointsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Adding to it happens below so the method
    // returns the layout root, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.experience_points_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperiencePointsViewBinding bind(@NonNull View rootView) {
    int id;
    // The background is looked up before the points text, and id is updated before each lookup, so
    // a break leaves id at the failing view's ID.
    missingId: {
      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_points;
      AppFontTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new ExperiencePointsViewBinding((FrameLayout) rootView, ivBackground, tvPoints);
    }
    // If only tv_points is absent, the message ends in id/tv_points, taken from the resource name
    // of the current id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
