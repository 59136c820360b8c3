/*
 * Builds the track selector list for the active account and saves the user's chosen track. Both
 * public methods first resolve the account through getActiveAccount, which returns cachedAccount
 * when set and otherwise asks the account repository. getTrackSelectorData pairs the account's
 * selected track with the partner's options and turns them into list items. Test-prep tracks are
 * grouped under one TestPrep item only when there is more than one of them. updateSelectedTrack
 * hands the write to the track repository.
 */
package com.galteren.android.identity.module.domain.trackselector

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.identity.module.data.TestPrep
import com.galteren.android.identity.module.data.TrackData
import com.galteren.android.identity.module.data.TrackListItemData
import com.galteren.android.identity.module.data.toTrackData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class TrackSelectorInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val trackSelectorRepository: TrackSelectorRepository
) : TrackSelectorUseCase {

    /**
     * When non-null, getActiveAccount returns this as a Single without querying the account
     * repository.
     */
    private var cachedAccount : AccountEntity? = null
    override fun getTrackSelectorData(): Observable<List<TrackListItemData>> {
        return getActiveAccount()
            .toObservable()
            .flatMap { account ->
                val accountId = account.accountId
                val partnerId = getPartnerId()
                // zip emits only after both sources have emitted, pairing their emissions in
                // order, so the list is rebuilt once per pair.
                Observable.zip(
                    trackSelectorRepository.getSelectedTrack(accountId),
                    trackSelectorRepository.geTrackSelectorOptions(partnerId)
                ) { selectedTrack, trackSelectorOptions ->
                    val showTestPrep = trackSelectorOptions.count { it.testPrep } > 1
                    val (testPrepTracks, nonTestPrepTracks) = trackSelectorOptions.partition { it.testPrep }
                    val nonTestPrepTrackListItemData =
                        (if (showTestPrep) nonTestPrepTracks else trackSelectorOptions).map { it.toTrackData(selectedTrack) }
                    val testPrepTrackListItemData : List<TrackData> =
                        if (showTestPrep) testPrepTracks.map { it.toTrackData(selectedTrack) }
                        else emptyList()
                    val listItems = mutableListOf<TrackListItemData>().apply{
                        addAll(nonTestPrepTrackListItemData)
                        if (showTestPrep) {
                            add(TestPrep(testPrepTrackListItemData))
                        }
                    }
                    // A selectedTrack of 0 marks the first item as selected. If that item is a
                    // TestPrep group, which happens only when every option is test-prep, nothing
                    // is marked.
                    if (selectedTrack == 0L && listItems.isNotEmpty()) {
                        listItems.mapIndexed { index, item ->
                            if (index == 0 && item is TrackData) item.copy(selected = true) else item
                        }
                    } else listItems
                }
            }
    }

    override fun updateSelectedTrack(trackId: Long): Completable {
        return getActiveAccount()
            .toObservable()
            .flatMapCompletable { account ->
                val accountId = account.accountId
                trackSelectorRepository.updateSelectedTrack(accountId, trackId)
            }
    }

    private fun getActiveAccount() : Single<AccountEntity> =
        cachedAccount?.let{ Single.just(it) } ?: accountRepository.getActiveAccount()

    /**
     * Falls back to the fixed default when there is no config or partnerId is null. toLong throws
     * NumberFormatException if the value is not numeric.
     */
    private fun getPartnerId() : Long =
        (AccessSession.galteRenConfig?.partnerId ?: "2").toLong()
}
