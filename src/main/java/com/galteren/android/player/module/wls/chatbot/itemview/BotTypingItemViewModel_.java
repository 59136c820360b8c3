/*
 * Wraps a BotTypingItemView in an Epoxy list model that holds two flags, showSender and
 * isLastChat, plus optional bound, unbound and visibility listeners. Chained setters record state
 * and call onMutation before the model is added to a controller, and addTo then registers it with
 * debug validation. During binding, handlePreBind and handlePostBind check that nothing changed
 * after adding or during bind. Bind pushes both flags into the view, skipping unchanged ones when
 * a previous model of this type is given. equals and hashCode cover the flags and only whether
 * each listener is set, so diffing sees a change when a flag flips or a listener is set or
 * cleared.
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

/**
 * The view is built in code by buildView rather than inflated, so both layout-resource methods
 * below throw instead of returning a layout.
 */
public class BotTypingItemViewModel_ extends EpoxyModel<BotTypingItemView>
    implements GeneratedModel<BotTypingItemView>, BotTypingItemViewModelBuilder {
  private OnModelBoundListener<BotTypingItemViewModel_, BotTypingItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BotTypingItemViewModel_, BotTypingItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BotTypingItemViewModel_, BotTypingItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BotTypingItemViewModel_, BotTypingItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Both flags start false and reset puts them back to false.
   */
  private boolean showSender_Boolean = false;
  private boolean isLastChat_Boolean = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the validation calls in handlePreBind and handlePostBind detect changes made to this
    // model after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public BotTypingItemView buildView(ViewGroup parent) {
    BotTypingItemView v = new BotTypingItemView(parent.getContext());
    // Width fills the parent and height wraps the view's content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BotTypingItemView view, final int position) {
    // Fails when a setter changed the model's state after addTo, before the view was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(BotTypingItemView view) {
    super.bind(view);
    view.showSender(showSender_Boolean);
    view.isLastChat(isLastChat_Boolean);
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void bind(BotTypingItemView view, EpoxyModel prevModel) {
    // Without a previous model of this exact type there is nothing to compare against, so both
    // flags are pushed through the full bind.
    if (!(prevModel instanceof BotTypingItemViewModel_)) {
      bind(view);
      return;
    }
    BotTypingItemViewModel_ that = (BotTypingItemViewModel_) prevModel;
    super.bind(view);
    // Only flags that differ from the previous model reach the view; e.g. previous showSender=true
    // and isLastChat=false, new both true, calls only view.isLastChat(true).
    if (showSender_Boolean != that.showSender_Boolean) {
      view.showSender(showSender_Boolean);
    }
    if (isLastChat_Boolean != that.isLastChat_Boolean) {
      view.isLastChat(isLastChat_Boolean);
    }
  }

  @Override
  public void handlePostBind(final BotTypingItemView object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model during bind
    // is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BotTypingItemViewModel_ onBind(
      OnModelBoundListener<BotTypingItemViewModel_, BotTypingItemView> listener) {
    // onMutation rejects the change if this model is already added to a controller, which keeps
    // the state seen by validation stable.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BotTypingItemView object) {
    super.unbind(object);
    // The unbound listener runs after the base unbind, and only when one has been set.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BotTypingItemViewModel_ onUnbind(
      OnModelUnboundListener<BotTypingItemViewModel_, BotTypingItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BotTypingItemView object) {
    // The listener is told first, then the base class handles the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BotTypingItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BotTypingItemViewModel_, BotTypingItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BotTypingItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BotTypingItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BotTypingItemViewModel_, BotTypingItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BotTypingItemViewModel_ showSender(boolean showSender) {
    onMutation();
    this.showSender_Boolean = showSender;
    return this;
  }

  /**
   * Plain getter; it does not call onMutation, so reading is allowed after the model is added.
   */
  public boolean showSender() {
    return showSender_Boolean;
  }

  @Override
  public BotTypingItemViewModel_ isLastChat(boolean isLastChat) {
    onMutation();
    this.isLastChat_Boolean = isLastChat;
    return this;
  }

  public boolean isLastChat() {
    return isLastChat_Boolean;
  }

  @Override
  public BotTypingItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BotTypingItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BotTypingItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BotTypingItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BotTypingItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BotTypingItemViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public BotTypingItemViewModel_ layout(int layoutRes) {
    // Always throws, because buildView creates the view directly and no layout resource is used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BotTypingItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BotTypingItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BotTypingItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BotTypingItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Always throws, for the same reason as layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BotTypingItemViewModel_ reset() {
    // Clears every listener and both flags before the base reset restores its own state, so a
    // reused model starts from defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    showSender_Boolean = false;
    isLastChat_Boolean = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BotTypingItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    BotTypingItemViewModel_ that = (BotTypingItemViewModel_) o;
    // Listeners are compared only by whether they are set, so two models holding different
    // non-null listeners still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (showSender_Boolean != that.showSender_Boolean) return false;
    if (isLastChat_Boolean != that.isLastChat_Boolean) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, with each listener adding 1 or 0; e.g. from base hash h with only showSender
    // true, the result is h*31^6 + 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (showSender_Boolean ? 1 : 0);
    result = 31 * result + (isLastChat_Boolean ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the two flags; listener state is left out of the text.
    return "BotTypingItemViewModel_{"
        + "showSender_Boolean=" + showSender_Boolean
        + ", isLastChat_Boolean=" + isLastChat_Boolean
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so the item takes a whole row in a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since no layout resource backs this view.
    return 0;
  }
}
