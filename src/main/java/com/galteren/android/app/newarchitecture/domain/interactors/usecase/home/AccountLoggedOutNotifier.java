/*
 * Relays logged-out events: accountLoggedOut pushes a LoginModel into a PublishSubject, and
 * getAccountValidityUpdate exposes it read-only. Subscribers receive only events sent after they
 * subscribe, and nothing is replayed.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.core.newarchitecture.presentation.contract.LoginModel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class AccountLoggedOutNotifier implements AccountValidityNotifier {

  private PublishSubject<LoginModel> publishSubject = PublishSubject.create();

  @Inject
  public AccountLoggedOutNotifier() {
  }

  @Override public Observable<LoginModel> getAccountValidityUpdate() {
    return publishSubject.hide();
  }

  @Override public void accountLoggedOut(LoginModel loginModel) {
    // Delivered synchronously on the caller's thread to the current subscribers.
    publishSubject.onNext(loginModel);
  }

}
