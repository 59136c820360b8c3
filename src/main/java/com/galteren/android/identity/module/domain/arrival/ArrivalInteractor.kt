/*
 * Reports an app arrival to the backend and records the returned arrival id. It gets the active
 * login, or an anonymous one when none exists, and posts an arrival built from the stored landing,
 * requested and referring URIs. After the post succeeds, it clears those URIs and saves the id.
 * postArrival runs this on the io scheduler and discards the outcome, while postArrivalCompletable
 * hands subscription to the caller.
 */
package com.galteren.android.identity.module.domain.arrival

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.exceptions.validation.NoActiveLoginException
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase.Companion.ARRIVAL_EC_SCHEME
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase.Companion.ARRIVAL_ID
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase.Companion.LANDING_URI
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase.Companion.REFERRING_URI
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase.Companion.REQUESTED_URI
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ArrivalInteractor @Inject constructor(
    private val loginRepository: LoginRepository,
    private val appPreferenceUseCase: AppPreferenceUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider) : ArrivalUseCase {

  private fun getArrivalObs(): Completable {
    // Only NoActiveLoginException falls back to an anonymous login, after a 20 ms timer, taking
    // its first result. Any other error, and any failure of that anonymous login, reaches the
    // subscriber.
    return loginRepository.getActiveLogin()
        .onErrorResumeNext { throwable ->
          if (throwable is NoActiveLoginException) {
            //When the timer completes we'll make an anonymous login request.
            //If this fails for any reason the error is passed on to the subscriber
            Observable.timer(20, TimeUnit.MILLISECONDS)
                .flatMap { loginRepository.loginAnonymous() }
                .firstOrError()
          } else {
            Single.error(throwable)
          }
        }
        .flatMapCompletable { loginEntity : LoginEntity ->

          val isAnonymous = loginEntity.accountId == -1L
          val identityId = loginEntity.identityId
          // Combines the identity id with the current time in milliseconds.
          val arrivalId = identityId + System.currentTimeMillis()

          val landingUri = appPreferenceUseCase.getString(LANDING_URI)
          val requestedUri = appPreferenceUseCase.getString(REQUESTED_URI)
          val referringUri = appPreferenceUseCase.getString(REFERRING_URI)

          // An empty landing or requested URI falls back to ARRIVAL_EC_SCHEME. Only the referring
          // URI is trimmed, so a whitespace-only referrer, for example "  ", becomes null, while a
          // whitespace-only landing URI is posted as is.
          val landingUriSafe = if (landingUri.isEmpty()) ARRIVAL_EC_SCHEME else landingUri
          val requestedUriSafe = if (requestedUri.isEmpty()) ARRIVAL_EC_SCHEME else requestedUri
          val referringUriSafe = if (referringUri.trim().length > 0) referringUri else null

          loginRepository.postArrival(arrivalId, requestedUriSafe, landingUriSafe,
              referringUriSafe, isAnonymous)
              .flatMapCompletable { parsedArrivalId ->
                Completable.fromCallable {
                  // Clearing happens only after postArrival succeeds, so a failed post leaves the
                  // stored URIs in place for a later attempt.
                  appPreferenceUseCase.saveString(LANDING_URI, "")
                  appPreferenceUseCase.saveString(REQUESTED_URI, "")
                  appPreferenceUseCase.saveString(REFERRING_URI, "")
                  appPreferenceUseCase.saveString(ARRIVAL_ID, parsedArrivalId)
                }
              }
        }
  }

  override fun postArrival() {
    // Fire-and-forget: both handlers are empty, so success and any error are silently dropped.
    getArrivalObs().subscribeOn(threadExecutorProvider.ioScheduler()).subscribe({ }, { })
  }

  /**
   * Nothing is posted until the caller subscribes, and the caller picks the scheduler and handles
   * errors.
   */
  override fun postArrivalCompletable(): Completable {
    return getArrivalObs()
  }
}
