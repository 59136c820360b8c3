/*
 * Declares a Dagger subcomponent for each of the two recall fragments, each built with its own
 * module under the @PerFragment scope.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder;

import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.SpeakRecallModule;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderTypingModule;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall.SpeakRecallFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.TypingRecallFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The recall fragments of the vocab builder quiz activity, each with its own per-fragment injector.
 */
@Module
public abstract class VocabBuilderQuizActivityBuilderModule {

    @PerFragment
    @ContributesAndroidInjector(modules = SpeakRecallModule.class)
    abstract SpeakRecallFragment bindSpeakRecallFragment();

    /**
     * Dagger goes by the return type, so this injector is for TypingRecallFragment whatever the
     * method is called.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = VocabBuilderTypingModule.class)
    abstract TypingRecallFragment bindVocabBuilderTypingFragment();
}
