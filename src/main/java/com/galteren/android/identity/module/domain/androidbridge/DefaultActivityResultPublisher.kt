/*
 * Relays activity results and permission results to subscribers, through two separate
 * PublishSubjects. An activity feeds them via the publish methods, and interested code listens via
 * the matching observables. A PublishSubject replays nothing, so a listener must subscribe before
 * the result is published or it never sees it.
 */
package com.galteren.android.identity.module.domain.androidbridge

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class DefaultActivityResultPublisher @Inject constructor() : ActivityResultPublisher {
  private val publishSubject: PublishSubject<ActivityResultPublisher.ActivityResult> = PublishSubject.create<ActivityResultPublisher.ActivityResult>()
  private val permissionPublishSubject: PublishSubject<ActivityResultPublisher.PermissionResult> = PublishSubject.create<ActivityResultPublisher.PermissionResult>()

  override fun publishActivityResult(activityResult: ActivityResultPublisher.ActivityResult) {
    publishSubject.onNext(activityResult)
  }

  override fun onActivityResult(): Observable<ActivityResultPublisher.ActivityResult> {
    // The subject itself is returned, so each subscriber receives every later publish on the
    // publishing thread.
    return publishSubject
  }

  override fun publishPermissionResult(activityResult: ActivityResultPublisher.PermissionResult) {
    permissionPublishSubject.onNext(activityResult)
  }

  override fun onPermissionResult(): Observable<ActivityResultPublisher.PermissionResult> {
    return permissionPublishSubject
  }
}
