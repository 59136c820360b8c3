/*
 * Wraps the watch_end_activity layout, a LinearLayout root holding a FrameLayout container and a
 * DialogActivitiesToolbar. The inflate overloads produce the views and pass the root to bind,
 * which returns a binding only when both children are found by id.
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

public final class WatchEndActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWeContainer;

  @NonNull
  public final DialogActivitiesToolbar toolbarWe;

  private WatchEndActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWeContainer, @NonNull DialogActivitiesToolbar toolbarWe) {
    this.rootView = rootView;
    this.flWeContainer = flWeContainer;
    this.toolbarWe = toolbarWe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchEndActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchEndActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; when attachToParent is true,
    // addView attaches the root and parent must not be null.
    View root = inflater.inflate(R.layout.watch_end_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchEndActivityBinding bind(@NonNull View rootView) {
    int id;
    // The container is looked up before the toolbar, so if both are absent the error names
    // fl_we_container. id always holds the id of the most recent lookup.
    missingId: {
      id = R.id.fl_we_container;
      FrameLayout flWeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_we;
      DialogActivitiesToolbar toolbarWe = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWe == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose root is a LinearLayout.
      return new WatchEndActivityBinding((LinearLayout) rootView, flWeContainer, toolbarWe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
