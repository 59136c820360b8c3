/*
 * Maps the big_experience_points_view layout onto typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds the star image and the points text by ID and wraps them
 * together with the FrameLayout root. bind can also be used alone on a tree that was inflated
 * elsewhere.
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

public final class BigExperiencePointsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBigStar;

  @NonNull
  public final AppFontTextView tvBigPoints;

  private BigExperiencePointsViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBigStar, @NonNull AppFontTextView tvBigPoints) {
    this.rootView = rootView;
    this.ivBigStar = ivBigStar;
    this.tvBigPoints = tvBigPoints;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so the root gets no parent-derived layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static BigExperiencePointsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigExperiencePointsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it, while false keeps
    // inflate returning the layout root instead of the parent. The manual add below then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.big_experience_points_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigExperiencePointsViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break reports exactly the view that was missing.
    // Lookups run star first, then points, so the first absent view is the one named.
    missingId: {
      id = R.id.iv_big_star;
      AppCompatImageView ivBigStar = ViewBindings.findChildViewById(rootView, id);
      if (ivBigStar == null) {
        break missingId;
      }

      id = R.id.tv_big_points;
      AppFontTextView tvBigPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBigPoints == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new BigExperiencePointsViewBinding((FrameLayout) rootView, ivBigStar, tvBigPoints);
    }
    // getResourceName yields a package:type/entry name, for example one ending in id/tv_big_points
    // when only the points text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
