/*
 * Declares a Dagger module that asks dagger-android to create a subcomponent injecting
 * ClassAnnouncementFragment with the bindings from ClassAnnouncementFragmentModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.classprogress;

import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassAnnouncementFragmentModule;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ClassAnnouncementActivityBuilderModule {

    /**
     * PerFragment scopes the subcomponent, so scoped bindings are shared within one fragment's
     * injection graph, and each injected fragment gets its own.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = {
            ClassAnnouncementFragmentModule.class
    })
    abstract ClassAnnouncementFragment bindClassAnnouncementFragment();
}
