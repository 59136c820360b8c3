package com.galteren.android.identity.module.domain.arrival

import io.reactivex.Completable

interface ArrivalUseCase {

  /**
   * Preference keys that ArrivalInteractor reads, clears and writes.
   */
  companion object {
    const val REQUESTED_URI = "requestedUri"
    const val LANDING_URI = "landingUri"
    const val REFERRING_URI = "referringUri"
    const val ARRIVAL_ID = "arrivalId"

    const val ARRIVAL_FACEBOOK_SCHEME = "facebook://"
    const val ARRIVAL_TWITTER_SCHEME = "twitter://"
    const val ARRIVAL_FIREFOX_SCHEME = "firefox://"
    const val ARRIVAL_NOTIF_SCHEME = "notification://"
    /**
     * Sent as the landing and requested URI when none is stored.
     */
    const val ARRIVAL_EC_SCHEME = "ecapp://"
  }

  /**
   * Post the arrival to the backend.
   */
  fun postArrival()

  /**
   * Post the arrival to the backend.
   *
   * Returns a [Completable] instead of subscribing internally.
   */
  fun postArrivalCompletable(): Completable

}
