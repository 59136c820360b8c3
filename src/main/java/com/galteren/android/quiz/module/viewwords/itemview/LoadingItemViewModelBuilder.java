/*
 * Declares the chainable setters of a list model for a loading row. Each setter returns the
 * builder, so settings can follow one another in a single expression. LoadingItemViewModel_
 * implements every method and returns itself, so the chain keeps its concrete type. The listener
 * parameters are typed to that model class and LoadingItemView, so a listener receives both the
 * model and the bound view.
 */
package com.galteren.android.quiz.module.viewwords.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
* A builder interface to ease constructing fully defined EpoxyModels.
*/
@EpoxyBuildScope
public interface LoadingItemViewModelBuilder {

    /**
     * Each id overload passes its keys to EpoxyModel's id handling. The resulting id is what the
     * library uses to match this row between list builds, so the same row needs the same keys each
     * time.
     */
    LoadingItemViewModelBuilder id(CharSequence key);

    LoadingItemViewModelBuilder id(CharSequence key, long id);

    LoadingItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LoadingItemViewModelBuilder id(long id);

    LoadingItemViewModelBuilder id(long id, long id2);

    LoadingItemViewModelBuilder id(Number... ids);

    /**
    * Default: {@code false}
    */
    LoadingItemViewModelBuilder isLoading(boolean isLoading);

    /**
     * Setting any of these listeners counts as a model change, and equals() compares only whether
     * a listener is present, not which one it is.
     */
    LoadingItemViewModelBuilder onBind(
            OnModelBoundListener<LoadingItemViewModel_, LoadingItemView> listener);

    LoadingItemViewModelBuilder onUnbind(
            OnModelUnboundListener<LoadingItemViewModel_, LoadingItemView> listener);

    LoadingItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LoadingItemViewModel_, LoadingItemView> listener);

    LoadingItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoadingItemViewModel_, LoadingItemView> listener);

    /**
    * @param spanSizeOverride the callback that determines the span size of the item.
    */
    LoadingItemViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
