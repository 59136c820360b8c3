/*
 * Binds subscription_plan_button_layout: a FrameLayout root and four required AppCompatTextView
 * fields for a discount, a duration, a monthly price and a total price. Inflating through either
 * inflate method and binding an existing root both end in bind. bind looks the four ids up in
 * order below the root and returns a binding only when all are found. The first missing id stops
 * the search, and its resource name is put into a NullPointerException message.
 */
package com.galteren.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.app.R;

public final class SubscriptionPlanButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvPlanDuration;

  @NonNull
  public final AppCompatTextView tvPlanMonthlyPrice;

  @NonNull
  public final AppCompatTextView tvPlanTotalPrice;

  /**
   * Private, since only bind creates instances, so each field is non-null once the binding is
   * built.
   */
  private SubscriptionPlanButtonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvPlanDuration,
      @NonNull AppCompatTextView tvPlanMonthlyPrice, @NonNull AppCompatTextView tvPlanTotalPrice) {
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPlanMonthlyPrice = tvPlanMonthlyPrice;
    this.tvPlanTotalPrice = tvPlanTotalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPlanButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPlanButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the FrameLayout root that bind casts. Attaching is
    // done afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_plan_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPlanButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break reports the view that failed. If
    // tv_plan_monthly_price is missing, tv_plan_total_price is never searched.
    missingId: {
      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_plan_duration;
      AppCompatTextView tvPlanDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDuration == null) {
        break missingId;
      }

      id = R.id.tv_plan_monthly_price;
      AppCompatTextView tvPlanMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_total_price;
      AppCompatTextView tvPlanTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTotalPrice == null) {
        break missingId;
      }

      return new SubscriptionPlanButtonLayoutBinding((FrameLayout) rootView, tvDiscount,
          tvPlanDuration, tvPlanMonthlyPrice, tvPlanTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
