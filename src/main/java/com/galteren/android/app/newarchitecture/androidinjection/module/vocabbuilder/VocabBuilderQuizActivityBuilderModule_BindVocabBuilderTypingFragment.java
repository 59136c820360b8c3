/*
 * Registers the injector for TypingRecallFragment. The bindings come from VocabBuilderTypingModule
 * in a @PerFragment subcomponent. The subcomponent's builder is bound into the Class-keyed
 * AndroidInjector factory map, so injecting the fragment finds it by class, seeds it with the
 * instance, and injects the members.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder;

import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderTypingModule;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.TypingRecallFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VocabBuilderQuizActivityBuilderModule_BindVocabBuilderTypingFragment.TypingRecallFragmentSubcomponent.class)
public abstract class VocabBuilderQuizActivityBuilderModule_BindVocabBuilderTypingFragment {
    private VocabBuilderQuizActivityBuilderModule_BindVocabBuilderTypingFragment() {
    }

    /**
     * The map key is TypingRecallFragment and not the typing name used by the method and module,
     * and the lookup goes by that key.
     */
    @Binds
    @ClassKey(TypingRecallFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TypingRecallFragmentSubcomponent.Builder builder);

    /**
     * Scoped bindings in VocabBuilderTypingModule are kept for the life of one subcomponent.
     */
    @PerFragment
    @Subcomponent(modules = VocabBuilderTypingModule.class)
    public interface TypingRecallFragmentSubcomponent
            extends AndroidInjector<TypingRecallFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TypingRecallFragment> {
        }
    }
}
