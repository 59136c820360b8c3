/*
 * Dagger members injector for the TutorSessionRatingFragment_ subclass. It fills the same
 * lessonReportCommentUseCase field as the base class injector, from its own provider.
 */
package com.galteren.android.app.fragments.tutor.session;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LessonReportCommentUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorSessionRatingFragment__MembersInjector implements MembersInjector<TutorSessionRatingFragment_> {
  private final Provider<LessonReportCommentUseCase> lessonReportCommentUseCaseProvider;

  public TutorSessionRatingFragment__MembersInjector(
      Provider<LessonReportCommentUseCase> lessonReportCommentUseCaseProvider) {
    this.lessonReportCommentUseCaseProvider = lessonReportCommentUseCaseProvider;
  }

  public static MembersInjector<TutorSessionRatingFragment_> create(
      Provider<LessonReportCommentUseCase> lessonReportCommentUseCaseProvider) {
    return new TutorSessionRatingFragment__MembersInjector(lessonReportCommentUseCaseProvider);}

  @Override
  public void injectMembers(TutorSessionRatingFragment_ instance) {
    // The field is declared on the base class, so this reuses the base injector's static setter
    // instead of repeating the assignment.
    TutorSessionRatingFragment_MembersInjector.injectLessonReportCommentUseCase(instance, lessonReportCommentUseCaseProvider.get());
  }
}
