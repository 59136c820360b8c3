/*
 * Models one loading-indicator row in an Epoxy-driven list. The model creates a LoadingItemView in
 * code, keeps an isLoading flag and four optional listeners, and applies the flag to the view when
 * it is bound. isLoading() and each listener setter call onMutation() before writing.
 * handlePreBind and handlePostBind also check that the model has not changed since it was added to
 * a controller, so all state has to be set before addTo(). equals() and hashCode() cover the flag
 * and only whether each listener is present; this drives diffing, and a bind with a previous model
 * touches the view only when the flag changed. The row always fills every grid column.
 */
package com.galteren.android.quiz.module.viewwords.itemview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
* Epoxy model for a programmatically built {@link LoadingItemView}.
*
* @see LoadingItemView
*/
public class LoadingItemViewModel_ extends EpoxyModel<LoadingItemView> implements GeneratedModel<LoadingItemView>, LoadingItemViewModelBuilder {

    /**
     * All four listeners are optional and stay null until set. Only whether one is present affects
     * equals() and hashCode(), so swapping one non-null listener for another does not make the
     * model look changed.
     */
    private OnModelBoundListener<LoadingItemViewModel_, LoadingItemView> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<LoadingItemViewModel_, LoadingItemView> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<LoadingItemViewModel_, LoadingItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<LoadingItemViewModel_, LoadingItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * reset() returns this flag to false, the same value it starts with.
     */
    private boolean isLoading_Boolean = false;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo hands the model to the controller, and addWithDebugValidation, from
        // EpoxyModel, then links it to that controller for the consistency checks in handlePreBind
        // and handlePostBind.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public LoadingItemView buildView(ViewGroup parent) {
        // There is no layout resource, so the layout params are set here: full parent width,
        // height wrapped to content.
        LoadingItemView v = new LoadingItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LoadingItemView view,
            final int position) {
        // Runs before bind and fails if the model's state differs from when it was added. This
        // catches setters called after addTo().
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(LoadingItemView view) {
        super.bind(view);
        // A full bind always pushes the flag, even if the view already shows that state.
        view.setIsLoading(isLoading_Boolean);
    }

    @Override
    public void bind(LoadingItemView view, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so this falls back
        // to a full bind.
        if (!(previousModel instanceof LoadingItemViewModel_)) {
            bind(view);
            return;
        }
        LoadingItemViewModel_ that = (LoadingItemViewModel_) previousModel;
        super.bind(view);
        // Only a changed flag reaches the view. For example, previous false and current true calls
        // setIsLoading(true), while true and true makes no call. The listeners are not compared
        // here because they are never applied to the view.
        if (isLoading_Boolean != that.isLoading_Boolean) {
            view.setIsLoading(isLoading_Boolean);
        }
    }

    @Override
    public void handlePostBind(final LoadingItemView view, final int position) {
        // The bound listener runs before the second validation, so any change it makes to the
        // model is caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
    * @param onModelBoundListener_epoxyGeneratedModel A {@link OnModelBoundListener} to call when {@link #bind(Object)} is called.
    */
    @Override
    public LoadingItemViewModel_ onBind(
            OnModelBoundListener<LoadingItemViewModel_, LoadingItemView> onModelBoundListener_epoxyGeneratedModel) {
        // onMutation() runs before each write, here and in the other setters, so EpoxyModel can
        // detect a change made after the model was added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void unbind(LoadingItemView view) {
        // The base unbind runs before the listener. On the bind side the order is the other way
        // round: the listener runs in handlePostBind, after bind.
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    /**
    * @param onModelUnboundListener_epoxyGeneratedModel A {@link OnModelUnboundListener} to call when {@link #unbind(Object)} is called.
    */
    @Override
    public LoadingItemViewModel_ onUnbind(
            OnModelUnboundListener<LoadingItemViewModel_, LoadingItemView> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LoadingItemView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener runs first, then the base handler. onVisibilityChanged below uses the
            // same order.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
    * @param onModelVisibilityStateChangedListener_epoxyGeneratedModel A {@link OnModelVisibilityStateChangedListener} to call when
    *     {@link #onVisibilityStateChanged(int, Object)} is called.
    */
    @Override
    public LoadingItemViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoadingItemViewModel_, LoadingItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, LoadingItemView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
    * @param onModelVisibilityChangedListener_epoxyGeneratedModel A {@link OnModelVisibilityChangedListener} to call when {@link
    *     #onVisibilityChanged(float, float, int, int, Object)} is called.
    */
    @Override
    public LoadingItemViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<LoadingItemViewModel_, LoadingItemView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    /**
    * Default: {@code false}
    */
    @Override
    public LoadingItemViewModel_ isLoading(boolean isLoading_Boolean) {
        onMutation();
        this.isLoading_Boolean = isLoading_Boolean;
        return this;
    }

    /**
     * A plain getter with no onMutation() call, so reading the flag has no effect on validation.
     */
    public boolean isLoading() {
        return isLoading_Boolean;
    }

    @Override
    public LoadingItemViewModel_ id(CharSequence key) {
        // Each id overload delegates to EpoxyModel and only narrows the return type, so chained
        // calls keep LoadingItemViewModel_.
        super.id(key);
        return this;
    }

    @Override
    public LoadingItemViewModel_ id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public LoadingItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LoadingItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoadingItemViewModel_ id(long id, long secondaryId) {
        super.id(id, secondaryId);
        return this;
    }

    @Override
    public LoadingItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LoadingItemViewModel_ layout(int layoutRes) {
        // Always throws, because the view is built in buildView and no layout resource exists.
        // getDefaultLayout() throws for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public LoadingItemViewModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Only narrows the return type; the callback itself is stored by EpoxyModel.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LoadingItemViewModel_ show() {
        // show(), show(boolean) and hide() only narrow the return type, like the id overloads.
        super.show();
        return this;
    }

    @Override
    public LoadingItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoadingItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public LoadingItemViewModel_ reset() {
        // Clears every field this class adds, then lets EpoxyModel reset its own state, so a
        // reused model starts out like a new one.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        isLoading_Boolean = false;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LoadingItemViewModel_)) {
            return false;
        }
        // The base model's state is compared before this class's own fields.
        if (!super.equals(o)) {
            return false;
        }
        LoadingItemViewModel_ that = (LoadingItemViewModel_) o;
        // Listeners are compared by presence only. If this model has an onBind listener and that
        // one has none, the result is false; two different non-null listeners still count as
        // equal.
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
        if (isLoading_Boolean != that.isLoading_Boolean) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals(): each listener adds 1 or 0 for presence, then the flag adds its bit,
        // with int overflow wrapping. For a base hash h, with only a bound listener set and
        // isLoading true, the result is 31^5·h + 31^4 + 1, which is 28629151·h + 923522.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (isLoading_Boolean ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the flag, followed by the base model's text; the listeners are left out.
        return "LoadingItemViewModel_{" +
                "isLoading_Boolean=" + isLoading_Boolean +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count whatever the position, for example 3 in a three-column grid,
        // so the row stretches across every column.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns a fixed 0. Without this override the view type would be derived from the layout,
        // and the layout getters throw here.
        return 0;
    }
}
