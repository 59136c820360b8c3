/*
 * Contract for asking about the active account's role and its classes' chat settings, plus syncing
 * those classes.
 */
package com.galteren.android.identity.lib.domain.affiliation

import io.reactivex.Completable
import io.reactivex.Observable

interface AffiliatedClassUseCase {

    /**
     * Signals only completion or error, never values.
     */
    fun syncAccountAffiliatedClasses(): Completable

    fun isStudent(): Observable<Boolean>

    fun hasCQEnabledAffiliatedClass(): Observable<Boolean>

    fun isLatestEnrolledClassDialogChatEnabled(): Observable<Boolean>

    fun isLatestEnrolledClassOpenResponseChatEnabled(): Observable<Boolean>

    fun isLatestEnrolledClassTranslationChatEnabled(): Observable<Boolean>
}
