/*
 * Registers a Dagger Android injector for LessonEligibilityStatusFragment. That fragment is
 * injected from a generated subcomponent that installs LessonEligibilityStatusModule.
 */
package com.galteren.android.app.newarchitecture.injection.modules.mylessons

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonEligibilityStatusModule
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface MyLessonsActivityBuilderModule {
    /**
     * The scope goes on the generated subcomponent, so PerFragment bindings in
     * LessonEligibilityStatusModule are cached once per fragment injection.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [LessonEligibilityStatusModule::class])
    fun bindLessonEligibilityStatusFragment(): LessonEligibilityStatusFragment
}
