/*
 * Tells Dagger how to inject MyWordDetailsFragment: through a @PerFragment subcomponent with
 * MyWordDetailsModule.
 */
package com.galteren.android.core.newarchitecture.androidinjection.module.worddetail;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.injection.modules.MyWordDetailsModule;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class WordDetailActivityBuilderModule {

    /**
     * Dagger uses only the declared return type and the annotations. The method is never invoked.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = MyWordDetailsModule.class)
    abstract MyWordDetailsFragment bindMyWordDetailsFragment();
}
