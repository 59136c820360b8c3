/*
 * Declares the chainable setters used to build a language-selector sub-header. Each method returns
 * the builder, so calls chain. Unlike the item builder, it has no content setters, only id,
 * lifecycle and visibility listeners, and a span-size override.
 */
package com.galteren.android.identity.module.presentation.languageselector;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface LanguageSelectorSubHeaderModelBuilder {

    LanguageSelectorSubHeaderModelBuilder id(long id);

    LanguageSelectorSubHeaderModelBuilder id(long id1, long id2);

    LanguageSelectorSubHeaderModelBuilder id(CharSequence key);

    LanguageSelectorSubHeaderModelBuilder id(CharSequence key, long id);

    LanguageSelectorSubHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LanguageSelectorSubHeaderModelBuilder id(Number... ids);

    /**
     * Listeners are typed to LanguageSelectorSubHeaderModel_ and LanguageSelectorSubHeader, so
     * callbacks receive the concrete model and view.
     */
    LanguageSelectorSubHeaderModelBuilder onBind(
        OnModelBoundListener<LanguageSelectorSubHeaderModel_, LanguageSelectorSubHeader> listener);

    LanguageSelectorSubHeaderModelBuilder onUnbind(
        OnModelUnboundListener<LanguageSelectorSubHeaderModel_, LanguageSelectorSubHeader> listener);

    LanguageSelectorSubHeaderModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<LanguageSelectorSubHeaderModel_, LanguageSelectorSubHeader> listener);

    LanguageSelectorSubHeaderModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<LanguageSelectorSubHeaderModel_, LanguageSelectorSubHeader> listener);

    /**
     * Lets a callback decide the sub-header's span in a grid for each position.
     */
    LanguageSelectorSubHeaderModelBuilder spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback callback);
}
