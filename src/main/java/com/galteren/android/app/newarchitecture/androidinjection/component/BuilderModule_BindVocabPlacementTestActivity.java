/*
 * Registers how VocabPlacementTestActivity gets injected, by mapping its class to a builder for a
 * scoped subcomponent that adds VocabPlacementTetBuilderModule to the parent graph.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.vpt.VocabPlacementTetBuilderModule;
import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderModule_BindVocabPlacementTestActivity.VocabPlacementTestActivitySubcomponent.class)
public abstract class BuilderModule_BindVocabPlacementTestActivity {
    private BuilderModule_BindVocabPlacementTestActivity() {
    }

    /**
     * A dispatching injector finds this entry by the activity's runtime class; an activity whose
     * class has no entry cannot be injected this way.
     */
    @Binds
    @IntoMap
    @ClassKey(VocabPlacementTestActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VocabPlacementTestActivitySubcomponent.Builder builder);

    @PerActivity
    @Subcomponent(modules = {VocabPlacementTetBuilderModule.class})
    public interface VocabPlacementTestActivitySubcomponent extends AndroidInjector<VocabPlacementTestActivity> {

        // Dagger implements build(); the inherited seedInstance makes the activity itself
        // injectable inside the subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VocabPlacementTestActivity> {
        }
    }
}
