/*
 * Saves and reads per-account preference entities in the local database, with no remote source
 * involved. Saving is deferred until a caller subscribes, and reading looks up a preference by
 * account id and key.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountPreferenceDataRepository @Inject constructor(
        local: GalteRenDatabase
) : AccountPreferenceRepository {

    private val accountPreferenceDao = local.accountPreferenceDao

    override fun savePreference(accountPreferenceEntity: AccountPreferenceEntity): Completable {
        // Runs the DAO save only when the Completable is subscribed to.
        return Completable.fromCallable { accountPreferenceDao.saveAccountPreference(accountPreferenceEntity) }
    }

    /**
     * Returns a preference from the local db
     */
    override fun getPreference(accountId: Long, key: String): Single<AccountPreferenceEntity> {
        // Errors, including a missing key, are passed on from toSingle without mapping.
        return toSingle { accountPreferenceDao.getAccountPreferenceByKey(accountId, key) }
    }
}
