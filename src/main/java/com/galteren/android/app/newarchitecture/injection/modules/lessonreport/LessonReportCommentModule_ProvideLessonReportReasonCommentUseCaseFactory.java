/*
 * Supplies a LessonReportCommentUseCase by taking a LessonReportComment from its provider and
 * passing it to the module's provideLessonReportReasonCommentUseCase, which returns that same
 * object. get() forwards to the static provideInstance(), which calls the static proxy method that
 * wraps the module call in a null check.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonreport;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.LessonReportComment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LessonReportCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonReportCommentModule_ProvideLessonReportReasonCommentUseCaseFactory implements Factory<LessonReportCommentUseCase> {
  private final LessonReportCommentModule module;

  /**
   * Queried afresh on each get(); this factory stores no use case, so instance reuse depends
   * entirely on what this provider does.
   */
  private final Provider<LessonReportComment> useCaseProvider;

  public LessonReportCommentModule_ProvideLessonReportReasonCommentUseCaseFactory(LessonReportCommentModule module,
      Provider<LessonReportComment> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LessonReportCommentUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static LessonReportCommentUseCase provideInstance(LessonReportCommentModule module,
      Provider<LessonReportComment> useCaseProvider) {
    return proxyProvideLessonReportReasonCommentUseCase(module, useCaseProvider.get());
  }

  public static LessonReportCommentModule_ProvideLessonReportReasonCommentUseCaseFactory create(
      LessonReportCommentModule module, Provider<LessonReportComment> useCaseProvider) {
    return new LessonReportCommentModule_ProvideLessonReportReasonCommentUseCaseFactory(module, useCaseProvider);
  }

  public static LessonReportCommentUseCase proxyProvideLessonReportReasonCommentUseCase(
      LessonReportCommentModule instance, LessonReportComment useCase) {
    // checkNotNull throws NullPointerException carrying this message when the module method yields
    // null, so a missing binding fails here instead of later in a consumer.
    return Preconditions.checkNotNull(instance.provideLessonReportReasonCommentUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
