/*
 * Epoxy model for DqChatHeaderItemView, a row built in code that carries no data of its own, only
 * optional bind, unbind and visibility listeners. It follows the usual Epoxy order: added to a
 * controller, checked for changes since adding, bound, bound listener notified, checked again.
 * With nothing to set on the view, binding is just the base bind. Equality therefore depends only
 * on the base model state and on which listeners are set, so rebuilding the same header does not
 * count as a change.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
public class DqChatHeaderItemViewModel_ extends EpoxyModel<DqChatHeaderItemView>
    implements GeneratedModel<DqChatHeaderItemView>, DqChatHeaderItemViewModelBuilder {
  /**
   * Each listener stays null until its setter is called and goes back to null on reset.
   */
  private OnModelBoundListener<DqChatHeaderItemViewModel_, DqChatHeaderItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DqChatHeaderItemViewModel_, DqChatHeaderItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DqChatHeaderItemViewModel_, DqChatHeaderItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DqChatHeaderItemViewModel_, DqChatHeaderItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the added state for the later change checks, after super.addTo has added the model.
    addWithDebugValidation(controller);
  }

  @Override
  public DqChatHeaderItemView buildView(ViewGroup parent) {
    DqChatHeaderItemView v = new DqChatHeaderItemView(parent.getContext());
    // Full width and wrap-content height, with margin-capable params, since there is no XML layout
    // to provide them.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DqChatHeaderItemView view, final int position) {
    // Fails if the model changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DqChatHeaderItemView view) {
    // Only the base bind runs, because there is no property to push onto the view.
    super.bind(view);
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void bind(DqChatHeaderItemView view, EpoxyModel prevModel) {
    // Even for a previous model of the same type there is nothing to compare, so both paths end in
    // the base bind.
    if (!(prevModel instanceof DqChatHeaderItemViewModel_)) {
      bind(view);
      return;
    }
    DqChatHeaderItemViewModel_ that = (DqChatHeaderItemViewModel_) prevModel;
    super.bind(view);
  }

  @Override
  public void handlePostBind(final DqChatHeaderItemView object, int position) {
    // The bound listener runs after binding, and the validation that follows catches changes it
    // makes to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DqChatHeaderItemViewModel_ onBind(
      OnModelBoundListener<DqChatHeaderItemViewModel_, DqChatHeaderItemView> listener) {
    // onMutation runs before the write, so a listener cannot be swapped on a model that was
    // already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DqChatHeaderItemView object) {
    super.unbind(object);
    // The unbound listener is called only after the base unbind has run.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DqChatHeaderItemViewModel_ onUnbind(
      OnModelUnboundListener<DqChatHeaderItemViewModel_, DqChatHeaderItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DqChatHeaderItemView object) {
    // The model's listener hears the visibility state first, then the base handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DqChatHeaderItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DqChatHeaderItemViewModel_, DqChatHeaderItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DqChatHeaderItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards the visible percentages and pixel sizes unchanged to the listener, before the
      // base handler.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DqChatHeaderItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DqChatHeaderItemViewModel_, DqChatHeaderItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DqChatHeaderItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DqChatHeaderItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DqChatHeaderItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DqChatHeaderItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DqChatHeaderItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DqChatHeaderItemViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DqChatHeaderItemViewModel_ layout(int layoutRes) {
    // Layout resources are refused because the view is always built in code by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DqChatHeaderItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DqChatHeaderItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DqChatHeaderItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DqChatHeaderItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists either; requesting one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DqChatHeaderItemViewModel_ reset() {
    // Nulls every listener before the base reset, so a reused model carries none over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DqChatHeaderItemViewModel_)) return false;
    // Listeners are compared only by presence, so new listener instances with the same presence
    // still leave two models equal.
    if (!super.equals(o)) return false;
    DqChatHeaderItemViewModel_ that = (DqChatHeaderItemViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with only onBind set, base hash h becomes h * 31^4 + 31^3, since each later step
    // multiplies by 31 and adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DqChatHeaderItemViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, so a header fills the full width of a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 because there is no layout id to use as the view type.
    return 0;
  }
}
