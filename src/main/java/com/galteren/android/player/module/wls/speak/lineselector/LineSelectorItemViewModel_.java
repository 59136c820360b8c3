/*
 * Describes one row of the line selector list for an Epoxy controller. Chained setters record a
 * spoken line, a score, display flags and a click handler, and bind copies them onto a
 * LineSelectorItemView created in code. Each setter calls onMutation before writing, and addTo
 * refuses a model whose spokenLine was never set. A rebind against a previous model of the same
 * class pushes only the values that differ, and unbind clears the view's listener. equals and
 * hashCode cover the same fields so the list can tell changed rows apart.
 */
package com.galteren.android.player.module.wls.speak.lineselector;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.core.lib.presentation.data.LineData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LineSelectorItemViewModel_ extends EpoxyModel<LineSelectorItemView> implements GeneratedModel<LineSelectorItemView>, LineSelectorItemViewModelBuilder {
  /**
   * The four callbacks are null until set. Only whether each one is null takes part in equals and
   * hashCode.
   */
  private OnModelBoundListener<LineSelectorItemViewModel_, LineSelectorItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LineSelectorItemViewModel_, LineSelectorItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LineSelectorItemViewModel_, LineSelectorItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LineSelectorItemViewModel_, LineSelectorItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that spokenLine was set. The set is sized for seven bits, but only bit 0 is set
   * or read here.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  /**
   * This stays null until spokenLine is called, and spokenLine refuses null, so a model that
   * passes addTo holds a non-null line.
   */
  private LineData spokenLine_LineData;

  private boolean underlineFeaturedWords_Boolean = false;

  private int score_Int = 0;

  private boolean asSelected_Boolean = false;

  private boolean isLock_Boolean = false;

  private boolean showGrade_Boolean = false;

  /**
   * The view receives this handler on bind and null on unbind. Only its nullness counts in equals,
   * hashCode and the diffing bind.
   */
  private Function1<? super Boolean, Unit> listener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has already been added. A row missing spokenLine throws
    // IllegalStateException here rather than failing later during bind.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setSpokenLine");
    }
  }

  @Override
  public LineSelectorItemView buildView(ViewGroup parent) {
    LineSelectorItemView view_epoxyGeneratedModel = new LineSelectorItemView(parent.getContext());
    // The row spans the full width and wraps its content height. Together with getSpanSize
    // returning the whole span count, each row fills an entire line of a grid.
    view_epoxyGeneratedModel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view_epoxyGeneratedModel;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final LineSelectorItemView view,
      final int position) {
    // This throws if any setter changed the model after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(LineSelectorItemView view) {
    // A full bind pushes every property whatever the view currently shows. It serves first binds
    // and previous models of another class.
    super.bind(view);
    view.showGrade(showGrade_Boolean);
    view.setSpokenLine(spokenLine_LineData);
    view.setUnderlineFeaturedWords(underlineFeaturedWords_Boolean);
    view.setIsLock(isLock_Boolean);
    view.setAsSelected(asSelected_Boolean);
    view.setListener(listener_Function1);
    view.setScore(score_Int);
  }

  @Override
  public void bind(LineSelectorItemView view, EpoxyModel previousModel) {
    // A previous model of another class has no matching fields to compare, so the view gets a full
    // bind.
    if (!(previousModel instanceof LineSelectorItemViewModel_)) {
      bind(view);
      return;
    }
    LineSelectorItemViewModel_ that = (LineSelectorItemViewModel_) previousModel;
    super.bind(view);
    if (showGrade_Boolean != that.showGrade_Boolean) {
      view.showGrade(showGrade_Boolean);
    }
    // Only the nullness of the lines is compared. For example, replacing one non-null line with
    // another non-null line does not call setSpokenLine on this path.
    if ((spokenLine_LineData == null) != (that.spokenLine_LineData == null)) {
      view.setSpokenLine(spokenLine_LineData);
    }
    if (underlineFeaturedWords_Boolean != that.underlineFeaturedWords_Boolean) {
      view.setUnderlineFeaturedWords(underlineFeaturedWords_Boolean);
    }
    if (isLock_Boolean != that.isLock_Boolean) {
      view.setIsLock(isLock_Boolean);
    }
    if (asSelected_Boolean != that.asSelected_Boolean) {
      view.setAsSelected(asSelected_Boolean);
    }
    // Listeners are compared the same way: a different non-null handler does not reach the view
    // here.
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      view.setListener(listener_Function1);
    }
    // For example, a previous score of 40 and a new score of 75 calls setScore(75), while equal
    // scores skip the call.
    if (score_Int != that.score_Int) {
      view.setScore(score_Int);
    }
  }

  @Override
  public void handlePostBind(final LineSelectorItemView view, final int position) {
    // The bound callback runs before the second validation, so a callback that changes the model
    // makes that validation throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LineSelectorItemViewModel_ onBind(
      OnModelBoundListener<LineSelectorItemViewModel_, LineSelectorItemView> listener) {
    // onMutation runs before the field is overwritten, so a change Epoxy refuses leaves the
    // model's state as it was. Every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LineSelectorItemView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // The listener is cleared after the unbound callback so the view no longer holds this row's
    // handler once it is detached.
    view.setListener(null);
  }

  @Override
  public LineSelectorItemViewModel_ onUnbind(
      OnModelUnboundListener<LineSelectorItemViewModel_, LineSelectorItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LineSelectorItemView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    // The registered callback runs before the superclass handling. onVisibilityChanged below keeps
    // the same order.
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public LineSelectorItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LineSelectorItemViewModel_, LineSelectorItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LineSelectorItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public LineSelectorItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LineSelectorItemViewModel_, LineSelectorItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ spokenLine(LineData spokenLine) {
    // Null is refused before bit 0 is set, so a failed call leaves the required-value flag
    // unchanged.
    if (spokenLine == null) {
      throw new IllegalArgumentException("spokenLine cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.spokenLine_LineData = spokenLine;
    return this;
  }

  public LineData spokenLine() {
    return spokenLine_LineData;
  }

  @Override
  public LineSelectorItemViewModel_ underlineFeaturedWords(boolean underlineFeaturedWords) {
    onMutation();
    this.underlineFeaturedWords_Boolean = underlineFeaturedWords;
    return this;
  }

  public boolean underlineFeaturedWords() {
    return underlineFeaturedWords_Boolean;
  }

  @Override
  public LineSelectorItemViewModel_ score(int score) {
    onMutation();
    this.score_Int = score;
    return this;
  }

  public int score() {
    return score_Int;
  }

  @Override
  public LineSelectorItemViewModel_ asSelected(boolean asSelected) {
    onMutation();
    this.asSelected_Boolean = asSelected;
    return this;
  }

  public boolean asSelected() {
    return asSelected_Boolean;
  }

  @Override
  public LineSelectorItemViewModel_ isLock(boolean isLock) {
    onMutation();
    this.isLock_Boolean = isLock;
    return this;
  }

  public boolean isLock() {
    return isLock_Boolean;
  }

  @Override
  public LineSelectorItemViewModel_ showGrade(boolean showGrade) {
    onMutation();
    this.showGrade_Boolean = showGrade;
    return this;
  }

  public boolean showGrade() {
    return showGrade_Boolean;
  }

  @Override
  public LineSelectorItemViewModel_ listener(Function1<? super Boolean, Unit> listener) {
    onMutation();
    this.listener_Function1 = listener;
    return this;
  }

  public Function1<? super Boolean, Unit> listener() {
    return listener_Function1;
  }

  @Override
  public LineSelectorItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ layout(int layoutRes) {
    // Views come from buildView, so a layout resource has no use here. getDefaultLayout refuses it
    // in the same way.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LineSelectorItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // This returns the whole span count for every position, for example 3 in a three-column grid.
    return totalSpanCount;
  }

  @Override
  public LineSelectorItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LineSelectorItemViewModel_ reset() {
    // Every field goes back to its declared default and the bit set is cleared before the
    // superclass resets. After this, spokenLine must be set again before addTo can succeed.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    spokenLine_LineData = null;
    underlineFeaturedWords_Boolean = false;
    score_Int = 0;
    asSelected_Boolean = false;
    isLock_Boolean = false;
    showGrade_Boolean = false;
    listener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LineSelectorItemViewModel_)) return false;
    // Superclass equality is checked first, then the fields. The callbacks, spokenLine and
    // listener count only by whether they are null.
    if (!super.equals(o)) return false;
    LineSelectorItemViewModel_ that = (LineSelectorItemViewModel_) o;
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
    if ((spokenLine_LineData == null) != (that.spokenLine_LineData == null)) {
      return false;
    }
    if (underlineFeaturedWords_Boolean != that.underlineFeaturedWords_Boolean) {
      return false;
    }
    if (score_Int != that.score_Int) {
      return false;
    }
    if (asSelected_Boolean != that.asSelected_Boolean) {
      return false;
    }
    if (isLock_Boolean != that.isLock_Boolean) {
      return false;
    }
    if (showGrade_Boolean != that.showGrade_Boolean) {
      return false;
    }
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This uses the same fields as equals, each folded in as 31 * result + value, with references
    // and booleans reduced to 0 or 1. Raising the score from 0 to 5 adds 5 * 31^4 = 4,617,605,
    // because four more steps follow it.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (spokenLine_LineData != null ? 1 : 0);
    result = 31 * result + (underlineFeaturedWords_Boolean ? 1 : 0);
    result = 31 * result + score_Int;
    result = 31 * result + (asSelected_Boolean ? 1 : 0);
    result = 31 * result + (isLock_Boolean ? 1 : 0);
    result = 31 * result + (showGrade_Boolean ? 1 : 0);
    result = 31 * result + (listener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and spokenLine is printed through LineData's own
    // toString.
    return "LineSelectorItemViewModel_{"
        + "spokenLine_LineData=" + spokenLine_LineData
        + ", underlineFeaturedWords_Boolean=" + underlineFeaturedWords_Boolean
        + ", score_Int=" + score_Int
        + ", asSelected_Boolean=" + asSelected_Boolean
        + ", isLock_Boolean=" + isLock_Boolean
        + ", showGrade_Boolean=" + showGrade_Boolean
        + "}"
        + super.toString();
  }
}
