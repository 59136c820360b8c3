/*
 * Converts a single study mode field by field between its data contract and its presentation
 * model, and the reference mapper calls it once per element of its study mode lists.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.StudyModeEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyMode
import com.galteren.android.core.newarchitecture.presentation.contract.StudyModeModel
import com.galteren.android.core.newarchitecture.presentation.model.StudyModeVM

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VocabBuilderStyleModelMapper @Inject constructor(): ModelMapper<StudyMode, StudyModeModel>() {
    override fun mapFrom(from: StudyMode): StudyModeModel
    {
        // translatedName from the contract goes into the third position, and mapTo fills that same
        // position from displayName.
        return StudyModeVM(from.name, from.id, from.translatedName, from.description, from.isActive)
    }

    override fun mapTo(to: StudyModeModel): StudyMode {
        return StudyModeEntity(to.name, to.id, to.displayName, to.description, to.isActive)
    }
}
