/*
 * Provides per-fragment bindings for the classroom review lesson dialog. These are its presenter
 * behind the contract interface, a phone number utility built from the injected Context, and the
 * phone number interactor behind its interface. PerFragment scope means each is created once per
 * fragment component and then shared within it.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classroom

import android.content.Context
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review.ClassroomReviewLessonContract
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review.ClassroomReviewLessonPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import dagger.Module
import dagger.Provides
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

@Module
class ClassroomDialogModule {

  @Provides
  @PerFragment
  fun provideClassroomReviewLessonDialogPresenter(presenter: ClassroomReviewLessonPresenter): ClassroomReviewLessonContract.UserActionListener {
    return presenter
  }

  @Provides
  @PerFragment
  fun providesPhoneNumberUtil(context: Context): PhoneNumberUtil {
    // Scoping keeps one PhoneNumberUtil per fragment component instead of creating a new one at
    // each injection point.
    return PhoneNumberUtil.createInstance(context)
  }

  @Provides
  @PerFragment
  fun providesPhoneNumberInteractor(phoneNumberInteractor: PhoneNumberInteractorImpl): PhoneNumberInteractor {
    return phoneNumberInteractor
  }
}
