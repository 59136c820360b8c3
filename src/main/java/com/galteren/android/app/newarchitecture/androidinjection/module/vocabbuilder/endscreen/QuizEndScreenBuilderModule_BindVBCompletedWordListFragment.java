/*
 * Registers VBCompletedWordListFragment in Dagger's class-keyed map of Android injector factories.
 * When that fragment is injected, the dispatching injector looks up its class and gets the Builder
 * declared here. It then builds a new fragment-scoped subcomponent that installs
 * VBCompletedWordListScreenModule and fills the fragment's fields.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist.VBCompletedWordListFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = QuizEndScreenBuilderModule_BindVBCompletedWordListFragment.VBCompletedWordListFragmentSubcomponent.class)
public abstract class QuizEndScreenBuilderModule_BindVBCompletedWordListFragment {
    /**
     * The private constructor keeps this abstract module from being created or subclassed; Dagger
     * only reads its annotations.
     */
    private QuizEndScreenBuilderModule_BindVBCompletedWordListFragment() {
    }

    @Binds
    @ClassKey(VBCompletedWordListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(VBCompletedWordListFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = VBCompletedWordListScreenModule.class)
    public interface VBCompletedWordListFragmentSubcomponent extends AndroidInjector<VBCompletedWordListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VBCompletedWordListFragment> {
        }
    }
}
