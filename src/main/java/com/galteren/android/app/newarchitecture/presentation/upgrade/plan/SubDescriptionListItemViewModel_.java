/*
 * An Epoxy model for one list row that shows a required description and an optional caption, with
 * the row view built in code rather than inflated from a layout. The builder-style setters store
 * values, mark them in a bit set and call onMutation. When the model is added to a controller, it
 * fails unless a description was set. Binding copies both strings into the view. When diffing
 * against a previous model, only the strings that differ are copied. The equals and hashCode
 * methods compare both strings and whether each listener is present. The optional listeners are
 * called on bind, unbind and visibility changes.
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

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SubDescriptionListItemViewModel_ extends EpoxyModel<SubDescriptionListItemView>
    implements GeneratedModel<SubDescriptionListItemView>, SubDescriptionListItemViewModelBuilder {
  /**
   * Bit 0 marks that description was set and bit 1 marks caption. Only bit 0 is ever checked, in
   * addTo, and reset clears both.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private OnModelBoundListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> onModelBoundListener;

  private OnModelUnboundListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> onModelVisibilityChangedListener;

  /**
   * Stays null until description(String) is called, which rejects null. A freshly built or reset
   * model therefore holds null here despite the annotation.
   */
  @NotNull
  private String description;

  @Nullable
  private String caption;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // The check runs after the model has been registered with the controller, so a row with no
    // description throws here. A missing caption is allowed because bit 1 is never tested.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  @Override
  public SubDescriptionListItemView buildView(ViewGroup parent) {
    SubDescriptionListItemView v = new SubDescriptionListItemView(parent.getContext());
    // Rows take the full parent width and size their height to their content. MarginLayoutParams
    // lets a parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SubDescriptionListItemView object, final int position) {
    // Compares the model's state with what was recorded when it was added. Calling a setter after
    // addTo is reported here before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SubDescriptionListItemView object) {
    super.bind(object);
    object.setCaption(caption);
    object.setDescription(description);
  }

  @Override
  public void bind(SubDescriptionListItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so every property is bound
    // in full.
    if (!(previousModel instanceof SubDescriptionListItemViewModel_)) {
      bind(object);
      return;
    }
    SubDescriptionListItemViewModel_ that = (SubDescriptionListItemViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: a previous caption "A" with a current null counts as changed, so
    // setCaption(null) is called to clear it. Two nulls or two equal strings skip the call.
    if ((caption != null ? !caption.equals(that.caption) : that.caption != null)) {
      object.setCaption(caption);
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      object.setDescription(description);
    }
  }

  @Override
  public void handlePostBind(SubDescriptionListItemView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // The bound listener runs before this check, so a listener that changes the model during bind
    // is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SubDescriptionListItemViewModel_ onBind(
      OnModelBoundListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> listener) {
    // onMutation comes before the field write, so the base model can reject changes to a model
    // already added to a controller before anything is stored.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SubDescriptionListItemView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SubDescriptionListItemViewModel_ onUnbind(
      OnModelUnboundListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SubDescriptionListItemView object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The user listener sees the visibility event before the base class handles it.
      // onVisibilityChanged follows the same order.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SubDescriptionListItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SubDescriptionListItemView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SubDescriptionListItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SubDescriptionListItemViewModel_ description(@NotNull String description) {
    // The annotation is not enforced at runtime, so null is rejected explicitly. The bit is not
    // set when this throws.
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.description = description;
    return this;
  }

  @NotNull
  public String description() {
    return description;
  }

  @Override
  public SubDescriptionListItemViewModel_ caption(@Nullable String caption) {
    // The bit is set even when caption is null, so setting null still counts as assigned. Nothing
    // in this class reads that bit.
    assignedAttributes.set(1);
    onMutation();
    this.caption = caption;
    return this;
  }

  @Nullable
  public String caption() {
    return caption;
  }

  /**
   * Each id overload forwards to the base class and returns this, so chained calls keep this
   * class's type and its setters stay reachable.
   */
  @Override
  public SubDescriptionListItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubDescriptionListItemViewModel_ id(@android.support.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubDescriptionListItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SubDescriptionListItemViewModel_ id(@android.support.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubDescriptionListItemViewModel_ id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SubDescriptionListItemViewModel_ id(@android.support.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SubDescriptionListItemViewModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so a layout resource can never be used. getDefaultLayout
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SubDescriptionListItemViewModel_ spanSizeOverride(
      @android.support.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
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
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SubDescriptionListItemViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // After clearing, addTo throws again until description is set once more.
    assignedAttributes.clear();
    description = null;
    caption = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SubDescriptionListItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SubDescriptionListItemViewModel_ that = (SubDescriptionListItemViewModel_) o;
    // Listeners are compared only by whether they are present. Two models with different non-null
    // bound listeners but the same strings count as equal, so swapping one listener for another
    // does not alone make the models differ.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    if ((caption != null ? !caption.equals(that.caption) : that.caption != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 per listener instead of the listener's own hash, so models
    // that are equal always hash the same.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (caption != null ? caption.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two strings are listed, followed by the base model's own text.
    return "SubDescriptionListItemViewModel_{"
        + "description_String=" + description
        + ", caption_String=" + caption
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always fills a whole grid line. With 3 spans per row, this returns 3 whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed type instead of deriving one from a layout resource, since getDefaultLayout
    // throws for this model.
    return 0;
  }

}
