/*
 * Describes one full-width row of an Epoxy list and pushes its values onto a LearnEndItemView that
 * it builds in code. The row holds a mark state, a name, a description, a difficulty level, a flag
 * for showing that level, and a no-argument callback. Callers chain the fluent setters; each one
 * reports the change through onMutation. The name, mark and description setters also set a bit in
 * assignedAttributes, so addTo can reject a model that lacks any of those three. Binding either
 * applies every value or, given the model the view last showed, only the values that differ, while
 * equals and hashCode cover the same fields so Epoxy's diffing and its changed-after-add checks
 * see every attribute.
 */
package com.galteren.android.player.module.wls.learnend;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LearnEndItemViewModel_ extends EpoxyModel<LearnEndItemView> implements GeneratedModel<LearnEndItemView>, LearnEndItemViewModelBuilder {
    private OnModelBoundListener<LearnEndItemViewModel_, LearnEndItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LearnEndItemViewModel_, LearnEndItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LearnEndItemViewModel_, LearnEndItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LearnEndItemViewModel_, LearnEndItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records mark, bit 3 records name and bit 4 records description; addTo checks exactly
     * these three bits, and reset clears them all.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
    /**
     * Stays null until mark() is given a non-null value, and reset sets it back to null.
     */
    private MarkView.State mark_State;
    private boolean showDifficultyLevel_Boolean = false;
    private int difficultyLevel_Int = 0;
    /**
     * Holds either literal text or a string or plural resource with its arguments; the text is
     * resolved against a Context only when it is bound or read.
     */
    private StringAttributeData name_StringAttributeData = new StringAttributeData();
    private StringAttributeData description_StringAttributeData = new StringAttributeData();
    /**
     * Null by default; it is handed to the view as it is, and unbind removes it from the view
     * again.
     */
    private Function0<Unit> listener_Function0 = null;

    /**
     * Adds the model first and then checks the required values in the order name, mark,
     * description, so a model missing both name and mark reports name.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Lets the controller record the model's state when debug validation is on, which
        // handlePreBind and handlePostBind later compare against.
        addWithDebugValidation(epoxyController);
        if (!this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for setName");
        } else if (!this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setMark");
        } else if (!this.assignedAttributes_epoxyGeneratedModel.get(4)) {
            throw new IllegalStateException("A value is required for setDescription");
        }
    }

    /**
     * The view is built in code with the parent's Context; -1 is MATCH_PARENT width and -2 is
     * WRAP_CONTENT height, so the row spans the parent and sizes to its content.
     */
    public LearnEndItemView buildView(ViewGroup viewGroup) {
        LearnEndItemView learnEndItemView = new LearnEndItemView(viewGroup.getContext());
        learnEndItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return learnEndItemView;
    }

    /**
     * Throws if a setter ran after the model was added, detected as a mismatch with the state
     * recorded in addTo.
     */
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, LearnEndItemView learnEndItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * A full bind that sets all six values every time, resolving name and description to text with
     * the view's Context.
     */
    public void bind(LearnEndItemView learnEndItemView) {
        super.bind(learnEndItemView);
        learnEndItemView.setDifficultyLevel(this.difficultyLevel_Int);
        learnEndItemView.setName(this.name_StringAttributeData.toString(learnEndItemView.getContext()));
        learnEndItemView.setMark(this.mark_State);
        learnEndItemView.setShowDifficultyLevel(this.showDifficultyLevel_Boolean);
        learnEndItemView.setListener(this.listener_Function0);
        learnEndItemView.setDescription(this.description_StringAttributeData.toString(learnEndItemView.getContext()));
    }

    /**
     * Rebinds a view that last showed the given model: a model of another type gets a full bind,
     * otherwise each value reaches the view only if it differs from the previous model's value.
     */
    public void bind(LearnEndItemView learnEndItemView, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof LearnEndItemViewModel_)) {
            bind(learnEndItemView);
            return;
        }
        LearnEndItemViewModel_ learnEndItemViewModel_ = (LearnEndItemViewModel_) epoxyModel;
        super.bind(learnEndItemView);
        int difficultyLevel = this.difficultyLevel_Int;
        if (difficultyLevel != learnEndItemViewModel_.difficultyLevel_Int) {
            learnEndItemView.setDifficultyLevel(difficultyLevel);
        }
        StringAttributeData nameData = this.name_StringAttributeData;
        // The comparison goes through StringAttributeData.equals rather than the resolved text, so
        // no Context is needed to decide.
        if (nameData == null ? learnEndItemViewModel_.name_StringAttributeData != null : !nameData.equals(learnEndItemViewModel_.name_StringAttributeData)) {
            learnEndItemView.setName(this.name_StringAttributeData.toString(learnEndItemView.getContext()));
        }
        MarkView.State state = this.mark_State;
        if (state == null ? learnEndItemViewModel_.mark_State != null : !state.equals(learnEndItemViewModel_.mark_State)) {
            learnEndItemView.setMark(this.mark_State);
        }
        boolean showDifficultyLevel = this.showDifficultyLevel_Boolean;
        if (showDifficultyLevel != learnEndItemViewModel_.showDifficultyLevel_Boolean) {
            learnEndItemView.setShowDifficultyLevel(showDifficultyLevel);
        }
        Function0<Unit> function0 = this.listener_Function0;
        // Listeners are compared only on being null or not, so a new non-null listener that
        // follows another non-null one is not passed to setListener here.
        if ((function0 == null) != (learnEndItemViewModel_.listener_Function0 == null)) {
            learnEndItemView.setListener(function0);
        }
        StringAttributeData descriptionData = this.description_StringAttributeData;
        StringAttributeData otherDescriptionData = learnEndItemViewModel_.description_StringAttributeData;
        if (descriptionData == null ? otherDescriptionData != null : !descriptionData.equals(otherDescriptionData)) {
            learnEndItemView.setDescription(this.description_StringAttributeData.toString(learnEndItemView.getContext()));
        }
    }

    /**
     * Calls the bound listener, if one is set, after the view holds the new values, then checks
     * that neither the bind nor that listener changed the model.
     */
    public void handlePostBind(LearnEndItemView learnEndItemView, int position) {
        OnModelBoundListener<LearnEndItemViewModel_, LearnEndItemView> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, learnEndItemView, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Replacing this listener counts as a mutation, yet equals and hashCode only see whether it is
     * null.
     */
    public LearnEndItemViewModel_ onBind(OnModelBoundListener<LearnEndItemViewModel_, LearnEndItemView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    /**
     * Notifies the unbound listener, if one is set, and then detaches the callback so a recycled
     * view cannot invoke this model's listener.
     */
    public void unbind(LearnEndItemView learnEndItemView) {
        super.unbind(learnEndItemView);
        OnModelUnboundListener<LearnEndItemViewModel_, LearnEndItemView> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, learnEndItemView);
        }
        learnEndItemView.setListener(null);
    }

    public LearnEndItemViewModel_ onUnbind(OnModelUnboundListener<LearnEndItemViewModel_, LearnEndItemView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Passes the new state to the registered listener, if any, before the base model handles it.
     */
    public void onVisibilityStateChanged(int visibilityState, LearnEndItemView learnEndItemView) {
        OnModelVisibilityStateChangedListener<LearnEndItemViewModel_, LearnEndItemView> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, learnEndItemView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, learnEndItemView);
    }

    public LearnEndItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LearnEndItemViewModel_, LearnEndItemView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Hands the visible fractions and pixel sizes to the registered listener, if any, and then to
     * the base model.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, LearnEndItemView learnEndItemView) {
        OnModelVisibilityChangedListener<LearnEndItemViewModel_, LearnEndItemView> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, learnEndItemView, percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, learnEndItemView);
    }

    public LearnEndItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LearnEndItemViewModel_, LearnEndItemView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Required value; a null argument throws IllegalArgumentException before anything is recorded,
     * so a failed call leaves bit 0 and mark_State unchanged.
     */
    public LearnEndItemViewModel_ mark(MarkView.State state) {
        if (state != null) {
            this.assignedAttributes_epoxyGeneratedModel.set(0);
            onMutation();
            this.mark_State = state;
            return this;
        }
        throw new IllegalArgumentException("mark cannot be null");
    }

    public MarkView.State mark() {
        return this.mark_State;
    }

    /**
     * Optional; it defaults to false and is not tracked in assignedAttributes, so addTo never
     * demands it.
     */
    public LearnEndItemViewModel_ showDifficultyLevel(boolean showDifficultyLevel) {
        onMutation();
        this.showDifficultyLevel_Boolean = showDifficultyLevel;
        return this;
    }

    public boolean showDifficultyLevel() {
        return this.showDifficultyLevel_Boolean;
    }

    /**
     * Optional; it defaults to 0 and is passed to the view unchanged.
     */
    public LearnEndItemViewModel_ difficultyLevel(int difficultyLevel) {
        onMutation();
        this.difficultyLevel_Int = difficultyLevel;
        return this;
    }

    public int difficultyLevel() {
        return this.difficultyLevel_Int;
    }

    /**
     * Resolves the stored text with the given Context, so a value stored as a resource needs a
     * Context that can load that resource.
     */
    public CharSequence getName(Context context) {
        return this.name_StringAttributeData.toString(context);
    }

    /**
     * Stores literal text; a null argument throws IllegalArgumentException.
     */
    public LearnEndItemViewModel_ name(CharSequence charSequence) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        if (charSequence != null) {
            this.name_StringAttributeData.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("name cannot be null");
    }

    /**
     * Stores only the resource id; the text is looked up when the model is bound or read through
     * getName.
     */
    public LearnEndItemViewModel_ name(int stringRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.name_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * Keeps the resource id and its format arguments together; formatting happens at resolve time.
     */
    public LearnEndItemViewModel_ name(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.name_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * The quantity chooses the plural form, so with the same pluralRes a quantity of 1 and a
     * quantity of 5 can give different strings.
     */
    public LearnEndItemViewModel_ nameQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the description the same way getName resolves the name.
     */
    public CharSequence getDescription(Context context) {
        return this.description_StringAttributeData.toString(context);
    }

    /**
     * Stores literal text and marks description as set; a null argument throws
     * IllegalArgumentException.
     */
    public LearnEndItemViewModel_ description(CharSequence charSequence) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        if (charSequence != null) {
            this.description_StringAttributeData.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("description cannot be null");
    }

    /**
     * Stores a string resource id, which is resolved later against a Context.
     */
    public LearnEndItemViewModel_ description(int stringRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        this.description_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * Stores a resource id with format arguments that are applied when the text is resolved.
     */
    public LearnEndItemViewModel_ description(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        this.description_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Stores a plural resource, with the quantity choosing the form when the text is resolved.
     */
    public LearnEndItemViewModel_ descriptionQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Null is accepted and is the default; bind passes the value straight to the view.
     */
    public LearnEndItemViewModel_ listener(Function0<Unit> function0) {
        onMutation();
        this.listener_Function0 = function0;
        return this;
    }

    public Function0<Unit> listener() {
        return this.listener_Function0;
    }

    /**
     * The id overloads only narrow the return type for chaining, while the base model computes the
     * id.
     */
    public LearnEndItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public LearnEndItemViewModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public LearnEndItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public LearnEndItemViewModel_ id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    public LearnEndItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public LearnEndItemViewModel_ id(CharSequence charSequence, CharSequence... otherKeys) {
        super.id(charSequence, otherKeys);
        return this;
    }

    /**
     * Always throws, because the view comes from buildView and is never inflated from a layout.
     */
    public LearnEndItemViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public LearnEndItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public LearnEndItemViewModel_ show() {
        super.show();
        return this;
    }

    public LearnEndItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public LearnEndItemViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Throws for the same reason as layout(), so nothing can fall back to a layout resource.
     */
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns every field to its declared default and clears the required bits, so addTo fails
     * until name, mark and description are set again; the text holders are replaced with new ones
     * rather than cleared.
     */
    public LearnEndItemViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.mark_State = null;
        this.showDifficultyLevel_Boolean = false;
        this.difficultyLevel_Int = 0;
        this.name_StringAttributeData = new StringAttributeData();
        this.description_StringAttributeData = new StringAttributeData();
        this.listener_Function0 = null;
        super.reset();
        return this;
    }

    /**
     * Returns a constant type instead of one derived from a layout, which getDefaultLayout refuses
     * to give.
     */
    protected int getViewType() {
        return 0;
    }

    /**
     * Compares the base model's state first, then the four listeners by presence only, then every
     * value bind sets; it must stay in step with hashCode.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LearnEndItemViewModel_)) {
            return false;
        }
        LearnEndItemViewModel_ learnEndItemViewModel_ = (LearnEndItemViewModel_) obj;
        if (super.equals(obj)) {
            if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (learnEndItemViewModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (learnEndItemViewModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (learnEndItemViewModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (learnEndItemViewModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            }
            MarkView.State state = this.mark_State;
            if (state == null ? learnEndItemViewModel_.mark_State != null : !state.equals(learnEndItemViewModel_.mark_State)) {
                return false;
            }
            if (this.showDifficultyLevel_Boolean != learnEndItemViewModel_.showDifficultyLevel_Boolean) {
                return false;
            }
            if (this.difficultyLevel_Int != learnEndItemViewModel_.difficultyLevel_Int) {
                return false;
            }
            StringAttributeData nameData = this.name_StringAttributeData;
            if (nameData == null ? learnEndItemViewModel_.name_StringAttributeData != null : !nameData.equals(learnEndItemViewModel_.name_StringAttributeData)) {
                return false;
            }
            StringAttributeData descriptionData = this.description_StringAttributeData;
            if (descriptionData == null ? learnEndItemViewModel_.description_StringAttributeData != null : !descriptionData.equals(learnEndItemViewModel_.description_StringAttributeData)) {
                return false;
            }
            if ((this.listener_Function0 == null) != (learnEndItemViewModel_.listener_Function0 == null)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Folds the fields in the same order as equals with the multiplier 31; each listener adds only
     * 1 or 0, so two models that differ only in which non-null listener objects they hold get the
     * same hash.
     */
    public int hashCode() {
        int hashCode = ((((super.hashCode() * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31 + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31 + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31 + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        MarkView.State state = this.mark_State;
        int hashCode2 = (((((hashCode + (state != null ? state.hashCode() : 0)) * 31) + (this.showDifficultyLevel_Boolean ? 1 : 0)) * 31) + this.difficultyLevel_Int) * 31;
        StringAttributeData nameData = this.name_StringAttributeData;
        int hashCode3 = (hashCode2 + (nameData != null ? nameData.hashCode() : 0)) * 31;
        StringAttributeData descriptionData = this.description_StringAttributeData;
        int hashCode4 = (hashCode3 + (descriptionData != null ? descriptionData.hashCode() : 0)) * 31;
        return hashCode4 + (this.listener_Function0 != null ? 1 : 0);
    }

    /**
     * Leaves the listeners out, and the base model's string follows the closing brace.
     */
    public String toString() {
        return "LearnEndItemViewModel_{mark_State=" + this.mark_State + ", showDifficultyLevel_Boolean=" + this.showDifficultyLevel_Boolean + ", difficultyLevel_Int=" + this.difficultyLevel_Int + ", name_StringAttributeData=" + this.name_StringAttributeData + ", description_StringAttributeData=" + this.description_StringAttributeData + "}" + super.toString();
    }

    /**
     * Takes every span, so in a grid of 3 spans the row occupies all 3 and always fills a whole
     * row.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
