/*
 * Describes one plan row for an Epoxy list: a required PlanData and an optional click callback, a
 * PlanItemView built in code, and both values pushed onto that view when bound. A BitSet records
 * which attributes were set, and `addTo` refuses the model if no plan was ever assigned. Every
 * setter calls `onMutation` before changing state, so changes made after the model was added are
 * caught by the checks in `handlePreBind` and `handlePostBind`. `equals` and `hashCode` compare
 * the plan by value but listeners only by presence, so replacing one non-null listener with
 * another does not count as a change.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.plan;

import android.support.annotation.LayoutRes;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.PlanData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlanItemViewModel_ extends EpoxyModel<PlanItemView> implements GeneratedModel<PlanItemView>, PlanItemViewModelBuilder {
  private OnModelBoundListener<PlanItemViewModel_, PlanItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PlanItemViewModel_, PlanItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PlanItemViewModel_, PlanItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PlanItemViewModel_, PlanItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 means the plan was set and bit 1 means the click listener was set. Only bit 0 is read,
   * in `addTo`.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  /**
   * The field is null until `subscriptionPlan(...)` is called, and null again after `reset()`,
   * despite the annotation.
   */
  @NotNull
  private PlanData subscriptionPlan;

  @Nullable
  private Function1<? super PlanData, Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model whose plan was never set throws IllegalStateException here, instead of reaching
    // `bind` with a null plan.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setSubscriptionPlan");
    }
  }

  @Override
  public PlanItemView buildView(ViewGroup parent) {
    PlanItemView v = new PlanItemView(parent.getContext());
    // The view takes the full parent width and wraps its content height. No layout resource is
    // involved, which is why `layout` and `getDefaultLayout` throw.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlanItemView object, final int position) {
    // Throws if any setter changed the model after it was added, since its state no longer matches
    // what was recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PlanItemView object) {
    super.bind(object);
    // On a full bind both values are always applied: the listener first, then the plan.
    object.setClickListener(clickListener);
    object.setSubscriptionPlan(subscriptionPlan);
  }

  @Override
  public void bind(PlanItemView object, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to diff against, so every value is
    // reapplied.
    if (!(previousModel instanceof PlanItemViewModel_)) {
      bind(object);
      return;
    }
    PlanItemViewModel_ that = (PlanItemViewModel_) previousModel;
    super.bind(object);
    // The listener is reapplied only when it switches between null and non-null, matching
    // `equals`. A new non-null lambda that replaces an old non-null one does not reach the view
    // through this branch.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    // The plan is compared with `equals`. For example, if the previous and the current model hold
    // equal PlanData objects, the setter is skipped and the view keeps its current plan.
    if (subscriptionPlan != null ? !subscriptionPlan.equals(that.subscriptionPlan) : that.subscriptionPlan != null) {
      object.setSubscriptionPlan(subscriptionPlan);
    }
  }

  @Override
  public void handlePostBind(final PlanItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that mutates this model triggers the
    // exception.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlanItemViewModel_ onBind(OnModelBoundListener<PlanItemViewModel_, PlanItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PlanItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The click listener is cleared on unbind, so a recycled view does not keep this model's
    // callback. The plan is left on the view.
    object.setClickListener(null);
  }

  @Override
  public PlanItemViewModel_ onUnbind(
      OnModelUnboundListener<PlanItemViewModel_, PlanItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PlanItemView object) {
    // The registered listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PlanItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlanItemViewModel_, PlanItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PlanItemView object) {
    // The listener receives the same four visibility measurements before the base class handles
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PlanItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PlanItemViewModel_, PlanItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlanItemViewModel_ subscriptionPlan(@NotNull PlanData subscriptionPlan) {
    // Null is rejected at runtime because the annotation alone does not stop a caller from passing
    // it.
    if (subscriptionPlan == null) {
      throw new IllegalArgumentException("subscriptionPlan cannot be null");
    }
    // Setting bit 0 is what allows `addTo` to accept the model.
    assignedAttributes.set(0);
    onMutation();
    this.subscriptionPlan = subscriptionPlan;
    return this;
  }

  @NotNull
  public PlanData subscriptionPlan() {
    return subscriptionPlan;
  }

  @Override
  public PlanItemViewModel_ clickListener(
      @Nullable Function1<? super PlanData, Unit> clickListener) {
    // Bit 1 is set even when the listener passed in is null.
    assignedAttributes.set(1);
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function1<? super PlanData, Unit> clickListener() {
    return clickListener;
  }

  @Override
  public PlanItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlanItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlanItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PlanItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlanItemViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PlanItemViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PlanItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Views come only from `buildView`, so a layout resource cannot be assigned.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PlanItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PlanItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlanItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlanItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // A layout resource cannot be supplied because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole span count. For example, a 3-column grid gives it 3, so it
    // fills a full row.
    return totalSpanCount;
  }

  @Override
  public PlanItemViewModel_ reset() {
    // Reset clears the listeners, both attribute bits and both values. A reused model must have
    // its plan set again before `addTo` accepts it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    subscriptionPlan = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlanItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlanItemViewModel_ that = (PlanItemViewModel_) o;
    // Listeners are compared only by presence, so two models with different non-null listeners can
    // still be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (subscriptionPlan != null ? !subscriptionPlan.equals(that.subscriptionPlan) : that.subscriptionPlan != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, keeping the hash consistent with `equals`. For example, two
    // models differing only in which non-null listener they hold get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The plan's own hash is used, matching the value comparison in `equals`.
    result = 31 * result + (subscriptionPlan != null ? subscriptionPlan.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the plan is printed, followed by the base model's string.
    return "PlanItemViewModel_{" +
        "subscriptionPlan_PlanData=" + subscriptionPlan +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // The base type would be taken from the layout, which this model cannot provide, so a constant
    // 0 is returned instead.
    return 0;
  }
}
