/*
 * Epoxy model for ChatCelebrationItemView, built in code rather than from a layout. It carries one
 * property, showSender, plus optional bind, unbind and visibility listeners. A controller adds it,
 * and Epoxy checks that the model was not changed after adding. Epoxy then binds showSender onto
 * the view, on a rebind only when the value differs from the previous model, and notifies the
 * bound listener. Every setter calls onMutation, and equals and hashCode cover showSender and
 * whether each listener is set; these decide whether a row counts as changed.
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
public class ChatCelebrationItemViewModel_ extends EpoxyModel<ChatCelebrationItemView>
    implements GeneratedModel<ChatCelebrationItemView>, ChatCelebrationItemViewModelBuilder {
  private OnModelBoundListener<ChatCelebrationItemViewModel_, ChatCelebrationItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChatCelebrationItemViewModel_, ChatCelebrationItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChatCelebrationItemViewModel_, ChatCelebrationItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChatCelebrationItemViewModel_, ChatCelebrationItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Defaults to false and returns to false on reset, so unless it is set the view's showSender
   * receives false.
   */
  private boolean showSender_Boolean = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After super.addTo adds the model, this records its state so
    // validateStateHasNotChangedSinceAdded can later detect changes.
    addWithDebugValidation(controller);
  }

  @Override
  public ChatCelebrationItemView buildView(ViewGroup parent) {
    ChatCelebrationItemView v = new ChatCelebrationItemView(parent.getContext());
    // Full width and wrap-content height, using margin-capable params; no XML layout is involved.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ChatCelebrationItemView view, final int position) {
    // Fails if the model's state was altered after it was added, because the controller's diff
    // already used the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ChatCelebrationItemView view) {
    super.bind(view);
    // A fresh bind applies the one property with no comparison.
    view.showSender(showSender_Boolean);
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void bind(ChatCelebrationItemView view, EpoxyModel prevModel) {
    // A previous model of another type gives no state to compare, so the full bind runs instead.
    if (!(prevModel instanceof ChatCelebrationItemViewModel_)) {
      bind(view);
      return;
    }
    ChatCelebrationItemViewModel_ that = (ChatCelebrationItemViewModel_) prevModel;
    super.bind(view);
    // Example: rebinding true after a model holding true skips the view call. Rebinding true after
    // false calls showSender(true).
    if (showSender_Boolean != that.showSender_Boolean) {
      view.showSender(showSender_Boolean);
    }
  }

  @Override
  public void handlePostBind(final ChatCelebrationItemView object, int position) {
    // The bound listener runs once the view has its property. The second validation then catches
    // any change made inside that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatCelebrationItemViewModel_ onBind(
      OnModelBoundListener<ChatCelebrationItemViewModel_, ChatCelebrationItemView> listener) {
    // onMutation runs before the write, so a change to a model that was already added can be
    // rejected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatCelebrationItemView object) {
    super.unbind(object);
    // The unbound listener is called only after the base unbind has run.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatCelebrationItemViewModel_ onUnbind(
      OnModelUnboundListener<ChatCelebrationItemViewModel_, ChatCelebrationItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatCelebrationItemView object) {
    // The model's listener is told about the visibility state before the base handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatCelebrationItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatCelebrationItemViewModel_, ChatCelebrationItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatCelebrationItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatCelebrationItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatCelebrationItemViewModel_, ChatCelebrationItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatCelebrationItemViewModel_ showSender(boolean showSender) {
    // Like every setter, this goes through onMutation first and returns the model so calls can
    // chain.
    onMutation();
    this.showSender_Boolean = showSender;
    return this;
  }

  public boolean showSender() {
    return showSender_Boolean;
  }

  @Override
  public ChatCelebrationItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatCelebrationItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatCelebrationItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatCelebrationItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatCelebrationItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChatCelebrationItemViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ChatCelebrationItemViewModel_ layout(int layoutRes) {
    // Only the view built in code is supported, so any layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatCelebrationItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatCelebrationItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatCelebrationItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatCelebrationItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no default layout either; buildView supplies the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ChatCelebrationItemViewModel_ reset() {
    // Clears every listener and restores showSender to false before the base reset, so a reused
    // model starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    showSender_Boolean = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatCelebrationItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    ChatCelebrationItemViewModel_ that = (ChatCelebrationItemViewModel_) o;
    // Listeners count only by whether they are set. Two models holding different listener
    // instances still compare equal, so a new listener alone does not make the row look changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (showSender_Boolean != that.showSender_Boolean) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence check adds 0 or 1 after multiplying by 31, matching the fields equals
    // compares. Example: base hash h with only showSender true gives h * 31^5 + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (showSender_Boolean ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatCelebrationItemViewModel_{"
        + "showSender_Boolean=" + showSender_Boolean
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid the row spans the full width.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 because there is no layout id to serve as the view type.
    return 0;
  }
}
