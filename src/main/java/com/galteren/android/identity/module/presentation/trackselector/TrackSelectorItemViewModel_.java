/*
 * Builds a TrackSelectorItemView in code and keeps, for one list row, six display attributes and
 * four optional lifecycle listeners, which it pushes onto the view when Epoxy binds it. Every
 * setter calls onMutation before it writes and returns this, so calls can be chained. The name
 * setters also mark bit 3 of the assigned-attribute set, and addTo checks that bit, so a name must
 * be given before the model joins a controller. When a view is rebound against an earlier model of
 * this class, only the attributes that differ are pushed again. equals and hashCode compare
 * values, but compare the listeners only by whether they are set.
 */
package com.galteren.android.identity.module.presentation.trackselector;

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
 * Epoxy model for a programmatically built {@link TrackSelectorItemView}.
 */
public class TrackSelectorItemViewModel_ extends EpoxyModel<TrackSelectorItemView> implements GeneratedModel<TrackSelectorItemView>, TrackSelectorItemViewModelBuilder {

    /**
     * Optional lifecycle callbacks, each null until its registration method is called; reset
     * clears them, and equals and hashCode look only at whether each one is null, never at which
     * callback it is.
     */
    private OnModelBoundListener<TrackSelectorItemViewModel_, TrackSelectorItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TrackSelectorItemViewModel_, TrackSelectorItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TrackSelectorItemViewModel_, TrackSelectorItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TrackSelectorItemViewModel_, TrackSelectorItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Tracks which attributes have been assigned; the only bit ever set or read here is 3, which
     * the name setters set, addTo checks and reset clears.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
    private int viewId_Int = 0;
    private boolean highlight_Boolean = false;
    private boolean showDescription_Boolean = false;
    /**
     * The name starts empty and is required; its text is resolved only at bind time, with the
     * view's context, so a resource id set here becomes text late.
     */
    private StringAttributeData name_StringAttributeData = new StringAttributeData();

    /**
     * The description is optional: it gets an explicit null default, and no setter marks it in the
     * assigned-attribute set, so addTo never checks it.
     */
    private StringAttributeData description_StringAttributeData = new StringAttributeData(null);

    private Function0<Unit> listener_Function0 = null;

    /**
     * Registers the model with the controller first and only then checks that a name setter ran
     * since creation or the last reset; if none did, this throws IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for setName");
        }
    }

    /**
     * Creates the view in code from the parent's context, full width with content height; because
     * no layout resource is used, layout and getDefaultLayout throw.
     */
    @Override
    public TrackSelectorItemView buildView(ViewGroup parent) {
        TrackSelectorItemView v = new TrackSelectorItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Makes sure nothing changed the model between its addition to the controller and this bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TrackSelectorItemView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    /**
     * Full bind: sets every attribute on the view, whatever the view showed before, turning name
     * and description into text with the view's own context.
     */
    @Override
    public void bind(TrackSelectorItemView dataBindingHolder) {
        super.bind(dataBindingHolder);
        dataBindingHolder.setName(name_StringAttributeData.toString(dataBindingHolder.getContext()));
        dataBindingHolder.setHighlight(highlight_Boolean);
        dataBindingHolder.setShowDescription(showDescription_Boolean);
        dataBindingHolder.setListener(listener_Function0);
        dataBindingHolder.setDescription(description_StringAttributeData.toString(dataBindingHolder.getContext()));
        dataBindingHolder.setViewId(viewId_Int);
    }

    /**
     * Partial bind for a view that last showed previousModel; any other model type gets the full
     * bind instead. For the same type, each attribute is pushed only if it differs, e.g. with the
     * same name and highlight going from false to true only setHighlight runs. The listener is
     * compared only by whether it is null, so swapping one non-null listener for another leaves
     * the view's current listener in place.
     */
    @Override
    public void bind(TrackSelectorItemView dataBindingHolder, EpoxyModel previousModel) {
        if (!(previousModel instanceof TrackSelectorItemViewModel_)) {
            bind(dataBindingHolder);
            return;
        }
        TrackSelectorItemViewModel_ that = (TrackSelectorItemViewModel_) previousModel;
        super.bind(dataBindingHolder);
        if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
            dataBindingHolder.setName(name_StringAttributeData.toString(dataBindingHolder.getContext()));
        }
        if (highlight_Boolean != that.highlight_Boolean) {
            dataBindingHolder.setHighlight(highlight_Boolean);
        }
        if (showDescription_Boolean != that.showDescription_Boolean) {
            dataBindingHolder.setShowDescription(showDescription_Boolean);
        }
        if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
            dataBindingHolder.setListener(listener_Function0);
        }
        if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
            dataBindingHolder.setDescription(description_StringAttributeData.toString(dataBindingHolder.getContext()));
        }
        if (viewId_Int != that.viewId_Int) {
            dataBindingHolder.setViewId(viewId_Int);
        }
    }

    /**
     * Calls the bound listener, if any, before checking for changes, so a listener that changes
     * the model inside this call is caught by the check that follows.
     */
    @Override
    public void handlePostBind(final TrackSelectorItemView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Setting the listener counts as a mutation, and because equals sees whether it is null,
     * adding or removing it changes how the model compares.
     */
    @Override
    public TrackSelectorItemViewModel_ onBind(OnModelBoundListener<TrackSelectorItemViewModel_, TrackSelectorItemView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;

    }
    /**
     * Calls the unbound listener, if any, then clears the view's listener so a recycled view no
     * longer calls back into this model.
     */
    @Override
    public void unbind( TrackSelectorItemView dataBindingHolder) {
        super.unbind(dataBindingHolder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }

        dataBindingHolder.setListener(null);
    }

    @Override
    public TrackSelectorItemViewModel_ onUnbind(OnModelUnboundListener<TrackSelectorItemViewModel_, TrackSelectorItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;

    }
    /**
     * The registered listener, if any, runs before the base class handling.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TrackSelectorItemView dataBindingHolder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public TrackSelectorItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TrackSelectorItemViewModel_, TrackSelectorItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }
    /**
     * Forwards the visible fraction and pixel size of the view to the listener, if any, before the
     * base class sees them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TrackSelectorItemView dataBindingHolder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public TrackSelectorItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TrackSelectorItemViewModel_, TrackSelectorItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }
    /**
     * Plain attribute setters: onMutation runs before the field is written, and each returns this
     * for chaining.
     */
    public TrackSelectorItemViewModel_ viewId(int viewId) {
        onMutation();
        this.viewId_Int = viewId;
        return this;
    }

    public int viewId() {
        return viewId_Int;
    }

    public TrackSelectorItemViewModel_ highlight(boolean highlight) {
        onMutation();
        this.highlight_Boolean = highlight;
        return this;
    }

    public boolean highlight() {
        return highlight_Boolean;
    }

    public TrackSelectorItemViewModel_ showDescription(boolean showDescription) {
        onMutation();
        this.showDescription_Boolean = showDescription;
        return this;
    }

    public boolean showDescription() {
        return showDescription_Boolean;
    }

    /**
     * Resolves the stored name, whether text or a resource, with the given context.
     */
    public CharSequence getName(Context context) {
        return name_StringAttributeData.toString(context);
    }

    /**
     * Marks the name as assigned before the null check, so a null name sets bit 3 and then throws
     * IllegalArgumentException.
     */
    public TrackSelectorItemViewModel_ name(CharSequence name) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        name_StringAttributeData.setValue(name);
        return this;
    }
    /**
     * Stores the resource id; the text is looked up later, when the view is bound or getName is
     * called.
     */
    public TrackSelectorItemViewModel_ name(int stringRes) {
        onMutation();

        assignedAttributes_epoxyGeneratedModel.set(3);
        name_StringAttributeData.setValue(stringRes);
        return this;
    }

    public TrackSelectorItemViewModel_ name(int stringRes, Object... formatArgs) {
        onMutation();

        assignedAttributes_epoxyGeneratedModel.set(3);
        name_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * The first argument is the plurals resource and the second is the quantity that picks the
     * plural form; formatArgs fill its placeholders.
     */
    public TrackSelectorItemViewModel_ nameQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();

        assignedAttributes_epoxyGeneratedModel.set(3);
        name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getDescription(Context context) {
        return description_StringAttributeData.toString(context);
    }

    /**
     * Unlike name, the description setters make no null check and leave the assigned-attribute set
     * untouched.
     */
    public TrackSelectorItemViewModel_ description(CharSequence description) {
        onMutation();

        this.description_StringAttributeData.setValue(description);
        return this;
    }
    public TrackSelectorItemViewModel_ description(int stringRes) {
        onMutation();

        this.description_StringAttributeData.setValue(stringRes);
        return this;
    }

    public TrackSelectorItemViewModel_ description(int stringRes, Object... formatArgs) {
        onMutation();

        this.description_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    public TrackSelectorItemViewModel_ descriptionQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();

        this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public TrackSelectorItemViewModel_ listener(Function0<Unit> listener) {
        onMutation();
        this.listener_Function0 = listener;
        return this;
    }

    public Function0<Unit> listener() {
        return listener_Function0;
    }

    /**
     * Each id overload hands the id to the base class and returns this so the chain keeps this
     * model type.
     */
    @Override
    public TrackSelectorItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TrackSelectorItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TrackSelectorItemViewModel_ id(long id, long idOrPosition) {
        super.id(id, idOrPosition);
        return this;
    }

    @Override
    public TrackSelectorItemViewModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public TrackSelectorItemViewModel_ id(CharSequence id, long idOrPosition) {
        super.id(id, idOrPosition);
        return this;
    }

    @Override
    public TrackSelectorItemViewModel_ id(CharSequence id, CharSequence... idOrPosition) {
        super.id(id, idOrPosition);
        return this;
    }

    /**
     * Always throws, because the view is built by buildView and not inflated from a layout.
     */
    @Override
    public TrackSelectorItemViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TrackSelectorItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public TrackSelectorItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TrackSelectorItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TrackSelectorItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Always spans the full grid row: with 3 columns the row takes all 3 spans.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Puts every field back to its start value, with new attribute holders, and clears the
     * assigned-attribute set, so a name must be set again before the next addTo.
     */
    @Override
    public TrackSelectorItemViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        viewId_Int = 0;
        highlight_Boolean = false;
        showDescription_Boolean = false;
        this.name_StringAttributeData = new StringAttributeData();
        description_StringAttributeData = new StringAttributeData(null);
        listener_Function0 = null;
        super.reset();
        return this;
    }

    /**
     * Value equality that Epoxy's diffing uses to decide whether to rebind. Listeners count only
     * as set or unset, so two models that differ only in which non-null listener they hold are
     * equal. Name and description are compared through their attribute holders.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TrackSelectorItemViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TrackSelectorItemViewModel_ that = (TrackSelectorItemViewModel_) o;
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
        if (viewId_Int != that.viewId_Int) {
            return false;
        }
        if (highlight_Boolean != that.highlight_Boolean) {
            return false;
        }
        if (showDescription_Boolean != that.showDescription_Boolean) {
            return false;
        }
        if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
            return false;
        }
        if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
            return false;
        }
        return (listener_Function0 == null) == (that.listener_Function0 == null);
    }

    /**
     * Mirrors equals: each listener adds only 1 or 0 and every other field adds its value, so
     * models that are equal get the same hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + viewId_Int;
        result = 31 * result + (highlight_Boolean ? 1 : 0);
        result = 31 * result + (showDescription_Boolean ? 1 : 0);
        result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
        result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
        result = 31 * result + (listener_Function0 != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the display attributes and the base class state, but not the listeners.
     */
    @Override
    public String toString() {
        return "TrackSelectorItemViewModel_{" +
                "viewId_Int=" + viewId_Int +
                ", highlight_Boolean=" + highlight_Boolean +
                ", showDescription_Boolean=" + showDescription_Boolean +
                ", name_StringAttributeData=" + name_StringAttributeData +
                ", description_StringAttributeData=" + description_StringAttributeData +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
