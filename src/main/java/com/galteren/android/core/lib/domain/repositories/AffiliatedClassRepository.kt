/*
 * Contract for an account's class affiliations. One query returns the affiliated classes. Four
 * return Boolean streams: whether any affiliated class has CQ enabled, and whether the latest
 * enrolled class enables open-response, dialog or translation chat.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassEntity
import io.reactivex.Observable

interface AffiliatedClassRepository {

    fun getAffiliatedClasses(accountId: Long): Observable<List<AffiliatedClassEntity>>

    fun hasCqEnabledAffiliatedClass(accountId: Long): Observable<Boolean>

    fun isLatestEnrolledClassOpenResponseChatEnabled(accountId: Long): Observable<Boolean>

    fun isLatestEnrolledClassDialogChatEnabled(accountId: Long): Observable<Boolean>

    fun isLatestEnrolledClassTranslationChatEnabled(accountId: Long): Observable<Boolean>
}
