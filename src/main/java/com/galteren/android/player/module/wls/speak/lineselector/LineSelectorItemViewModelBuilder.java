package com.galteren.android.player.module.wls.speak.lineselector;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.core.lib.presentation.data.LineData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fluent builder for one line-selector row. Every setter returns the builder so calls can be
 * chained. spokenLine is the only required property: adding the model without it throws, and
 * passing null throws at once. The other properties default to false, 0 or null when not set. Each
 * on... listener slot holds one callback, and a later call replaces the earlier one. The id
 * overloads feed the stable id used to match rows across rebuilds. After the model is added, the
 * state is checked again before and after bind, so setters must not run once it is added.
 */
@EpoxyBuildScope
public interface LineSelectorItemViewModelBuilder {

	/**
	 * Register a callback to be invoked when this model is bound to a view.
	 * <p>
	 * Only one listener can be registered at a time. Registering another one
	 * overwrites the existing one.
	 */
	LineSelectorItemViewModelBuilder onBind(OnModelBoundListener<LineSelectorItemViewModel_, LineSelectorItemView> value);

	/**
	 * Register a callback to be invoked when this model is unbound.
	 * <p>
	 * Only one listener can be registered at a time. Registering another one
	 * overwrites the existing one.
	 */
	LineSelectorItemViewModelBuilder onUnbind(OnModelUnboundListener<LineSelectorItemViewModel_, LineSelectorItemView> value);

	/**
	 * Register a callback to be invoked when the visibility state of this model changes.
	 * <p>
	 * Only one listener can be registered at a time. Registering another one
	 * overwrites the existing one.
	 */
	LineSelectorItemViewModelBuilder onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<LineSelectorItemViewModel_, LineSelectorItemView> value);

	/**
	 * Register a callback to be invoked when the visibility of this model changes.
	 * <p>
	 * Only one listener can be registered at a time. Registering another one
	 * overwrites the existing one.
	 */
	LineSelectorItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LineSelectorItemViewModel_, LineSelectorItemView> value);

	/**
	 * spokenLine
	 *
	 * Required property
	 */
	LineSelectorItemViewModelBuilder spokenLine(LineData spokenLine);

	/** underlineFeaturedWords */
	LineSelectorItemViewModelBuilder underlineFeaturedWords(boolean underlineFeaturedWords);

	/** score */
	LineSelectorItemViewModelBuilder score(int score);

	/** asSelected */
	LineSelectorItemViewModelBuilder asSelected(boolean asSelected);

	/** isLock */
	LineSelectorItemViewModelBuilder isLock(boolean isLock);

	/** showGrade */
	LineSelectorItemViewModelBuilder showGrade(boolean showGrade);

	/** listener */
	LineSelectorItemViewModelBuilder listener(Function1<? super Boolean, Unit> listener);

	/**
	 * Sets an id for the model.
	 */
	LineSelectorItemViewModelBuilder id(long id);

	/**
	 * Same as {@link #id(long)} but with 2 longs to avoid collisions.
	 */
	LineSelectorItemViewModelBuilder id(long id1, long id2);

	/**
	 * Same as {@link #id(long)} but with a CharSequence.
	 */
	LineSelectorItemViewModelBuilder id(CharSequence key);

	/**
	 * Same as {@link #id(long)} but with a CharSequence and an id number.
	 */
	LineSelectorItemViewModelBuilder id(CharSequence key, long id);

	/**
	 * Same as {@link #id(CharSequence)} but with additional keys.
	 */
	LineSelectorItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

	/**
	 * Same as {@link #id(long)} but with an array of values
	 */
	LineSelectorItemViewModelBuilder id(Number... ids);

	/**
	 * Set an override to be used by the spanSizeLookup for this model to dynamically set its size
	 * based on different criteria.
	 * <p>
	 * In the callback, return the desired span size for the model.
	 */
	LineSelectorItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
