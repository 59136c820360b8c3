package com.galteren.android.identity.module.presentation.trackselector;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for the Epoxy model that shows a {@link TrackSelectorItemView}.
 */
@EpoxyBuildScope
public interface TrackSelectorItemViewModelBuilder {

    /**
     * Setter for <b>viewId</b>
     *
     * @param viewId View id
     */
    TrackSelectorItemViewModelBuilder viewId(int viewId);

    /**
     * Setter for <b>highlight</b>
     *
     * @param highlight Enable/disable highlight
     */
    TrackSelectorItemViewModelBuilder highlight(boolean highlight);

    /**
     * Setter for <b>showDescription</b>
     *
     * @param showDescription set track description visibility
     */
    TrackSelectorItemViewModelBuilder showDescription(boolean showDescription);

    /**
     * Setter for <b>name</b>
     *
     * @param title Name text
     */
    TrackSelectorItemViewModelBuilder name(CharSequence title);

    /**
     * Setter for <b>name</b>
     *
     * @param title Name string resource
     */
    TrackSelectorItemViewModelBuilder name(int title);

    /**
     * Setter for <b>name</b>
     *
     * @param title        Name string resource
     * @param formatArgs   Format arguments
     */
    TrackSelectorItemViewModelBuilder name(int title, Object... formatArgs);

    /**
     * Setter for <b>name</b>
     *
     * @param quantity     Name plurals resource
     * @param title        Quantity
     * @param formatArgs   Format arguments
     */
    TrackSelectorItemViewModelBuilder nameQuantityRes(int quantity, int title, Object... formatArgs);

    /**
     * Setter for <b>description</b>
     *
     * @param description Track description text
     */
    TrackSelectorItemViewModelBuilder description(CharSequence description);

    /**
     * Setter for <b>description</b>
     *
     * @param description Track description string resource
     */
    TrackSelectorItemViewModelBuilder description(int description);

    /**
     * Setter for <b>description</b>
     *
     * @param description  Track description string resource
     * @param formatArgs   Format arguments
     */
    TrackSelectorItemViewModelBuilder description(int description, Object... formatArgs);

    /**
     * Setter for <b>description</b>
     *
     * @param quantity     Track description plurals resource
     * @param description  Quantity
     * @param formatArgs   Format arguments
     */
    TrackSelectorItemViewModelBuilder descriptionQuantityRes(int quantity, int description, Object... formatArgs);

    /**
     * Setter for <b>listener</b>
     *
     * @param listener Listener
     */
    TrackSelectorItemViewModelBuilder listener(Function0<Unit> listener);

    /**
     * Model ID. Must be unique to each model, otherwise an exception will be thrown. If you do not set this
     * value then the id will be automatically generated based on the position of the model, but
     * once the model moves position its position based id will change.
     *
     * @param id Model ID
     */
    TrackSelectorItemViewModelBuilder id(long id);

    /**
     * Model ID. Must be unique to each model, otherwise an exception will be thrown. If you do not set this
     * value then the id will be automatically generated based on the position of the model, but
     * once the model moves position its position based id will change.
     *
     * @param id           Model ID
     * @param idOrPosition Position ID
     */
    TrackSelectorItemViewModelBuilder id(long id, long idOrPosition);

    /**
     * Model ID. Must be unique to each model, otherwise an exception will be thrown. If you do not set this
     * value then the id will be automatically generated based on the position of the model, but
     * once the model moves position its position based id will change.
     *
     * @param id Model ID
     */
    TrackSelectorItemViewModelBuilder id(CharSequence id);

    /**
     * Model ID. Must be unique to each model, otherwise an exception will be thrown. If you do not set this
     * value then the id will be automatically generated based on the position of the model, but
     * once the model moves position its position based id will change.
     *
     * @param id           Model ID
     * @param idOrPosition Position ID
     */
    TrackSelectorItemViewModelBuilder id(CharSequence id, long idOrPosition);

    /**
     * Model ID. Must be unique to each model, otherwise an exception will be thrown. If you do not set this
     * value then the id will be automatically generated based on the position of the model, but
     * once the model moves position its position based id will change.
     *
     * @param id           Model ID
     * @param idOrPosition Further ID parts
     */
    TrackSelectorItemViewModelBuilder id(CharSequence id, CharSequence... idOrPosition);

    /**
     * Model ID. Must be unique to each model, otherwise an exception will be thrown. If you do not set this
     * value then the id will be automatically generated based on the position of the model, but
     * once the model moves position its position based id will change.
     *
     * @param idOrPosition ID parts
     */
    TrackSelectorItemViewModelBuilder id(Number... idOrPosition);

    /**
     * Override the model size returned when using a GridLayoutManager. See
     * {@link EpoxyModel#getSpanSize(int, int, int)}
     *
     * @param spanSizeCallback A callback to use to determine the return value of getSpanSize
     * @see EpoxyModel#getSpanSize(int, int, int)
     */
    TrackSelectorItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Register a listener that will be called when the model is bound to a view.
     */
    TrackSelectorItemViewModelBuilder onBind(OnModelBoundListener<TrackSelectorItemViewModel_, TrackSelectorItemView> listener);

    /**
     * Register a listener that will be called when the model is unbound from a view.
     */
    TrackSelectorItemViewModelBuilder onUnbind(OnModelUnboundListener<TrackSelectorItemViewModel_, TrackSelectorItemView> listener);

    /**
     * Register a listener that will be called when the model's visibility state changes. See
     * {@link com.airbnb.epoxy.VisibilityState} for more info on visibility states.
     */
    TrackSelectorItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TrackSelectorItemViewModel_, TrackSelectorItemView> listener);

    /**
     * Register a listener that will be called when the model becomes visible or moves out of a
     * visible state.
     */
    TrackSelectorItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TrackSelectorItemViewModel_, TrackSelectorItemView> listener);
}
