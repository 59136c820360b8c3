/*
 * Exposes plan_fragment_layout as a LinearLayout root plus one required EpoxyRecyclerView,
 * ervPlans. The inflate methods inflate the layout and hand the root to bind. bind looks up
 * erv_plans below the root and either returns a binding holding both views or throws a
 * NullPointerException naming the missing id.
 */
package com.galteren.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.app.R;

public final class PlanFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView ervPlans;

  private PlanFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView ervPlans) {
    this.rootView = rootView;
    this.ervPlans = ervPlans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent, so bind receives
    // the LinearLayout even when attaching is requested. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.plan_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.erv_plans;
      EpoxyRecyclerView ervPlans = ViewBindings.findChildViewById(rootView, id);
      if (ervPlans == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new PlanFragmentLayoutBinding((LinearLayout) rootView, ervPlans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
