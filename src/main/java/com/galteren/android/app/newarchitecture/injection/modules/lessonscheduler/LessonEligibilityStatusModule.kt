/*
 * Maps the lesson eligibility status interfaces to their implementations for a fragment-scoped
 * component. It uses @Binds, so Dagger aliases the concrete classes without any provider method
 * bodies.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityInteractor
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityUseCase
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusContract
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import dagger.Binds
import dagger.Module

@Module
interface LessonEligibilityStatusModule {

  /**
   * Every injector of the ActionListener gets the same presenter instance for the life of the
   * fragment component.
   */
  @Binds @PerFragment
  fun bindPresenter(presenter: LessonEligibilityStatusPresenter): LessonEligibilityStatusContract.ActionListener

  /**
   * The use case is likewise one shared interactor per component.
   */
  @Binds @PerFragment
  fun bindLessonEligibilityUseCase(useCase: LessonEligibilityInteractor): LessonEligibilityUseCase

}
