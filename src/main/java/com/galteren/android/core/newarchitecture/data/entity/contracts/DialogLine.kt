package com.galteren.android.core.newarchitecture.data.entity.contracts

/**
 * cueStart has a default getter returning 0, so implementations that do not override it report
 * every line as starting at zero.
 */
public interface DialogLine {
    public val dialogLineId: Long

    public val transcript: String

    /**
     * This is a localized translation of the dialog line.
     */
    public val translation: String
    public val channelOnly: Boolean
    public val sequence: Int
    public val cliplistOnly: Boolean
    public val canonical: Boolean
    public val autoPause: Boolean

    /**
     * Dialog begins to speak in this line
     */
    public val cueStart: Int
        get() = 0

    /**
     * Dialog stops speaking in this line
     */
    public val cueEnd: Int

    /**
     * Beginning of the slow speed audio
     */
    public val slowSpeakStart: Int

    /**
     * End of the slow speed audio
     */
    public val slowSpeakEnd: Int
    public val pointsMax: Int

    public val thumbnailURL : String

    public val videoURL: String

    public val character: Character
    public val word: Word
    /**
     * word holds one Word while words holds a list; implementations supply each separately.
     */
    public val words: List<Word>
    public val characterId: Long
    public val dialogTitle: String
    public val dialogId: Long
}
