/*
 * Sets up injection for VocabBuilderStartFragment. Its subcomponent builder is placed in the
 * Class-keyed factory map, and the subcomponent pulls its bindings from VocabBuilderStartModule. A
 * lookup by the fragment's class finds the builder, which is seeded with the instance, builds a
 * fresh subcomponent, and injects the fragment.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder;

import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderStartModule;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start.VocabBuilderStartFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VocabBuilderActivityBuilderModule_BindVocabBuilderStartFragment.VocabBuilderStartFragmentSubcomponent.class)
public abstract class VocabBuilderActivityBuilderModule_BindVocabBuilderStartFragment {
    private VocabBuilderActivityBuilderModule_BindVocabBuilderStartFragment() {
    }

    @Binds
    @ClassKey(VocabBuilderStartFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VocabBuilderStartFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = VocabBuilderStartModule.class)
    public interface VocabBuilderStartFragmentSubcomponent
            extends AndroidInjector<VocabBuilderStartFragment> {

        /**
         * The builder's seed binds the fragment instance so that modules can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VocabBuilderStartFragment> {
        }
    }
}
