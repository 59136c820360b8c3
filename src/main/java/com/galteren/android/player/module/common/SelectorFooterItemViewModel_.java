/*
 * Epoxy model that renders a SelectorFooterItemView built in code rather than from a layout
 * resource. Setters store the message and callback, mark the required field in a BitSet and report
 * each mutation, and addTo then checks that a message was given. On bind, the stored values are
 * pushed into the view: in full, or only where they differ when the previous model is of the same
 * type. Unbind clears the callback from the view. equals and hashCode compare listeners only by
 * presence, so Epoxy's diffing reacts to message changes and to a callback being added or removed.
 */
package com.galteren.android.player.module.common;

import android.text.Spanned;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SelectorFooterItemViewModel_ extends EpoxyModel<SelectorFooterItemView> implements GeneratedModel<SelectorFooterItemView>, SelectorFooterItemViewModelBuilder {
  private OnModelBoundListener<SelectorFooterItemViewModel_, SelectorFooterItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelectorFooterItemViewModel_, SelectorFooterItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SelectorFooterItemViewModel_, SelectorFooterItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SelectorFooterItemViewModel_, SelectorFooterItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that message() was called; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private Spanned message;

  /**
   * Defaults to null, so this callback is optional, unlike message.
   */
  private Function0<Unit> listener = null;

  @Override
  @SuppressWarnings({
      "unchecked",
      "PrivateMemberAccessBetweenOuterAndInnerClass"
  })
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model whose message was never set, or was cleared by reset, fails here with
    // IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setMessage");
    }
  }

  @Override
  public SelectorFooterItemView buildView(ViewGroup parent) {
    // The view is created in code, full width and wrapping its height, which is why layout() and
    // getDefaultLayout() throw.
    SelectorFooterItemView v = new SelectorFooterItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings({
      "unchecked",
      "PrivateMemberAccessBetweenOuterAndInnerClass"
  })
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectorFooterItemView object,
      final int position) {
    // Guards against edits made after addTo, which the diff already computed would not reflect.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SelectorFooterItemView object) {
    super.bind(object);
    // A full bind pushes both properties, whatever the view last showed.
    object.setListener(listener);
    object.setMessage(message);
  }

  @Override
  public void bind(SelectorFooterItemView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so this falls
    // back to the full bind.
    if (!(previousModel instanceof SelectorFooterItemViewModel_)) {
      bind(object);
      return;
    }
    SelectorFooterItemViewModel_ that = (SelectorFooterItemViewModel_) previousModel;
    super.bind(object);
    // Only a change in nullness triggers setListener. Swapping one non-null callback for another
    // leaves the callback already set on the view unchanged, consistent with equals treating
    // listeners by presence.
    if ((that.listener == null) != (listener == null)) {
      object.setListener(listener);
    }
    // The message is compared by equals, with two nulls counting as equal, and is set again only
    // when it differs.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      object.setMessage(message);
    }
  }

  @Override
  @SuppressWarnings({
      "PrivateMemberAccessBetweenOuterAndInnerClass",
      "unchecked"
  })
  public void handlePostBind(final SelectorFooterItemView object, int position) {
    // The user's bound listener runs after bind, and then the state is checked again to catch
    // edits made during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectorFooterItemViewModel_ onBind(
      OnModelBoundListener<SelectorFooterItemViewModel_, SelectorFooterItemView> listener) {
    // onMutation runs before each field write so Epoxy can flag changes to a model that has
    // already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(SelectorFooterItemView object) {
    super.unbind(object);
    // The unbind listener runs before setListener(null) clears the view's callback, so it still
    // sees the callback in place.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  @Override
  public SelectorFooterItemViewModel_ onUnbind(
      OnModelUnboundListener<SelectorFooterItemViewModel_, SelectorFooterItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectorFooterItemView object) {
    // The user listener is notified first, then the base implementation runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectorFooterItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectorFooterItemViewModel_, SelectorFooterItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectorFooterItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectorFooterItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectorFooterItemViewModel_, SelectorFooterItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SelectorFooterItemViewModel_ message(Spanned message) {
    // Null is rejected up front, so bit 0 is set only for a real message.
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.message = message;
    return this;
  }

  public Spanned message() {
    return message;
  }

  /**
   * Accepts null, which clears the callback; no assignment bit is tracked for it.
   */
  public SelectorFooterItemViewModel_ listener(Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public SelectorFooterItemViewModel_ id(long id) {
    // Each id overload delegates to Epoxy and returns this typed as the generated model, so
    // chaining keeps its type.
    super.id(id);
    return this;
  }

  @Override
  public SelectorFooterItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectorFooterItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectorFooterItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectorFooterItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SelectorFooterItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectorFooterItemViewModel_ layout(int arg0) {
    // There is no layout resource for this model, so setting one is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectorFooterItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SelectorFooterItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectorFooterItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectorFooterItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SelectorFooterItemViewModel_ reset() {
    // Returns every field and the BitSet to their initial state, so message must be set again
    // before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    message = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectorFooterItemViewModel_)) return false;
    // super.equals compares the base model state before the fields here are checked.
    if (!super.equals(o)) return false;
    SelectorFooterItemViewModel_ that = (SelectorFooterItemViewModel_) o;
    // Listeners compare only by presence: two models holding different non-null lambdas are equal,
    // while one with an onBind listener and one without are not.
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
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if present and 0 if not, and the message adds its own
    // hash. For example, when listener is set, the last step gives 31 * previous + 1; when it is
    // absent, the step gives 31 * previous + 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the message is printed; the listeners are left out.
    return "SelectorFooterItemViewModel_{"
        + "message_Spanned=" + message
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The footer always spans the whole row: with 3 spans it takes all 3, whatever its position or
    // the item count.
    return totalSpanCount;
  }
}
