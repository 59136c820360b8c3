/*
 * Dagger members injector that sets the lessonReportCommentUseCase field of a
 * TutorSessionRatingFragment from a provider. create wraps the provider, and injectMembers must
 * run on a fragment before that fragment uses the field.
 */
package com.galteren.android.app.fragments.tutor.session;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LessonReportCommentUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorSessionRatingFragment_MembersInjector implements MembersInjector<TutorSessionRatingFragment> {
  private final Provider<LessonReportCommentUseCase> lessonReportCommentUseCaseProvider;

  public TutorSessionRatingFragment_MembersInjector(
      Provider<LessonReportCommentUseCase> lessonReportCommentUseCaseProvider) {
    this.lessonReportCommentUseCaseProvider = lessonReportCommentUseCaseProvider;
  }

  public static MembersInjector<TutorSessionRatingFragment> create(
      Provider<LessonReportCommentUseCase> lessonReportCommentUseCaseProvider) {
    return new TutorSessionRatingFragment_MembersInjector(lessonReportCommentUseCaseProvider);}

  @Override
  public void injectMembers(TutorSessionRatingFragment instance) {
    // Asks the provider for a use case on every injection. Whether that is a new or a shared
    // instance depends on the provider's binding.
    injectLessonReportCommentUseCase(instance, lessonReportCommentUseCaseProvider.get());
  }

  public static void injectLessonReportCommentUseCase(TutorSessionRatingFragment instance,
      LessonReportCommentUseCase lessonReportCommentUseCase) {
    // Writes the field directly, so the field must stay visible to this package. The subclass
    // injector reuses this method.
    instance.lessonReportCommentUseCase = lessonReportCommentUseCase;
  }
}
