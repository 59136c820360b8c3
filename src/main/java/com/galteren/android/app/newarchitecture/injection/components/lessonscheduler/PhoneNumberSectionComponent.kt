/*
 * Dagger subcomponent, scoped per fragment, that injects the phone number section fragment using
 * bindings from both the phone number section and lesson details modules.
 */
package com.galteren.android.app.newarchitecture.injection.components.lessonscheduler

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.PhoneNumberSectionModule
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberSectionFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [PhoneNumberSectionModule::class, LessonDetailsModule::class])
interface PhoneNumberSectionComponent {
  /**
   * Fills the fragment's injected members, and any PerFragment-scoped object is shared only within
   * one instance of this component.
   */
  fun inject(fragment: PhoneNumberSectionFragment)
}
