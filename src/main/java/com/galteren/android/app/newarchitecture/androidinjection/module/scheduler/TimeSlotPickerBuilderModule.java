/*
 * Registers TimeSlotItemFragment for member injection: Dagger turns this one annotated method into
 * a @PerChildFragment subcomponent, built from TimeSlotItemModule, that injects each such
 * fragment.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TimeSlotItemModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotItemFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class TimeSlotPickerBuilderModule {

    /**
     * The method needs no body and is never called; its return type chooses the fragment class
     * that the subcomponent injects.
     */
    @PerChildFragment
    @ContributesAndroidInjector(modules = {TimeSlotItemModule.class})
    abstract TimeSlotItemFragment bindTimeSlotItemFragment();
}
