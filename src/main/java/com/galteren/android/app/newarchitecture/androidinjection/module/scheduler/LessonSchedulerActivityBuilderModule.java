/*
 * Lists every fragment of the lesson scheduler that dagger.android can inject, and the modules
 * each one's injector gets. Each method stands for one per-fragment subcomponent. Dagger reads the
 * method's return type and its modules list, and the method has no body. Installing this module in
 * a parent graph makes all nine injectors available there. Each fragment is then injected through
 * its own subcomponent, which sees the parent's bindings plus its own listed modules.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonEligibilityStatusModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.PhoneNumberDialogModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.PhoneNumberSectionModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TimeSlotPickerModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TopicSectionModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TutorSelectorModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberSectionFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotPickerFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection.TopicSectionFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.TutorFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.introvideo.TutorIntroVideoFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LessonSchedulerActivityBuilderModule {

    /**
     * LessonDetailsModule also appears here and in the phone-number dialog. Each fragment still
     * gets its own copy of that module's bindings, so per-fragment scoped objects are not shared
     * between fragments.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = {PhoneNumberSectionModule.class, LessonDetailsModule.class})
    abstract PhoneNumberSectionFragment bindPhoneNumberSectionFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = {PhoneNumberDialogModule.class, LessonDetailsModule.class})
    abstract PhoneNumberDialogFragment bindPhoneNumberDialogFragment();

    /**
     * The phone-only, Skype-only, and Skype-and-phone details fragments get LessonDetailsModule
     * and nothing else. They differ only in the fragment type that keys each injector.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = LessonDetailsModule.class)
    abstract LessonDetailsPhoneOnlyFragment bindLessonDetailsPhoneOnlyFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = LessonDetailsModule.class)
    abstract LessonDetailsSkypeOnlyFragment bindLessonDetailsSkypeOnlyFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = LessonDetailsModule.class)
    abstract LessonDetailsSkypeAndPhoneFragment bindLessonDetailsSkypeAndPhoneFragment();

    /**
     * TimeSlotPickerBuilderModule is installed only in the time-slot picker's subcomponent.
     * Whatever it binds is visible to that fragment's graph and to nothing else.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = {TimeSlotPickerModule.class, TimeSlotPickerBuilderModule.class})
    abstract TimeSlotPickerFragment bindTimeSlotPickerFragment();

    /**
     * Bindings from TutorSelectorModule reach only TutorFragment's injector.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = TutorSelectorModule.class)
    abstract TutorFragment bindTutorFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = TopicSectionModule.class)
    abstract TopicSectionFragment bindTopicSectionFragment();

    /**
     * LessonEligibilityStatusModule is scoped to this one fragment's subcomponent.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = LessonEligibilityStatusModule.class)
    abstract LessonEligibilityStatusFragment bindLessonEligibilityStatusFragment();

    /**
     * With an empty modules list, this fragment's injector can supply only what the parent graph
     * already provides.
     */
    @PerFragment
    @ContributesAndroidInjector()
    abstract TutorIntroVideoFragment bindTutorIntroVideoFragment();
}
