/*
 * Binds the line_selector_list layout: a divider View, an all-lines check box, an
 * EpoxyRecyclerView and the RelativeLayout that contains the all-lines row, under a RelativeLayout
 * root. inflate produces the root and passes it to bind. bind finds the four IDs in order and
 * returns the binding, or throws naming the first ID it could not find.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.player.module.R;

public final class LineSelectorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View allLinesDivider;

  @NonNull
  public final AppCompatCheckBox cbAllLines;

  @NonNull
  public final EpoxyRecyclerView ervLsList;

  @NonNull
  public final RelativeLayout rlAllLinesContainer;

  /**
   * Private and called only by bind, which passes four views it has already checked for null.
   */
  private LineSelectorListBinding(@NonNull RelativeLayout rootView, @NonNull View allLinesDivider,
      @NonNull AppCompatCheckBox cbAllLines, @NonNull EpoxyRecyclerView ervLsList,
      @NonNull RelativeLayout rlAllLinesContainer) {
    this.rootView = rootView;
    this.allLinesDivider = allLinesDivider;
    this.cbAllLines = cbAllLines;
    this.ervLsList = ervLsList;
    this.rlAllLinesContainer = rlAllLinesContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false for attachToRoot, so the returned view is the layout root. When attachToParent
    // is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.line_selector_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineSelectorListBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break carry the failing ID to the message built after
    // the block.
    missingId: {
      id = R.id.all_lines_divider;
      View allLinesDivider = ViewBindings.findChildViewById(rootView, id);
      if (allLinesDivider == null) {
        break missingId;
      }

      id = R.id.cb_all_lines;
      AppCompatCheckBox cbAllLines = ViewBindings.findChildViewById(rootView, id);
      if (cbAllLines == null) {
        break missingId;
      }

      id = R.id.erv_ls_list;
      EpoxyRecyclerView ervLsList = ViewBindings.findChildViewById(rootView, id);
      if (ervLsList == null) {
        break missingId;
      }

      id = R.id.rl_all_lines_container;
      RelativeLayout rlAllLinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAllLinesContainer == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed to bind is not a RelativeLayout.
      return new LineSelectorListBinding((RelativeLayout) rootView, allLinesDivider, cbAllLines,
          ervLsList, rlAllLinesContainer);
    }
    // Example: if all_lines_divider and cb_all_lines exist but erv_ls_list does not, the third
    // check breaks and the message names erv_ls_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
