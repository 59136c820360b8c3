/*
 * Declares the remote lookup of the feature list for one account id, emitted through an
 * Observable.
 */
package com.galteren.android.core.lib.data.source.remote.store.feature

import com.galteren.android.core.lib.data.source.remote.data.FeatureResponse

import io.reactivex.Observable

interface CloudAccountFeatureDataStore {
    fun getAccountFeatures(accountId: Long): Observable<List<FeatureResponse>>
}
