package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceEntity
import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroup
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Many line ids go in one call, and cache defaults to false. addAccountSentence takes a whole
 * AccountSentenceGroup.
 */
interface SentenceRepository {

  /**
   * Method to get account sentences fetched from database or REST by dialog line id.
   */
  fun getAccountSentenceGroupsByLineIds(accountId: Long,
                                        dialogLineIds: List<Long>,
                                        cache: Boolean = false): Observable<List<AccountSentenceEntity>>

  /**
   * Method to post account sentence text saved to database using remote store.
   */
  fun addAccountSentence(accountSentenceGroup: AccountSentenceGroup): Completable
}
