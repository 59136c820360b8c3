/*
 * Relays dialog progress updates from a producer to any subscribers through a PublishSubject. A
 * subscriber sees only the updates pushed after it subscribed; earlier ones are not replayed.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VideoProgressUpdaterObservableUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class VideoProgressUpdaterObservable implements VideoProgressUpdaterObservableUseCase {
  private PublishSubject<DialogProgressModel> publishSubject;

  @Inject
  public VideoProgressUpdaterObservable() {
    // One subject per instance, so producer and consumers must share the same instance.
    publishSubject = PublishSubject.create();
  }

  @Override
  public Observable<DialogProgressModel> getDialogProgressChanges() {
    // hide() exposes the stream only as an Observable, so subscribers cannot push values into the
    // subject.
    return publishSubject.hide();
  }

  @Override
  public void newDialogProgress(DialogProgressModel progressModel) {
    // Delivered at once to all current subscribers, on the caller's thread.
    publishSubject.onNext(progressModel);
  }
}
