/*
 * Describes one full-width row in an Epoxy list that shows a WordItemView with a word and a level.
 * Callers chain the setters, and each setter calls onMutation so that a change made after the
 * model is added to a controller is caught. addTo then requires that a word was set. At bind time
 * the view receives both values, or, when the previous model is of this class, only the values
 * that changed. equals and hashCode cover the word, the level and whether each listener is
 * present, and they decide when a row counts as changed.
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

import java.util.BitSet;

public class WordItemViewModel_ extends EpoxyModel<WordItemView> implements GeneratedModel<WordItemView>, WordItemViewModelBuilder {
  private OnModelBoundListener<WordItemViewModel_, WordItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WordItemViewModel_, WordItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WordItemViewModel_, WordItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WordItemViewModel_, WordItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that word(String) was called. addTo checks it and reset clears it; no other bit
   * is touched here.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private String word;

  /**
   * Defaults to 0, and reset sets it back to 0, so a row whose level was never set still binds a
   * defined value.
   */
  private int level = 0;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model is handed to the controller, so adding a row without a word
    // fails with IllegalStateException, while level may be left unset.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setWord");
    }
  }

  @Override
  public WordItemView buildView(ViewGroup parent) {
    // The view is built in code with full width and wrapped height; there is no layout resource,
    // which is why layout and getDefaultLayout throw.
    WordItemView view = new WordItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WordItemView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(WordItemView object) {
    super.bind(object);
    object.setWord(word);
    object.setLevel(level);
  }

  @Override
  public void bind(WordItemView object, EpoxyModel previousModel) {
    // If the previous model is missing or of another class, its fields cannot be compared, so
    // every value is set through the full bind.
    if (!(previousModel instanceof WordItemViewModel_)) {
      bind(object);
      return;
    }
    WordItemViewModel_ that = (WordItemViewModel_) previousModel;
    super.bind(object);
    // The null-safe comparison pushes only values that differ. For example, with previous word
    // "cat" and level 1, and new word "cat" and level 2, only setLevel(2) is called.
    if ((word != null ? !word.equals(that.word) : that.word != null)) {
      object.setWord(word);
    }
    if (level != that.level) {
      object.setLevel(level);
    }
  }

  @Override
  public void handlePostBind(final WordItemView view, final int position) {
    // The bound listener runs after the view holds the new values. The second validation then
    // reports a bind or listener that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WordItemViewModel_ onBind(
      OnModelBoundListener<WordItemViewModel_, WordItemView> listener) {
    // Listener presence takes part in equals and hashCode, so setting a listener is a mutation of
    // the model just like setting a field.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WordItemView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public WordItemViewModel_ onUnbind(
      OnModelUnboundListener<WordItemViewModel_, WordItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WordItemView view) {
    // The caller's listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public WordItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WordItemViewModel_, WordItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WordItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public WordItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WordItemViewModel_, WordItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WordItemViewModel_ word(String word) {
    // Rejecting null here means a word, once set, is never null. Only reset puts null back, which
    // is why bind and equals still compare null-safely.
    if (word == null) {
      throw new IllegalArgumentException("word cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.word = word;
    return this;
  }

  public String word() {
    return word;
  }

  @Override
  public WordItemViewModel_ level(int level) {
    onMutation();
    this.level = level;
    return this;
  }

  public int level() {
    return level;
  }

  @Override
  public WordItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WordItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WordItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WordItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WordItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WordItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WordItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public WordItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WordItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WordItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WordItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row as wide as the grid, for example 3 of 3 spans.
    return totalSpanCount;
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
  public WordItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means a reset model must get a new word before addTo accepts it again.
    assignedAttributes_epoxyGeneratedModel.clear();
    word = null;
    level = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WordItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WordItemViewModel_ that = (WordItemViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Replacing one listener
    // with another therefore does not count as a change, and hashCode below mixes in 1 or 0 to
    // match.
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
    if (word != null ? !word.equals(that.word) : that.word != null) {
      return false;
    }
    if (level != that.level) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Each field is folded in with the usual multiply-by-31 step, in the same order and over the
    // same fields as equals, so equal models hash alike.
    result = 31 * result + (word != null ? word.hashCode() : 0);
    result = 31 * result + level;
    return result;
  }

  @Override
  public String toString() {
    return "WordItemViewModel_{" +
        "word_String=" + word +
        ", level_Int=" + level +
        "}" + super.toString();
  }
}
