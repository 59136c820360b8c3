/*
 * Binds the upgrade_activity_layout view tree to typed references for its fragment container and
 * toolbar. inflate builds the tree and hands its root to bind, which checks the two required
 * children in order and throws on the first one absent. bind also accepts a tree inflated
 * elsewhere, provided its root is a LinearLayout.
 */
package com.galteren.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.app.R;

public final class UpgradeActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flUpgradeFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private UpgradeActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flUpgradeFragmentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flUpgradeFragmentContainer = flUpgradeFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be resolved; with attachToRoot false the
    // returned view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.upgrade_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeActivityLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.fl_upgrade_fragment_container;
      FrameLayout flUpgradeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      // If the container is absent, id still holds its resource id, so the exception names it and
      // the toolbar is never checked.
      if (flUpgradeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new UpgradeActivityLayoutBinding((LinearLayout) rootView, flUpgradeFragmentContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
