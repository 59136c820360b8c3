/*
 * Binds the upgrade_fragment_layout tree to thirteen typed child references plus its root. Either
 * inflate overload creates the tree and passes its root to bind, which looks up each required
 * child in a fixed order, stops at the first one absent and throws with that view's resource name,
 * so no partial binding is ever returned. bind can also wrap a tree inflated elsewhere as long as
 * its root is a RelativeLayout. The instance keeps final references, so it stays tied to the tree
 * it was built from.
 */
package com.galteren.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galteren.android.app.R;
import com.google.android.material.tabs.TabLayout;

public final class UpgradeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final LinearLayout llAlreadyHavePlan;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Typed only as View, so callers get no widget-specific methods from this reference and must
   * cast it themselves if they need them.
   */
  @NonNull
  public final View selectorDivider;

  @NonNull
  public final TabLayout tlPlans;

  @NonNull
  public final AppCompatTextView tvSubscriptionInactiveMsg;

  @NonNull
  public final AppCompatTextView tvSupportContact;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserEmail;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserPlanType;

  @NonNull
  public final ViewPager vpPlans;

  private UpgradeFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull LinearLayout llAlreadyHavePlan,
      @NonNull LinearLayout llProducts, @NonNull ProgressBar pbLoading,
      @NonNull View selectorDivider, @NonNull TabLayout tlPlans,
      @NonNull AppCompatTextView tvSubscriptionInactiveMsg,
      @NonNull AppCompatTextView tvSupportContact, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUserEmail, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvUserPlanType, @NonNull ViewPager vpPlans) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.llAlreadyHavePlan = llAlreadyHavePlan;
    this.llProducts = llProducts;
    this.pbLoading = pbLoading;
    this.selectorDivider = selectorDivider;
    this.tlPlans = tlPlans;
    this.tvSubscriptionInactiveMsg = tvSubscriptionInactiveMsg;
    this.tvSupportContact = tvSupportContact;
    this.tvTitle = tvTitle;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserPlanType = tvUserPlanType;
    this.vpPlans = vpPlans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params against and
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent shape the root's layout params,
    // while the returned view is still the layout root that bind expects.
    View root = inflater.inflate(R.layout.upgrade_fragment_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException, so
      // callers must pass a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Thirteen lookups run in the order of the field declarations. Example: if btn_retry,
    // ll_already_have_plan and ll_products resolve but pb_loading does not, the break leaves id at
    // R.id.pb_loading, the message names it, and the nine views after it are never searched.
    missingId: {
      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ll_already_have_plan;
      LinearLayout llAlreadyHavePlan = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyHavePlan == null) {
        break missingId;
      }

      id = R.id.ll_products;
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.selector_divider;
      // Matched as a plain View, so any widget type carrying this id satisfies the check.
      View selectorDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectorDivider == null) {
        break missingId;
      }

      id = R.id.tl_plans;
      TabLayout tlPlans = ViewBindings.findChildViewById(rootView, id);
      if (tlPlans == null) {
        break missingId;
      }

      id = R.id.tv_subscription_inactive_msg;
      AppCompatTextView tvSubscriptionInactiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionInactiveMsg == null) {
        break missingId;
      }

      id = R.id.tv_support_contact;
      AppCompatTextView tvSupportContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportContact == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      AppCompatTextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_plan_type;
      AppCompatTextView tvUserPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPlanType == null) {
        break missingId;
      }

      // Last required view; passing this check is the only way to reach the constructor below.
      id = R.id.vp_plans;
      ViewPager vpPlans = ViewBindings.findChildViewById(rootView, id);
      if (vpPlans == null) {
        break missingId;
      }

      return new UpgradeFragmentLayoutBinding((RelativeLayout) rootView, btnRetry,
          llAlreadyHavePlan, llProducts, pbLoading, selectorDivider, tlPlans,
          tvSubscriptionInactiveMsg, tvSupportContact, tvTitle, tvUserEmail, tvUserName,
          tvUserPlanType, vpPlans);
    }
    // Reached only through a break, with id holding the one lookup that failed; getResourceName
    // renders it as a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
