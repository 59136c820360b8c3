/*
 * Declares the chainable calls a controller may make on DqChatHeaderItemViewModel_: ids, bind,
 * unbind and visibility listeners, and a span-size override. Each call returns the builder so
 * calls can chain. There is no property setter, so header rows differ only by id and listeners.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for generated Epoxy model
 */
@EpoxyBuildScope
public interface DqChatHeaderItemViewModelBuilder {
    /**
     * Each id overload feeds the model's stable id, which Epoxy uses to match the row across
     * rebuilds.
     */
    DqChatHeaderItemViewModelBuilder id(long id);

    DqChatHeaderItemViewModelBuilder id(Number... ids);

    DqChatHeaderItemViewModelBuilder id(long id1, long id2);

    DqChatHeaderItemViewModelBuilder id(CharSequence key);

    DqChatHeaderItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

    DqChatHeaderItemViewModelBuilder id(CharSequence key, long id1);

    DqChatHeaderItemViewModelBuilder onBind(
            OnModelBoundListener<DqChatHeaderItemViewModel_, DqChatHeaderItemView> listener);

    DqChatHeaderItemViewModelBuilder onUnbind(OnModelUnboundListener<DqChatHeaderItemViewModel_, DqChatHeaderItemView> listener);

    DqChatHeaderItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DqChatHeaderItemViewModel_, DqChatHeaderItemView> listener);

    DqChatHeaderItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DqChatHeaderItemViewModel_, DqChatHeaderItemView> listener);

    /**
     * A callback set here is used in place of the full-width span the model otherwise reports.
     */
    DqChatHeaderItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
