/*
 * Registers an injector for each of seven fragments of the lesson confirmation screen, so that
 * when one of those fragments asks to be injected it gets its own child component built from the
 * modules listed beside it. Each abstract method stands for one fragment type. Its return type
 * chooses the fragment. Its name only becomes part of the companion module's class name, and no
 * method here is ever called.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail;

import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonConfirmationDetailsModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonDetailsButtonsModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonDetailsCancelModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonDetailsRtcModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsFragment;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsButtonsFragment;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsCancelFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsRtcFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LessonConfirmationActivityBuilderModule {

    /**
     * The return type is LessonConfirmationDetailsFragment whatever the name says, and the name
     * becomes LessonConfirmationActivityBuilderModule_BindWebRtcTimeAndTutorDetailsFragment, so
     * renaming the method renames that module.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = {LessonConfirmationDetailsModule.class})
    abstract LessonConfirmationDetailsFragment bindWebRtcTimeAndTutorDetailsFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = LessonDetailsCancelModule.class)
    abstract LessonDetailsCancelFragment bindLessonDetailsCancelFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = LessonDetailsButtonsModule.class)
    abstract LessonDetailsButtonsFragment bindLessonDetailsButtonsFragment();

    /**
     * Both modules go into one child component, so a type provided by both LessonDetailsRtcModule
     * and LessonDetailsModule would be a duplicate binding and fail the Dagger build.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = {LessonDetailsRtcModule.class, LessonDetailsModule.class})
    abstract LessonDetailsRtcFragment bindLessonDetailsRtcFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = LessonDetailsModule.class)
    abstract LessonDetailsPhoneOnlyFragment bindLessonDetailsPhoneOnlyFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = LessonDetailsModule.class)
    abstract LessonDetailsSkypeOnlyFragment bindLessonDetailsSkypeOnlyFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = LessonDetailsModule.class)
    abstract LessonDetailsSkypeAndPhoneFragment bindLessonDetailsSkypeAndPhoneFragment();
}
