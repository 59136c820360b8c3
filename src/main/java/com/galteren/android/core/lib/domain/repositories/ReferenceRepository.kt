package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceEntity
import io.reactivex.Observable

/**
 * cacheOnly defaults to false, and the emitted entity is nullable.
 */
interface ReferenceRepository {

  /**
   * Method to get experience points reference from database.
   */
  fun getExperiencePointsReference(cacheOnly: Boolean = false): Observable<ExperiencePointsReferenceEntity>

}
