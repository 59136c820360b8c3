/*
 * Filters dialogs by progress according to an int filter type, returning an AtomicUseCase.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;

import java.util.List;
import java.util.Map;

public interface FilterDialogByProgressUseCase extends UseCase {
    /**
     * The result is deferred: callers run it through the returned AtomicUseCase.
     */
    AtomicUseCase<Map<Long, DialogProgressModel>>
    filter(List<DialogModel> dialogModelList, int filterType);
}
