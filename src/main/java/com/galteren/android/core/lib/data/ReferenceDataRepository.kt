/*
 * Serves the experience points reference either from the local table alone or from the remote
 * store. Each remote value is cached locally as it passes through.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.toObservable
import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceEntity
import com.galteren.android.core.lib.data.source.remote.data.reference.toExperiencePointsReferenceEntity
import com.galteren.android.core.lib.data.source.remote.store.reference.CloudReferenceDataStore
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository
import io.reactivex.Observable
import javax.inject.Inject

class ReferenceDataRepository @Inject constructor(
    private var remote: CloudReferenceDataStore,
    local: GalteRenDatabase
) :
    ReferenceRepository {
    private val experiencePointsReferenceDao = local.experiencePointsReferenceDao

    override fun getExperiencePointsReference(cacheOnly: Boolean): Observable<ExperiencePointsReferenceEntity> {
        // Cache-only reads never touch the network.
        if (cacheOnly) return toObservable { experiencePointsReferenceDao.getExperiencePointsReference() }
        // A remote error reaches the subscriber as it is, with no fallback to the cached row.
        return remote.getPointsExperienceReference()
            .map {
                // Each remote item is converted and written to the table before it is emitted, so
                // the cache holds the latest item seen.
                val entity = it.toExperiencePointsReferenceEntity()
                experiencePointsReferenceDao.insert(entity)
                return@map entity
            }
    }
}
