package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.englishlevel.collection.ComplEnglishLevelEntity
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Unlike getEnglishLevelOptions, putEnglishLevel takes no accountId or siteLanguage, only the
 * level.
 */
interface EnglishLevelRepository {

  /**
   * Methods to offer english level options fetched from database.
   */
  fun getEnglishLevelOptions(accountId: Long, siteLanguage: String): Observable<List<ComplEnglishLevelEntity>>

  /**
   * Method to update new english level be sent to backend.
   */
  fun putEnglishLevel(level: Int): Completable

}
