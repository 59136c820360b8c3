/*
 * Describes one list row of type WordListItemView for an Epoxy controller: chained setters record
 * the row's selection flag, icon, size, name, description and selection callback, and later calls
 * push them onto a view built in code. A controller calls addTo, which refuses the model unless
 * both name and description were given. Binding either copies every value onto the view, or, when
 * a previous model of the same class is supplied, copies only the values that differ from it.
 * equals and hashCode cover the same values, so the controller's diffing and the state checks
 * around binding both depend on them.
 */
package com.galteren.android.quiz.module.wordlist.itemview;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Extends EpoxyModel typed on the view, and implements the builder interface, so every setter
 * returns this same object for chaining.
 */
public class WordListItemViewModel_ extends EpoxyModel<WordListItemView> implements GeneratedModel<WordListItemView>, WordListItemViewModelBuilder {
  private OnModelBoundListener<WordListItemViewModel_, WordListItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WordListItemViewModel_, WordListItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WordListItemViewModel_, WordListItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WordListItemViewModel_, WordListItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required setters have been called: bit 4 is set by any name setter and bit 5 by
   * any description setter, and reset clears both; addTo reads only these two bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  private boolean isSelected_WordListItemViewBooleanAttribute_isSelected = false;

  private boolean showIcon_WordListItemViewBooleanAttribute_showIcon = false;

  private int icon_WordListItemViewIntegerAttribute_icon = 0;

  private int size_WordListItemViewIntegerAttribute_size = 0;

  /**
   * Holds either a literal CharSequence or a string or plural resource with its format arguments,
   * so the text can only be produced once a Context is available.
   */
  private StringAttributeData name_WordListItemViewStringAttribute_name = new StringAttributeData();

  private StringAttributeData description_WordListItemViewStringAttribute_description = new StringAttributeData();

  /**
   * Stays null until onSelectedListener is called, and bind then passes that null to the view.
   */
  private Function0<Unit> onSelectedListener_WordListItemViewCallback_onSelectedListener = null;

  public WordListItemViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, and addWithDebugValidation then records the model's state so that
    // the bind-time checks below have something to compare against; the required-value checks come
    // last.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Throws if no name setter was called since construction or the last reset, so a row without a
    // name never reaches the controller.
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  @Override
  public WordListItemView buildView(ViewGroup parent) {
    // The view is created in code from the parent's context rather than inflated, which is why the
    // layout methods further down throw; it spans the parent's width and wraps its content's
    // height.
    WordListItemView view = new WordListItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WordListItemView object,
      final int position) {
    // Uses the base class check to throw if the model was changed after addTo but before this
    // bind, for example by a setter call on a model that has already been added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(WordListItemView object) {
    // Full bind: every attribute is pushed regardless of what the view showed before, which is the
    // path for a fresh view or for a view last bound to another model class.
    super.bind(object);
    object.setIcon(icon_WordListItemViewIntegerAttribute_icon);
    // The text is resolved against the view's own context, so a resource-based name becomes the
    // localized string at this point.
    object.setName(name_WordListItemViewStringAttribute_name.toString(object.getContext()));
    object.setShowIcon(showIcon_WordListItemViewBooleanAttribute_showIcon);
    object.setSize(size_WordListItemViewIntegerAttribute_size);
    object.setOnSelectedListener(onSelectedListener_WordListItemViewCallback_onSelectedListener);
    object.setIsSelected(isSelected_WordListItemViewBooleanAttribute_isSelected);
    object.setDescription(description_WordListItemViewStringAttribute_description.toString(object.getContext()));
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(WordListItemView object, EpoxyModel previousModel) {
    // Without a same-class previous model there is nothing to compare, so the full bind runs
    // instead.
    if (!(previousModel instanceof WordListItemViewModel_)) {
      bind(object);
      return;
    }
    WordListItemViewModel_ that = (WordListItemViewModel_) previousModel;
    super.bind(object);
    // From here on, each setter runs only when its value differs from the previous model's; for
    // example, icon 1 before and icon 1 now leaves the view's icon untouched.
    if (icon_WordListItemViewIntegerAttribute_icon != that.icon_WordListItemViewIntegerAttribute_icon) {
      object.setIcon(icon_WordListItemViewIntegerAttribute_icon);
    }
    // Both text fields are always set to a non-null instance, at declaration and in reset, so in
    // practice the equals branch decides this.
    if (name_WordListItemViewStringAttribute_name != null ? !name_WordListItemViewStringAttribute_name.equals(that.name_WordListItemViewStringAttribute_name) : that.name_WordListItemViewStringAttribute_name != null) {
      object.setName(name_WordListItemViewStringAttribute_name.toString(object.getContext()));
    }
    if (showIcon_WordListItemViewBooleanAttribute_showIcon != that.showIcon_WordListItemViewBooleanAttribute_showIcon) {
      object.setShowIcon(showIcon_WordListItemViewBooleanAttribute_showIcon);
    }
    if (size_WordListItemViewIntegerAttribute_size != that.size_WordListItemViewIntegerAttribute_size) {
      object.setSize(size_WordListItemViewIntegerAttribute_size);
    }
    // Callbacks are compared only by whether they are null, so the view gets the new listener only
    // when one model has a callback and the other has none.
    if ((onSelectedListener_WordListItemViewCallback_onSelectedListener == null) != (that.onSelectedListener_WordListItemViewCallback_onSelectedListener == null)) {
      object.setOnSelectedListener(onSelectedListener_WordListItemViewCallback_onSelectedListener);
    }
    if (isSelected_WordListItemViewBooleanAttribute_isSelected != that.isSelected_WordListItemViewBooleanAttribute_isSelected) {
      object.setIsSelected(isSelected_WordListItemViewBooleanAttribute_isSelected);
    }
    if (description_WordListItemViewStringAttribute_description != null ? !description_WordListItemViewStringAttribute_description.equals(that.description_WordListItemViewStringAttribute_description) : that.description_WordListItemViewStringAttribute_description != null) {
      object.setDescription(description_WordListItemViewStringAttribute_description.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final WordListItemView object, int position) {
    // The user's bound listener runs before the check, so if that listener changes the model, the
    // check that follows throws.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A change made inside bind or the bound listener alters the state recorded by addTo, and this
    // check throws with the message given.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WordListItemViewModel_ onBind(
      OnModelBoundListener<WordListItemViewModel_, WordListItemView> listener) {
    // Like every setter here, this calls onMutation first, so the base class can reject changes
    // made once the model is in use.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WordListItemView object) {
    super.unbind(object);
    // The unbound listener runs after the base unbind but before the view's callback is cleared,
    // so it still sees the view as it was bound.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the callback so a recycled view stops calling into this model's listener.
    object.setOnSelectedListener(null);
  }

  @Override
  public WordListItemViewModel_ onUnbind(
      OnModelUnboundListener<WordListItemViewModel_, WordListItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WordListItemView object) {
    // The user listener is told of the visibility change before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WordListItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WordListItemViewModel_, WordListItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WordListItemView object) {
    // Passes the visible fractions and pixel sizes unchanged to the listener, and only if one was
    // set.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WordListItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WordListItemViewModel_, WordListItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WordListItemViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected_WordListItemViewBooleanAttribute_isSelected = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected_WordListItemViewBooleanAttribute_isSelected;
  }

  @Override
  public WordListItemViewModel_ showIcon(boolean showIcon) {
    onMutation();
    this.showIcon_WordListItemViewBooleanAttribute_showIcon = showIcon;
    return this;
  }

  public boolean showIcon() {
    return showIcon_WordListItemViewBooleanAttribute_showIcon;
  }

  @Override
  public WordListItemViewModel_ icon(int icon) {
    onMutation();
    this.icon_WordListItemViewIntegerAttribute_icon = icon;
    return this;
  }

  public int icon() {
    return icon_WordListItemViewIntegerAttribute_icon;
  }

  @Override
  public WordListItemViewModel_ size(int size) {
    onMutation();
    this.size_WordListItemViewIntegerAttribute_size = size;
    return this;
  }

  public int size() {
    return size_WordListItemViewIntegerAttribute_size;
  }

  /**
   * Resolves the stored name against the given context, so a resource-based name needs a real
   * context here.
   */
  public CharSequence getName(Context context) {
    return name_WordListItemViewStringAttribute_name.toString(context);
  }

  @Override
  public WordListItemViewModel_ name(@androidx.annotation.NonNull CharSequence name) {
    onMutation();
    // The bit is set before the null check, and a null name throws IllegalArgumentException
    // instead of being stored.
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    this.name_WordListItemViewStringAttribute_name.setValue(name);
    return this;
  }

  @Override
  public WordListItemViewModel_ name(@androidx.annotation.StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // Only the resource id is stored; it becomes text in bind, through the view's context.
    this.name_WordListItemViewStringAttribute_name.setValue(stringRes);
    return this;
  }

  @Override
  public WordListItemViewModel_ name(@androidx.annotation.StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // The format arguments are kept with the id and applied when the text is resolved.
    this.name_WordListItemViewStringAttribute_name.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public WordListItemViewModel_ nameQuantityRes(@androidx.annotation.PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // The quantity selects the plural form when the text is resolved, and the format arguments
    // fill it.
    this.name_WordListItemViewStringAttribute_name.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescription(Context context) {
    return description_WordListItemViewStringAttribute_description.toString(context);
  }

  @Override
  public WordListItemViewModel_ description(@androidx.annotation.NonNull CharSequence description) {
    onMutation();
    // Mirrors name: bit 5 marks the description as given, and null throws instead of being stored.
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    this.description_WordListItemViewStringAttribute_description.setValue(description);
    return this;
  }

  @Override
  public WordListItemViewModel_ description(@androidx.annotation.StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.description_WordListItemViewStringAttribute_description.setValue(stringRes);
    return this;
  }

  @Override
  public WordListItemViewModel_ description(@androidx.annotation.StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.description_WordListItemViewStringAttribute_description.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public WordListItemViewModel_ descriptionQuantityRes(
      @androidx.annotation.PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.description_WordListItemViewStringAttribute_description.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public WordListItemViewModel_ onSelectedListener(
      @androidx.annotation.NonNull Function0<Unit> onSelectedListener) {
    onMutation();
    // Stored without a null check; bind hands it to the view as it is.
    this.onSelectedListener_WordListItemViewCallback_onSelectedListener = onSelectedListener;
    return this;
  }

  public Function0<Unit> onSelectedListener() {
    return onSelectedListener_WordListItemViewCallback_onSelectedListener;
  }

  @Override
  public WordListItemViewModel_ id(long id) {
    // Each id overload passes its arguments to the base class and returns this, so it can sit in
    // the same chain as the attribute setters.
    super.id(id);
    return this;
  }

  @Override
  public WordListItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WordListItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WordListItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WordListItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WordListItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WordListItemViewModel_ layout(int layoutRes) {
    // The view comes from buildView in code, so a layout resource cannot be used, and any call
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public WordListItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WordListItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WordListItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WordListItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The base class asks for a default layout only for inflated views, and this model builds its
    // view in code, so this throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public WordListItemViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.isSelected_WordListItemViewBooleanAttribute_isSelected = false;
    this.showIcon_WordListItemViewBooleanAttribute_showIcon = false;
    this.icon_WordListItemViewIntegerAttribute_icon = 0;
    this.size_WordListItemViewIntegerAttribute_size = 0;
    this.name_WordListItemViewStringAttribute_name = new StringAttributeData();
    this.description_WordListItemViewStringAttribute_description = new StringAttributeData();
    this.onSelectedListener_WordListItemViewCallback_onSelectedListener = null;
    super.reset();
    return this;
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WordListItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WordListItemViewModel_ that = (WordListItemViewModel_) o;
    // Listeners count only by whether they are present, so swapping one lambda for another leaves
    // the models equal.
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
    if (isSelected_WordListItemViewBooleanAttribute_isSelected != that.isSelected_WordListItemViewBooleanAttribute_isSelected) {
      return false;
    }
    if (showIcon_WordListItemViewBooleanAttribute_showIcon != that.showIcon_WordListItemViewBooleanAttribute_showIcon) {
      return false;
    }
    if (icon_WordListItemViewIntegerAttribute_icon != that.icon_WordListItemViewIntegerAttribute_icon) {
      return false;
    }
    if (size_WordListItemViewIntegerAttribute_size != that.size_WordListItemViewIntegerAttribute_size) {
      return false;
    }
    if (name_WordListItemViewStringAttribute_name != null ? !name_WordListItemViewStringAttribute_name.equals(that.name_WordListItemViewStringAttribute_name) : that.name_WordListItemViewStringAttribute_name != null) {
      return false;
    }
    if (description_WordListItemViewStringAttribute_description != null ? !description_WordListItemViewStringAttribute_description.equals(that.description_WordListItemViewStringAttribute_description) : that.description_WordListItemViewStringAttribute_description != null) {
      return false;
    }
    if ((onSelectedListener_WordListItemViewCallback_onSelectedListener == null) != (that.onSelectedListener_WordListItemViewCallback_onSelectedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same fields as equals, with listeners again counted only as present or absent.
    // For example, two models differing only by icon 1 and icon 2 differ in their hash by 31 to
    // the fourth power, 923521, because four more multiplications by 31 follow the icon term.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isSelected_WordListItemViewBooleanAttribute_isSelected ? 1 : 0);
    result = 31 * result + (showIcon_WordListItemViewBooleanAttribute_showIcon ? 1 : 0);
    result = 31 * result + icon_WordListItemViewIntegerAttribute_icon;
    result = 31 * result + size_WordListItemViewIntegerAttribute_size;
    result = 31 * result + (name_WordListItemViewStringAttribute_name != null ? name_WordListItemViewStringAttribute_name.hashCode() : 0);
    result = 31 * result + (description_WordListItemViewStringAttribute_description != null ? description_WordListItemViewStringAttribute_description.hashCode() : 0);
    result = 31 * result + (onSelectedListener_WordListItemViewCallback_onSelectedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the plain values and the texts, not the callbacks, and then appends the base
    // class's own text.
    return "WordListItemViewModel_{" +
        "isSelected_Boolean=" + isSelected_WordListItemViewBooleanAttribute_isSelected +
        ", showIcon_Boolean=" + showIcon_WordListItemViewBooleanAttribute_showIcon +
        ", icon_Int=" + icon_WordListItemViewIntegerAttribute_icon +
        ", size_Int=" + size_WordListItemViewIntegerAttribute_size +
        ", name_StringAttributeData=" + name_WordListItemViewStringAttribute_name +
        ", description_StringAttributeData=" + description_WordListItemViewStringAttribute_description +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
