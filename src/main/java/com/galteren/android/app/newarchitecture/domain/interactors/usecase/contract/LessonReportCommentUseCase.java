/*
 * A UseCase that answers synchronously, as a boolean, whether a lesson report comment is required.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

public interface LessonReportCommentUseCase extends UseCase {

    boolean isLessonReportCommentRequired();
}
