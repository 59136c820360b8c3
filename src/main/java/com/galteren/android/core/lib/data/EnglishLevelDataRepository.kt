/*
 * Fetches English level options from the remote store and converts each response item into a level
 * entity with abilities, words and test scores. Four local DAOs are refreshed with these entities
 * before the levels are returned. Setting a level goes only to the remote store, and nothing is
 * written locally.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.collection.ComplEnglishLevelEntity
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.data.source.remote.data.toEnglishLevel
import com.galteren.android.core.lib.data.source.remote.store.englishlevel.CloudEnglishLevelDataStore
import com.galteren.android.core.lib.domain.repositories.EnglishLevelRepository

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * English Level data repository
 *
 * @property englishLevelDataStore CloudEnglishLevelDataStore
 * @property englishLevelDao EnglishLevelDao
 */
class EnglishLevelDataRepository @Inject constructor(
    private val englishLevelDataStore: CloudEnglishLevelDataStore,
    private val authProvider: AuthProvider,
    local: GalteRenDatabase) : EnglishLevelRepository {

    private val englishLevelDao = local.englishLevelDao
    private val englishLevelAbilityDao = local.englishLevelAbilityDao
    private val englishLevelWordDao = local.englishLevelWordDao
    private val englishLevelTestScoreDao = local.englishLevelTestScoreDao

    /**
     * This function will fetch the english level options from the api.
     * Options received will be cached locally then returned as a whole list.
     *
     * @return Observable<List<ComplEnglishLevelEntity>>
     */
    override fun getEnglishLevelOptions(accountId: Long, siteLanguage: String): Observable<List<ComplEnglishLevelEntity>> {
        return englishLevelDataStore.getEnglishLevelOptions(accountId, siteLanguage)
            .flatMap { response ->
                val englishLevels = mutableListOf<ComplEnglishLevelEntity>()

                // Conversion keeps the response order. The abilities, words and test scores of all
                // levels are then flattened, so each child DAO gets one list per response, written
                // after the level table.
                response.forEach {
                    englishLevels.add(it.toEnglishLevel())
                }

                englishLevelDao.refresh(englishLevels)
                englishLevelAbilityDao.refresh(englishLevels.flatMap { it.abilities })
                englishLevelWordDao.refresh(englishLevels.flatMap { it.words })
                englishLevelTestScoreDao.refresh(englishLevels.flatMap { it.testScores })

                // Levels are emitted one by one and collected by toList, so the list is emitted
                // only when the remote stream completes. If the stream emits several responses,
                // their levels are joined into one list in arrival order.
                Observable.fromIterable(englishLevels)
            }
            .toList()
            .toObservable()
    }

    override fun putEnglishLevel(level: Int): Completable {
        return englishLevelDataStore.putEnglishLevel(level)
    }
}
