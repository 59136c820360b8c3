/*
 * Carries quiz settings: the current rank, the chosen and offered study modes, and the rank
 * ceiling.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.data

import com.galteren.android.core.newarchitecture.presentation.contract.StudyModeModel

import java.io.Serializable

/**
 * Every field is mutable and has a default, with maxRank starting at 1000.
 */
data class QuizSettings(var rank: Int = 0,
                        var studyMode: StudyModeModel? = null,
                        var studyModes: List<StudyModeModel> = emptyList(),
                        var maxRank: Int = 1000) : Serializable
