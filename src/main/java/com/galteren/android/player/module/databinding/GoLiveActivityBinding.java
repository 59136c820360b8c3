/*
 * Binds the go_live_activity layout: a LinearLayout root holding a FrameLayout container and a
 * DialogActivitiesToolbar. Both inflate methods lead to bind, which looks up the container, then
 * the toolbar, and throws naming the first one missing, so both final fields are non-null once
 * constructed.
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

public final class GoLiveActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this container and puts nothing into it; filling it is left to the
   * caller.
   */
  @NonNull
  public final FrameLayout flGoLiveContainer;

  @NonNull
  public final DialogActivitiesToolbar toolbarGoLive;

  private GoLiveActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGoLiveContainer, @NonNull DialogActivitiesToolbar toolbarGoLive) {
    this.rootView = rootView;
    this.flGoLiveContainer = flGoLiveContainer;
    this.toolbarGoLive = toolbarGoLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind to search and
    // cast.
    View root = inflater.inflate(R.layout.go_live_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoLiveActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.fl_go_live_container;
      FrameLayout flGoLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGoLiveContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_go_live;
      DialogActivitiesToolbar toolbarGoLive = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGoLive == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; the two null checks
      // above do not guard against that.
      return new GoLiveActivityBinding((LinearLayout) rootView, flGoLiveContainer, toolbarGoLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
