/*
 * Declares the chained setters a caller uses to configure a VideoPlayerItemViewModel_ inside an
 * Epoxy build block, covering ids, span size, the bind, unbind and visibility listeners, the video
 * URL and the lifecycle owner. Every method returns the builder, so calls chain. @EpoxyBuildScope
 * keeps Kotlin build lambdas from reaching the methods of an outer builder.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface VideoPlayerItemViewModelBuilder {
    VideoPlayerItemViewModelBuilder id(long id);

    VideoPlayerItemViewModelBuilder id(Number... ids);

    VideoPlayerItemViewModelBuilder id(long id1, long id2);

    VideoPlayerItemViewModelBuilder id(CharSequence key);

    VideoPlayerItemViewModelBuilder id(CharSequence key1, CharSequence... keys);

    VideoPlayerItemViewModelBuilder id(CharSequence key1, long id2);

    VideoPlayerItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    VideoPlayerItemViewModelBuilder onBind(OnModelBoundListener<VideoPlayerItemViewModel_, VideoPlayerItemView> listener);

    VideoPlayerItemViewModelBuilder onUnbind(OnModelUnboundListener<VideoPlayerItemViewModel_, VideoPlayerItemView> listener);

    VideoPlayerItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoPlayerItemViewModel_, VideoPlayerItemView> listener);

    VideoPlayerItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VideoPlayerItemViewModel_, VideoPlayerItemView> listener);

    /**
     * videoUrl and lifecycleOwner are this item's own attributes; the other methods mirror options
     * of the base model.
     */
    VideoPlayerItemViewModelBuilder videoUrl(String videoUrl);

    VideoPlayerItemViewModelBuilder lifecycleOwner(LifecycleOwner lifecycleOwner);
}
