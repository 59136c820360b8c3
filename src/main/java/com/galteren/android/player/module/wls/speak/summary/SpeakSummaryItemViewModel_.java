/*
 * Describes one row of a speak summary list for the Epoxy library. It holds a spoken line, a
 * score, flags for skipped, added and add-button state, and a row listener, and pushes them onto a
 * SpeakSummaryItemView that buildView creates in code. Each setter calls onMutation before
 * writing, so a change made after the model was added to a controller is caught by the checks in
 * handlePreBind and handlePostBind. addTo demands that spokenLine was set. When a view is rebound
 * against a previous model of this type, bind pushes only the values that differ, and equals and
 * hashCode decide whether a row counts as changed.
 */
package com.galteren.android.player.module.wls.speak.summary;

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

public class SpeakSummaryItemViewModel_ extends EpoxyModel<SpeakSummaryItemView>
    implements GeneratedModel<SpeakSummaryItemView>, SpeakSummaryItemViewModelBuilder {
  private OnModelBoundListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> onModelBoundListener;
  private OnModelUnboundListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> onModelVisibilityChangedListener;
  /**
   * Holds one bit per attribute, but only bit 0 is read here: spokenLine(...) sets it and reset
   * clears it.
   */
  private final BitSet assignedAttributes = new BitSet(8);
  private LineData spokenLine;
  private boolean underlineFeaturedWords = false;
  private int score = 0;
  private boolean isSkipped = false;
  private boolean isAdded = false;
  private boolean showAddBtn = false;
  private boolean enableAddingToSentences = false;
  private SpeakSummaryItemView.Listener listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The model has already been registered by the two calls above when this throws for a missing
    // spokenLine; a null line never reaches here because spokenLine(null) throws first.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setSpokenLine");
    }
  }

  @Override
  public SpeakSummaryItemView buildView(ViewGroup parent) {
    // No layout resource is used: the view is built from the parent's context.
    SpeakSummaryItemView v = new SpeakSummaryItemView(parent.getContext());
    // The row fills the parent's width and its height wraps its content; margin params let margins
    // be set later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpeakSummaryItemView object,
      final int position) {
    // Throws if any setter ran between addTo and this bind, which onMutation records.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SpeakSummaryItemView view) {
    super.bind(view);
    // Pushes every attribute in full; this path serves a first bind and any rebind whose previous
    // model is of another type.
    view.setSpokenLine(spokenLine);
    view.setUnderlineFeaturedWords(underlineFeaturedWords);
    view.setIsSkipped(isSkipped);
    view.showAddBtn(showAddBtn);
    view.setIsAdded(isAdded);
    view.setListener(listener);
    view.enableAddingToSentences(enableAddingToSentences);
    view.setScore(score);
  }

  @Override
  public void bind(SpeakSummaryItemView view, EpoxyModel previousModel) {
    // A null previousModel also fails instanceof, so it falls back to the full bind.
    if (!(previousModel instanceof SpeakSummaryItemViewModel_)) {
      bind(view);
      return;
    }
    SpeakSummaryItemViewModel_ that = (SpeakSummaryItemViewModel_) previousModel;
    super.bind(view);
    // Null-safe test: the line is pushed again when exactly one side is null or when equals says
    // they differ.
    if ((spokenLine != null ? !spokenLine.equals(that.spokenLine) : that.spokenLine != null)) {
      view.setSpokenLine(spokenLine);
    }
    if (underlineFeaturedWords != that.underlineFeaturedWords) {
      view.setUnderlineFeaturedWords(underlineFeaturedWords);
    }
    if (isSkipped != that.isSkipped) {
      view.setIsSkipped(isSkipped);
    }
    if (showAddBtn != that.showAddBtn) {
      view.showAddBtn(showAddBtn);
    }
    if (isAdded != that.isAdded) {
      view.setIsAdded(isAdded);
    }
    // Only whether a listener is set is compared here, not which listener it is.
    if ((listener == null) != (that.listener == null)) {
      view.setListener(listener);
    }
    if (enableAddingToSentences != that.enableAddingToSentences) {
      view.enableAddingToSentences(enableAddingToSentences);
    }
    // Example: a previous score of 3 and a new score of 5 calls setScore(5); equal scores skip the
    // call.
    if (score != that.score) {
      view.setScore(score);
    }
  }

  @Override
  public void handlePostBind(SpeakSummaryItemView object, int position) {
    // The bound callback runs before the state check, so a setter called inside that callback is
    // caught too.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpeakSummaryItemViewModel_ onBind(
      OnModelBoundListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> listener) {
    // Setting a callback counts as a mutation, under the same rule as the attribute setters.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SpeakSummaryItemView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
      // Runs after the unbind callback, so a recycled view keeps no row listener from this model
      // until the next bind sets one.
      object.setListener(null);
  }

  @Override
  public SpeakSummaryItemViewModel_ onUnbind(
      OnModelUnboundListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpeakSummaryItemView object) {
    // The model's own callback runs before the base class handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpeakSummaryItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpeakSummaryItemView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpeakSummaryItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  public SpeakSummaryItemViewModel_ spokenLine(LineData spokenLine) {
    // Rejecting null here means bit 0 always marks a real line.
    if (spokenLine == null) {
      throw new IllegalArgumentException("spokenLine cannot be null");
    }
    // Marks the one required attribute as set, which is what lets addTo pass.
    assignedAttributes.set(0);
    onMutation();
    this.spokenLine = spokenLine;
    return this;
  }

  public LineData spokenLine() {
    return spokenLine;
  }

  public SpeakSummaryItemViewModel_ underlineFeaturedWords(boolean underlineFeaturedWords) {
    onMutation();
    this.underlineFeaturedWords = underlineFeaturedWords;
    return this;
  }

  public boolean underlineFeaturedWords() {
    return underlineFeaturedWords;
  }

  /**
   * Any int is accepted with no range check and reaches the view unchanged.
   */
  public SpeakSummaryItemViewModel_ score(int score) {
    onMutation();
    this.score = score;
    return this;
  }

  public int score() {
    return score;
  }

  public SpeakSummaryItemViewModel_ isSkipped(boolean isSkipped) {
    onMutation();
    this.isSkipped = isSkipped;
    return this;
  }

  public boolean isSkipped() {
    return isSkipped;
  }

  public SpeakSummaryItemViewModel_ isAdded(boolean isAdded) {
    onMutation();
    this.isAdded = isAdded;
    return this;
  }

  public boolean isAdded() {
    return isAdded;
  }

  public SpeakSummaryItemViewModel_ showAddBtn(boolean showAddBtn) {
    onMutation();
    this.showAddBtn = showAddBtn;
    return this;
  }

  public boolean showAddBtn() {
    return showAddBtn;
  }

  public SpeakSummaryItemViewModel_ enableAddingToSentences(boolean enableAddingToSentences) {
    onMutation();
    this.enableAddingToSentences = enableAddingToSentences;
    return this;
  }

  public boolean enableAddingToSentences() {
    return enableAddingToSentences;
  }

  public SpeakSummaryItemViewModel_ listener(SpeakSummaryItemView.Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public SpeakSummaryItemView.Listener listener() {
    return listener;
  }

  /**
   * Every id overload delegates to the base and returns this type so builder calls can keep
   * chaining.
   */
  @Override
  public SpeakSummaryItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ layout(int layoutRes) {
    // buildView makes the view in code, so a layout resource can't be applied.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SpeakSummaryItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists, for the same reason layout(...) refuses one.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SpeakSummaryItemViewModel_ reset() {
    // Restores every field to its declared default and clears the assigned bits, so addTo fails
    // again until spokenLine is set.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    spokenLine = null;
    underlineFeaturedWords = false;
    score = 0;
    isSkipped = false;
    isAdded = false;
    showAddBtn = false;
    enableAddingToSentences = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpeakSummaryItemViewModel_)) return false;
    // Base-class state is compared first; the checks below only run when it matches.
    if (!super.equals(o)) return false;
    SpeakSummaryItemViewModel_ that = (SpeakSummaryItemViewModel_) o;
    // For the four callbacks and the row listener, only whether each is set counts, so models that
    // differ only in which listener they hold are equal.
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
    if ((spokenLine != null ? !spokenLine.equals(that.spokenLine) : that.spokenLine != null)) {
      return false;
    }
    if (underlineFeaturedWords != that.underlineFeaturedWords) {
      return false;
    }
    if (score != that.score) {
      return false;
    }
    if (isSkipped != that.isSkipped) {
      return false;
    }
    if (isAdded != that.isAdded) {
      return false;
    }
    if (showAddBtn != that.showAddBtn) {
      return false;
    }
    if (enableAddingToSentences != that.enableAddingToSentences) {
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
    // Mirrors equals: callbacks and the listener add 1 or 0 by presence, spokenLine adds its own
    // hash, each flag adds 1 or 0, and score adds its value. Example: two models differing only in
    // score, 2 versus 3, give hashes that differ by 31 to the fifth power with int wrapping,
    // because five more steps follow the score.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (spokenLine != null ? spokenLine.hashCode() : 0);
    result = 31 * result + (underlineFeaturedWords ? 1 : 0);
    result = 31 * result + score;
    result = 31 * result + (isSkipped ? 1 : 0);
    result = 31 * result + (isAdded ? 1 : 0);
    result = 31 * result + (showAddBtn ? 1 : 0);
    result = 31 * result + (enableAddingToSentences ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text lists the row listener but none of the four model callbacks; the base class text is
    // appended after the closing brace.
    return "SpeakSummaryItemViewModel_{"
        + "spokenLine_LineData=" + spokenLine
        + ", underlineFeaturedWords_Boolean=" + underlineFeaturedWords
        + ", score_Int=" + score
        + ", isSkipped_Boolean=" + isSkipped
        + ", isAdded_Boolean=" + isAdded
        + ", showAddBtn_Boolean=" + showAddBtn
        + ", enableAddingToSentences_Boolean=" + enableAddingToSentences
        + ", listener_Listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The row always spans the full grid width: with 3 spans it returns 3.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
