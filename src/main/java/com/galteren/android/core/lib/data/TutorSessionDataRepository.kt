/*
 * Serves an account's tutor sessions either from the local database alone or by fetching them from
 * the cloud store first. In the remote case each fetched session and its tutor account are written
 * to local tables, and the result is then read back from those tables, so both paths emit what the
 * database holds. The time-based queries for upcoming, taken and ongoing lessons compare against
 * the current clock in milliseconds. Within each fetched item, the session is inserted before its
 * tutor account.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.toObservable
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.data.source.local.dao.session.collection.ComplTutorSessionEntity
import com.galteren.android.core.lib.data.source.remote.data.session.toTutorAccountEntity
import com.galteren.android.core.lib.data.source.remote.data.session.toTutorSessionEntity
import com.galteren.android.core.lib.data.source.remote.store.session.CloudTutorSessionDataStore
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.core.lib.enums.rawValues
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject

class TutorSessionDataRepository @Inject constructor(private val sessionDataStore: CloudTutorSessionDataStore,
                                                     local: GalteRenDatabase) : TutorSessionRepository {

    private val tutorSessionDao = local.tutorSessionDao
    private val tutorAccountDao = local.tutorAccountDao

    /**
     * The cache path reads the account's latest session of type LT, and a failed read emits an
     * empty ComplTutorSessionEntity instead of an error. The remote path stores the fetched
     * session and tutor and then rereads the session by its sessionID.
     */
    override fun getLatestLtSession(accountId: Long, fromCache: Boolean): Observable<ComplTutorSessionEntity> =
			if (fromCache)
				toSingle { tutorSessionDao.getAccountLatestSession(accountId, SessionType.LT.value) }
						.onErrorReturn { ComplTutorSessionEntity() }
						.toObservable()
			else sessionDataStore.getLatestLtSession()
                    .map { sessionDto ->
                        val tutorResponse = sessionDto.tutorResponse
                        tutorSessionDao.insert(sessionDto.toTutorSessionEntity())
                        tutorAccountDao.insert(tutorResponse.toTutorAccountEntity())
                        tutorSessionDao.getComplTutorSessionById(sessionDto.sessionID)
                    }

	override fun getUpcomingLesson(accountId: Long, fromCache: Boolean): Observable<List<ComplTutorSessionEntity>> =
			if (fromCache) {
				// The time is taken when this method is called, not when the observable is
				// subscribed, so an observable that is held and subscribed later still uses this
				// earlier time.
				val time = Date().time
				toObservable { tutorSessionDao.getUpcomingLesson(accountId, time) }
			}
			else sessionDataStore.getAllSessions()
					.flatMap({
						// Each DTO is inserted one at a time, with its session first and then its
						// tutor account, before the upcoming query runs against the refreshed
						// tables.
						sessionDtoList ->

						sessionDtoList.forEach { sessionDto ->
							val tutorSessionEntity = sessionDto.toTutorSessionEntity()
							val tutorAccountEntity = sessionDto.tutorResponse.toTutorAccountEntity()
							tutorSessionDao.insert(tutorSessionEntity)
							tutorAccountDao.insert(tutorAccountEntity)
						}

						// On the remote path the time is taken after the response has been stored.
						// A failing local read becomes an empty list.
						val time = Date().time
						toObservable { tutorSessionDao.getUpcomingLesson(accountId, time) }
								.onErrorReturn{ listOf() }
					})


    /**
     * Reads only from the local table and never contacts the server.
     */
    override fun getSessionsForDialog(dialogId: Long): Observable<List<ComplTutorSessionEntity>> =
		toObservable { tutorSessionDao.getSessionForDialog(dialogId) }


    /**
     * Always goes to the server and stores the results in batches. It returns every locally stored
     * session for the dialog, which may include sessions that are not in this response.
     */
    override fun getGlSessionsForDialog(dialogId: Long): Observable<List<ComplTutorSessionEntity>> =
			sessionDataStore.getGlSessionForDialog(dialogId)
					.map { list ->
						val tutorSessions = list.map { it.toTutorSessionEntity() }
						val tutorAccounts = list.map { it.tutorResponse.toTutorAccountEntity() }
						tutorSessionDao.insertAll(tutorSessions)
						tutorAccountDao.insertAll(tutorAccounts)
						tutorSessionDao.getSessionForDialog(dialogId)
					}

    /**
     * The requested session types are passed to the query as raw values. Otherwise this follows
     * the same fetch, store and reread pattern as getUpcomingLesson.
     */
    override fun getTakenLessons(accountId: Long, sessionTypes: List<SessionType>, fromCache: Boolean): Observable<List<ComplTutorSessionEntity>> =
			if (fromCache) {
				val time = Date().time
				toObservable { tutorSessionDao.getTakenLessons(accountId, time, sessionTypes.rawValues()) }
			}
			else sessionDataStore.getAllSessions()
					.flatMap({
						sessionDtoList ->

						sessionDtoList.forEach { sessionDto ->
							val tutorSessionEntity = sessionDto.toTutorSessionEntity()
							val tutorAccountEntity = sessionDto.tutorResponse.toTutorAccountEntity()
							tutorSessionDao.insert(tutorSessionEntity)
							tutorAccountDao.insert(tutorAccountEntity)
						}

						val time = Date().time
						toObservable { tutorSessionDao.getTakenLessons(accountId, time, sessionTypes.rawValues()) }
								.onErrorReturn{ listOf() }
					})


    /**
     * Ongoing lessons are found by comparing against the current time, with the same cache and
     * remote branches as the other time-based queries.
     */
    override fun getOngoingLessons(accountId: Long, fromCache: Boolean): Observable<List<ComplTutorSessionEntity>> =
			if (fromCache) {
				val time = Date().time
				toObservable { tutorSessionDao.getOnGoingLessons(accountId, time) }
			}
			else	sessionDataStore.getAllSessions()
					.flatMap({ sessionDtoList ->

						sessionDtoList.forEach { sessionDto ->
							val tutorSessionEntity = sessionDto.toTutorSessionEntity()
							val tutorAccountEntity = sessionDto.tutorResponse.toTutorAccountEntity()
							tutorSessionDao.insert(tutorSessionEntity)
							tutorAccountDao.insert(tutorAccountEntity)
						}

						val time = Date().time
						toObservable { tutorSessionDao.getOnGoingLessons(accountId, time) }
								.onErrorReturn{ listOf() }
					})
}
