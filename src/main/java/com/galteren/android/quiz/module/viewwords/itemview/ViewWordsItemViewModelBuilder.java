package com.galteren.android.quiz.module.viewwords.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link com.galteren.android.quiz.module.viewwords.itemview.ViewWordsItemViewModel_} objects.
 */
@EpoxyBuildScope
public interface ViewWordsItemViewModelBuilder {

    /**
     * @param id Model id
     */
    ViewWordsItemViewModelBuilder id(long id);

    /**
     * @param key Key used for generating id
     */
    ViewWordsItemViewModelBuilder id(CharSequence key);

    /**
     * @param key1 Key used for generating id
     * @param key2 Key used for generating id
     */
    ViewWordsItemViewModelBuilder id(long key1, long key2);

    /**
     * @param key1 Key used for generating id
     * @param key2 Key used for generating id
     */
    ViewWordsItemViewModelBuilder id(CharSequence key1, long key2);

    /**
     * @param key Key used for generating id
     * @param otherKeys Further keys used for generating id
     */
    ViewWordsItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * @param keys Keys used for generating id
     * @see #id(CharSequence)
     */
    ViewWordsItemViewModelBuilder id(Number... keys);

    /**
     * Every setter returns this builder, so calls can be chained while one list item is being
     * described.
     */
    ViewWordsItemViewModelBuilder level(int level);

    /**
     * The name overloads all set the same text attribute, so only the last one called takes
     * effect.
     */
    ViewWordsItemViewModelBuilder name(CharSequence name);

    ViewWordsItemViewModelBuilder name(int nameRes);

    ViewWordsItemViewModelBuilder name(int nameRes, Object... nameFormatArgs);

    /**
     * The quantity only selects the plural form of the resource; if the text shows the count, pass
     * it again among the format args.
     */
    ViewWordsItemViewModelBuilder nameQuantityRes(int nameRes, int quantity, Object... nameFormatArgs);

    ViewWordsItemViewModelBuilder description(CharSequence description);

    ViewWordsItemViewModelBuilder description(int descriptionRes);

    ViewWordsItemViewModelBuilder description(int descriptionRes, Object... descriptionFormatArgs);

    ViewWordsItemViewModelBuilder descriptionQuantityRes(int descriptionRes, int quantity, Object... descriptionFormatArgs);

    ViewWordsItemViewModelBuilder isFavorite(boolean isFavorite);

    ViewWordsItemViewModelBuilder isKnownWord(boolean isKnown);

    ViewWordsItemViewModelBuilder isSelected(boolean isSelected);

    ViewWordsItemViewModelBuilder progress(int progress);

    ViewWordsItemViewModelBuilder maxProgress(int maxProgress);

    /**
     * The lambda receives the new state as a Boolean, and its Unit result carries no value.
     */
    ViewWordsItemViewModelBuilder onKnownListener(Function1<? super Boolean, Unit> onKnownListener);

    ViewWordsItemViewModelBuilder onFavoriteListener(Function1<? super Boolean, Unit> onFavoriteListener);

    ViewWordsItemViewModelBuilder onBind(OnModelBoundListener<ViewWordsItemViewModel_, ViewWordsItemView> listener);

    ViewWordsItemViewModelBuilder onUnbind(OnModelUnboundListener<ViewWordsItemViewModel_, ViewWordsItemView> listener);

    /**
     * This fires only while an EpoxyVisibilityTracker is attached to the RecyclerView, and the
     * same holds for onVisibilityChanged.
     */
    ViewWordsItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ViewWordsItemViewModel_, ViewWordsItemView> listener);

    ViewWordsItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ViewWordsItemViewModel_, ViewWordsItemView> listener);

    /**
     * This callback is consulted only under a grid layout that uses Epoxy's span size lookup.
     */
    ViewWordsItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
