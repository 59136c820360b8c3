/*
 * Contract for registration: a Completable account-creation flow, saving the typed email, tracking
 * setup, and Boolean streams about English level and track settings.
 */
package com.galteren.android.identity.module.domain.registration

import io.reactivex.Completable
import io.reactivex.Observable

interface RegistrationUseCase {
    fun register(name: String, email: String, password: String, nativeLanguage: String, siteLanguage: String): Completable
    fun saveLastInputtedEmail(email: String)
    fun initUserTrackingCredentials(): Completable
    fun hasEnglishLevelSet(): Observable<Boolean>
    fun hasTrackSet(): Observable<Boolean>
    fun showEnglishLevelSelector(): Observable<Boolean>
    fun showTrackSelector(): Observable<Boolean>
}
