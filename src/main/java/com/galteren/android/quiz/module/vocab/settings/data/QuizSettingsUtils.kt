package com.galteren.android.quiz.module.vocab.settings.data

import com.galteren.android.core.lib.presentation.data.StudyModeData
import com.galteren.android.core.lib.presentation.data.VocabBuilderAccountSettingData
import com.galteren.android.core.lib.presentation.data.WordListData

/**
 * Builds QuizSettings from account settings and word list data.
 */
object QuizSettingsUtils {

    /**
     * creator for quiz settings using given inputs
     * @param settings current settings
     * @param wordList given word list to populate from (used for max rank data)
     * @param studyMode current study mode
     * @param studyModes current list / choices of study modes
     * @return QuizSettings
     */
    fun generateSettings(settings: VocabBuilderAccountSettingData?,
                         wordList: WordListData? = null,
                         studyMode: StudyModeData? = null,
                         studyModes: List<StudyModeData> = listOf()
    ) = QuizSettings(
            settings?.styleSetting?.rank ?: 0,
            studyMode,
            studyModes,
            wordList?.maxWordRank ?: 1000
    )
}
