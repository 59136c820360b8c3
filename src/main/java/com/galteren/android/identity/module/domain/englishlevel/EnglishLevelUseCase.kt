/*
 * Operations for listing English level choices, saving the chosen level, and checking whether the
 * track selector should be shown.
 */
package com.galteren.android.identity.module.domain.englishlevel

import com.galteren.android.identity.module.data.EnglishLevelData

import io.reactivex.Completable
import io.reactivex.Observable

interface EnglishLevelUseCase {
    fun getEnglishLevelOptions(): Observable<List<EnglishLevelData>>
    fun putEnglishLevel(level: Int): Completable
    fun isTrackSelectorEnabled(): Observable<Boolean>
}
