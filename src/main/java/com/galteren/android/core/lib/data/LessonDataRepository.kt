/*
 * Keeps per-account lesson eligibility in a local table, one entry per SessionType, and refreshes
 * it from a remote store. syncLessonEligibility fetches the remote eligibility, converts its GL,
 * OT, LT and LUT sections into entities and saves each one. The getters read only the local table,
 * so they return whatever the last sync stored.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityEntity
import com.galteren.android.core.lib.data.source.remote.data.eligibility.toLessonEligibilityEntity
import com.galteren.android.core.lib.data.source.remote.store.eligibility.CloudAccountLessonEligibilityDataStore
import com.galteren.android.core.lib.domain.repositories.LessonRepository
import com.galteren.android.core.lib.enums.SessionType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class LessonDataRepository @Inject constructor(
    local: GalteRenDatabase,
    private val cloudAccountLessonEligibilityDataStore: CloudAccountLessonEligibilityDataStore

) : LessonRepository {
    private val lessonEligibilityDao = local.lessonEligibilityDao

    override fun getLessonEligibility(
        accountId: Long,
        sessionType: SessionType
    ): Single<LessonEligibilityEntity> {
        // The lookup uses sessionType.value, so rows are matched on the enum's value string, not
        // on its name.
        return toSingle { lessonEligibilityDao.getLessonEligibilityBySessionType(accountId, sessionType.value) }
    }

    override fun getLessonEligibilities(accountId: Long): Observable<List<LessonEligibilityEntity>> {
        // doAfterSuccess logs every entry after the list has been delivered downstream; map serves
        // only to iterate, and its result is discarded. The Single is then turned into an
        // Observable that emits the list once.
        return toSingle { lessonEligibilityDao.getLessonEligibilities(accountId) }
            .doAfterSuccess { lessonEligibilities ->
                lessonEligibilities.map {
                    Timber.d("Lesson eligibility: %s", it.toString())
                }
            }
            .toObservable()
    }

    override fun syncLessonEligibility(accountId: Long): Completable {
        // The remote call takes no account id; accountId is used only to tag the entities built
        // from the response.
        return cloudAccountLessonEligibilityDataStore.getAccountLessonEligibility()
            .flatMapCompletable {
                // The four saves run in order when the Completable is subscribed. If one throws,
                // the remaining saves are skipped, so earlier session types can be stored while
                // later ones keep their old rows.
                Completable.fromCallable {
                    val remoteGlEligEntity =
                        it.lessonEligibility.gl.toLessonEligibilityEntity(accountId, SessionType.GL)
                    val remoteOtEligEntity =
                        it.lessonEligibility.ot.toLessonEligibilityEntity(accountId, SessionType.OT)
                    val remoteLtEligEntity =
                        it.lessonEligibility.lt.toLessonEligibilityEntity(accountId, SessionType.LT)
                    val remoteLutEligEntity =
                        it.lessonEligibility.lut.toLessonEligibilityEntity(accountId, SessionType.LUT)

                    lessonEligibilityDao.saveLessonEligibility(remoteGlEligEntity)
                    lessonEligibilityDao.saveLessonEligibility(remoteOtEligEntity)
                    lessonEligibilityDao.saveLessonEligibility(remoteLtEligEntity)
                    lessonEligibilityDao.saveLessonEligibility(remoteLutEligEntity)

                    println("Synced lesson eligibility data!")
                }
            }
    }
}
