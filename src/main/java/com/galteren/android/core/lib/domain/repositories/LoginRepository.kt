package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The third-party login methods return a nullable Single, so callers must check for null before
 * subscribing. postArrival defaults isAnonymous to false. deactivateAllActiveLogin,
 * validateAccess, resetPassword and loginUsingQrToken report only completion or error, never a
 * LoginEntity.
 */
interface LoginRepository {

  /**
   * Methods to create anonymous users
   */
  fun loginAnonymous(): Observable<LoginEntity>
  /**
   * This yields one cached login or an error through Single, unlike the streaming loginAnonymous
   * above.
   */
  fun getAnonymousLoginFromCache(): Single<LoginEntity>

  /**
   * Method to login user using qr token and keep data in database.
   */
  fun loginUsingQrToken(qrToken: String): Completable

  /**
   * Method to login using an email and password.
   */
  fun login(email: String, password: String): Observable<LoginEntity>

  /*
   * Methods to login with third party accounts.
   */
  fun loginWithFacebook(fbId: String, token: String, preferredLanguage: String): Single<LoginEntity>
  fun loginWithGoogle(id: String, token: String, preferredLanguage: String): Single<LoginEntity>
  fun loginWithAzure(accessToken: String, idToken: String, preferredLanguage: String): Single<LoginEntity>
  fun loginWithKakao(accessToken: String, preferredLanguage: String): Single<LoginEntity>
  fun loginWithLine(accessToken: String, idToken: String, preferredLanguage: String): Single<LoginEntity>

  /**
   * Reach out to ECME api to request a password be sent to the email.
   */
  fun resetPassword(email: String): Completable

  /**
   * Method to authorize a partner request jwt.
   */
  fun authorize(partnerId: String, requestJwt: String, nativeLanguage: String, siteLanguage: String): Observable<String>

  /**
   * Send post arrival data to the api.
   */
  fun postArrival(sessionId: String,
                  requestedUri: String,
                  landingUri: String,
                  referringUri: String?,
                  isAnonymous:Boolean=false): Observable<String>

  /**
   * Method to refresh active login obtained from cache or database.
   */
  fun refreshActiveLogin(): Observable<LoginEntity>

  /**
   * Method to get active logged in user qr token.
   */
  fun getActiveLogin(): Single<LoginEntity>


  /*
   * Deactivates all logins across multiple environments
   */
  fun deactivateAllActiveLogin(): Completable

  /**
   * Method to setup login with jwt.
   */
  fun setupLoginWithJwt(accountId: Long, partnerId: Int, jwt: String, partnerToken: String?): Single<LoginEntity>

  /**
   * Method to get account login and validate his access.
   */
  fun validateAccess(): Completable

  /**
   * Method to update new site language to send on transcription calls.
   */
  fun updateLoginSiteLanguage(siteLanguage: String): Completable
}
