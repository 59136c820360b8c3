/*
 * Exposes the LessonReportComment use case under its LessonReportCommentUseCase contract, scoped
 * @PerFragment, so consumers are written against the interface only.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonreport;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.LessonReportComment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LessonReportCommentUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LessonReportCommentModule {

  @PerFragment
  @Provides
  LessonReportCommentUseCase provideLessonReportReasonCommentUseCase(LessonReportComment useCase) {
    return useCase;
  }
}
