/*
 * Registers the injector for VocabBuilderSelectionFragment. A builder for a @PerFragment
 * subcomponent that includes VocabBuilderSelectionModule is bound as an AndroidInjector.Factory
 * under the fragment's class. Injecting the fragment finds this builder by class, seeds it with
 * the instance, builds the subcomponent, and injects the members.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder;

import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderSelectionModule;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.VocabBuilderSelectionFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VocabBuilderActivityBuilderModule_BindVocabBuilderSelectionFragment.VocabBuilderSelectionFragmentSubcomponent.class)
public abstract class VocabBuilderActivityBuilderModule_BindVocabBuilderSelectionFragment {
    private VocabBuilderActivityBuilderModule_BindVocabBuilderSelectionFragment() {
    }

    /**
     * Entries for the same class key must be unique across the graph, or the Dagger build fails.
     */
    @Binds
    @ClassKey(VocabBuilderSelectionFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VocabBuilderSelectionFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = VocabBuilderSelectionModule.class)
    public interface VocabBuilderSelectionFragmentSubcomponent
            extends AndroidInjector<VocabBuilderSelectionFragment> {

        /**
         * Because the builder is abstract, Dagger supplies its implementation.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VocabBuilderSelectionFragment> {
        }
    }
}
