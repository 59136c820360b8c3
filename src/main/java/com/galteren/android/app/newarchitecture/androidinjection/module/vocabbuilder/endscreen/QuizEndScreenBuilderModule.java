/*
 * Declares a @PerFragment Dagger subcomponent for each of the three end screen fragments. The
 * three modules live in this package, and each binds its fragment's presenter to the contract's
 * ActionListener.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.VBEndScreenFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist.VBCompletedWordListFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt.VPTEndScreenFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The fragments of the quiz end screen: the vocab builder end, its completed word list and the
 * placement test end.
 */
@Module
public abstract class QuizEndScreenBuilderModule {

    /**
     * The placement test end fragment gets its presenter from VPTEndscreenModule.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = VPTEndscreenModule.class)
    abstract VPTEndScreenFragment bindVPTEndScreenFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = VBEndScreenModule.class)
    abstract VBEndScreenFragment bindVBEndScreenFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = VBCompletedWordListScreenModule.class)
    abstract VBCompletedWordListFragment bindVBCompletedWordListFragment();
}
