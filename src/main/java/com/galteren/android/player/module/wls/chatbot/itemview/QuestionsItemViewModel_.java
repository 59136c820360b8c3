/*
 * Epoxy model that holds five display values for a QuestionsItemView and writes them onto a view
 * that it builds in code. Callers chain setter calls, each of which calls onMutation before
 * storing its value, and then add the model to an EpoxyController. addTo rejects the model unless
 * questions was set. The full bind writes every value, while the diffing bind writes only the
 * values that differ from the previous model's. equals and hashCode compare listeners only by
 * whether they are null, so two models with different non-null listeners count as equal.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.core.lib.presentation.data.TestQuestionData;
import com.galteren.android.player.module.domain.chatbot.ChatQuestionData;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class QuestionsItemViewModel_ extends EpoxyModel<QuestionsItemView>
    implements GeneratedModel<QuestionsItemView>, QuestionsItemViewModelBuilder {
  /**
   * Optional lifecycle and visibility callbacks. Each is set through its matching on... method,
   * cleared by reset, and counted in equals and hashCode only by whether it is null.
   */
  private OnModelBoundListener<QuestionsItemViewModel_, QuestionsItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<QuestionsItemViewModel_, QuestionsItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<QuestionsItemViewModel_, QuestionsItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<QuestionsItemViewModel_, QuestionsItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were set. Only bit 2 is used here: questions(...) sets it, reset
   * clears it, and addTo reads it to require questions.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  private boolean showSender = false;

  private boolean isLastChat = false;

  /**
   * Null until questions(...) is called. That setter refuses null, so null here means the value
   * was never given or reset cleared it.
   */
  @Nullable
  private List<ChatQuestionData> questions;

  private boolean allowSelection = false;

  @Nullable
  private Function1<? super TestQuestionData, Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller and validated first. The required-questions check runs
    // only afterwards, so its exception comes out of this same add call.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setQuestions");
    }
  }

  @Override
  public QuestionsItemView buildView(ViewGroup parent) {
    // The view is built from the parent's context. It spans the full parent width, and its height
    // fits its content.
    QuestionsItemView v = new QuestionsItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QuestionsItemView object,
      final int position) {
    // Runs before bind and fails if a setter changed the model after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(QuestionsItemView object) {
    super.bind(object);
    // Questions is applied last, so by then the view already holds the last-chat, sender, listener
    // and selection values.
    object.setIsLastChat(isLastChat);
    object.showSender(showSender);
    object.setListener(listener);
    object.allowSelection(allowSelection);
    object.setQuestions(questions);
  }

  @Override
  public void bind(QuestionsItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives no baseline to diff against, so every value is
    // written.
    if (!(previousModel instanceof QuestionsItemViewModel_)) {
      bind(object);
      return;
    }
    QuestionsItemViewModel_ that = (QuestionsItemViewModel_) previousModel;
    super.bind(object);
    if (isLastChat != that.isLastChat) {
      object.setIsLastChat(isLastChat);
    }
    if (showSender != that.showSender) {
      object.showSender(showSender);
    }
    // The listener is reapplied only when it changes between null and non-null. If one non-null
    // listener replaces another, the view keeps the one it already holds.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    if (allowSelection != that.allowSelection) {
      object.allowSelection(allowSelection);
    }
    // The questions list is compared by contents, so a list with different contents is reapplied.
    if (questions != null ? !questions.equals(that.questions) : that.questions != null) {
      object.setQuestions(questions);
    }
  }

  @Override
  public void handlePostBind(QuestionsItemView object, int position) {
    // The bound listener runs before the state check, so the check covers changes made by bind and
    // by this listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public QuestionsItemViewModel_ onBind(
      OnModelBoundListener<QuestionsItemViewModel_, QuestionsItemView> listener) {
    // onMutation comes before the assignment so Epoxy can refuse the change once the model has
    // been added. Every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(QuestionsItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // After the unbound callback runs, the view's listener is cleared, so a recycled view no
    // longer calls this model's listener.
    object.setListener(null);
  }

  @Override
  public QuestionsItemViewModel_ onUnbind(
      OnModelUnboundListener<QuestionsItemViewModel_, QuestionsItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, QuestionsItemView object) {
    // The registered listener is told first, and then the inherited handling runs.
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public QuestionsItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuestionsItemViewModel_, QuestionsItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, QuestionsItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public QuestionsItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QuestionsItemViewModel_, QuestionsItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QuestionsItemViewModel_ showSender(boolean showSender) {
    onMutation();
    this.showSender = showSender;
    return this;
  }

  public boolean showSender() {
    return showSender;
  }

  @Override
  public QuestionsItemViewModel_ isLastChat(boolean isLastChat) {
    onMutation();
    this.isLastChat = isLastChat;
    return this;
  }

  public boolean isLastChat() {
    return isLastChat;
  }

  @Override
  public QuestionsItemViewModel_ questions(@NonNull List<ChatQuestionData> questions) {
    // The null check runs before the bit or the field is touched, so a rejected call leaves the
    // model unchanged.
    if (questions == null) {
      throw new IllegalArgumentException("questions cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.questions = questions;
    return this;
  }

  @Nullable
  public List<ChatQuestionData> questions() {
    return questions;
  }

  @Override
  public QuestionsItemViewModel_ allowSelection(boolean allowSelection) {
    onMutation();
    this.allowSelection = allowSelection;
    return this;
  }

  public boolean allowSelection() {
    return allowSelection;
  }

  @Override
  public QuestionsItemViewModel_ listener(@Nullable Function1<? super TestQuestionData, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Nullable
  public Function1<? super TestQuestionData, Unit> listener() {
    return listener;
  }

  /**
   * Each id overload forwards to EpoxyModel and returns this typed as QuestionsItemViewModel_, so
   * a chain of calls can continue into this class's setters.
   */
  @Override
  public QuestionsItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QuestionsItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QuestionsItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public QuestionsItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QuestionsItemViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public QuestionsItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public QuestionsItemViewModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so a layout resource has no use here and is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public QuestionsItemViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public QuestionsItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public QuestionsItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QuestionsItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // getViewType below returns 0, so this method is not consulted for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public QuestionsItemViewModel_ reset() {
    // Every field, including the assigned-bit set, returns to its initial value. After a reset,
    // questions must be set again before the model can be added.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    showSender = false;

    isLastChat = false;

    questions = null;

    allowSelection = false;

    listener = null;

    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof QuestionsItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    QuestionsItemViewModel_ that = (QuestionsItemViewModel_) o;
    // Listeners are compared only by nullness. Questions are compared by contents.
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
    if (showSender != that.showSender) {
      return false;
    }
    if (isLastChat != that.isLastChat) {
      return false;
    }
    if (questions != null ? !questions.equals(that.questions) : that.questions != null) {
      return false;
    }
    if (allowSelection != that.allowSelection) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals(): each term except questions is 0 or 1. With everything false or null, the result is
    // super.hashCode() times 31 to the ninth power, which overflows as an int.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (showSender ? 1 : 0);
    result = 31 * result + (isLastChat ? 1 : 0);
    // questions contributes its List.hashCode, which matches the element-by-element comparison in
    // equals.
    result = 31 * result + (questions != null ? questions.hashCode() : 0);
    result = 31 * result + (allowSelection ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out. Only the four non-callback values and the inherited description
    // appear.
    return "QuestionsItemViewModel_{" +
        "showSender_Boolean=" + showSender +
        ", isLastChat_Boolean=" + isLastChat +
        ", questions_List=" + questions +
        ", allowSelection_Boolean=" + allowSelection +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always fills a whole grid row. With a total span count of 3, for example, it
    // returns 3.
    return  totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned instead of the inherited layout-based view type, which would reach
    // getDefaultLayout and throw.
    return 0;
  }
}
