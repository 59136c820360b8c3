/*
 * Start-screen child graph: it injects the start activity and the tablet video player, and it
 * opens the word-line selection graph.
 */
package com.galteren.android.core.newarchitecture.injection.components;

import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet;

import dagger.Subcomponent;

@Subcomponent(modules = StartScreenModule.class)
public interface StartScreenComponent {
    void inject(StartScreenActivity piece);
    /**
     * The tablet player can also be injected through the video-content graph, and the graph the
     * caller picks decides which module supplies its bindings.
     */
    void inject(EcVideoPlayerActivityTablet ecVideoPlayerActivity);
    WordLineSelectionComponent plus(WordLineSelectionModule wordLineSelectionModule);
}
