/*
 * Declares the line operations for one dialog. Its parameters are a primitive dialog id and a
 * boxed course id that may be null. Earlier selections come back as ids, and posting or deleting a
 * selection completes without a value.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.contract;

import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * The DialogLineUseCase contract
 */
public interface DialogLineUseCase extends UseCase {
    void setDialogLineParameters(long dialogId, Long courseId);

    Observable<List<Long>> getPreviouslySelectedLineIds();

    Completable postSelectedLines(List<Long> selectedLineIds);

    Completable deleteSelectedLines(List<Long> lineIds);

    Observable<List<LineModel>> getUserSelectedLines(List<LineModel> selectedLines);

    Observable<List<LineModel>> getLines();
}
