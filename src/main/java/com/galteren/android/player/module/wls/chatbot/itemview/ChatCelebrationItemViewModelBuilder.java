/*
 * Declares the chained setters a caller uses to configure a ChatCelebrationItemViewModel_ row:
 * ids, the four bind and visibility listeners, a showSender flag and a span size override. Each
 * method returns the builder itself, so the calls can be chained in any order.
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
public interface ChatCelebrationItemViewModelBuilder {
    /**
     * These overloads accept a number, several numbers, one or more strings, or a string with a
     * number to form the model's id.
     */
    ChatCelebrationItemViewModelBuilder id(long id);

    ChatCelebrationItemViewModelBuilder id(Number... ids);

    ChatCelebrationItemViewModelBuilder id(long id1, long id2);

    ChatCelebrationItemViewModelBuilder id(CharSequence key);

    ChatCelebrationItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

    ChatCelebrationItemViewModelBuilder id(CharSequence key, long id1);

    ChatCelebrationItemViewModelBuilder onBind(
            OnModelBoundListener<ChatCelebrationItemViewModel_, ChatCelebrationItemView> listener);

    ChatCelebrationItemViewModelBuilder onUnbind(OnModelUnboundListener<ChatCelebrationItemViewModel_, ChatCelebrationItemView> listener);

    ChatCelebrationItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ChatCelebrationItemViewModel_, ChatCelebrationItemView> listener);

    ChatCelebrationItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ChatCelebrationItemViewModel_, ChatCelebrationItemView> listener);

    /**
     * This is the only row-specific value the builder sets.
     */
    ChatCelebrationItemViewModelBuilder showSender(boolean showSender);

    ChatCelebrationItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
