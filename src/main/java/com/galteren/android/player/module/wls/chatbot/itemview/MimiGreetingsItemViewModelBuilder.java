/*
 * Declares the chained setters a controller uses to set up a greeting chat row before adding it.
 * MimiGreetingsItemViewModel_ implements every method by storing the value and returning itself,
 * so calls can be chained in any order. The id overloads give the row its identity, the content
 * setters supply what is pushed to the view at bind time, and the listener setters attach bind,
 * unbind and visibility callbacks.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface MimiGreetingsItemViewModelBuilder {
    /**
     * The overloads build one identity from a long, several numbers or string keys; the list
     * diffing matches rows across rebuilds by this id.
     */
    MimiGreetingsItemViewModelBuilder id(long id);

    MimiGreetingsItemViewModelBuilder id(Number... ids);

    MimiGreetingsItemViewModelBuilder id(long id, long id2);

    MimiGreetingsItemViewModelBuilder id(CharSequence key);

    MimiGreetingsItemViewModelBuilder id(CharSequence key, long id);

    MimiGreetingsItemViewModelBuilder id(CharSequence key, CharSequence... others);

    /**
     * Required: the implementing model rejects null here and throws from addTo if this was never
     * called.
     */
    MimiGreetingsItemViewModelBuilder message(String message);

    /**
     * Optional flags that default to false when not set.
     */
    MimiGreetingsItemViewModelBuilder showSender(boolean showSender);

    MimiGreetingsItemViewModelBuilder isLastChat(boolean isLastChat);

    /**
     * Each listener setter replaces any listener set earlier of the same kind.
     */
    MimiGreetingsItemViewModelBuilder onBind(OnModelBoundListener<MimiGreetingsItemViewModel_, MimiGreetingsItemView> listener);

    MimiGreetingsItemViewModelBuilder onUnbind(OnModelUnboundListener<MimiGreetingsItemViewModel_, MimiGreetingsItemView> listener);

    MimiGreetingsItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MimiGreetingsItemViewModel_, MimiGreetingsItemView> listener);

    MimiGreetingsItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MimiGreetingsItemViewModel_, MimiGreetingsItemView> listener);

    /**
     * The implementing model returns the full span count from getSpanSize, so it always fills the
     * whole row.
     */
    MimiGreetingsItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
