/*
 * Child graph of the activity graph that fills the points explanation fragment's injected members
 * from its module and from the parent graphs.
 */
package com.galteren.android.core.newarchitecture.injection.components;

import com.galteren.android.core.newarchitecture.injection.modules.PointsExplanationModule;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationFragment;

import dagger.Subcomponent;

@Subcomponent(modules = PointsExplanationModule.class)
public interface PointsExplanationComponent {
    void inject(PointsExplanationFragment fragment);
}
