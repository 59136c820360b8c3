/*
 * Describes one question row in an Epoxy list. It holds the question text and an optional start
 * callback, creates a DiscussionQuestionItemView in code that spans the full width, and copies its
 * values onto that view when bound. Every setter calls onMutation before it changes state, and
 * handlePreBind and handlePostBind check that nothing changed after the model was added or while
 * it was being bound. A bit set records whether questionText was given, and addTo rejects the
 * model without it. equals and hashCode compare the text by value and the listeners only by
 * whether they are present, and the partial bind against a previous model uses the same rule.
 */
package com.galteren.android.player.module.wls.chatbot.selector;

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

public class DiscussionQuestionItemViewModel_ extends EpoxyModel<DiscussionQuestionItemView> implements GeneratedModel<DiscussionQuestionItemView>, DiscussionQuestionItemViewModelBuilder {
  /**
   * These optional callbacks are null when unset; handlePostBind, unbind and the two visibility
   * methods call each one only when it is non-null.
   */
  private OnModelBoundListener<DiscussionQuestionItemViewModel_, DiscussionQuestionItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DiscussionQuestionItemViewModel_, DiscussionQuestionItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DiscussionQuestionItemViewModel_, DiscussionQuestionItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DiscussionQuestionItemViewModel_, DiscussionQuestionItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks that questionText has been set. It is the only bit this class sets or reads, and
   * reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private String questionText_String;
  /**
   * Optional: unlike questionText it accepts null, and null is pushed to the view as no listener.
   */
  private Function0<Unit> startListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after super.addTo and addWithDebugValidation. For example, a fresh or reset model whose
    // questionText was never called throws IllegalStateException here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setQuestionText");
    }
  }

  @Override
  public DiscussionQuestionItemView buildView(ViewGroup parent) {
    DiscussionQuestionItemView v = new DiscussionQuestionItemView(parent.getContext());
    // Fills the parent's width and wraps its content's height; MarginLayoutParams leaves room for
    // margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DiscussionQuestionItemView view, final int position) {
    // Fails if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DiscussionQuestionItemView view) {
    super.bind(view);
    // A null listener is still passed on, which clears any callback left on a recycled view.
    view.setStartListener(startListener_Function0);
    view.setQuestionText(questionText_String);
  }

  @Override
  public void bind(DiscussionQuestionItemView view, EpoxyModel previousModel) {
    // If there is no previous model of this type to compare, everything is set.
    if (!(previousModel instanceof DiscussionQuestionItemViewModel_)) {
      bind(view);
      return;
    }
    DiscussionQuestionItemViewModel_ that = (DiscussionQuestionItemViewModel_) previousModel;
    super.bind(view);
    // Calls setStartListener only when the listener changes between null and non-null, the same
    // presence-only rule equals uses.
    if ((startListener_Function0 == null) != (that.startListener_Function0 == null)) {
      view.setStartListener(startListener_Function0);
    }
    // Null-safe text check: "A" against "A" skips the setter, while "A" against "B" or against
    // null calls it.
    if (questionText_String != null ? !questionText_String.equals(that.questionText_String) : that.questionText_String != null) {
      view.setQuestionText(questionText_String);
    }
  }

  @Override
  public void handlePostBind(final DiscussionQuestionItemView object, final int position) {
    // The bound listener runs after bind has finished and before the state check, so a listener
    // that mutates the model fails that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DiscussionQuestionItemViewModel_ onBind(
      OnModelBoundListener<DiscussionQuestionItemViewModel_, DiscussionQuestionItemView> onModelBoundListener_epoxyGeneratedModel_) {
    // onMutation comes before the assignment so that a change made after the model was added is
    // caught.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public void unbind(DiscussionQuestionItemView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clears the view's callback so a recycled view keeps no listener from this model.
    view.setStartListener(null);
  }

  @Override
  public DiscussionQuestionItemViewModel_ onUnbind(
      OnModelUnboundListener<DiscussionQuestionItemViewModel_, DiscussionQuestionItemView> onModelUnboundListener_epoxyGeneratedModel_) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DiscussionQuestionItemView view) {
    // The user listener is notified before the superclass handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public DiscussionQuestionItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DiscussionQuestionItemViewModel_, DiscussionQuestionItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DiscussionQuestionItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public DiscussionQuestionItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DiscussionQuestionItemViewModel_, DiscussionQuestionItemView> onModelVisibilityChangedListener_epoxyGeneratedModel_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public DiscussionQuestionItemViewModel_ questionText(String questionText) {
    // Null is rejected before the bit is set or onMutation runs, so a failed call leaves the model
    // unchanged.
    if (questionText == null) {
      throw new IllegalArgumentException("questionText cannot be null");
    }
    // Marking bit 0 is what lets addTo accept the model.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.questionText_String = questionText;
    return this;
  }

  public String questionText() {
    return questionText_String;
  }

  @Override
  public DiscussionQuestionItemViewModel_ startListener(Function0<Unit> startListener) {
    // Does not touch the bit set, so a model without a start listener still passes addTo.
    onMutation();
    this.startListener_Function0 = startListener;
    return this;
  }

  public Function0<Unit> startListener() {
    return startListener_Function0;
  }

  @Override
  public DiscussionQuestionItemViewModel_ id(long id) {
    // Every id overload delegates to the superclass and returns this typed as the subclass, so
    // chained calls keep the builder methods.
    super.id(id);
    return this;
  }

  @Override
  public DiscussionQuestionItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DiscussionQuestionItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DiscussionQuestionItemViewModel_ id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public DiscussionQuestionItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DiscussionQuestionItemViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DiscussionQuestionItemViewModel_ layout(int layoutRes) {
    // Views are built in buildView, so layout resources are refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DiscussionQuestionItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DiscussionQuestionItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DiscussionQuestionItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DiscussionQuestionItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span. In a grid with 3 spans, for example, it returns 3 and fills the
    // whole row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public DiscussionQuestionItemViewModel_ reset() {
    // Clears the listeners, the text, the callback and bit 0, so questionText must be set again
    // before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    questionText_String = null;
    startListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DiscussionQuestionItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DiscussionQuestionItemViewModel_ that = (DiscussionQuestionItemViewModel_) o;
    // Listeners count only by presence, so two models whose listeners are different non-null
    // lambdas are still equal.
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
    if (questionText_String != null ? !questionText_String.equals(that.questionText_String) : that.questionText_String != null) {
      return false;
    }
    if ((startListener_Function0 == null) != (that.startListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each listener adds 1 if present and 0 if not, and the text adds its own
    // hash, each step multiplying by 31 first. A model with no listeners and null text therefore
    // hashes to super.hashCode() multiplied by 31 six times.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (questionText_String != null ? questionText_String.hashCode() : 0);
    result = 31 * result + (startListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the question text, followed by the superclass's own string.
    return "DiscussionQuestionItemViewModel_{"
        + "questionText_String=" + questionText_String
        + "}"
        + super.toString();
  }
}
