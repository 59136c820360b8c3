/*
 * Loads the units of a course chosen by setCourseId, their items, and video details per unit.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseUnitModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface CourseUnitsInteractor extends UseCase {

    /**
     * Sets the course that the parameterless getCourseUnits query reads.
     */
    void setCourseId(long courseId);

    Observable<List<CourseUnitModel>> getCourseUnits();

    Observable<List<CourseUnitModel>> getCourseUnitItems(List<CourseUnitModel> courseUnitModels);

    /**
     * Takes the course id explicitly and returns a nested map of dialog models grouped under Long
     * keys.
     */
    Observable<HashMap<Long, Map<Long, DialogModel>>>
    retrieveUnitVideoDetails(Long courseId, List<Long> dialogIds);
}
