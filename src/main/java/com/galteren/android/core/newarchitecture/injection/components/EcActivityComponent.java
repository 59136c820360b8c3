/*
 * Activity-level child graph whose bindings come from the activity module. Its factory methods
 * open narrower child graphs for screens and fragments, and each of those can also use every
 * binding declared here and in the root graph.
 */
package com.galteren.android.core.newarchitecture.injection.components;

import com.galteren.android.core.newarchitecture.injection.modules.EcActivityModule;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.FixedEndScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.MyWordDetailsModule;
import com.galteren.android.core.newarchitecture.injection.modules.PointsExplanationModule;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.VideoPlayerContentModule;

import dagger.Subcomponent;

/**
 * The contract to create a Dagger Component required to be used during injection of class which using {@link com.galteren.android.root.injection.dagger.scopes.PerActivity}  scoped dependencies by {@link EcActivityModule}
 */
@Subcomponent(modules = EcActivityModule.class)
public interface EcActivityComponent {
    /**
     * Dagger tells these overloaded plus methods apart only by the module parameter type, so each
     * module type may appear only once in this interface.
     */
    StartScreenComponent plus(StartScreenModule performanceActivityModule);
    EndScreenComponent plus(EndScreenModule endScreenModule);
    /**
     * The fixed end screen gets its own graph and module, separate from the dynamic end screen
     * declared above.
     */
    FixedEndScreenComponent plus(FixedEndScreenModule endScreenModule);

    VideoPlayerContentProviderComponent plus(VideoPlayerContentModule videoPlayerContentModule);

    PointsExplanationComponent plus(PointsExplanationModule pointsExplanationModule);

    MyWordDetailsComponent plus(MyWordDetailsModule myWordDetailsModule);
}
