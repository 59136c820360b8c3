/*
 * Registers an injector subcomponent for AdaptiveVocabQuizFragment. The nested subcomponent
 * installs AdaptiveVocabQuizModule under @PerFragment. Its Builder is bound into a map keyed by
 * the fragment class, so dagger.android can look up the factory for that class and inject the
 * fragment.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.avq;

import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        AdaptiveVocabQuizBuilderModule_BindAdaptiveVocabQuizFragment.AdaptiveVocabQuizFragmentSubcomponent.class
})
public abstract class AdaptiveVocabQuizBuilderModule_BindAdaptiveVocabQuizFragment {

    // The class only groups module declarations and is never instantiated.
    private AdaptiveVocabQuizBuilderModule_BindAdaptiveVocabQuizFragment() {
    }

    @PerFragment
    @Subcomponent(modules = AdaptiveVocabQuizModule.class)
    public interface AdaptiveVocabQuizFragmentSubcomponent extends AndroidInjector<AdaptiveVocabQuizFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AdaptiveVocabQuizFragment> {
        }
    }

    // The key must equal the fragment class. dagger.android looks up the injector factory by the
    // class of the object being injected.
    @Binds
    @ClassKey(AdaptiveVocabQuizFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdaptiveVocabQuizFragmentSubcomponent.Builder builder);
}
