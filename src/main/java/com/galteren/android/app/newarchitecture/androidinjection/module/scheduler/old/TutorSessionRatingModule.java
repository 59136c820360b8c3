/*
 * Maps the LessonReportCommentUseCase contract onto its LessonReportComment implementation for
 * fragment-scoped injection.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.LessonReportComment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LessonReportCommentUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class TutorSessionRatingModule {

    @Provides
    @PerFragment
    LessonReportCommentUseCase providesLessonReportCommentUseCase(LessonReportComment useCase) {
        return useCase;
    }
}
