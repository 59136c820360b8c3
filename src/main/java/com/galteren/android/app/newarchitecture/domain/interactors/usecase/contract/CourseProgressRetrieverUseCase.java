/*
 * Retrieves course progress either for one course id or for a batch of course models.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseProgressModel;

import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

public interface CourseProgressRetrieverUseCase extends UseCase {
    /**
     * Single-course variant: delivers one CourseProgressModel to the observer.
     */
    void getCourseProgress(long courseId, DisposableObserver<CourseProgressModel> observer);
    /**
     * Batch variant: delivers one map holding progress models keyed by Long ids, rather than a
     * stream of separate results.
     */
    void getCourseProgress(List<CourseModel> courseModels, DisposableObserver<Map<Long, CourseProgressModel>> observer);
}
