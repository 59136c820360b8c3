/*
 * Holds a required description and an optional caption for a list row and pushes them into a
 * SubDescriptionListItemView that is built in code rather than from a layout resource. Callers
 * chain the setters, listener hooks and id methods, then add the model to an EpoxyController,
 * where addTo rejects it if description was never set. Binding either copies both texts into the
 * view or, given a previous model of this type, only the texts that differ. Every setter calls
 * onMutation first, so edits made after the model is added are flagged, and the pre- and post-bind
 * hooks check that nothing changed between adding and binding. Equality and hashing use the two
 * texts plus only whether each listener is present.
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

import java.util.BitSet;

public class SubDescriptionListItemViewModel_ extends EpoxyModel<SubDescriptionListItemView> implements GeneratedModel<SubDescriptionListItemView>, SubDescriptionListItemViewModelBuilder {
  private OnModelBoundListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that description(String) succeeded; addTo checks it, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private String description_String;
  private String caption_String;

  public SubDescriptionListItemViewModel_() {
    // Caption defaults to null, so a model whose caption was never set still calls
    // setCaption(null) on a full bind.
    this.caption_String = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-attribute check runs after the model has been handed to the controller; a model
    // that never had description set throws IllegalStateException here, including one whose bit
    // was cleared by reset.
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  @Override
  public SubDescriptionListItemView buildView(ViewGroup parent) {
    SubDescriptionListItemView v = new SubDescriptionListItemView(parent.getContext());
    // The row fills the parent's width and wraps its content height; margin-capable params let the
    // parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SubDescriptionListItemView object,
      final int position) {
    // Compares the model against the state captured when it was added, so any setter call made
    // after addTo fails here with the position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SubDescriptionListItemView object) {
    super.bind(object);
    // A full bind always writes both values, caption first, even when they are null.
    object.setCaption(caption_String);
    object.setDescription(description_String);
  }

  @Override
  public void bind(SubDescriptionListItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so this falls back to the
    // full bind.
    if (!(previousModel instanceof SubDescriptionListItemViewModel_)) {
      bind(object);
      return;
    }
    SubDescriptionListItemViewModel_ that = (SubDescriptionListItemViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: an old caption of "Monthly" with a new null calls setCaption(null),
    // while null on both sides skips the call.
    if (caption_String != null ? !caption_String.equals(that.caption_String) : that.caption_String != null) {
      object.setCaption(caption_String);
    }
    if (description_String != null ? !description_String.equals(that.description_String) : that.description_String != null) {
      object.setDescription(description_String);
    }
  }

  @Override
  public void handlePostBind(final SubDescriptionListItemView object, final int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the post-bind check, so a listener that changes this model makes
      // that check fail with "changed during the bind call".
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public SubDescriptionListItemViewModel_ onBind(
      OnModelBoundListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> listener) {
    // Calling onMutation before the assignment lets a change to a model that was already added be
    // flagged instead of passing silently.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SubDescriptionListItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public SubDescriptionListItemViewModel_ onUnbind(
      OnModelUnboundListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SubDescriptionListItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The caller's listener is notified before the base class handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public SubDescriptionListItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SubDescriptionListItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public SubDescriptionListItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SubDescriptionListItemViewModel_ description(String description) {
    // Null is rejected before the bit is set, so a failed call leaves the model still counted as
    // missing its description.
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.description_String = description;
    return this;
  }

  public String description() {
    return description_String;
  }

  /**
   * Unlike description, caption accepts null and sets no assignment bit, so it is optional.
   */
  public SubDescriptionListItemViewModel_ caption(String caption) {
    onMutation();
    this.caption_String = caption;
    return this;
  }

  public String caption() {
    return caption_String;
  }

  @Override
  public SubDescriptionListItemViewModel_ id(long id) {
    // Each id overload only delegates and returns this type so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public SubDescriptionListItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubDescriptionListItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubDescriptionListItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubDescriptionListItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SubDescriptionListItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SubDescriptionListItemViewModel_ layout(int layoutRes) {
    // A layout resource can't be used because buildView creates the view directly;
    // getDefaultLayout throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SubDescriptionListItemViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SubDescriptionListItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SubDescriptionListItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubDescriptionListItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SubDescriptionListItemViewModel_ reset() {
    // Clears the listeners, the assignment bits and both texts, so description must be set again
    // before the model can be added.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    description_String = null;
    caption_String = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubDescriptionListItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    SubDescriptionListItemViewModel_ that = (SubDescriptionListItemViewModel_) o;
    // Listeners are compared only by presence: two models with different non-null bound listeners
    // still compare equal, so replacing one listener with another does not make the models differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (description_String != null ? !description_String.equals(that.description_String) : that.description_String != null) return false;
    if (caption_String != null ? !caption_String.equals(that.caption_String) : that.caption_String != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if present and 0 if absent, and each text adds its hash
    // or 0 when null.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (description_String != null ? description_String.hashCode() : 0);
    result = 31 * result + (caption_String != null ? caption_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two texts appear; listener fields are left out, followed by the base class
    // description.
    return "SubDescriptionListItemViewModel_{" +
        "description_String=" + description_String +
        ", caption_String=" + caption_String +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row take a full grid row, e.g. all 3 spans in a
    // 3-column grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance of this model reports the same fixed view type, 0.
    return 0;
  }

}
