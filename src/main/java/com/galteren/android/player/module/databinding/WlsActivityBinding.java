/*
 * Binds the wls_activity layout, a LinearLayout root holding a FrameLayout container and a
 * DialogActivitiesToolbar. inflate always routes through bind, which requires both child ids to
 * resolve before it constructs the binding.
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

public final class WlsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWlsContainer;

  @NonNull
  public final DialogActivitiesToolbar toolbarWls;

  private WlsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWlsContainer, @NonNull DialogActivitiesToolbar toolbarWls) {
    this.rootView = rootView;
    this.flWlsContainer = flWlsContainer;
    this.toolbarWls = toolbarWls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WlsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WlsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wls_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WlsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.fl_wls_container;
      FrameLayout flWlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWlsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_wls;
      DialogActivitiesToolbar toolbarWls = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWls == null) {
        break missingId;
      }

      // The root must be a LinearLayout; getRoot returns this same reference typed as
      // LinearLayout.
      return new WlsActivityBinding((LinearLayout) rootView, flWlsContainer, toolbarWls);
    }
    // Turns the numeric id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
