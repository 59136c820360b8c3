/*
 * Declares the chainable setters a caller uses to configure a plan row model: identity through the
 * id overloads, the PlanData to display, an optional click callback that receives that PlanData,
 * bind and visibility listeners typed to PlanItemViewModel_ and PlanItemView, and a span size
 * callback. Every method returns the builder, so calls can be chained.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.plan;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.PlanData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlanItemViewModelBuilder {
  /**
   * The id overloads accept a long, two longs, text, text plus a long, several texts, or any
   * numbers.
   */
  PlanItemViewModelBuilder id(long id);

  PlanItemViewModelBuilder id(long key1, long key2);

  PlanItemViewModelBuilder id(CharSequence key);

  PlanItemViewModelBuilder id(CharSequence key1, long key2);

  PlanItemViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  PlanItemViewModelBuilder id(Number... ids);

  /**
   * The plan is marked not-null. The model rejects null here and refuses to be added to a
   * controller until a plan is set.
   */
  PlanItemViewModelBuilder subscriptionPlan(@NotNull PlanData subscriptionPlan);

  /**
   * A null listener is allowed and leaves the row without a click action.
   */
  PlanItemViewModelBuilder clickListener(@Nullable Function1<? super PlanData, Unit> clickListener);

  PlanItemViewModelBuilder onBind(OnModelBoundListener<PlanItemViewModel_, PlanItemView> callback);

  PlanItemViewModelBuilder onUnbind(
      OnModelUnboundListener<PlanItemViewModel_, PlanItemView> callback);

  PlanItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlanItemViewModel_, PlanItemView> callback);

  PlanItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PlanItemViewModel_, PlanItemView> callback);

  PlanItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
