/*
 * Registers the injector for SpeakRecallFragment. A builder for a @PerFragment subcomponent that
 * includes SpeakRecallModule is bound into the AndroidInjector factory map, keyed by
 * SpeakRecallFragment. Each injection seeds a builder with the fragment, builds a new
 * subcomponent, and injects the fragment's members.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder;

import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.SpeakRecallModule;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall.SpeakRecallFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VocabBuilderQuizActivityBuilderModule_BindSpeakRecallFragment.SpeakRecallFragmentSubcomponent.class)
public abstract class VocabBuilderQuizActivityBuilderModule_BindSpeakRecallFragment {
    private VocabBuilderQuizActivityBuilderModule_BindSpeakRecallFragment() {
    }

    /**
     * The lookup uses the exact class, so only SpeakRecallFragment instances resolve to this
     * factory.
     */
    @Binds
    @ClassKey(SpeakRecallFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SpeakRecallFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = SpeakRecallModule.class)
    public interface SpeakRecallFragmentSubcomponent
            extends AndroidInjector<SpeakRecallFragment> {

        /**
         * Dagger implements this abstract builder, which takes the fragment before it builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SpeakRecallFragment> {
        }
    }
}
