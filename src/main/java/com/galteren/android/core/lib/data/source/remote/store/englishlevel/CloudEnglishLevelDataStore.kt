/*
 * Declares the remote calls that read the English level options for an account and site language,
 * and that send a new level as a Completable.
 */
package com.galteren.android.core.lib.data.source.remote.store.englishlevel

import com.galteren.android.core.lib.data.source.remote.data.EnglishLevelResponse

import io.reactivex.Completable
import io.reactivex.Observable

interface CloudEnglishLevelDataStore {

    fun getEnglishLevelOptions(accountId: Long, siteLanguage: String): Observable<List<EnglishLevelResponse>>

    fun putEnglishLevel(newEnglishLevel: Int): Completable
}
