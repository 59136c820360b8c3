package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.presentation.contract.LoginModel;

import io.reactivex.Observable;

/**
 * Notifies about changes in the validity of the logged in account.
 */

public interface AccountValidityNotifier {
    /**
     * Emits a LoginModel for changes in the validity of the logged-in account.
     */
    Observable<LoginModel> getAccountValidityUpdate();

    void accountLoggedOut(LoginModel loginModel);
}
