/*
 * Binds the simple_selector_dialog layout to three children under a LinearLayout root: a close
 * button, a nested LinearLayout container and a title text. inflate builds the tree and hands the
 * root to bind. bind resolves the children in that order and stops at the first missing one,
 * throwing with its resource name, so a binding is only returned when all three exist.
 */
package com.galteren.android.core.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.R;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;

public final class SimpleSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton ibSimpleSelectorClose;

  @NonNull
  public final LinearLayout llSimpleSelectorContainer;

  @NonNull
  public final AppFontTextView tvSimpleSelectorTitle;

  private SimpleSelectorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton ibSimpleSelectorClose,
      @NonNull LinearLayout llSimpleSelectorContainer,
      @NonNull AppFontTextView tvSimpleSelectorTitle) {
    this.rootView = rootView;
    this.ibSimpleSelectorClose = ibSimpleSelectorClose;
    this.llSimpleSelectorContainer = llSimpleSelectorContainer;
    this.tvSimpleSelectorTitle = tvSimpleSelectorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree detached. The caller attaches the returned root where it is needed.
   */
  @NonNull
  public static SimpleSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, but adding is done manually so
    // the layout root is returned. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSelectorDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order is close button, container, title. id is set before each lookup, so whichever
    // lookup fails first leaves its ID in id when the block is exited.
    missingId: {
      id = R.id.ib_simple_selector_close;
      AppCompatImageButton ibSimpleSelectorClose = ViewBindings.findChildViewById(rootView, id);
      if (ibSimpleSelectorClose == null) {
        break missingId;
      }

      id = R.id.ll_simple_selector_container;
      // The container is found by ID like any other child and is distinct from the root, even
      // though both are LinearLayouts.
      LinearLayout llSimpleSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSimpleSelectorContainer == null) {
        break missingId;
      }

      id = R.id.tv_simple_selector_title;
      AppFontTextView tvSimpleSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleSelectorTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout. Otherwise all three
      // children are known to be non-null here.
      return new SimpleSelectorDialogBinding((LinearLayout) rootView, ibSimpleSelectorClose,
          llSimpleSelectorContainer, tvSimpleSelectorTitle);
    }
    // For example, if the close button exists but the container does not, id is still
    // ll_simple_selector_container, and the message ends in id/ll_simple_selector_container even
    // when the title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
