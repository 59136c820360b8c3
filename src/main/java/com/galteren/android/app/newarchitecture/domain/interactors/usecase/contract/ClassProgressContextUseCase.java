package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;

import io.reactivex.Observable;

/**
 * Holds the class model as the context of the class progress flow.
 */

public interface ClassProgressContextUseCase {
    void setClassModelContext(ClassModel classModel);

    /**
     * The class model is handed back as an Observable rather than as a plain value.
     */
    Observable<ClassModel> getClassModelContext();
}
