package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.data

import com.galteren.android.core.newarchitecture.presentation.contract.StudyModeModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderAccountSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.WordListModel

object QuizSettingsUtils {
    fun generateSettings(settings: VocabBuilderAccountSettingModel?,
                         wordList: WordListModel? = null,
                         studyMode: StudyModeModel? = null,
                         studyModes: List<StudyModeModel> = emptyList()): QuizSettings {
        // Needs non-null settings and settings.styleSetting; either null makes the !! throw a
        // NullPointerException, even though the parameter is nullable. Without a wordList the
        // max rank is 1000.
        return QuizSettings(rank = settings?.styleSetting!!.rank,
                studyMode = studyMode,
                studyModes = studyModes,
                maxRank = wordList?.maxWordRank ?: 1000)
    }
}
