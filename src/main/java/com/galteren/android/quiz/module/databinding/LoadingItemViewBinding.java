/*
 * Binds a loading row whose ConstraintLayout root holds a single ProgressBar. inflate builds the
 * layout and passes the root to bind. bind finds the progress bar by ID and throws naming it if it
 * is absent.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.quiz.module.R;

public final class LoadingItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoadingItem;

  private LoadingItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoadingItem) {
    this.rootView = rootView;
    this.pbLoadingItem = pbLoadingItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root; addView below attaches afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.loading_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // With only one lookup, a break here always reports pb_loading_item.
    missingId: {
      id = R.id.pb_loading_item;
      ProgressBar pbLoadingItem = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new LoadingItemViewBinding((ConstraintLayout) rootView, pbLoadingItem);
    }
    // getResourceName turns the numeric id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
