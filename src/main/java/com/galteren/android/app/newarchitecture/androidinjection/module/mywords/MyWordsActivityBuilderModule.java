/*
 * Declares the injector for MyWordsFragment, which Dagger builds as a fragment-scoped subcomponent
 * from MyWordsModule and MyWordsFragmentBuilderModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.mywords;

import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsModule;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MyWordsActivityBuilderModule {

    /**
     * Because MyWordsFragmentBuilderModule is listed here, child-fragment injectors become
     * children of this subcomponent and can use its bindings.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = {MyWordsModule.class, MyWordsFragmentBuilderModule.class})
    abstract MyWordsFragment bindMyWordsFragment();
}
