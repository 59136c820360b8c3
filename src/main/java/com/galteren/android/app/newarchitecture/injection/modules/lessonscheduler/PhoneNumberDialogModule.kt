/*
 * Exposes the injected phone number popup presenter as the popup's ActionListener, with one
 * instance per fragment component.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberPopupContract
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberPopupPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import dagger.Module
import dagger.Provides

@Module
class PhoneNumberDialogModule {
  @Provides
  @PerFragment
  fun providesPresenter(presenter: PhoneNumberPopupPresenter): PhoneNumberPopupContract.ActionListener{
    return presenter
  }
}
