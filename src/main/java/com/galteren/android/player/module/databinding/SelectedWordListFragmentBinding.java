/*
 * Binds the selected_word_list_fragment layout, whose FrameLayout root holds a single
 * EpoxyRecyclerView. inflate creates the view and passes it to bind, which returns the binding or
 * throws if the list is missing.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.player.module.R;

public final class SelectedWordListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView ervWsList;

  /**
   * Called only from bind after the list view was found.
   */
  private SelectedWordListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView ervWsList) {
    this.rootView = rootView;
    this.ervWsList = ervWsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedWordListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedWordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false for attachToRoot, so the parent only sets layout params, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.selected_word_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedWordListFragmentBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block: a failed lookup throws at once with that
    // ID's resource name.
    int id = R.id.erv_ws_list;
    EpoxyRecyclerView ervWsList = ViewBindings.findChildViewById(rootView, id);
    if (ervWsList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new SelectedWordListFragmentBinding((FrameLayout) rootView, ervWsList);
  }
}
