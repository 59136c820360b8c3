/*
 * Describes one item in a list of words, holding ten display attributes plus four lifecycle
 * listeners, and pushes them onto a ViewWordsItemView that it builds in code rather than from a
 * layout resource. A caller chains the setters, which return this, and then adds the model to an
 * EpoxyController. At that point addTo insists that a name and a description were given. When the
 * view is bound, bind either copies every attribute or copies only those that differ from the
 * previously bound model. equals and hashCode use the same attribute set, and they compare
 * listeners only by whether each one is null.
 */
package com.galteren.android.quiz.module.viewwords.itemview;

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
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! *
 */
public class ViewWordsItemViewModel_ extends EpoxyModel<ViewWordsItemView> implements GeneratedModel<ViewWordsItemView>, ViewWordsItemViewModelBuilder {
  private OnModelBoundListener<ViewWordsItemViewModel_, ViewWordsItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ViewWordsItemViewModel_, ViewWordsItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ViewWordsItemViewModel_, ViewWordsItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ViewWordsItemViewModel_, ViewWordsItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 6 records that a name setter ran and bit 7 records that a description setter ran. No other
   * bits are set in this class, and reset clears the whole set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);

  private boolean isSelected_Boolean = false;

  private int level_Int = 0;

  private int progress_Int = 0;

  private int maxProgress_Int = 0;

  private boolean isFavorite_Boolean = false;

  private boolean isKnownWord_Boolean = false;

  /**
   * The name and description hold either literal text or a string or plural resource with
   * arguments. They are resolved to text only against a Context, at bind time or in the getters.
   */
  private StringAttributeData name_StringAttributeData = new StringAttributeData();

  private StringAttributeData description_StringAttributeData = new StringAttributeData();

  private Function1<? super Boolean, Unit> onFavoriteListener_Function1 = null;

  private Function1<? super Boolean, Unit> onKnownListener_Function1 = null;

  public ViewWordsItemViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-attribute checks run after both add calls. A model missing a name or a
    // description therefore fails here, inside the controller's build, and never reaches binding.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  @Override
  public ViewWordsItemView buildView(ViewGroup parent) {
    // The view is created from the parent's context with full-width, wrap-content margin layout
    // params. This is why layout resources are refused further down.
    ViewWordsItemView v = new ViewWordsItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewWordsItemView object, final int position) {
    // Runs before bind and passes the base state check a message for changes made after the model
    // was added, so the mutation is reported with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ViewWordsItemView object) {
    super.bind(object);
    // Each StringAttributeData is turned into text using the view's own context. Resource ids and
    // plural quantities therefore resolve in the current locale at every full bind.
    object.setName(name_StringAttributeData.toString(object.getContext()));
    object.setIsKnownWord(isKnownWord_Boolean);
    object.setIsSelected(isSelected_Boolean);
    object.setIsFavorite(isFavorite_Boolean);
    object.setProgress(progress_Int);
    object.setOnKnownListener(onKnownListener_Function1);
    object.setDescription(description_StringAttributeData.toString(object.getContext()));
    object.setMaxProgress(maxProgress_Int);
    object.setLevel(level_Int);
    object.setOnFavoriteListener(onFavoriteListener_Function1);
  }

  @Override
  public void bind(ViewWordsItemView object, EpoxyModel previousModel) {
    // When there is no earlier model of this type to diff against, the method falls back to a full
    // bind of every attribute.
    if (!(previousModel instanceof ViewWordsItemViewModel_)) {
      bind(object);
      return;
    }
    ViewWordsItemViewModel_ that = (ViewWordsItemViewModel_) previousModel;
    super.bind(object);
     // Only attributes that differ from the previously bound model are pushed, which saves
     // redundant setter calls on a recycled view. For example, if only progress changed from 3 to
     // 4, setProgress(4) is the only attribute call made.
     if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      object.setName(name_StringAttributeData.toString(object.getContext()));
    }
    if (isKnownWord_Boolean != that.isKnownWord_Boolean) {
      object.setIsKnownWord(isKnownWord_Boolean);
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      object.setIsSelected(isSelected_Boolean);
    }
    if (isFavorite_Boolean != that.isFavorite_Boolean) {
      object.setIsFavorite(isFavorite_Boolean);
    }
    if (progress_Int != that.progress_Int) {
      object.setProgress(progress_Int);
    }
    // Listeners are compared only by nullness, matching equals and hashCode. setOnKnownListener
    // runs here only when one model has a listener and the other does not.
    if ((onKnownListener_Function1 == null) != (that.onKnownListener_Function1 == null)) {
      object.setOnKnownListener(onKnownListener_Function1);
    }
     if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }
    if (maxProgress_Int != that.maxProgress_Int) {
      object.setMaxProgress(maxProgress_Int);
    }
    if (level_Int != that.level_Int) {
      object.setLevel(level_Int);
    }
    if ((onFavoriteListener_Function1 == null) != (that.onFavoriteListener_Function1 == null)) {
      object.setOnFavoriteListener(onFavoriteListener_Function1);
    }
  }

  @Override
  public void handlePostBind(ViewWordsItemView object, int position) {
    // The bound listener runs before the second state check. Any change it makes to this model is
    // therefore caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The state check runs again after bind and the bound listener, with a message for changes
    // made during binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ViewWordsItemViewModel_ onBind(
      OnModelBoundListener<ViewWordsItemViewModel_, ViewWordsItemView> listener) {
    // Every attribute and listener setter calls onMutation before it writes, so the base class is
    // told about each change before the new value is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewWordsItemView object) {
    super.unbind(object);
    // The unbound listener is called before the view's two callbacks are cleared. It still sees
    // the view with its favorite and known listeners in place.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Nulling the callbacks stops a recycled view from invoking lambdas that belong to this model
    // after it is shown for another item.
    object.setOnFavoriteListener(null);
    object.setOnKnownListener(null);
  }

  @Override
  public ViewWordsItemViewModel_ onUnbind(
      OnModelUnboundListener<ViewWordsItemViewModel_, ViewWordsItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewWordsItemView object) {
    // The registered listener is called before the base implementation. The same order is used in
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ViewWordsItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViewWordsItemViewModel_, ViewWordsItemView> listener)
       {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewWordsItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ViewWordsItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ViewWordsItemViewModel_, ViewWordsItemView> listener)
       {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public ViewWordsItemViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected_Boolean = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected_Boolean;
  }

  public ViewWordsItemViewModel_ level(int level) {
    onMutation();
    this.level_Int = level;
    return this;
  }

  public int level() {
    return level_Int;
  }

  public ViewWordsItemViewModel_ progress(int progress) {
    onMutation();
    this.progress_Int = progress;
    return this;
  }

  public int progress() {
    return progress_Int;
  }

  public ViewWordsItemViewModel_ maxProgress(int maxProgress) {
    onMutation();
    this.maxProgress_Int = maxProgress;
    return this;
  }

  public int maxProgress() {
    return maxProgress_Int;
  }

  public ViewWordsItemViewModel_ isFavorite(boolean isFavorite) {
    onMutation();
    this.isFavorite_Boolean = isFavorite;
    return this;
  }

  public boolean isFavorite() {
    return isFavorite_Boolean;
  }

  public ViewWordsItemViewModel_ isKnownWord(boolean isKnownWord) {
    onMutation();
    this.isKnownWord_Boolean = isKnownWord;
    return this;
  }

  public boolean isKnownWord() {
    return isKnownWord_Boolean;
  }

  public CharSequence getName(Context context) {
    return name_StringAttributeData.toString(context);
  }

  public ViewWordsItemViewModel_ name(CharSequence name) {
    // Passing null throws IllegalArgumentException. This setter and the other three name setters
    // all mark bit 6, which satisfies the check in addTo.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    this.name_StringAttributeData.setValue(name);
    return this;
  }

  /**
   * Stores a string resource id, which is resolved only when a Context is supplied, in bind or
   * getName.
   */
  public ViewWordsItemViewModel_ name(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.name_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ViewWordsItemViewModel_ name(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.name_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The plural resource is resolved with the given quantity to choose the plural form, and then
   * formatted with formatArgs.
   */
  public ViewWordsItemViewModel_ nameQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  /**
   * Same rules as name, but it marks bit 7. A null CharSequence is rejected, while the resource-id
   * forms take any int.
   */
  public ViewWordsItemViewModel_ description(CharSequence description) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  public ViewWordsItemViewModel_ description(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.description_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ViewWordsItemViewModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ViewWordsItemViewModel_ descriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Any Function1 is accepted, including null. When non-null it is handed to the view in bind and
   * cleared from the view in unbind.
   */
  public ViewWordsItemViewModel_ onFavoriteListener(Function1<? super Boolean, Unit> onFavoriteListener) {
    onMutation();
    this.onFavoriteListener_Function1 = onFavoriteListener;
    return this;
  }

  public Function1<? super Boolean, Unit> onFavoriteListener() {
    return onFavoriteListener_Function1;
  }

  public ViewWordsItemViewModel_ onKnownListener(Function1<? super Boolean, Unit> onKnownListener) {
    onMutation();
    this.onKnownListener_Function1 = onKnownListener;
    return this;
  }

  public Function1<? super Boolean, Unit> onKnownListener() {
    return onKnownListener_Function1;
  }

  /**
   * Each id overload only forwards to the base class and returns this so chaining keeps this type.
   * These overloads do not call onMutation here.
   */
  public ViewWordsItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ViewWordsItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public ViewWordsItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public ViewWordsItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public ViewWordsItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  public ViewWordsItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view is always built in buildView, so asking for a layout resource throws instead of being
   * ignored.
   */
  public ViewWordsItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Forwards the callback to the base class. The getSpanSize override below still returns the full
   * span count.
   */
  public ViewWordsItemViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  public ViewWordsItemViewModel_ show() {
    super.show();
    return this;
  }

  public ViewWordsItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public ViewWordsItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always fills a whole row. For example, in a grid with totalSpanCount 3, every
    // position gets span size 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ViewWordsItemViewModel_ reset() {
    // Each field goes back to the same value as its initializer. The two text holders are replaced
    // with fresh StringAttributeData objects instead of being cleared in place.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    isSelected_Boolean = false;
    level_Int = 0;
    progress_Int = 0;
    maxProgress_Int = 0;
    isFavorite_Boolean = false;
    isKnownWord_Boolean = false;
    this.name_StringAttributeData = new StringAttributeData();
    this.description_StringAttributeData = new StringAttributeData();
    onFavoriteListener_Function1 = null;
    onKnownListener_Function1 = null;
    // super.reset runs last, after this class has cleared its own listeners, the assigned bits and
    // the attributes.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ViewWordsItemViewModel_)) return false;
    // The base class equality is checked before any field here. Two models that fail the base
    // check are unequal whatever their attributes are.
    if (!super.equals(o)) return false;
    ViewWordsItemViewModel_ that = (ViewWordsItemViewModel_) o;
    // Listeners count only by presence. Two models with different non-null lambdas but identical
    // attributes compare equal, so a diff may treat them as unchanged.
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
    if (isSelected_Boolean != that.isSelected_Boolean) {
      return false;
    }
    if (level_Int != that.level_Int) {
      return false;
    }
    if (progress_Int != that.progress_Int) {
      return false;
    }
    if (maxProgress_Int != that.maxProgress_Int) {
      return false;
    }
    if (isFavorite_Boolean != that.isFavorite_Boolean) {
      return false;
    }
    if (isKnownWord_Boolean != that.isKnownWord_Boolean) {
      return false;
    }
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      return false;
    }
    if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
      return false;
    }
    if ((onFavoriteListener_Function1 == null) != (that.onFavoriteListener_Function1 == null)) {
      return false;
    }
    if ((onKnownListener_Function1 == null) != (that.onKnownListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field as result = 31 * result + value, in the
    // same field order as equals. A present listener or a true flag adds 1. For example, with
    // result r before isSelected and isSelected true, the result becomes 31r + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isSelected_Boolean ? 1 : 0);
    result = 31 * result + level_Int;
    result = 31 * result + progress_Int;
    result = 31 * result + maxProgress_Int;
    result = 31 * result + (isFavorite_Boolean ? 1 : 0);
    result = 31 * result + (isKnownWord_Boolean ? 1 : 0);
    // The text holders contribute their own hashCode. Their null branch never runs while the
    // fields keep their non-null initializers and reset values.
    result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onFavoriteListener_Function1 != null ? 1 : 0);
    result = 31 * result + (onKnownListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attributes and then appends the base class string. Listeners and the
    // assigned-attribute bits are left out.
    return "ViewWordsItemViewModel_{" +
        "isSelected_Boolean=" + isSelected_Boolean +
        ", level_Int=" + level_Int +
        ", progress_Int=" + progress_Int +
        ", maxProgress_Int=" + maxProgress_Int +
        ", isFavorite_Boolean=" + isFavorite_Boolean +
        ", isKnownWord_Boolean=" + isKnownWord_Boolean +
        ", name_StringAttributeData=" + name_StringAttributeData +
        ", description_StringAttributeData=" + description_StringAttributeData +
        "}" + super.toString();
  }
}
