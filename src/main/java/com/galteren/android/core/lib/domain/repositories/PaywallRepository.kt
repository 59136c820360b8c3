package com.galteren.android.core.lib.domain.repositories

import io.reactivex.Completable
import io.reactivex.Single

/**
 * addPaywallHit takes no paywallTypeId, but addPaywallHitRemote requires one. The hit count comes
 * back once as an Int.
 */
interface PaywallRepository {

  /**
   * Method to add paywall hit for the account.
   */
  fun addPaywallHit(accountId: Long, dialogId: Long): Completable

  /**
   * Method to get account paywall hits fetched from database and remote.
   */
  fun getAccountPaywallHitsFromTimestamp(accountId: Long, dialogId: Long, timestamp: Long): Single<Int>

  /**
   * Method to add paywall hit to remote.
   */
  fun addPaywallHitRemote(accountId: Long, dialogId: Long, paywallTypeId: Int): Completable
}
