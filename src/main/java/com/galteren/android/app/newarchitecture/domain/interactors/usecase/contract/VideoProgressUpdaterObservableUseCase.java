/*
 * Declares a channel for DialogProgressModel updates, fed by newDialogProgress and observed as an
 * Observable through getDialogProgressChanges.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;

import io.reactivex.Observable;

public interface VideoProgressUpdaterObservableUseCase {
    void newDialogProgress(DialogProgressModel dialogProgress);

    Observable<DialogProgressModel> getDialogProgressChanges();
}
