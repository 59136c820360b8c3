/*
 * Declares the chained setters for an Epoxy model that shows one track-selector item in a
 * TestPrepTrackSelectorItemView. Every method returns the builder, so a whole model is configured
 * in one expression. The name and the description each accept a string resource, a resource with
 * format arguments, literal text, or a plurals resource with a count. Lifecycle callbacks are
 * typed to the model class TestPrepTrackSelectorItemViewModel_ and that view.
 */
package com.galteren.android.identity.module.presentation.trackselector;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.identity.module.data.TrackData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface TestPrepTrackSelectorItemViewModelBuilder {
    /**
     * The id overloads set the model's identity, which Epoxy uses to match models across list
     * rebuilds. Each overload accepts a different mix of numbers and text keys.
     */
    TestPrepTrackSelectorItemViewModelBuilder id(long id);

    TestPrepTrackSelectorItemViewModelBuilder id(long id1, long id2);

    TestPrepTrackSelectorItemViewModelBuilder id(CharSequence key);

    TestPrepTrackSelectorItemViewModelBuilder id(CharSequence key, long id);

    TestPrepTrackSelectorItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TestPrepTrackSelectorItemViewModelBuilder id(Number... ids);

    /**
     * The callback receives the chosen TrackData. Because it is a Kotlin Function1 returning Unit,
     * a Java lambda passed here must return Unit.INSTANCE.
     */
    TestPrepTrackSelectorItemViewModelBuilder listener(Function1<? super TrackData, Unit> listener);

    /**
     * The int forms take an Android string resource id, not the text itself.
     */
    TestPrepTrackSelectorItemViewModelBuilder name(int stringRes);

    TestPrepTrackSelectorItemViewModelBuilder name(int stringRes, Object... formatArgs);

    TestPrepTrackSelectorItemViewModelBuilder name(CharSequence name);

    /**
     * Takes a plurals resource id and the count that selects its plural form, with formatArgs
     * filling any placeholders.
     */
    TestPrepTrackSelectorItemViewModelBuilder nameQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    /**
     * The bind, unbind and visibility listeners receive both the model and its view.
     */
    TestPrepTrackSelectorItemViewModelBuilder onBind(OnModelBoundListener<TestPrepTrackSelectorItemViewModel_, TestPrepTrackSelectorItemView> listener);

    TestPrepTrackSelectorItemViewModelBuilder onUnbind(OnModelUnboundListener<TestPrepTrackSelectorItemViewModel_, TestPrepTrackSelectorItemView> listener);

    TestPrepTrackSelectorItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TestPrepTrackSelectorItemViewModel_, TestPrepTrackSelectorItemView> listener);

    TestPrepTrackSelectorItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TestPrepTrackSelectorItemViewModel_, TestPrepTrackSelectorItemView> listener);

    /**
     * Supplies the track list that the item's radio group is set up from.
     */
    TestPrepTrackSelectorItemViewModelBuilder setupRadioGroup(List<TrackData> tracks);

    /**
     * Lets a grid layout ask this model how many spans it should occupy.
     */
    TestPrepTrackSelectorItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    TestPrepTrackSelectorItemViewModelBuilder description(int stringRes);

    TestPrepTrackSelectorItemViewModelBuilder description(int stringRes, Object... formatArgs);

    TestPrepTrackSelectorItemViewModelBuilder description(CharSequence description);

    TestPrepTrackSelectorItemViewModelBuilder descriptionQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    /**
     * Plain flags, one for the highlight and one for whether the description is shown.
     */
    TestPrepTrackSelectorItemViewModelBuilder highlight(boolean highlight);

    TestPrepTrackSelectorItemViewModelBuilder showDescription(boolean showDescription);

    /**
     * Sets an int view id for the item.
     */
    TestPrepTrackSelectorItemViewModelBuilder viewId(int viewId);
}
