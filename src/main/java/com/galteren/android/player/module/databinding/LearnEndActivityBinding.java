/*
 * Wraps the learn_end_activity layout in an object whose fields are its typed child views. Both
 * inflate overloads lead to bind, which looks up each required child by id and then either builds
 * the binding or throws an exception naming the first id it could not find.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar;
import com.galteren.android.player.module.R;

public final class LearnEndActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLeContainer;

  @NonNull
  public final DialogActivitiesToolbar toolbarLe;

  private LearnEndActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLeContainer, @NonNull DialogActivitiesToolbar toolbarLe) {
    this.rootView = rootView;
    this.flLeContainer = flLeContainer;
    this.toolbarLe = toolbarLe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnEndActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnEndActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params; any
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.learn_end_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnEndActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.fl_le_container;
      FrameLayout flLeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_le;
      DialogActivitiesToolbar toolbarLe = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLe == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails here with a
      // ClassCastException.
      return new LearnEndActivityBinding((LinearLayout) rootView, flLeContainer, toolbarLe);
    }
    // Only the first missing id is reported, written as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
