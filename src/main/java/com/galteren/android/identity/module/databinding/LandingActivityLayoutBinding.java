/*
 * Gives typed access to R.layout.landing_activity_layout: a LinearLayout root holding a
 * FrameLayout and a Toolbar. inflate and bind follow the same path as the other bindings here, and
 * bind requires both children before the private constructor runs.
 */
package com.galteren.android.identity.module.databinding;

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

import com.galteren.android.identity.module.R;

public final class LandingActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout idFragmentContainer;

  @NonNull
  public final Toolbar toolbarLanding;

  private LandingActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout idFragmentContainer, @NonNull Toolbar toolbarLanding) {
    this.rootView = rootView;
    this.idFragmentContainer = idFragmentContainer;
    this.toolbarLanding = toolbarLanding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landing_activity_layout, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There are two lookups: a missing FrameLayout stops the method before the Toolbar is
    // searched, so only the first absent id is reported.
    missingId: {
      id = R.id.id_fragment_container;
      FrameLayout idFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_landing;
      Toolbar toolbarLanding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLanding == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the getRoot return type depends
      // on it.
      return new LandingActivityLayoutBinding((LinearLayout) rootView, idFragmentContainer,
          toolbarLanding);
    }
    // id here is whichever lookup failed, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
