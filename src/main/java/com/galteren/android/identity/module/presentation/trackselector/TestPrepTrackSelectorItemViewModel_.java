/*
 * Builds a TestPrepTrackSelectorItemView in code and pushes the track selector's attributes onto
 * it: name, optional description, highlight and description-visibility flags, view id, track list
 * and a track callback. Every setter calls onMutation before storing, and the name and track-list
 * setters also mark a bit, so addTo can refuse a model that lacks either. Binding sets every
 * attribute on a fresh view, or, given a previous model of this type, only those that changed.
 * equals and hashCode cover the same attributes, comparing callbacks only by presence, so
 * unchanged rows compare equal.
 */
package com.galteren.android.identity.module.presentation.trackselector;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.galteren.android.identity.module.data.TrackData;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TestPrepTrackSelectorItemViewModel_ extends EpoxyModel<TestPrepTrackSelectorItemView> implements GeneratedModel<TestPrepTrackSelectorItemView>, TestPrepTrackSelectorItemViewModelBuilder {
  private OnModelBoundListener<TestPrepTrackSelectorItemViewModel_, TestPrepTrackSelectorItemView> onModelBoundListener;

  private OnModelUnboundListener<TestPrepTrackSelectorItemViewModel_, TestPrepTrackSelectorItemView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<TestPrepTrackSelectorItemViewModel_, TestPrepTrackSelectorItemView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<TestPrepTrackSelectorItemViewModel_, TestPrepTrackSelectorItemView> onModelVisibilityChangedListener;

  /**
   * Records which required attributes were assigned: bit 3 for the track list and bit 4 for the
   * name. No other bit is set in this class, and reset clears all of them.
   */
  private final BitSet assignedAttributes = new BitSet(7);

  private int viewId = 0;

  private boolean highlight = false;

  private boolean showDescription = false;

  /**
   * Has no default and stays null until setupRadioGroup runs; reset puts it back to null.
   */
  @NonNull
  private List<TrackData> tracks;

  /**
   * The name holder uses the no-argument constructor while the description holder is given an
   * explicit null default; reset replaces both with new instances built the same way.
   */
  @Nullable
  private StringAttributeData name = new StringAttributeData();

  @Nullable
  private StringAttributeData description = new StringAttributeData(null);

  /**
   * Handed to the view on every bind and removed from the view again in unbind.
   */
  @Nullable
  private Function1<? super TrackData, Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration with the controller and debug validation run before the required-attribute
    // checks, so a missing name or track list surfaces as an IllegalStateException thrown from
    // here.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setupRadioGroup");
    }
  }

  @Override
  public TestPrepTrackSelectorItemView buildView(ViewGroup parent) {
    // The view takes the parent's context and is sized full width with wrapped height; no layout
    // resource is used, which is why layout and getDefaultLayout throw.
    TestPrepTrackSelectorItemView view = new TestPrepTrackSelectorItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TestPrepTrackSelectorItemView view,
      final int position) {
    // Fails the bind if any setter ran after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TestPrepTrackSelectorItemView view) {
    // A full bind sets all seven attributes, with the track list applied last.
    super.bind(view);
    view.setName(name.toString(view.getContext()));
    view.setHighlight(highlight);
    view.setShowDescription(showDescription);
    view.setListener(listener);
    view.setDescription(description.toString(view.getContext()));
    view.setViewId(viewId);
    view.setupRadioGroup(tracks);
  }

  @Override
  public void bind(TestPrepTrackSelectorItemView view, EpoxyModel previousModel) {
    // A previous model of another type gives no baseline, so every attribute is set as in a full
    // bind.
    if (!(previousModel instanceof TestPrepTrackSelectorItemViewModel_)) {
      bind(view);
      return;
    }
    TestPrepTrackSelectorItemViewModel_ that = (TestPrepTrackSelectorItemViewModel_) previousModel;
    super.bind(view);
    // Only changed attributes reach the view; if the previous model had highlight false and this
    // one true, with all else equal, only setHighlight is called.
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      view.setName(name.toString(view.getContext()));
    }
    if (highlight != that.highlight) {
      view.setHighlight(highlight);
    }
    if (showDescription != that.showDescription) {
      view.setShowDescription(showDescription);
    }
    // The callback is compared only by null-ness, so swapping one non-null callback for another
    // does not call setListener here.
    if ((listener == null) != (that.listener == null)) {
      view.setListener(listener);
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      view.setDescription(description.toString(view.getContext()));
    }
    if (viewId != that.viewId) {
      view.setViewId(viewId);
    }
    // Uses List.equals, so a new list with equal elements in the same order does not rebuild the
    // radio group.
    if ((tracks != null ? !tracks.equals(that.tracks) : that.tracks != null)) {
      view.setupRadioGroup(tracks);
    }
  }

  @Override
  public void handlePostBind(TestPrepTrackSelectorItemView view, int position) {
    // The bound callback runs before the check below, so a change it makes to the model is caught
    // as a mutation during bind.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ onBind(
      OnModelBoundListener<TestPrepTrackSelectorItemViewModel_, TestPrepTrackSelectorItemView> onModelBoundListener_) {
    // Listener setters count as mutations too, since equals compares listener presence.
    onMutation();
    this.onModelBoundListener = onModelBoundListener_;
    return this;
  }

  @Override
  public void unbind(TestPrepTrackSelectorItemView view) {
    super.unbind(view);
    // The unbound callback runs first, then the view's track callback is cleared so a recycled
    // view keeps no reference to it.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    view.setListener(null);
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ onUnbind(
      OnModelUnboundListener<TestPrepTrackSelectorItemViewModel_, TestPrepTrackSelectorItemView> onModelUnboundListener_) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener_;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TestPrepTrackSelectorItemView view) {
    // The model's own callback gets the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TestPrepTrackSelectorItemViewModel_, TestPrepTrackSelectorItemView> onModelVisibilityStateChangedListener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener_;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TestPrepTrackSelectorItemView view) {
    // Receives the same visibility figures the base class gets, and is called before it.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TestPrepTrackSelectorItemViewModel_, TestPrepTrackSelectorItemView> onModelVisibilityChangedListener_) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener_;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so the row fills the grid width; with 3 columns it spans all 3.
    return totalSpanCount;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ viewId(int viewId) {
    onMutation();
    this.viewId = viewId;
    return this;
  }

  public int viewId() {
    return viewId;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ highlight(boolean highlight) {
    onMutation();
    this.highlight = highlight;
    return this;
  }

  public boolean highlight() {
    return highlight;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ showDescription(boolean showDescription) {
    onMutation();
    this.showDescription = showDescription;
    return this;
  }

  public boolean showDescription() {
    return showDescription;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ setupRadioGroup(@NonNull List<TrackData> tracks) {
    // The null check runs before bit 3 is set, so a rejected call leaves the track list
    // unassigned; an accepted list is stored as given, not copied.
    if (tracks == null) {
      throw new IllegalArgumentException("setupRadioGroup cannot be null");
    }
    assignedAttributes.set(3);
    onMutation();
    this.tracks = tracks;
    return this;
  }

  public List<TrackData> setupRadioGroup() {
    return tracks;
  }

  public CharSequence getName(@NonNull Context context) {
    return name.toString(context);
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ name(@NonNull CharSequence name) {
    onMutation();
    assignedAttributes.set(4);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    this.name.setValue(name);
    return this;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ name(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(4);
    this.name.setValue(stringRes);
    return this;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ name(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    this.name.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ nameQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    this.name.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescription(@NonNull Context context) {
    return description.toString(context);
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ description(@Nullable CharSequence description) {
    onMutation();
    this.description.setValue(description);
    return this;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ description(@StringRes int stringRes) {
    onMutation();
    this.description.setValue(stringRes);
    return this;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ description(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.description.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ descriptionQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.description.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ listener(
      @Nullable Function1<? super TrackData, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function1<? super TrackData, Unit> listener() {
    return listener;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ layout(@LayoutRes int arg0) {
    // Always throws, because the view is created in buildView rather than inflated.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TestPrepTrackSelectorItemViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    viewId = 0;
    highlight = false;
    showDescription = false;
    tracks = null;
    name = new StringAttributeData();
    description = new StringAttributeData(null);
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TestPrepTrackSelectorItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TestPrepTrackSelectorItemViewModel_ that = (TestPrepTrackSelectorItemViewModel_) o;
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
    if (viewId != that.viewId) {
      return false;
    }
    if (highlight != that.highlight) {
      return false;
    }
    if (showDescription != that.showDescription) {
      return false;
    }
    if ((tracks != null ? !tracks.equals(that.tracks) : that.tracks != null)) {
      return false;
    }
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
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
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + viewId;
    result = 31 * result + (highlight ? 1 : 0);
    result = 31 * result + (showDescription ? 1 : 0);
    result = 31 * result + (tracks != null ? tracks.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TestPrepTrackSelectorItemViewModel_{"
        + "viewId_Int=" + viewId
        + ", highlight_Boolean=" + highlight
        + ", showDescription_Boolean=" + showDescription
        + ", setupRadioGroup_List=" + tracks
        + ", name_StringAttributeData=" + name
        + ", description_StringAttributeData=" + description
        + "}"
        + super.toString();
  }
}
