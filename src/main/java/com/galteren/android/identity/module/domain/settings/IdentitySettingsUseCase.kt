/*
 * Contract for login settings: synchronous access to the last typed email and the new-login flag,
 * reactive checks for the English-level and track selectors, and a Completable that refreshes
 * partner credentials.
 */
package com.galteren.android.identity.module.domain.settings

import io.reactivex.Completable
import io.reactivex.Observable

interface IdentitySettingsUseCase {
    fun setLastEmailInputted(email: String)

    fun getLastEmailInputted(): String?

    fun setAsNewLogIn(newLogin: Boolean)

    fun isNewLogin(): Boolean

    fun hasEnglishLevelSet(): Observable<Boolean>

    fun hasTrackSet(): Observable<Boolean>

    fun showEnglishLevelSelector(): Observable<Boolean>

    fun showTrackSelector(): Observable<Boolean>

    fun refreshPartnerCredentials(): Completable
}
