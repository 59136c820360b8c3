package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Load all the video list progress into a list of dialogs
 * also get the progres of a dialog by dialog id
 *
 */
public interface GetDialogListProgressUseCase extends UseCase {
    Observable<DialogProgressModel> loadDialogProgressById(long dialogId);

    /**
     * Like the filter use case, returns an AtomicUseCase over a map of DialogProgressModel keyed
     * by Long, to be consumed through execute or get.
     */
    AtomicUseCase<Map<Long, DialogProgressModel>> getProgress(List<DialogModel> dialogModelList, boolean newMine);
}
