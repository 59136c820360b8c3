/*
 * Contract for fetching dialog ids remotely by levels, progress and filter.
 */
package com.galteren.android.core.lib.data.source.remote.store.myvideos

import io.reactivex.Observable

interface CloudMyVideosDataStore {
    fun getMyVideosDialogIds(levels: List<Int>, progress: String, filter: String): Observable<List<Long>>
}
