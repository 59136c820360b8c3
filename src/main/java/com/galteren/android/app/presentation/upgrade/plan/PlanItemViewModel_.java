/*
 * Describes one full-width plan row in an Epoxy list: it holds a required PlanData and an optional
 * click callback, creates a PlanItemView in code, and copies these values onto the view when
 * bound. Setters call onMutation and return this, so calls chain and changes can be refused once
 * the model is added; addTo then checks that subscriptionPlan was supplied. When bound against a
 * previous PlanItemViewModel_, only values that differ are pushed to the view. equals and hashCode
 * compare the plan by content but each listener and callback only by whether it is set, and these
 * decide which changes count. Optional listeners run around bind, unbind and visibility events.
 */
package com.galteren.android.app.presentation.upgrade.plan;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.app.presentation.upgrade.subscription.data.PlanData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PlanItemViewModel_ extends EpoxyModel<PlanItemView> implements GeneratedModel<PlanItemView>, PlanItemViewModelBuilder {
  private OnModelBoundListener<PlanItemViewModel_, PlanItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PlanItemViewModel_, PlanItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PlanItemViewModel_, PlanItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PlanItemViewModel_, PlanItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by subscriptionPlan and cleared by reset; addTo reads it to enforce that the plan
   * was given.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  /**
   * Never null once set, because the setter rejects null; it is null only before the first call or
   * after reset.
   */
  private PlanData subscriptionPlan;
  /**
   * Null means no click handling; unbind writes null to the view whatever this holds.
   */
  private Function1<? super PlanData, Unit> clickListener = null;

  public PlanItemViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required-attribute check runs only after the base add and debug validation, so a missing
    // plan is reported as soon as this model is added.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setSubscriptionPlan");
    }
  }

  @Override
  public PlanItemView buildView(ViewGroup parent) {
    PlanItemView v = new PlanItemView(parent.getContext());
    // Full width and as tall as its content, because no layout resource supplies params for this
    // programmatic view.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlanItemView object, final int position) {
    // hashCode covers the plan and whether each listener is set, so changing any of them between
    // addTo and binding makes this check report the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PlanItemView object) {
    super.bind(object);
    // The click callback is applied before the plan, and a null callback is passed through
    // unchanged.
    object.setClickListener(clickListener);
    object.setSubscriptionPlan(subscriptionPlan);
  }

  @Override
  public void bind(PlanItemView object, EpoxyModel previousModel) {
    // A previous model of another type carries no comparable fields, so everything is bound from
    // scratch.
    if (!(previousModel instanceof PlanItemViewModel_)) {
      bind(object);
      return;
    }
    PlanItemViewModel_ that = (PlanItemViewModel_) previousModel;
    super.bind(object);
    // Only a switch between set and unset counts here, the same rule equals uses; for example,
    // replacing one non-null callback with another does not call setClickListener.
    if ((this.clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    // Null-safe content comparison: the view is updated only when the plans differ by equals, so
    // rebinding an equal plan does no work.
    if (this.subscriptionPlan != null ? !this.subscriptionPlan.equals(that.subscriptionPlan) : that.subscriptionPlan != null) {
      object.setSubscriptionPlan(subscriptionPlan);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole grid; with a total span count of 3 it takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // Views come only from buildView, so asking for a layout resource is always an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePostBind(final PlanItemView object, int position) {
    // The bound listener runs after bind has written the values, so it sees a fully configured
    // view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener, so a listener that mutates this model is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlanItemViewModel_ onBind(
      OnModelBoundListener<PlanItemViewModel_, PlanItemView>  listener) {
    // onMutation lets the base class refuse the change if this model is already in a controller;
    // the same call guards every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PlanItemView object) {
    super.unbind(object);
    // The unbound listener runs before the click callback is removed, so it still sees the view as
    // bound.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Cleared so a recycled view does not keep calling the callback of a model it no longer shows.
    object.setClickListener(null);
  }

  @Override
  public PlanItemViewModel_ onUnbind(
      OnModelUnboundListener<PlanItemViewModel_, PlanItemView>  listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PlanItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Listener first, then the base handling, the same order as in onVisibilityChanged below.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PlanItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlanItemViewModel_, PlanItemView>  listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final PlanItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PlanItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PlanItemViewModel_, PlanItemView>  listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlanItemViewModel_ subscriptionPlan(PlanData subscriptionPlan) {
    // Rejected before touching state, so a failed call leaves bit 0 and the old plan unchanged.
    if (subscriptionPlan == null) {
      throw new IllegalArgumentException("subscriptionPlan cannot be null");
    }
    // Marks the required attribute as supplied; addTo throws without this bit.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.subscriptionPlan = subscriptionPlan;
    return this;
  }

  public PlanData subscriptionPlan() {
    return subscriptionPlan;
  }

  @Override
  public PlanItemViewModel_ clickListener(Function1<? super PlanData, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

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
  public PlanItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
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
  public PlanItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlanItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PlanItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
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
  public PlanItemViewModel_ reset() {
    // Clears listeners, the assigned bit and both values, so after reset addTo fails until
    // subscriptionPlan is called again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.subscriptionPlan = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    // No layout resource is available to serve as the view type, since views come from buildView.
    return 0;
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
    // Listeners are compared only by presence, so two models that differ just in which listener
    // instance they hold count as equal.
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
    // The plan is the only value compared by content; two distinct but equal PlanData objects make
    // the models equal.
    if (this.subscriptionPlan != null ? !this.subscriptionPlan.equals(that.subscriptionPlan) : that.subscriptionPlan != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in as 31 * result + value with int overflow wrapping; with a base hash of
    // 0, no listeners, a plan hash of 5 and a click callback set, the result is 31 * 5 + 1 = 156.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (subscriptionPlan != null ? subscriptionPlan.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the plan is printed; listeners and the callback are left out, and the base model's text
    // follows.
    return "PlanItemViewModel_{" +
        "subscriptionPlan_PlanData=" + subscriptionPlan +
        "}" + super.toString();
  }
}
