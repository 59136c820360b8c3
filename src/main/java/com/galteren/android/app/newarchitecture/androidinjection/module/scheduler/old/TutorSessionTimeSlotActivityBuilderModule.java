/*
 * Registers TutorSessionTimeSlotFragment_ for member injection through a @PerFragment subcomponent
 * whose bindings come from MoreInfoModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old;

import com.galteren.android.app.fragments.tutor.session.TutorSessionTimeSlotFragment_;
import com.galteren.android.app.newarchitecture.injection.modules.moreinfo.MoreInfoModule;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class TutorSessionTimeSlotActivityBuilderModule {

    /**
     * Only the annotations and the return type matter; no code calls this method.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = {MoreInfoModule.class})
    abstract TutorSessionTimeSlotFragment_ bindTutorSessionTimeSlotFragment();
}
