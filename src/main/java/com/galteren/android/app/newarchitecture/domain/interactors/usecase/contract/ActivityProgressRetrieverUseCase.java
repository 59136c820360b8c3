package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.model.CourseUnitProgress;

import java.util.Map;

/**
 * Results are delivered to the subscriber passed in rather than returned, so the caller gets
 * nothing back to chain on.
 */
public interface ActivityProgressRetrieverUseCase extends UseCase {
    /**
     * Loads the progress of the course units under the given parent.
     *
     * @param observer receives the unit progress keyed by id
     * @param parentId id of the parent the units belong to
     */
    void loadCourseUnitProgress(DefaultObservableSubscriber<Map<Long, CourseUnitProgress>> observer,
                                long parentId);
}
