/*
 * Binds twa_container_activity_layout, whose ConstraintLayout root serves both as getRoot() and as
 * clTwaContainer, with one required ProgressBar. Both inflate methods end in bind, which casts the
 * root first and then looks up progress_bar below it. It builds the binding only when the bar is
 * found, and otherwise throws a NullPointerException naming the missing id.
 */
package com.galteren.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.app.R;

public final class TwaContainerActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTwaContainer;

  @NonNull
  public final ProgressBar progressBar;

  private TwaContainerActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTwaContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.clTwaContainer = clTwaContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwaContainerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwaContainerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root, not parent. A true attachToParent then adds
    // it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.twa_container_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwaContainerActivityLayoutBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container view.
    ConstraintLayout clTwaContainer = (ConstraintLayout) rootView;

    // The cast above runs before this lookup, so a root of the wrong type throws
    // ClassCastException before a missing progress bar can be reported.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is passed twice, so the rootView and clTwaContainer fields hold the same object.
      return new TwaContainerActivityLayoutBinding((ConstraintLayout) rootView, clTwaContainer,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
