/*
 * Describes one full-width row of a quiz result list. Callers chain setters to give it a mark
 * state, question text and answer text, then add it to an EpoxyController, which refuses it unless
 * all three were set. A BitSet records which required values have been assigned. At bind time the
 * text is resolved against the view's Context, and when rebinding from an earlier model of this
 * class only the differing values are pushed to the view. Listener slots let callers observe bind,
 * unbind and visibility events.
 */
package com.galteren.android.quiz.module.cq.cqresult;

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
import com.galteren.android.core.lib.presentation.view.mark.MarkView;

import java.util.BitSet;

public class ComprehensionQuizResultItemViewModel_ extends EpoxyModel<ComprehensionQuizResultItemView> implements GeneratedModel<ComprehensionQuizResultItemView>, ComprehensionQuizResultItemViewModelBuilder {
    /**
     * Null until mark(...) succeeds; mark rejects null, so once set it holds a state until reset.
     */
    private MarkView.State mark_State;
    private OnModelBoundListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Holds either literal text or a resource id with format arguments; it becomes a CharSequence
     * only once a Context is supplied at bind time or through getAnswer.
     */
    private StringAttributeData answer_StringAttributeData = new StringAttributeData();
    /**
     * Bit 0 means mark was set, bit 1 question, bit 2 answer; addTo throws if any of them is
     * clear.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    private StringAttributeData question_StringAttributeData = new StringAttributeData();

    /**
     * Returns the whole span count so the row fills a grid line; with totalSpanSize 2 it returns 2
     * at every position.
     */
    public int getSpanSize(int totalSpanSize, int position, int itemCount) {
        return totalSpanSize;
    }

    /**
     * The checks run after super.addTo in answer, question, mark order, so a model missing both
     * answer and mark reports the setAnswer message.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setAnswer");
        }
        if (!this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setQuestion");
        }
        if (!this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for mark");
        }
    }

    /**
     * Builds the row in code rather than from a layout: -1 and -2 are MATCH_PARENT width and
     * WRAP_CONTENT height, giving a full-width row as tall as its content.
     */
    public ComprehensionQuizResultItemView buildView(ViewGroup parent) {
        ComprehensionQuizResultItemView v = new ComprehensionQuizResultItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    /**
     * Runs before binding, so a model edited after addTo is caught before its values reach the
     * view.
     */
    public void handlePreBind(EpoxyViewHolder holder, ComprehensionQuizResultItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Applies all three values unconditionally; answer and question are resolved using the view's
     * own Context.
     */
    public void bind(ComprehensionQuizResultItemView object) {
        super.bind(object);
        object.setAnswer(this.answer_StringAttributeData.toString(object.getContext()));
        object.setQuestion(this.question_StringAttributeData.toString(object.getContext()));
        object.mark(this.mark_State);
    }

    /**
     * If the previous model is of another class, this falls back to a full bind. Otherwise each
     * value is pushed only when it differs from the previous model's. For example, if only the
     * mark changed, only object.mark runs and the question and answer text already on the view
     * stay.
     */
    public void bind(ComprehensionQuizResultItemView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ComprehensionQuizResultItemViewModel_)) {
            bind(object);
            return;
        }
        ComprehensionQuizResultItemViewModel_ that = (ComprehensionQuizResultItemViewModel_) previousModel;
        super.bind(object);
        StringAttributeData stringAttributeData = this.answer_StringAttributeData;
        if (stringAttributeData == null ? that.answer_StringAttributeData != null : !stringAttributeData.equals(that.answer_StringAttributeData)) {
            object.setAnswer(this.answer_StringAttributeData.toString(object.getContext()));
        }
        stringAttributeData = this.question_StringAttributeData;
        if (stringAttributeData == null ? that.question_StringAttributeData != null : !stringAttributeData.equals(that.question_StringAttributeData)) {
            object.setQuestion(this.question_StringAttributeData.toString(object.getContext()));
        }
        MarkView.State markState = this.mark_State;
        if (markState == null ? that.mark_State != null : !markState.equals(that.mark_State)) {
            object.mark(this.mark_State);
        }
    }

    /**
     * The bound listener sees the view after every value has been applied; the check that follows
     * catches a listener or bind step that changed the model.
     */
    public void handlePostBind(ComprehensionQuizResultItemView object, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation lets EpoxyModel flag changes to a model that is already added to a controller;
     * each setter calls it before storing its value.
     */
    public ComprehensionQuizResultItemViewModel_ onBind(OnModelBoundListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base unbind runs first and the listener second, so the listener sees the view after the
     * base cleanup.
     */
    public void unbind(ComprehensionQuizResultItemView object) {
        super.unbind(object);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public ComprehensionQuizResultItemViewModel_ onUnbind(OnModelUnboundListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is told before the base class handles the visibility state.
     */
    public void onVisibilityStateChanged(int visibilityState, ComprehensionQuizResultItemView object) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public ComprehensionQuizResultItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ComprehensionQuizResultItemView object) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public ComprehensionQuizResultItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Null is rejected before the assigned bit is set or onMutation runs, so a failed call leaves
     * the model unchanged.
     */
    public ComprehensionQuizResultItemViewModel_ mark(MarkView.State mark) {
        if (mark != null) {
            this.assignedAttributes_epoxyGeneratedModel.set(0);
            onMutation();
            this.mark_State = mark;
            return this;
        }
        throw new IllegalArgumentException("mark cannot be null");
    }

    public MarkView.State mark() {
        return this.mark_State;
    }

    /**
     * Resolves the stored text with the given Context, so a resource-backed question yields the
     * string looked up through that Context's resources.
     */
    public CharSequence getQuestion(Context context) {
        return this.question_StringAttributeData.toString(context);
    }

    /**
     * Every question overload sets bit 1 and writes into the same StringAttributeData, so the most
     * recent call determines the text shown.
     */
    public ComprehensionQuizResultItemViewModel_ question(CharSequence value) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        if (value != null) {
            this.question_StringAttributeData.setValue(value);
            return this;
        }
        throw new IllegalArgumentException("question cannot be null");
    }

    /**
     * stringRes is resolved only at bind or getQuestion time, not when it is stored.
     */
    public ComprehensionQuizResultItemViewModel_ question(int stringRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.question_StringAttributeData.setValue(stringRes);
        return this;
    }

    public ComprehensionQuizResultItemViewModel_ question(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.question_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * quantity picks the plural form of quantityRes, and formatArgs fill that form's placeholders.
     */
    public ComprehensionQuizResultItemViewModel_ questionQuantityRes(int quantityRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.question_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getAnswer(Context context) {
        return this.answer_StringAttributeData.toString(context);
    }

    /**
     * Mirrors question(CharSequence) but sets bit 2 and writes the answer holder.
     */
    public ComprehensionQuizResultItemViewModel_ answer(CharSequence value) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        if (value != null) {
            this.answer_StringAttributeData.setValue(value);
            return this;
        }
        throw new IllegalArgumentException("answer cannot be null");
    }

    public ComprehensionQuizResultItemViewModel_ answer(int stringRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        this.answer_StringAttributeData.setValue(stringRes);
        return this;
    }

    public ComprehensionQuizResultItemViewModel_ answer(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        this.answer_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    public ComprehensionQuizResultItemViewModel_ answerQuantityRes(int quantityRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        this.answer_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
        return this;
    }

    /**
     * Each id overload forwards to EpoxyModel and returns this, so chained calls keep this
     * concrete type.
     */
    public ComprehensionQuizResultItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public ComprehensionQuizResultItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ComprehensionQuizResultItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ComprehensionQuizResultItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ComprehensionQuizResultItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public ComprehensionQuizResultItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Views come from buildView, so any request for a layout resource is refused with an
     * exception.
     */
    public ComprehensionQuizResultItemViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public ComprehensionQuizResultItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    public ComprehensionQuizResultItemViewModel_ show() {
        super.show();
        return this;
    }

    public ComprehensionQuizResultItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public ComprehensionQuizResultItemViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Returns 0 rather than a layout id, since getDefaultLayout has no layout to give.
     */
    protected int getViewType() {
        return 0;
    }

    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears the listeners, the mark and the assigned bits, and replaces both text holders with
     * new instances instead of emptying them. After reset, addTo fails until mark, question and
     * answer are all set again.
     */
    public ComprehensionQuizResultItemViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.mark_State = null;
        this.question_StringAttributeData = new StringAttributeData();
        this.answer_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    /**
     * Listeners are compared only by presence, not identity. Two models holding different non-null
     * bound listeners are equal if their other values match, so swapping one listener for another
     * does not by itself count as a change.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ComprehensionQuizResultItemViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ComprehensionQuizResultItemViewModel_ that = (ComprehensionQuizResultItemViewModel_) o;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        MarkView.State markState = this.mark_State;
        if (markState == null ? that.mark_State != null : !markState.equals(that.mark_State)) {
            return false;
        }
        StringAttributeData stringAttributeData = this.question_StringAttributeData;
        if (stringAttributeData == null ? that.question_StringAttributeData != null : !stringAttributeData.equals(that.question_StringAttributeData)) {
            return false;
        }
        stringAttributeData = this.answer_StringAttributeData;
        StringAttributeData stringAttributeData2 = that.answer_StringAttributeData;
        if (stringAttributeData == null ? stringAttributeData2 != null : !stringAttributeData.equals(stringAttributeData2)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 if present and 0 if absent, and each value's hash is
     * folded in with a multiplier of 31. The state checks in handlePreBind and handlePostBind use
     * this hash, so every field that feeds it must stay unchanged after addTo.
     */
    public int hashCode() {
        int result = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1)) * 31;
        MarkView.State markState = this.mark_State;
        result = (result + (markState != null ? markState.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData = this.question_StringAttributeData;
        result = (result + (stringAttributeData != null ? stringAttributeData.hashCode() : 0)) * 31;
        stringAttributeData = this.answer_StringAttributeData;
        return result + (stringAttributeData != null ? stringAttributeData.hashCode() : 0);
    }

    /**
     * Lists the three values and then appends the base model's string.
     */
    public String toString() {
        return "ComprehensionQuizResultItemViewModel_{mark_State=" + this.mark_State + ", question_StringAttributeData=" + this.question_StringAttributeData + ", answer_StringAttributeData=" + this.answer_StringAttributeData + "}" + super.toString();
    }
}
