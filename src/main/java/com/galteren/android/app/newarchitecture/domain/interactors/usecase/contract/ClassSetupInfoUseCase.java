/*
 * Reports asynchronously whether a class model is set up with teacher selection.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;

import io.reactivex.Observable;

public interface ClassSetupInfoUseCase {
    void setClassModel(ClassModel classModel);

    Observable<Boolean> isTeacherSelects();
}
