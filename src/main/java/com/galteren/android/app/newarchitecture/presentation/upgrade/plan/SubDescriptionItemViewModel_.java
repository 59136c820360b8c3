/*
 * Epoxy model that builds a full-width SubDescriptionItemView in code and binds to it a list of
 * SubscriptionDescriptionData. The list is the one required attribute; a one-bit BitSet records
 * whether withModels was called, and addTo throws if it was not. Every setter calls onMutation and
 * returns this, so calls can be chained before the model is added. equals and hashCode cover the
 * list and whether each listener is present, and the two-argument bind uses the same list
 * comparison to skip updating the view when the list is unchanged.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.plan;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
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

import org.jetbrains.annotations.NotNull;

public class SubDescriptionItemViewModel_ extends EpoxyModel<SubDescriptionItemView> implements GeneratedModel<SubDescriptionItemView>, SubDescriptionItemViewModelBuilder {
  private OnModelBoundListener<SubDescriptionItemViewModel_, SubDescriptionItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SubDescriptionItemViewModel_, SubDescriptionItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SubDescriptionItemViewModel_, SubDescriptionItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SubDescriptionItemViewModel_, SubDescriptionItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by withModels and cleared by reset; it is the only required attribute, so one bit
   * is enough.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  @NotNull
  private List<SubscriptionDescriptionData> withModels_List;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has already been passed to the controller, so a missing list
    // still throws here, once super.addTo has run.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for withModels");
    }
  }

  @Override
  public SubDescriptionItemView buildView(ViewGroup parent) {
    final SubDescriptionItemView view = new SubDescriptionItemView(parent.getContext());
    // The width fills the parent and the height wraps the content; the view is built here, which
    // is why layout() and getDefaultLayout() throw.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
    );
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SubDescriptionItemView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SubDescriptionItemView view) {
    super.bind(view);
    view.withModels(withModels_List);
  }

  @Override
  public void bind(SubDescriptionItemView view, EpoxyModel model) {
    // A previous model of another type gives nothing to compare against, so the view gets a full
    // bind.
    if (!(model instanceof SubDescriptionItemViewModel_)) {
      bind(view);
      return;
    }
    SubDescriptionItemViewModel_ that = (SubDescriptionItemViewModel_) model;
    super.bind(view);
    // Null-safe comparison: an old list [a, b] and a new list [a, b] are equal, so the view is
    // left alone; [a] against [a, b] differs, so withModels is called on the view.
    if ((withModels_List != null ? !withModels_List.equals(that.withModels_List) : that.withModels_List != null)) {
      view.withModels(withModels_List);
    }
  }

  @Override
  public void handlePostBind(final SubDescriptionItemView view, final int position) {
    // The bound listener runs before the second check, so a listener that calls a setter on this
    // model triggers the "changed during the bind call" error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view. The same listener can be used for multiple models.
   */
  @Override
  public SubDescriptionItemViewModel_ onBind(
      OnModelBoundListener<SubDescriptionItemViewModel_, SubDescriptionItemView> listener) {
    // onMutation runs before the field changes, so Epoxy can reject the change if this model is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SubDescriptionItemView view) {
    super.unbind(view);
    // The unbind listener is called after super.unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view. The same listener can be used for multiple models.
   */
  @Override
  public SubDescriptionItemViewModel_ onUnbind(
      OnModelUnboundListener<SubDescriptionItemViewModel_, SubDescriptionItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState_FromEpoxy, SubDescriptionItemView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user's listener is notified before the base class handles the new state; the same
      // order is used in onVisibilityChanged.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState_FromEpoxy);
    }
    super.onVisibilityStateChanged(visibilityState_FromEpoxy, view);
  }

  /**
   * Register an listener that will be called when the model's view visibility state changes.
   */
  @Override
  public SubDescriptionItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubDescriptionItemViewModel_, SubDescriptionItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight_FromEpoxy,
      float percentVisibleWidth_FromEpoxy, int visibleHeight_FromEpoxy,
      int visibleWidth_FromEpoxy, SubDescriptionItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight_FromEpoxy, percentVisibleWidth_FromEpoxy, visibleHeight_FromEpoxy, visibleWidth_FromEpoxy);
    }
    super.onVisibilityChanged(percentVisibleHeight_FromEpoxy, percentVisibleWidth_FromEpoxy, visibleHeight_FromEpoxy, visibleWidth_FromEpoxy, view);
  }

  /**
   * Register a listener that will be called when the model's view visibility changes.
   */
  @Override
  public SubDescriptionItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubDescriptionItemViewModel_, SubDescriptionItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ withModels(@NotNull List<SubscriptionDescriptionData> models) {
    // The explicit check throws even when nullness annotations are not enforced. An empty list is
    // accepted and counts as set.
    if (models == null) {
      throw new IllegalArgumentException("withModels cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.withModels_List = models;
    return this;
  }

  @NotNull
  public List<SubscriptionDescriptionData> withModels() {
    return withModels_List;
  }

  @Override
  public SubDescriptionItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ id(@Nullable Number... other) {
    super.id(other);
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... other) {
    super.id(key1, other);
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ id(@Nullable CharSequence key1,
      long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public SubDescriptionItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because this model only builds its view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Override default span size logic with some custom logic
   */
  @Override
  public SubDescriptionItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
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

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SubDescriptionItemViewModel_ reset() {
    // Clears every listener, the set-bit and the list, so addTo throws again until withModels is
    // called.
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SubDescriptionItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SubDescriptionItemViewModel_ that = (SubDescriptionItemViewModel_) o;
    // Listeners are compared only by being null or non-null, so two models with different non-null
    // listeners count as equal and swapping one listener is not seen as a change.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((withModels_List != null ? !withModels_List.equals(that.withModels_List) : that.withModels_List != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches the presence-only test in equals, so equal models
    // get equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null list adds 0; otherwise the list's own hashCode is used, which depends on its
    // elements.
    result = 31 * result + (withModels_List != null ? withModels_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubDescriptionItemViewModel_{"
        + "withModels_List=" + withModels_List
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid of 3 spans this item takes all 3 columns at every
    // position.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
