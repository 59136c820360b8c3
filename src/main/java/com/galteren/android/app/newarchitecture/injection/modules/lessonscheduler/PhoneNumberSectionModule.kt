/*
 * Exposes the phone number section presenter as its contract's ActionListener. The
 * PhoneNumberSectionComponent that injects the section fragment uses this binding, with one
 * presenter per component instance.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberSectionContract
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberSectionPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import dagger.Module
import dagger.Provides

@Module
class PhoneNumberSectionModule {

  @Provides
  @PerFragment
  fun providesPresenter(presenter: PhoneNumberSectionPresenter): PhoneNumberSectionContract.ActionListener {
    return presenter
  }

}
