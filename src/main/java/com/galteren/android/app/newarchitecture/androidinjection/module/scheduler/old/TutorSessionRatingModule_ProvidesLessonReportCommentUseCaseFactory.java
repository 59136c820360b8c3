/*
 * Yields a LessonReportCommentUseCase by taking a LessonReportComment from a provider and passing
 * it through the module's provider method. get() delegates to the static provideInstance, which
 * resolves the dependency and calls proxyProvidesLessonReportCommentUseCase. That method calls the
 * module and checks the result for null. Nothing is cached here, so each get() asks the provider
 * again.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.LessonReportComment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LessonReportCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorSessionRatingModule_ProvidesLessonReportCommentUseCaseFactory implements Factory<LessonReportCommentUseCase> {
  /**
   * The module instance whose provider method is called on every get().
   */
  private final TutorSessionRatingModule module;

  /**
   * Each get() calls this provider, so reuse depends only on how this provider behaves.
   */
  private final Provider<LessonReportComment> lessonReportCommentProvider;

  /**
   * Both arguments are stored as given; a null is not caught here, only later when get() uses it.
   */
  public TutorSessionRatingModule_ProvidesLessonReportCommentUseCaseFactory(TutorSessionRatingModule module, Provider<LessonReportComment> lessonReportCommentProvider) {
    this.module = module;
    this.lessonReportCommentProvider = lessonReportCommentProvider;
  }

  /**
   * Delegates to the static path so that instance and static callers share one code path.
   */
  @Override
  public LessonReportCommentUseCase get() {
    return provideInstance(module, lessonReportCommentProvider);
  }

  /**
   * Resolves the dependency first; any failure while building LessonReportComment surfaces here,
   * before the module method runs.
   */
  public static LessonReportCommentUseCase provideInstance(TutorSessionRatingModule module, Provider<LessonReportComment> lessonReportCommentProvider) {
    return proxyProvidesLessonReportCommentUseCase(module, lessonReportCommentProvider.get());
  }

  /**
   * Same as the constructor, offered as a static factory.
   */
  public static TutorSessionRatingModule_ProvidesLessonReportCommentUseCaseFactory create(TutorSessionRatingModule module, Provider<LessonReportComment> lessonReportCommentProvider) {
    return new TutorSessionRatingModule_ProvidesLessonReportCommentUseCaseFactory(module, lessonReportCommentProvider);
  }

  /**
   * Throws NullPointerException with this message if the module method returns null. Because that
   * method returns its argument, this fires only when the provider yields null.
   */
  public static LessonReportCommentUseCase proxyProvidesLessonReportCommentUseCase(TutorSessionRatingModule instance, LessonReportComment useCase) {
    return Preconditions.checkNotNull(instance.providesLessonReportCommentUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
