/*
 * Declares typed per-account preference operations: saves return Completable, and reads return
 * Single and take a default to emit when no value can be produced.
 */
package com.galteren.android.core.lib.domain.preference

import io.reactivex.Completable
import io.reactivex.Single

interface AccountPreferenceUseCase {

    fun saveString(key: String, value: String): Completable

    fun saveInt(key: String, value: Int): Completable

    fun saveLong(key: String, value: Long): Completable

    fun saveBoolean(key: String, value: Boolean): Completable

    fun getString(key: String, defaultValue: String): Single<String>

    fun getInt(key: String, defaultValue: Int): Single<Int>

    fun getLong(key: String, defaultValue: Long): Single<Long>

    fun getBoolean(key: String, defaultValue: Boolean): Single<Boolean>

    fun hasKey(key: String): Single<Boolean>

    companion object {
        // A key shared through the companion object so callers need not repeat the literal.
        const val ACCOUNT_EARNED_XP_TODAY = "accountEarnedXpToday"
    }
}
