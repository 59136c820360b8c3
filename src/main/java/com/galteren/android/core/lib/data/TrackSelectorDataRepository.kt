/*
 * Keeps the account's selected track and the list of track options in step between the remote
 * track selector store and the local database. Remote results are written locally as they arrive:
 * selected track ids go into the account row through saveSelectedTrack, and option lists replace
 * the stored tracks. Updates go to the remote store first and touch the local row only after the
 * remote call completes.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.data.source.local.dao.track.TrackEntity
import com.galteren.android.core.lib.data.source.remote.data.toTrack
import com.galteren.android.core.lib.data.source.remote.store.trackselector.CloudTrackSelectorDataStore
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class TrackSelectorDataRepository @Inject constructor(
    private val accountRepository: AccountRepository,
    private val trackSelectorDataStore: CloudTrackSelectorDataStore, // REMOTE
    local: GalteRenDatabase // LOCAL
) : TrackSelectorRepository{

    private val trackDao = local.trackDao

    private val accountDao = local.accountDao

    override fun getSelectedTrack(accountId: Long): Observable<Long> {
        return trackSelectorDataStore.getSelectedTrack(accountId)
            .flatMap {
                // The id is re-emitted only after the local save completes, so a failed save
                // becomes an error rather than an emission.
                saveSelectedTrack(trackId = it, accountId).andThen(Observable.just(it))
            }

    }

    override fun geTrackSelectorOptions(partnerId: Long): Observable<List<TrackEntity>> {
        // The active account's siteLanguage selects the options. Each response list is flattened
        // and then gathered by toList, so one combined list is emitted only after the remote
        // stream completes.
        return accountRepository.getActiveAccount().flatMapObservable { account ->
            trackSelectorDataStore.getTrackSelectorOptions(partnerId, account.siteLanguage)
                .flatMapIterable { trackResponse ->
                    val trackEntities = trackResponse.map { it.toTrack(partnerId) }

                    // Replace the locally stored tracks with the fetched ones
                    trackDao.refresh(trackEntities)
                    trackEntities
                }.flatMap { Observable.just(it) }.toList().toObservable()
        }

    }

    override fun updateSelectedTrack(accountId: Long, trackId: Long): Completable {
        // If the remote update fails, the local account row is left untouched.
        return trackSelectorDataStore.updateSelectedTrack(accountId, trackId)
            .andThen(saveSelectedTrack(trackId, accountId))
    }

    //Update local database
    private fun saveSelectedTrack(trackId: Long, accountId: Long): Completable {
        // Reads the account row, sets its trackId and writes the whole row back, with all of this
        // deferred until subscription.
        return toSingle { accountDao.getAccountById(accountId) }
            .flatMapCompletable { updatedAccount ->
                Completable.fromCallable {
                    updatedAccount.trackId = trackId
                    accountDao.update(updatedAccount)
                }
            }
    }

}
