/*
 * Binds the learn_word_item layout, whose ConstraintLayout root holds a LinearLayout text
 * container, a LevelView, a MarkView and two AppFontTextView fields. inflate creates the view tree
 * and hands the root to bind. bind resolves the five IDs in a fixed order and either returns a
 * fully filled binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.level.LevelView;
import com.galteren.android.core.lib.presentation.view.mark.MarkView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class LearnWordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLwTextContainer;

  @NonNull
  public final LevelView lvLwLevel;

  @NonNull
  public final MarkView mvLwMark;

  @NonNull
  public final AppFontTextView tvLwDescription;

  @NonNull
  public final AppFontTextView tvLwName;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views.
   */
  private LearnWordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLwTextContainer, @NonNull LevelView lvLwLevel,
      @NonNull MarkView mvLwMark, @NonNull AppFontTextView tvLwDescription,
      @NonNull AppFontTextView tvLwName) {
    this.rootView = rootView;
    this.llLwTextContainer = llLwTextContainer;
    this.lvLwLevel = lvLwLevel;
    this.mvLwMark = mvLwMark;
    this.tvLwDescription = tvLwDescription;
    this.tvLwName = tvLwName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is still passed so the root's layout
    // params match the parent's type. Adding to the parent happens separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.learn_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnWordItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the ID that failed.
    missingId: {
      id = R.id.ll_lw_text_container;
      LinearLayout llLwTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLwTextContainer == null) {
        break missingId;
      }

      id = R.id.lv_lw_level;
      LevelView lvLwLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvLwLevel == null) {
        break missingId;
      }

      id = R.id.mv_lw_mark;
      MarkView mvLwMark = ViewBindings.findChildViewById(rootView, id);
      if (mvLwMark == null) {
        break missingId;
      }

      id = R.id.tv_lw_description;
      AppFontTextView tvLwDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLwDescription == null) {
        break missingId;
      }

      id = R.id.tv_lw_name;
      AppFontTextView tvLwName = ViewBindings.findChildViewById(rootView, id);
      if (tvLwName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when all IDs are present.
      return new LearnWordItemBinding((ConstraintLayout) rootView, llLwTextContainer, lvLwLevel,
          mvLwMark, tvLwDescription, tvLwName);
    }
    // Example: if R.id.mv_lw_mark is absent, the text container and level views are found, the
    // third lookup breaks, and the exception names mv_lw_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
