/*
 * Tells Dagger how to inject PointsExplanationFragment: through a fragment-scoped subcomponent
 * that includes PointsExplanationModule.
 */
package com.galteren.android.core.newarchitecture.androidinjection.module.pointsexplanation;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.injection.modules.PointsExplanationModule;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class PointsExplanationActivityBuilderModule {

    /**
     * Only the return type and the annotations matter to Dagger. Nothing calls this method.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = PointsExplanationModule.class)
    abstract PointsExplanationFragment bindPointsExplanationFragment();
}
