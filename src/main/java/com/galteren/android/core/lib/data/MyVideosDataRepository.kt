/*
 * Fetches dialog ids for the user's videos from the remote store alone; the injected database is
 * held but never read here.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.remote.store.myvideos.CloudMyVideosDataStore
import com.galteren.android.core.lib.domain.repositories.MyVideosRepository
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyVideosDataRepository @Inject constructor(
    private val local: GalteRenDatabase,
    private val remote: CloudMyVideosDataStore) : MyVideosRepository {

    override fun getMyVideosDialogIds(levels: List<Int>, progress: String, filter: String): Observable<List<Long>> {
       // Any remote failure turns into an empty list, so subscribers never see an error and cannot
       // tell a failed call from an account with no matching videos.
       return remote.getMyVideosDialogIds(levels, progress, filter).onErrorReturn { emptyList() }
    }
}
