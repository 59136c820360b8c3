/*
 * Declares a Dagger module that asks dagger-android for a subcomponent injecting
 * ClassProgressFragment. The subcomponent gets ClassProgressModule's bindings and the nested
 * registrations for its child fragments.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.classprogress;

import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassProgressModule;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ClassProgressActivityBuilderModule {

    /**
     * Listing ClassProgressFragmentBuilderModule here makes the child-fragment subcomponents
     * children of this one, so they can use bindings from ClassProgressModule.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = {
            ClassProgressModule.class,
            ClassProgressFragmentBuilderModule.class
    })
    abstract ClassProgressFragment bindClassProgressFragment();
}
