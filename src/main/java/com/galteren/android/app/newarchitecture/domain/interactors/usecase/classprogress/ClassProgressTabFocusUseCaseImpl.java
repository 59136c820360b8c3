/*
 * Passes tab focus requests from requestFocus to subscribers of a PublishSubject, exposed through
 * hide() so callers cannot emit on it directly. A tab id sent before anyone subscribes is dropped.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressTabFocusUseCase;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ClassProgressTabFocusUseCaseImpl implements ClassProgressTabFocusUseCase {
  private PublishSubject<Integer> publishSubject;

  @Inject
  public ClassProgressTabFocusUseCaseImpl() {
    publishSubject = PublishSubject.create();
  }

  @Override
  public Observable<Integer> getRequestFocusObservable() {
    return publishSubject.hide();
  }

  @Override
  public void requestFocus(int tabId) {
    publishSubject.onNext(tabId);
  }
}
