/*
 * Puts a factory for PointsExplanationFragment injectors into Dagger's class-keyed map. Each
 * injection of that fragment creates a new subcomponent with PointsExplanationModule.
 */
package com.galteren.android.core.newarchitecture.androidinjection.module.pointsexplanation;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.injection.modules.PointsExplanationModule;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent.class)
public abstract class PointsExplanationActivityBuilderModule_BindPointsExplanationFragment {

    /**
     * The private constructor blocks instances. This module only declares bindings.
     */
    private PointsExplanationActivityBuilderModule_BindPointsExplanationFragment() { }

    /**
     * This binds the Builder under the PointsExplanationFragment key. If the key and the injected
     * type differ, that fragment's lookup fails.
     */
    @Binds
    @IntoMap
    @ClassKey(PointsExplanationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointsExplanationFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = PointsExplanationModule.class)
    public interface PointsExplanationFragmentSubcomponent extends AndroidInjector<PointsExplanationFragment> {
        /**
         * The fragment passed to create() is seeded into the graph before build(), so modules can
         * inject it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PointsExplanationFragment> {}
    }
}
