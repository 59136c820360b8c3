/*
 * Carries one dialog line's cue timing, scoring, media links and text behind the DialogLine
 * contract. The speaking character and the words are held as contract types, and every field has a
 * default, so an instance can be built with no arguments.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.Character
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogLine
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word

/**
 * character defaults to a new CharacterEntity and word to a WordEntity built with null, while
 * words defaults to empty. Cue and slow-speak positions are stored as given, so nothing here
 * ensures that a start precedes its end.
 */
class DialogLineEntity constructor(

    override val cueStart: Int = 0,

    override val dialogLineId: Long = 0,

    override val cueEnd: Int = 0,

    override val slowSpeakEnd: Int = 0,

    override val words: List<Word> = emptyList(),

    override val canonical: Boolean = false,

    override val cliplistOnly: Boolean = false,

    override val dialogId: Long = 0,

    override val autoPause: Boolean = false,

    override val pointsMax: Int = 0,

    override val sequence: Int = 0,

    override val character: Character = CharacterEntity(),

    override val transcript: String = "",

    override val videoURL: String = "",

    override val translation: String = "",

    override val dialogTitle: String = "",

    override val channelOnly: Boolean = false,

    override val characterId: Long = 0,

    override val word: Word = WordEntity(null),

    override val slowSpeakStart: Int = 0,

    override val thumbnailURL: String = ""
) : DialogLine
