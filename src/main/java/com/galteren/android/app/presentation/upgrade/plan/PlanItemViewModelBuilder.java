/*
 * Declares the chained setters that PlanItemViewModel_ implements, so a caller can configure a
 * plan row in one expression: an id, the required PlanData, an optional click callback, a span
 * override and lifecycle listeners. Every method returns the builder type, and PlanItemViewModel_
 * narrows each return to itself so the chain continues. The PlanData is mandatory, because
 * PlanItemViewModel_.addTo throws if subscriptionPlan was never called.
 */
package com.galteren.android.app.presentation.upgrade.plan;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.app.presentation.upgrade.subscription.data.PlanData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set attributes on an instance of {@link
 * PlanItemViewModel_}, and obtain a {@link com.airbnb.epoxy.EpoxyModel} containing
 * the attributes.
 */
@EpoxyBuildScope
public interface PlanItemViewModelBuilder {
  /**
   * Each id overload hands its arguments to the base model's id, which identifies this row when
   * the list is rebuilt, so the same plan should get the same id every time.
   */
  PlanItemViewModelBuilder id(long id);

  PlanItemViewModelBuilder id(long id1, long id2);

  PlanItemViewModelBuilder id(CharSequence key);

  PlanItemViewModelBuilder id(CharSequence key, long id) ;

  PlanItemViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  PlanItemViewModelBuilder id(Number... ids) ;

  PlanItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) ;

  /**
   * Required; PlanItemViewModel_ throws IllegalArgumentException on null here rather than waiting
   * for addTo.
   */
  PlanItemViewModelBuilder subscriptionPlan(PlanData subscriptionPlan);

  /**
   * Optional callback that takes a PlanData; PlanItemViewModel_ compares it with other models only
   * by whether it is set, not by identity.
   */
  PlanItemViewModelBuilder clickListener(Function1<? super PlanData,Unit> clickListener) ;

  /**
   * The listener types name PlanItemViewModel_ and PlanItemView, so a callback gets the concrete
   * model and view without casting.
   */
  PlanItemViewModelBuilder onBind(
      OnModelBoundListener<PlanItemViewModel_, PlanItemView> listener);

  PlanItemViewModelBuilder onUnbind(
      OnModelUnboundListener<PlanItemViewModel_, PlanItemView>  listener) ;

  PlanItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlanItemViewModel_, PlanItemView>
          listener);

  PlanItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PlanItemViewModel_, PlanItemView> listener);
}
