/*
 * Contract for ending the session and checking for an active login.
 */
package com.galteren.android.app.domain.logout

import io.reactivex.Completable
import io.reactivex.Observable

interface LogoutUseCase {
    fun logout():Completable
    fun hasActiveLogin(): Observable<Boolean>
}
