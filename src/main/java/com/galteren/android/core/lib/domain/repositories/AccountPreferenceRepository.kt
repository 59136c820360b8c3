/*
 * Contract for per-account key-value preferences. A read by account id and key yields one entity
 * as a Single, and a save takes the whole entity and completes.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceEntity
import io.reactivex.Completable
import io.reactivex.Single

interface AccountPreferenceRepository {

    fun getPreference(
        accountId: Long,
        key: String
    ): Single<AccountPreferenceEntity>

    fun savePreference(
        accountPreferenceEntity: AccountPreferenceEntity
    ): Completable

}
