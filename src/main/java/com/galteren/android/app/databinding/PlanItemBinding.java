/*
 * Wraps one plan_item layout instance: a LinearLayout root holding a required
 * SubscriptionPlanButton. Instances are built only through bind, which is reached directly or from
 * either inflate method. bind finds subscription_plan under the root and throws, naming the id,
 * when it is absent, so a returned binding always holds both views.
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

import com.galteren.android.app.R;
import com.galteren.android.app.presentation.upgrade.plan.SubscriptionPlanButton;

public final class PlanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubscriptionPlanButton subscriptionPlan;

  /**
   * Private, and bind has already confirmed subscriptionPlan is non-null before calling this.
   */
  private PlanItemBinding(@NonNull LinearLayout rootView,
      @NonNull SubscriptionPlanButton subscriptionPlan) {
    this.rootView = rootView;
    this.subscriptionPlan = subscriptionPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the LinearLayout root, not parent, comes back. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subscription_plan;
      SubscriptionPlanButton subscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlan == null) {
        break missingId;
      }

      return new PlanItemBinding((LinearLayout) rootView, subscriptionPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
