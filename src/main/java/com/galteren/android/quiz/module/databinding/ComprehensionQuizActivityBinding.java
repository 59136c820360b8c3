/*
 * Binds the views of the comprehension quiz activity layout: a LinearLayout root holding a
 * FrameLayout container and a DialogActivitiesToolbar. inflate builds the view tree and passes it
 * to bind. bind looks up each child by ID and throws if one is absent, so a returned binding holds
 * non-null references to both children.
 */
package com.galteren.android.quiz.module.databinding;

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
import com.galteren.android.quiz.module.R;

public final class ComprehensionQuizActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCqContainer;

  @NonNull
  public final DialogActivitiesToolbar toolbarCq;

  private ComprehensionQuizActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCqContainer, @NonNull DialogActivitiesToolbar toolbarCq) {
    this.rootView = rootView;
    this.flCqContainer = flCqContainer;
    this.toolbarCq = toolbarCq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComprehensionQuizActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComprehensionQuizActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so bind receives the new root
    // rather than the parent; parent only supplies layout params. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.comprehension_quiz_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComprehensionQuizActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // On any failed lookup the break leaves id set to that view's ID and falls through to the
    // error. For example, if fl_cq_container is absent, toolbar_cq is never checked.
    missingId: {
      id = R.id.fl_cq_container;
      FrameLayout flCqContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCqContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_cq;
      DialogActivitiesToolbar toolbarCq = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCq == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new ComprehensionQuizActivityBinding((LinearLayout) rootView, flCqContainer,
          toolbarCq);
    }
    // getResourceName turns the numeric ID into its readable resource name so the message can name
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
