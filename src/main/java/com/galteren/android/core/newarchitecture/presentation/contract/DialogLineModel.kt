/*
 * Contract for a single dialog line, covering cue and slow-speak start/end values, its sequence,
 * maximum points, a title, video and thumbnail URLs, transcript, translation and several flags. It
 * is Serializable and holds a CharacterModel, which is Serializable too.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

import java.io.Serializable

interface DialogLineModel : Serializable {
    val dialogId: Long
    val dialogLineId: Long
    val characterId: Long
    val cueStart: Int
    val cueEnd: Int
    val autoPause: Boolean
    val pointsMax: Int
    val sequence: Int
    val slowSpeakStart: Int
    val slowSpeakEnd: Int
    val dialogTitle: String
    val cliplistOnly: Boolean
    val channelOnly: Boolean
    val videoURL: String
    val thumbnailURL: String
    /**
     * words is a list while word is a single non-null WordModel, so implementations must always
     * supply both.
     */
    val words: List<WordModel>
    val character: CharacterModel
    val word: WordModel
    val transcript: String
    val translation: String
    val canonical: Boolean
}
