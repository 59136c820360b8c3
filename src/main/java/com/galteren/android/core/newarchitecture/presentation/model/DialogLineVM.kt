/*
 * Holds one dialog line's playback and display data as read-only constructor values behind
 * DialogLineModel. The defaults are zero, false, empty strings and empty lists.
 */
package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.CharacterModel
import com.galteren.android.core.newarchitecture.presentation.contract.DialogLineModel
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel

/**
 * No order is enforced between cueStart and cueEnd or between slowSpeakStart and slowSpeakEnd. The
 * default CharacterVM and WordVM are new objects for each instance built without them.
 */
class DialogLineVM(
    override val cueStart: Int = 0,
    override val dialogLineId: Long = 0,
    override val cueEnd: Int = 0,
    override val slowSpeakEnd: Int = 0,
    override val words: List<WordModel> = emptyList(),
    override val canonical: Boolean = false,
    override val cliplistOnly: Boolean = false,
    override val dialogId: Long = 0,
    override val autoPause: Boolean = false,
    override val pointsMax: Int = 0,
    override val sequence: Int = 0,
    override val character: CharacterModel = CharacterVM(),
    override val transcript: String = "",
    override val videoURL: String = "",
    override val translation: String = "",
    override val dialogTitle: String = "",
    override val channelOnly: Boolean = false,
    override val characterId: Long = 0,
    override val word: WordModel = WordVM(),
    override val slowSpeakStart: Int = 0,
    override val thumbnailURL: String = ""
) : DialogLineModel
