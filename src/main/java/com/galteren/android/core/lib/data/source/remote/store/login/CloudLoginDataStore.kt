/*
 * Declares the remote login operations: password, QR, anonymous and social logins, session
 * refresh, site-language update, access validation, partner authorization, arrival tracking and
 * password reset. Most calls emit a LoginResponse. validateAccess and resetPassword are
 * Completable, authorize emits a String, and the five social logins return Single rather than
 * Observable.
 */
package com.galteren.android.core.lib.data.source.remote.store.login

import com.galteren.android.core.lib.data.source.remote.data.ArrivalResponse
import com.galteren.android.core.lib.data.source.remote.data.LoginResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CloudLoginDataStore {
    /**
     * identityId is nullable here and in the social logins, so an implementation can leave it out
     * of the request when the caller has none.
     */
    fun login(email: String, password: String, identityId: String?): Observable<LoginResponse>
    fun loginUsingQrToken(qrToken: String): Observable<LoginResponse>
    fun loginAnonymous(identityId: String?): Observable<LoginResponse>
    fun loginRefresh(): Observable<LoginResponse>
    fun updateLoginSiteLanguage(siteLanguage: String): Observable<LoginResponse>
    /**
     * As a Completable this reports only success or failure and exposes no response body.
     */
    fun validateAccess(): Completable
    fun authorize(partnerId: String, requestJwt: String, nativeLanguage: String, siteLanguage: String): Observable<String>
    fun postArrival(sessionId: String, requestedUri: String, landingUri: String, referringUri: String?): Observable<ArrivalResponse>
    fun resetPassword(email: String): Completable
    /**
     * The social logins take a provider token plus preferredLanguage, which password login does
     * not.
     */
    fun loginWithFacebook(fbId: String, token: String, identityId: String?, preferredLanguage: String): Single<LoginResponse>
    fun loginWithGoogle(id: String, token: String, identityId: String?, preferredLanguage: String): Single<LoginResponse>
    fun loginWithLine(accessToken: String, idToken: String, identityId: String?, preferredLanguage: String): Single<LoginResponse>
    fun loginWithKakao(accessToken: String, identityId: String?, preferredLanguage: String): Single<LoginResponse>
    fun loginWithAzure(accessToken: String, idToken: String, identityId: String?, preferredLanguage: String): Single<LoginResponse>
}
