/*
 * Declares a Dagger module for the lesson confirmation activity that binds six interfaces to
 * concrete classes, so code that asks for an interface receives the matching implementation. Each
 * method takes its implementation as a parameter, which Dagger must be able to build from the rest
 * of the graph, and returns it unchanged. Every binding carries @PerActivity, so a component using
 * this module reuses one instance per binding for its lifetime. The factory classes beside this
 * file call these methods and reject a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessondetails;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails.LessonDetailSessionContext;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails.LessonDetailSessionContextImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatusImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCaseImpl;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivityContract;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivityPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter;

import dagger.Provides;

@dagger.Module
public class LessonConfirmationActivityModule {

  /**
   * Hands back the scheduler implementation typed as SchedulerUseCase, so dependants never see
   * SchedulerUseCaseImpl. Replacing the implementation only means changing this parameter type.
   */
  @PerActivity
  @Provides
  public SchedulerUseCase provideSchedulerUseCase(SchedulerUseCaseImpl schedulerUseCase) {
    return schedulerUseCase;
  }

  @PerActivity
  @Provides
  LessonContactValidationStatus provideLessonContactValidationStatus(
      LessonContactValidationStatusImpl lessonContactValidationStatus) {
    return lessonContactValidationStatus;
  }

  @PerActivity
  @Provides
  DateTimeFormatterUseCase providesDateTimeFormatterUseCase(DateTimeFormatter dateTimeFormatter) {
    return dateTimeFormatter;
  }

  /**
   * Like the other bindings, the same session context object is shared by every dependant within
   * one activity component, because of the scope annotation.
   */
  @PerActivity
  @Provides
  LessonDetailSessionContext provideLessonDetailSessionContext(
      LessonDetailSessionContextImpl lessonDetailSessionContext) {
    return lessonDetailSessionContext;
  }

  @PerActivity
  @Provides
  PlayerTrackingUseCase providePlayerTrackingUseCase(PlayerTrackingInteractor uc) {
    return uc;
  }

  /**
   * Binds the activity presenter to the contract's UserActionListener, so the view depends only on
   * the listener interface and not on the presenter class.
   */
  @PerActivity
  @Provides
  LessonConfirmationDetailsActivityContract.UserActionListener provideLessonDetailPresenter(
      LessonConfirmationDetailsActivityPresenter lessonDetailsPresenter) {
    return lessonDetailsPresenter;
  }

}
