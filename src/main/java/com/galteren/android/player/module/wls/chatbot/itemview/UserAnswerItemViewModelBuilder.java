package com.galteren.android.player.module.wls.chatbot.itemview;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for the model of a UserAnswerItemView.
 */
@EpoxyBuildScope
public interface UserAnswerItemViewModelBuilder {
    /**
     * Each method returns the builder so settings can be chained; a setter's checks, if any, live
     * in the model that implements it.
     */
    UserAnswerItemViewModelBuilder transcript(String transcript);

    UserAnswerItemViewModelBuilder audioUrl(String audioUrl);

    UserAnswerItemViewModelBuilder lifecycleOwner(LifecycleOwner lifecycleOwner);

    /**
     * Plain boolean flags, so unlike the object values there is no null case.
     */
    UserAnswerItemViewModelBuilder isLastChat(boolean isLastChat);

    UserAnswerItemViewModelBuilder showAudioPlayer(boolean showAudioPlayer);

    /**
     * The id overloads give the model its identity, which the controller uses to match models
     * across rebuilds; keep it stable and unique per item.
     */
    UserAnswerItemViewModelBuilder id(long id);

    UserAnswerItemViewModelBuilder id(long id1, long id2);

    UserAnswerItemViewModelBuilder id(CharSequence key);

    UserAnswerItemViewModelBuilder id(CharSequence key1, CharSequence... keys);

    UserAnswerItemViewModelBuilder id(CharSequence key, long id);

    UserAnswerItemViewModelBuilder id(Number... ids);

    /**
     * Set a listener that will be notified when the model is bound to a view.
     */
    UserAnswerItemViewModelBuilder onBind(
            OnModelBoundListener<UserAnswerItemViewModel_, UserAnswerItemView> listener);

    /**
     * Set a listener that will be notified when this model is unbound from a view.
     */
    UserAnswerItemViewModelBuilder onUnbind(
            OnModelUnboundListener<UserAnswerItemViewModel_, UserAnswerItemView> listener);

    /**
     * Set a listener that will be notified when the visibility state of the model's {@link
     * UserAnswerItemView} changes.
     */
    UserAnswerItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<UserAnswerItemViewModel_, UserAnswerItemView>
                    listener);

    /**
     * Set a listener that will be notified when the visible part of the model's {@link
     * UserAnswerItemView} changes.
     */
    UserAnswerItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<UserAnswerItemViewModel_, UserAnswerItemView> listener);

    /**
     * Set a span size value for this model that will be used if this is part of a grid.
     */
    UserAnswerItemViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
