/*
 * Stores and reads typed per-account preferences, keying each value by the active account's id and
 * a caller key. Every save turns its value into a String with toString before handing an
 * AccountPreferenceEntity to the repository, and every getter parses the stored String back.
 * Getters and hasKey end with onErrorReturn, so an error anywhere in the chain, whether from
 * resolving the account, loading the preference or parsing, yields the default (or false) instead
 * of failing.
 */
package com.galteren.android.core.lib.domain.preference

import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceEntity
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class AccountPreferenceInteractor @Inject constructor(
    private val accountPreferenceRepository: AccountPreferenceRepository,
    private val accountRepository: AccountRepository
) : AccountPreferenceUseCase {
    override fun saveString(key: String, value: String): Completable {
        return accountRepository.getActiveAccount().flatMapCompletable { account ->
            accountPreferenceRepository.savePreference(
                AccountPreferenceEntity(
                    accountId = account.accountId,
                    key = key,
                    value = value
                )
            )
        }
    }

    /**
     * Numbers are stored as decimal text: saveInt(key, 42) stores "42", which getInt and getLong
     * both read back as 42.
     */
    override fun saveInt(key: String, value: Int): Completable {
        return accountRepository.getActiveAccount().flatMapCompletable { account ->
            accountPreferenceRepository.savePreference(
                AccountPreferenceEntity(
                    accountId = account.accountId,
                    key = key,
                    value = value.toString()
                )
            )
        }
    }

    override fun saveLong(key: String, value: Long): Completable {
        return accountRepository.getActiveAccount().flatMapCompletable { account ->
            accountPreferenceRepository.savePreference(
                AccountPreferenceEntity(
                    accountId = account.accountId,
                    key = key,
                    value = value.toString()
                )
            )
        }
    }

    /**
     * Stored as "true" or "false", the form getBoolean reads back.
     */
    override fun saveBoolean(key: String, value: Boolean): Completable {
        return accountRepository.getActiveAccount().flatMapCompletable { account ->
            accountPreferenceRepository.savePreference(
                AccountPreferenceEntity(
                    accountId = account.accountId,
                    key = key,
                    value = value.toString()
                )
            )
        }
    }

    override fun getString(key: String, defaultValue: String): Single<String> {
        return accountRepository.getActiveAccount().flatMap { account ->
            accountPreferenceRepository.getPreference(
                accountId = account.accountId,
                key = key
            ).map { preferenceEntity ->
                preferenceEntity.value
            }
        }.onErrorReturn {
            // The default also covers errors unrelated to the key, such as a failed active-account
            // lookup.
            defaultValue
        }
    }

    override fun getInt(key: String, defaultValue: Int): Single<Int> {
        return accountRepository.getActiveAccount().flatMap { account ->
            accountPreferenceRepository.getPreference(
                accountId = account.accountId,
                key = key
            ).map { preferenceEntity ->
                preferenceEntity.value.toInt()
            }
        }.onErrorReturn {
            // A stored value that is not an Int, such as "abc" or "3000000000", makes toInt throw
            // NumberFormatException, which lands here and returns defaultValue.
            defaultValue
        }
    }

    override fun getLong(key: String, defaultValue: Long): Single<Long> {
        return accountRepository.getActiveAccount().flatMap { account ->
            accountPreferenceRepository.getPreference(
                accountId = account.accountId,
                key = key
            ).map { preferenceEntity ->
                preferenceEntity.value.toLong()
            }
        }.onErrorReturn {
            defaultValue
        }
    }

    /**
     * toBoolean does not throw: any stored text other than "true" in any letter case gives false
     * rather than defaultValue, so defaultValue is returned only when the lookup itself fails.
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Single<Boolean> {
        return accountRepository.getActiveAccount().flatMap { account ->
            accountPreferenceRepository.getPreference(
                accountId = account.accountId,
                key = key
            ).map { preferenceEntity ->
                preferenceEntity.value.toBoolean()
            }
        }.onErrorReturn {
            defaultValue
        }
    }

    /**
     * Presence is judged only by whether the lookup succeeds, and the stored value is ignored; any
     * error, including one from the account lookup, reports false.
     */
    override fun hasKey(key: String): Single<Boolean> {
        return accountRepository.getActiveAccount().flatMap { account ->
            accountPreferenceRepository.getPreference(
                accountId = account.accountId,
                key = key
            ).map {
                true
            }
        }.onErrorReturn {
            false
        }
    }
}
