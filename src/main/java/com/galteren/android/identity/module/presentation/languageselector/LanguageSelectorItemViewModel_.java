/*
 * Describes one row of the language list for an Epoxy controller. Chained setters record the
 * language, selected flag, click callback and optional listeners. addTo checks that the required
 * language was set, and buildView creates a full-width LanguageSelectorItemView. bind then copies
 * the fields onto that view. When a previous model is supplied, bind pushes only the fields that
 * differ, while equals and hashCode let the controller decide whether the row changed at all.
 * Every setter calls onMutation first, so Epoxy can reject changes made after the model was added.
 */
package com.galteren.android.identity.module.presentation.languageselector;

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

public class LanguageSelectorItemViewModel_ extends EpoxyModel<LanguageSelectorItemView>
    implements GeneratedModel<LanguageSelectorItemView>, LanguageSelectorItemViewModelBuilder {
  /**
   * Optional callbacks: each stays null until its setter is called, and each is invoked only when
   * it is non-null.
   */
  private OnModelBoundListener<LanguageSelectorItemViewModel_, LanguageSelectorItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LanguageSelectorItemViewModel_, LanguageSelectorItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LanguageSelectorItemViewModel_, LanguageSelectorItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LanguageSelectorItemViewModel_, LanguageSelectorItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that language was set, the only attribute addTo requires. reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private String language_String;

  /**
   * Because of these defaults, an item with no isSelected or listener call binds as unselected
   * with no callback.
   */
  private boolean isSelected_Boolean = false;

  private Function0<Unit> listener_Function0 = null;


  public LanguageSelectorItemViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo and the debug validation run before the language check, so a model with no
    // language still throws IllegalStateException from this call.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setLanguage");
    }
  }

  @Override
  public LanguageSelectorItemView buildView(ViewGroup parent) {
    LanguageSelectorItemView view = new LanguageSelectorItemView(parent.getContext());
    // Rows span the parent's width and size their height to their content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, LanguageSelectorItemView object,
      final int position) {
    // Fails if a setter ran after addTo, because the state captured at that point no longer
    // matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(LanguageSelectorItemView object) {
    super.bind(object);
    // A full bind pushes all three values every time, for example onto a freshly built view.
    object.isSelected(isSelected_Boolean);
    object.setListener(listener_Function0);
    object.setLanguage(language_String);
  }

  @Override
  public void bind(LanguageSelectorItemView object, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to compare against, so the full bind runs.
    if (!(previousModel instanceof LanguageSelectorItemViewModel_)) {
      bind(object);
      return;
    }
    LanguageSelectorItemViewModel_ that = (LanguageSelectorItemViewModel_) previousModel;
    super.bind(object);
    // Only changed values reach the view. For example, a row going from unselected to selected
    // with the same language calls isSelected and nothing else.
    if (isSelected_Boolean != that.isSelected_Boolean) {
      object.isSelected(isSelected_Boolean);
    }
    // Callbacks are compared only by being null or not. Replacing one non-null callback with
    // another therefore does not call setListener here.
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      object.setListener(listener_Function0);
    }
    // Null-safe string comparison: a previous "en" and a current "en" skip setLanguage, while a
    // change from null to "en" calls it.
    if ((language_String != null ? !language_String.equals(that.language_String) : that.language_String != null)) {
      object.setLanguage(language_String);
    }
  }

  @Override
  public void handlePostBind(LanguageSelectorItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes the model during binding is
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LanguageSelectorItemViewModel_ onBind(
      OnModelBoundListener<LanguageSelectorItemViewModel_, LanguageSelectorItemView> listener) {
    // Each listener setter calls onMutation before storing, like every other setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LanguageSelectorItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the view's callback on unbind stops a recycled view from calling this row's
    // callback.
    object.setListener(null);
  }

  @Override
  public LanguageSelectorItemViewModel_ onUnbind(
      OnModelUnboundListener<LanguageSelectorItemViewModel_, LanguageSelectorItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LanguageSelectorItemView object) {
    // The model's own listener is told before the base class handles the visibility change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LanguageSelectorItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LanguageSelectorItemViewModel_, LanguageSelectorItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LanguageSelectorItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LanguageSelectorItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LanguageSelectorItemViewModel_, LanguageSelectorItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LanguageSelectorItemViewModel_ language(String language) {
    // Null is rejected before bit 0 is set, so a failed call leaves language counted as missing.
    if (language == null) {
      throw new IllegalArgumentException("language cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.language_String = language;
    return this;
  }

  /**
   * These getters return the stored values without calling onMutation, so reading does not trigger
   * the mutation check.
   */
  public String language() {
    return language_String;
  }

  @Override
  public LanguageSelectorItemViewModel_ isSelected(boolean isSelected) {
    // Unlike language, this sets no bit in the assigned set, so it stays optional and defaults to
    // false.
    onMutation();
    this.isSelected_Boolean = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected_Boolean;
  }

  @Override
  public LanguageSelectorItemViewModel_ listener(Function0<Unit> listener) {
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener_Function0;
  }

  @Override
  public LanguageSelectorItemViewModel_ id(long id) {
    // The id overloads delegate to EpoxyModel and return this model typed as
    // LanguageSelectorItemViewModel_, so a chain of calls keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public LanguageSelectorItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LanguageSelectorItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LanguageSelectorItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LanguageSelectorItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LanguageSelectorItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LanguageSelectorItemViewModel_ layout(int arg0) {
    // Views come from buildView in code, so layout resources are refused here and in
    // getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LanguageSelectorItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public LanguageSelectorItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LanguageSelectorItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LanguageSelectorItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LanguageSelectorItemViewModel_ reset() {
    // Returns every field to its default and clears the assigned bits, so language must be set
    // again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    language_String = null;
    isSelected_Boolean = false;
    listener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LanguageSelectorItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LanguageSelectorItemViewModel_ that = (LanguageSelectorItemViewModel_) o;
    // Listeners count only by presence, matching how bind compares the callback. Two rows with
    // different non-null callbacks therefore compare equal.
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
    if ((language_String != null ? !language_String.equals(that.language_String) : that.language_String != null)) {
      return false;
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      return false;
    }
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, which keeps the hash consistent with equals. For example,
    // with only onBind set, its term is 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (language_String != null ? language_String.hashCode() : 0);
    result = 31 * result + (isSelected_Boolean ? 1 : 0);
    result = 31 * result + (listener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the language, the selected flag and the base description
    // appear.
    return "LanguageSelectorItemViewModel_{" +
        "language_String=" + language_String +
        ", isSelected_Boolean=" + isSelected_Boolean +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Each row fills a whole line of a grid: with 3 total spans it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
