/*
 * Binds a small view rooted at a LinearLayout with two required text children, a range and a
 * title. inflate builds R.layout.score_box_view and bind looks both children up by id, failing
 * with the missing id's resource name if either is absent.
 */
package com.galteren.android.identity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.identity.module.R;

public final class ScoreBoxViewBinding implements ViewBinding {
  /**
   * The root from bind cast to LinearLayout, unlike the ConstraintLayout roots of the screen
   * layouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontTextView tvScoreRange;

  @NonNull
  public final AppFontTextView tvScoreTitle;

  private ScoreBoxViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontTextView tvScoreRange, @NonNull AppFontTextView tvScoreTitle) {
    this.rootView = rootView;
    this.tvScoreRange = tvScoreRange;
    this.tvScoreTitle = tvScoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the returned view is the layout root bind expects; a
    // parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.score_box_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBoxViewBinding bind(@NonNull View rootView) {
    int id;
    // With id set before each search, a break leaves it on tv_score_range if that is absent,
    // otherwise on tv_score_title.
    missingId: {
      id = R.id.tv_score_range;
      AppFontTextView tvScoreRange = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRange == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      AppFontTextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ScoreBoxViewBinding((LinearLayout) rootView, tvScoreRange, tvScoreTitle);
    }
    // Names the missing view through its package:id/entry resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
