/*
 * Declares the injector for MyWordsItemFragment, built from MyWordsItemModule in its own
 * child-fragment scope.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.mywords;

import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsItemModule;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsItemFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MyWordsFragmentBuilderModule {

    /**
     * This module is installed in MyWordsFragment's subcomponent, so the item subcomponent sits
     * beneath it and can read MyWordsModule bindings.
     */
    @PerChildFragment
    @ContributesAndroidInjector(modules = MyWordsItemModule.class)
    abstract MyWordsItemFragment bindMyWordsItemFragment();
}
