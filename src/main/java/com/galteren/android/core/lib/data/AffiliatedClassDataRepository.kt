/*
 * Serves a user's affiliated classes and per-class feature flags. The full class list comes from
 * the cloud store and is written to the local DAO on the way through. Each flag query reads only
 * the local copy, so it reflects the most recent getAffiliatedClasses refresh. The "latest
 * enrolled" flags all pick one class by its parsed enrollment date and read a different boolean
 * from it.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.toObservable
import com.galteren.android.core.lib.data.source.remote.data.toAffiliatedClass
import com.galteren.android.core.lib.data.source.remote.store.affiliation.CloudAffiliatedClassStore
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository
import com.galteren.android.core.lib.utils.toDate

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AffiliatedClassDataRepository @Inject constructor(
    private val affiliatedClassStore: CloudAffiliatedClassStore,
    local: GalteRenDatabase
) : AffiliatedClassRepository {

    private val affiliatedClassDao = local.affiliatedClassDao

    /**
     * Emits a single list once the cloud call completes; responses from every emission are
     * flattened together by toList.
     */
    override fun getAffiliatedClasses(accountId: Long): Observable<List<AffiliatedClassEntity>> {
        return affiliatedClassStore
            .getAffiliatedClasses(accountId)
            .flatMap { response ->
                val affiliatedClasses = response.map { it.toAffiliatedClass() }
                // The converted classes reach the DAO's refresh before they are emitted, so
                // callers only see the list after the local write step has run.
                affiliatedClassDao.refresh(affiliatedClasses)
                Observable.fromIterable(affiliatedClasses)
            }
            .toList()
            .toObservable()
    }

    override fun hasCqEnabledAffiliatedClass(accountId: Long): Observable<Boolean> {
        // An empty local list gives false, because any finds no match.
        return toObservable { affiliatedClassDao.getAffiliatedClasses(accountId) }
            .map { affiliatedClasses ->
                affiliatedClasses.any { it.comprehensionQuizEnabled }
            }
    }

    /**
     * maxByOrNull keeps the first class with the greatest enrollment date. If a class enrolled
     * later has the flag off, the result is false even when an earlier class has it on. No classes
     * gives false.
     */
    override fun isLatestEnrolledClassDialogChatEnabled(accountId: Long): Observable<Boolean> {
        return toObservable { affiliatedClassDao.getAffiliatedClasses(accountId) }
            .map { affiliatedClasses ->
                affiliatedClasses.maxByOrNull { it.dateEnrolled.toDate() }?.dialogChatEnabled ?: false
            }
    }

    override fun isLatestEnrolledClassOpenResponseChatEnabled(accountId: Long): Observable<Boolean> {
        return toObservable { affiliatedClassDao.getAffiliatedClasses(accountId) }
            .map { affiliatedClasses ->
                affiliatedClasses.maxByOrNull { it.dateEnrolled.toDate() }?.openResponseChat ?: false
            }
    }

    override fun isLatestEnrolledClassTranslationChatEnabled(accountId: Long): Observable<Boolean> {
        return toObservable { affiliatedClassDao.getAffiliatedClasses(accountId) }
            .map { affiliatedClasses ->
                affiliatedClasses.maxByOrNull { it.dateEnrolled.toDate() }?.chatTranslations ?: false
            }
    }
}
