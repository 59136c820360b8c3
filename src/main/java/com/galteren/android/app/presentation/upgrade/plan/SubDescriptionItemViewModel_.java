/*
 * Describes one full-width Epoxy list row that shows a SubDescriptionItemView filled from a list
 * of SubscriptionDescriptionData. A controller sets the row up through chained setters such as
 * withModels, id and the listener setters. It then calls addTo, which rejects the model if
 * withModels was never set. Binding builds the view in code and pushes the list to it; when
 * rebinding against an earlier model of this type, it pushes the list only if it changed. equals
 * and hashCode compare the list and only whether each listener is present.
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
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData;

import java.util.BitSet;
import java.util.List;

public class SubDescriptionItemViewModel_ extends EpoxyModel<SubDescriptionItemView> implements GeneratedModel<SubDescriptionItemView>, SubDescriptionItemViewModelBuilder {
  private OnModelBoundListener<SubDescriptionItemViewModel_, SubDescriptionItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SubDescriptionItemViewModel_, SubDescriptionItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SubDescriptionItemViewModel_, SubDescriptionItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SubDescriptionItemViewModel_, SubDescriptionItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records whether withModels has been called; addTo reads it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private List<SubscriptionDescriptionData> withModels_List;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for Epoxy's check that it is not changed after being added, which
    // handlePreBind and handlePostBind then perform.
    addWithDebugValidation(controller);
    // Only withModels sets bit 0, so a model whose list was never assigned fails here rather than
    // later binding a null list.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for withModels");
    }
  }

  @Override
  public SubDescriptionItemView buildView(ViewGroup parent) {
    SubDescriptionItemView view = new SubDescriptionItemView(parent.getContext());
    // Full width with height taken from the content; no layout resource is involved, which is why
    // layout and getDefaultLayout throw.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SubDescriptionItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SubDescriptionItemView object) {
    super.bind(object);
    object.withModels(withModels_List);
  }

  @Override
  public void bind(SubDescriptionItemView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so a full bind is
    // done instead.
    if (!(previousModel instanceof SubDescriptionItemViewModel_)) {
      bind(object);
      return;
    }
    SubDescriptionItemViewModel_ that = (SubDescriptionItemViewModel_)previousModel;
    super.bind(object);
    // Pushes the list only when it differs by equals from the previous model's list. Two distinct
    // lists with equal items skip the call; if this list is null and the previous one is not, the
    // view receives null.
    if ((this.withModels_List != null && !this.withModels_List.equals(that.withModels_List)) || (this.withModels_List == null && that.withModels_List != null)) {
      object.withModels(withModels_List);
    }
  }

  @Override
  public void handlePostBind(final SubDescriptionItemView object, final int position) {
    // Runs after the view has been bound, so the check below covers changes made during bind and
    // also those made by this listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SubDescriptionItemViewModel_ onBind(
      OnModelBoundListener<SubDescriptionItemViewModel_, SubDescriptionItemView> listener) {
    // onMutation lets Epoxy reject changes to a model that is already added to a controller; every
    // setter below calls it before storing its value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SubDescriptionItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SubDescriptionItemViewModel_ onUnbind(
      OnModelUnboundListener<SubDescriptionItemViewModel_, SubDescriptionItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int newState, final SubDescriptionItemView object) {
    // The listener sees the new state before the base class handles it, and the same order holds
    // in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, newState);
    }
    super.onVisibilityStateChanged(newState, object);
  }

  @Override
  public SubDescriptionItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubDescriptionItemViewModel_, SubDescriptionItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final SubDescriptionItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SubDescriptionItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubDescriptionItemViewModel_, SubDescriptionItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ withModels(
      List<SubscriptionDescriptionData> withModels) {
    // Null is rejected before bit 0 is set, so the bit is never set while the list is null; only
    // reset puts the list back to null.
    if (withModels == null) {
      throw new IllegalArgumentException("withModels cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.withModels_List = withModels;
    return this;
  }

  public List<SubscriptionDescriptionData> withModels() {
    return withModels_List;
  }

  @Override
  public SubDescriptionItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ layout(int layoutRes) {
    // The view is created in buildView, so a layout resource has no use and setting one fails at
    // once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SubDescriptionItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: with a grid of 3 spans this returns 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  public SubDescriptionItemViewModel_ reset() {
    // Clears every listener, the assigned bit and the list, so a reused model must get withModels
    // again before addTo accepts it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    withModels_List = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubDescriptionItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    SubDescriptionItemViewModel_ that = (SubDescriptionItemViewModel_) o;
    // Listeners are compared only by whether they are present, not by identity, so replacing one
    // non-null listener with another leaves two models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((this.withModels_List != null && !this.withModels_List.equals(that.withModels_List)) || (this.withModels_List == null && that.withModels_List != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 here, matching the presence-only comparison in equals so that
    // equal models hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (withModels_List != null ? withModels_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the list is printed here; the base class appends its own fields after it.
    return "SubDescriptionItemViewModel_{"
        + "withModels_List=" + withModels_List
        + "}"
        + super.toString();
  }
}
