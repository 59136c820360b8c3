/*
 * Contract for login: a Completable sign-in flow, storage and lookup of the last typed email,
 * tracking setup, and Boolean streams about settings and marketing-email state.
 */
package com.galteren.android.identity.module.domain.login

import io.reactivex.Completable
import io.reactivex.Observable

interface LoginUseCase {
    fun login(email: String, password: String): Completable
    fun saveLastInputtedEmail(email: String)
    fun getLastInputtedEmail(): String
    fun initUserTrackingCredentials(): Completable
    fun hasEnglishLevelSet(): Observable<Boolean>
    fun hasTrackSet(): Observable<Boolean>
    fun showEnglishLevelSelector(): Observable<Boolean>
    fun showTrackSelector(): Observable<Boolean>
    fun hasMarketingEmailDisplayed(): Observable<Boolean>
}
