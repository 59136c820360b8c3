/*
 * Relays page-navigation requests from requestNavigation to subscribers through a PublishSubject.
 * hide() hands out a view that cannot be cast back to the subject. A request made while no one is
 * subscribed is lost, because nothing is replayed.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressNavigationUseCase;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ClassProgressNavigationUseCaseImpl implements ClassProgressNavigationUseCase {
  private PublishSubject<Integer> subject;

  @Inject public ClassProgressNavigationUseCaseImpl() {
    subject = PublishSubject.create();
  }

  @Override public void requestNavigation(int pageIndex) {
    subject.onNext(pageIndex);
  }

  @Override public Observable<Integer> getNavigationRequestsObservable() {
    return subject.hide();
  }
}
