/*
 * Child graph of the activity graph that injects the dialog detail and tablet video player
 * activities, using bindings from the video-content module and its parent graphs.
 */
package com.galteren.android.core.newarchitecture.injection.components;

import com.galteren.android.core.newarchitecture.injection.modules.VideoPlayerContentModule;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet;

import dagger.Subcomponent;

@Subcomponent(modules = VideoPlayerContentModule.class)
public interface VideoPlayerContentProviderComponent {
    void inject(EcDialogDetailActivity piece);
    void inject(EcVideoPlayerActivityTablet ecVideoPlayerActivity);
}
