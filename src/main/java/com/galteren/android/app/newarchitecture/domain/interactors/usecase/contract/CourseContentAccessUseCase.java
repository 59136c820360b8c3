/*
 * Answers synchronously whether a course, by id, has been purchased.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

public interface CourseContentAccessUseCase extends UseCase {
    boolean isPurchased(Long courseId);
}
