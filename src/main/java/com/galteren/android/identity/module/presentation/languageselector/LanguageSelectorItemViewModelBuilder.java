/*
 * Declares the chainable setters used to build one language-selector list item. Each method
 * returns the builder, so calls can be strung together. The setters cover the item's id, four
 * lifecycle and visibility listeners, the language text, a selected flag, a click callback and a
 * span-size override.
 */
package com.galteren.android.identity.module.presentation.languageselector;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface LanguageSelectorItemViewModelBuilder {

    LanguageSelectorItemViewModelBuilder id(long id);

    LanguageSelectorItemViewModelBuilder id(long id1, long id2);

    LanguageSelectorItemViewModelBuilder id(CharSequence key);

    LanguageSelectorItemViewModelBuilder id(CharSequence key, long id);

    /**
     * Several keys can be combined into one identity, so an item can be told apart by more than
     * one value.
     */
    LanguageSelectorItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LanguageSelectorItemViewModelBuilder id(Number... ids);

    LanguageSelectorItemViewModelBuilder onBind(
            OnModelBoundListener<LanguageSelectorItemViewModel_, LanguageSelectorItemView> listener);

    LanguageSelectorItemViewModelBuilder onUnbind(
            OnModelUnboundListener<LanguageSelectorItemViewModel_, LanguageSelectorItemView> listener);

    LanguageSelectorItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LanguageSelectorItemViewModel_, LanguageSelectorItemView> listener);

    LanguageSelectorItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LanguageSelectorItemViewModel_, LanguageSelectorItemView> listener);

    /**
     * The implementation in LanguageSelectorItemViewModel_ rejects null. The value must also be
     * set before the model is added to a controller.
     */
    LanguageSelectorItemViewModelBuilder language(String value);

    LanguageSelectorItemViewModelBuilder isSelected(boolean value);

    /**
     * The click callback is a Kotlin function that takes no arguments and returns Unit.
     */
    LanguageSelectorItemViewModelBuilder listener(Function0<Unit> listener);

    LanguageSelectorItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
