/*
 * Dialog list loader built on AtomicUseCase, with search by category, sort, level group and
 * paging.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;

import java.util.List;

public interface GetDialogListUseCase extends AtomicUseCase<List<DialogModel>> {
    void search(Long categoryId, int sortType, LevelGroup levelGroup, int limit, int offset);
}
