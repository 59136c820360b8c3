/*
 * Binds R.layout.level_content_view to a FrameLayout root with two LinearLayouts and two
 * AppFontTextViews. The inflate overloads produce the view tree, and bind checks all four ids
 * beneath the root before constructing the binding, so each field is non-null on any instance.
 */
package com.galteren.android.identity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.identity.module.R;

public final class LevelContentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLevelContentAbilities;

  @NonNull
  public final LinearLayout llLevelContentTestScores;

  @NonNull
  public final AppFontTextView tvLevelContentLabel;

  @NonNull
  public final AppFontTextView tvLevelContentTitle;

  private LevelContentViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLevelContentAbilities,
      @NonNull LinearLayout llLevelContentTestScores, @NonNull AppFontTextView tvLevelContentLabel,
      @NonNull AppFontTextView tvLevelContentTitle) {
    this.rootView = rootView;
    this.llLevelContentAbilities = llLevelContentAbilities;
    this.llLevelContentTestScores = llLevelContentTestScores;
    this.tvLevelContentLabel = tvLevelContentLabel;
    this.tvLevelContentTitle = tvLevelContentTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root itself because attach is false; parent only contributes
    // LayoutParams when non-null.
    View root = inflater.inflate(R.layout.level_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in field order, and the first null breaks out with id still set. Example:
    // with tv_level_content_label absent, both LinearLayouts are found, control leaves with id
    // equal to R.id.tv_level_content_label, and tv_level_content_title is not searched.
    missingId: {
      id = R.id.ll_level_content_abilities;
      LinearLayout llLevelContentAbilities = ViewBindings.findChildViewById(rootView, id);
      if (llLevelContentAbilities == null) {
        break missingId;
      }

      id = R.id.ll_level_content_test_scores;
      LinearLayout llLevelContentTestScores = ViewBindings.findChildViewById(rootView, id);
      if (llLevelContentTestScores == null) {
        break missingId;
      }

      id = R.id.tv_level_content_label;
      AppFontTextView tvLevelContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_level_content_title;
      AppFontTextView tvLevelContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelContentTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching getRoot's return type, or this cast throws.
      return new LevelContentViewBinding((FrameLayout) rootView, llLevelContentAbilities,
          llLevelContentTestScores, tvLevelContentLabel, tvLevelContentTitle);
    }
    // getResourceName yields a package:id/entry string, so the message names the view readably
    // rather than as an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
