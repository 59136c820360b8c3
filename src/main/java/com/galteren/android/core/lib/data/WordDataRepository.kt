/*
 * Keeps a user's selected words for each activity aligned between the cloud dialog store and the
 * local selected-word table. Writes go to the server first and reach the local table only after
 * the remote call completes, so a failed request leaves the cache untouched. Reads come either
 * from the table alone or from a server refresh that is stored and then read back.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedWordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.WordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.toObservable
import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore
import com.galteren.android.core.lib.domain.repositories.WordRepository
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WordDataRepository @Inject constructor(
        private var dialogDataStore: CloudDialogDataStore,
        local: GalteRenDatabase) : WordRepository {

    private val wordDao: WordDao = local.wordDao
    private val selectedWordDao: SelectedWordDao = local.selectedWordDao

    /**
     * Only distinct head ids are sent to the server, so entries with ids 5, 5 and 7 send [5, 7].
     * The full list, including duplicates, goes to the local table.
     */
    override fun saveSelectedWords(accountId: Long, activityId: Long, selectedWords: List<SelectedWordEntity>): Completable =
        dialogDataStore.postSelectedWords(activityId,
			            selectedWords.map { it.wordHeadId }.distinct()
                )
            .andThen(Completable.fromCallable {
                selectedWordDao.createSelectedWords(accountId, activityId, selectedWords)
            })

    /**
     * With no head ids the server is skipped and only local rows are deleted. Otherwise the local
     * deletion waits for a successful remote deselect. wordHeadIds feeds the server call, and
     * selectedWords feeds the table.
     */
    override fun deselectWords(accountId: Long, activityId: Long, wordHeadIds: List<Long>, selectedWords: List<SelectedWordEntity>): Completable = when {
        wordHeadIds.isEmpty() -> Completable.fromCallable {
            selectedWordDao.deleteSelectedWords(accountId, activityId, selectedWords)
            Unit
        }
        else -> dialogDataStore.deselectWords(activityId, wordHeadIds)
                .andThen( Completable.fromCallable {
                    selectedWordDao.deleteSelectedWords(accountId, activityId, selectedWords)
                })
    }

	override fun getSelectedWords(accountId: Long, activityId: Long, cacheOnly: Boolean): Observable<List<SelectedWordEntity>> =
			when (cacheOnly) {
				true -> toObservable { selectedWordDao.getSelectedWordsByActivityId(accountId, activityId) }
				else -> dialogDataStore.getSelectedWords(activityId)
						.map { selectedWords ->
							val selectedWordList = ArrayList<SelectedWordEntity>()

							// Each server id becomes an entity tagged with this account and
							// activity.
							selectedWords.forEach { id ->
								val word = SelectedWordEntity(wordHeadId = id.toLong(), activityId = activityId, accountId = accountId)
								selectedWordList.add(word)
							}

							selectedWordDao.createSelectedWords(accountId, activityId, selectedWordList)
							// Emits the table contents after the insert, not the server list
							// directly.
							selectedWordDao.getSelectedWordsByActivityId(accountId, activityId)
						}
			}

}
