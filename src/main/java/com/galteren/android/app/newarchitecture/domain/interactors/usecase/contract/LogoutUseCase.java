/*
 * Offers logout in two ways: get returns an Observable of LoginModel for the caller to subscribe
 * to, while execute takes a DisposableObserver that receives the result.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.LoginModel;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public interface LogoutUseCase extends UseCase {

    Observable<LoginModel> get();

    void execute(DisposableObserver<LoginModel> subscriber);
}
