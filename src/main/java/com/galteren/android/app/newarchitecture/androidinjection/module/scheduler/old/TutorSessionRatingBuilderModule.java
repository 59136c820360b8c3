/*
 * Registers TutorSessionRatingFragment_ for member injection through a @PerFragment subcomponent
 * that uses TutorSessionRatingModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old;

import com.galteren.android.app.fragments.tutor.session.TutorSessionRatingFragment_;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class TutorSessionRatingBuilderModule {

    /**
     * The return type alone selects the injected class, and the method is never called.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = {TutorSessionRatingModule.class})
    abstract TutorSessionRatingFragment_ bindTutorSessionRatingFragment();
}
