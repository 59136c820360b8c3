/*
 * Describes one full-width sub-header row for an Epoxy-driven list. buildView creates a
 * LanguageSelectorSubHeader in code, and the model carries no data of its own, only four optional
 * callbacks fired on bind, unbind and visibility changes. Callers chain the id, show/hide and
 * listener setters, then call addTo with a controller. Each listener setter calls onMutation
 * before it changes a field, so Epoxy can catch a change made after the model was added. Binding
 * runs handlePreBind, bind and handlePostBind in that order, with checks before and after that the
 * model still matches what addTo recorded. Equality and hash code look only at which listeners are
 * set, so those checks and list diffing see a change only when a listener is set or cleared.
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

public class LanguageSelectorSubHeaderModel_ extends EpoxyModel<LanguageSelectorSubHeader> implements GeneratedModel<LanguageSelectorSubHeader>, LanguageSelectorSubHeaderModelBuilder {
    /**
     * Called with this model, the view and its adapter position after each bind; null means no
     * callback. Equality checks only whether this field is set, not which listener it holds.
     */
    private OnModelBoundListener<LanguageSelectorSubHeaderModel_, LanguageSelectorSubHeader> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LanguageSelectorSubHeaderModel_, LanguageSelectorSubHeader> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Receives the raw visibility state code from the base class before the base class handles it;
     * null means no callback.
     */
    private OnModelVisibilityStateChangedListener<LanguageSelectorSubHeaderModel_, LanguageSelectorSubHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Receives visible percentages and pixel sizes of the row before the base class handles them;
     * null means no callback.
     */
    private OnModelVisibilityChangedListener<LanguageSelectorSubHeaderModel_, LanguageSelectorSubHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
    
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the model's state when it is added, which the pre- and post-bind checks later
        // compare against.
        addWithDebugValidation(epoxyController);
    }
    
    @Override
    public LanguageSelectorSubHeader buildView(ViewGroup parent) {
        // The view is built in code from the parent's context rather than inflated, so no layout
        // resource is involved.
        LanguageSelectorSubHeader view = new LanguageSelectorSubHeader(parent.getContext());
        // Fills the parent's width and sizes the height to the content; MarginLayoutParams keeps
        // margins set on the view usable.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
    
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LanguageSelectorSubHeader object, final int position) {
        // Fails the bind if the model was changed between addTo and now, for example by a listener
        // setter called late; the position goes into the error.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the " +
                "controller and being bound.", position);
        
    }
    
    @Override
    public void bind(LanguageSelectorSubHeader object) {
        super.bind(object);
    }
    
    @Override
    public void bind(LanguageSelectorSubHeader object, EpoxyModel previousModel) {
        // A previous model of another class offers nothing to compare, so this falls back to a
        // full bind; with no attributes, both paths end the same way.
        if (!(previousModel instanceof LanguageSelectorSubHeaderModel_)) {
            bind(object);
            return;
        }
        LanguageSelectorSubHeaderModel_ that = (LanguageSelectorSubHeaderModel_) previousModel;
        super.bind(object);
    }
    
    @Override
    public void handlePostBind(final LanguageSelectorSubHeader object, final int position) {
        // The bound listener runs before the second state check, so a listener that mutates this
        // model is caught there.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    
    @Override
    public LanguageSelectorSubHeaderModel_ onBind(
            OnModelBoundListener<LanguageSelectorSubHeaderModel_, LanguageSelectorSubHeader> listener) {
        // onMutation comes before the field changes, so once the model is in a controller Epoxy
        // can flag the change instead of letting the row drift from its recorded state.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }
    
    @Override
    public void unbind(LanguageSelectorSubHeader object) {
        // The base unbind runs first, then the listener, which gets no position.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }
    
    @Override
    public LanguageSelectorSubHeaderModel_ onUnbind(
            OnModelUnboundListener<LanguageSelectorSubHeaderModel_, LanguageSelectorSubHeader> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }
    
    @Override
    public void onVisibilityStateChanged(int visibilityState, LanguageSelectorSubHeader object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }
    
    @Override
    public LanguageSelectorSubHeaderModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LanguageSelectorSubHeaderModel_, LanguageSelectorSubHeader> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }
    
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LanguageSelectorSubHeader object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
    
    @Override
    public LanguageSelectorSubHeaderModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<LanguageSelectorSubHeaderModel_, LanguageSelectorSubHeader> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }
    
    @Override
    public LanguageSelectorSubHeaderModel_ id(long id) {
        // Each id overload hands its keys to the base class, which turns them into the model id;
        // returning this keeps the builder chain typed as this model.
        super.id(id);
        return this;
    }
    
    @Override
    public LanguageSelectorSubHeaderModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }
    
    @Override
    public LanguageSelectorSubHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }
    
    @Override
    public LanguageSelectorSubHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }
    
    @Override
    public LanguageSelectorSubHeaderModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }
    
    @Override
    public LanguageSelectorSubHeaderModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
    
    @Override
    public LanguageSelectorSubHeaderModel_ layout(int v) {
        // The row is built in buildView and inflates nothing, so a layout resource cannot apply
        // and setting one fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
    
    @Override
    public LanguageSelectorSubHeaderModel_ spanSizeOverride(SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }
    
    @Override
    public LanguageSelectorSubHeaderModel_ show() {
        super.show();
        return this;
    }
    
    @Override
    public LanguageSelectorSubHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }
    
    @Override
    public LanguageSelectorSubHeaderModel_ hide() {
        super.hide();
        return this;
    }
    
    @Override
    protected int getDefaultLayout() {
        // Same reason as layout; the base class's default path would need a layout resource that
        // this row does not have.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
    
    @Override
    public LanguageSelectorSubHeaderModel_ reset() {
        // All four listeners are cleared before the base reset, so a reused model starts with no
        // callbacks.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LanguageSelectorSubHeaderModel_)) return false;
        if (!super.equals(o)) return false;
        LanguageSelectorSubHeaderModel_ that = (LanguageSelectorSubHeaderModel_) o;
        // Only null-ness is compared: two models holding different lambda instances are equal, so
        // rebuilding the list with a fresh listener object does not count as a change.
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
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each set listener contributes 1, matching equals. Example: with base hash h and only the
        // bound listener set, the lines give 31h+1, then times 31 three times, which is
        // 29791*(31h+1) with int wraparound.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }
    
    @Override
    public String toString() {
        // The braces stay empty because the model has no attributes of its own; the base class's
        // text follows.
        return "LanguageSelectorSubHeaderModel_{}"
                + super.toString();
    }
    
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning the whole span count makes the row cover the full width of a grid, for example
        // a span of 3 in a 3-column grid.
        return spanCount;
    }
    
    @Override
    protected int getViewType() {
        // Replaces the base class's layout-based view type, since getDefaultLayout throws; every
        // instance of this class reports 0.
        return 0;
    }
}
