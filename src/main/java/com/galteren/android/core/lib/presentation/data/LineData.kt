/*
 * Models one dialog line: its timing cues, text, media links and per-word data, plus helpers that
 * match stored word selections to this line's words and set their selected or learn-word flags.
 * Two filtered views of the words, studiable and featured, are built once when the object is
 * constructed. Most marking methods only ever set flags to true; the one-argument
 * markFeaturedWordsAs also sets non-featured words to false. The line moves between Android
 * components as a Parcelable, and writeToParcel must write fields in exactly the order the Creator
 * reads them.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity

data class LineData(
    var lineId: Long = 0,
    var cueStart: Long = 0,
    var cueEnd: Long = 0,
    var slowSpeakEnd: Long = 0,
    var dialogId: Long = 0,
    var pointsMax: Int = 0,
    var sequence: Int = 0,
    var transcript: String = "",
    var videoUrl: String = "",
    var dialogTitle: String = "",
    var slowSpeakStart: Long = 0,
    var thumbnailUrl: String = "",
    var translation: String = "",
    var words: List<WordData> = emptyList(),
    var characterData: CharacterData? = null,
    var translationSourceId: Int? = 0
) : Parcelable {

    var studiableWords: List<WordData>

    val featuredWords: List<WordData>

    /**
     * The derived lists are snapshots taken from the constructor's words, so later assigning a new
     * list to words does not refresh studiableWords or featuredWords.
     */
    init {
        studiableWords = this.words
                .filter { it.isStudiable && !it.excluded }

        featuredWords = this.words
                .filter { it.isFeaturedWord }
    }

    val isFeaturedLine: Boolean
        get() = this.featuredWords.isNotEmpty()

    /**
     * The result keeps the order of selectedWords, and a duplicated entity adds the same word
     * twice; entities with no studiable, non-excluded word of the same head id add nothing.
     */
    fun getSelectedWordsInLine(selectedWords: List<SelectedWordEntity>): List<WordData> {
        val selectedWordsInLine = mutableListOf<WordData>()

        selectedWords.forEach {
            val wordsInLine = this
                .words
                .filter { wordData ->
                    wordData.isStudiable
                            && !wordData.excluded
                            && it.wordHeadId == wordData.legacyWordData.wordHeadId
                }

            if (wordsInLine.isNotEmpty()) {
                // A nonzero instance id needs an exact match on instance id, line id and sequence,
                // or nothing is added; a zero instance id falls back to the first candidate, so
                // head id 7 with words at sequences 2 and 5 picks sequence 2.
                if (it.wordInstanceId != 0L) {
                    wordsInLine.firstOrNull { wordData ->
                        it.wordInstanceId == wordData.legacyWordData.wordInstanceId
                                && it.linedId == wordData.linedId
                                && it.sequence == wordData.sequence
                    }?.let { w ->
                        selectedWordsInLine.add(w)
                    }
                } else {
                    selectedWordsInLine.add(wordsInLine[0])
                }
            }
        }

        return selectedWordsInLine
    }

    /**
     * Applies only when the entity's line id is 0 or equals this line's id; flags are set to true
     * and never cleared.
     */
    fun markSelectedWordAs(markAs: MarkAs, selectedWord: SelectedWordEntity) {
        val lineId = selectedWord.linedId
        val sequence = selectedWord.sequence
        val wordHeadId = selectedWord.wordHeadId
        val wordInstanceId = selectedWord.wordInstanceId

        if (lineId == 0L || lineId == this.lineId) {
            words.forEach {
                // With line, sequence and instance all given, only the single word with that
                // instance id and sequence is marked; otherwise the looser match below may mark
                // several words sharing an instance or head id.
                if (lineId != 0L && sequence != -1 && wordInstanceId != 0L) {
                    if (wordInstanceId == it.legacyWordData.wordInstanceId && sequence == it.sequence) {
                        when (markAs) {
                            MarkAs.LEARN_WORD -> it.isLearnWord = true
                            MarkAs.SELECTED -> it.isSelected = true
                        }
                    }
                } else {
                    // Match by word instance id, or by word head id when no instance id is given
                    if ((wordInstanceId != 0L && wordInstanceId == it.legacyWordData.wordInstanceId)
                            || (wordInstanceId == 0L && wordHeadId == it.legacyWordData.wordHeadId)) {
                        when (markAs) {
                            MarkAs.LEARN_WORD -> it.isLearnWord = true
                            MarkAs.SELECTED -> it.isSelected = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Searches only the featured words; a candidate counts only if its own line id equals this
     * line's id and both word id and instance id match, and the first such word is kept.
     */
    fun getSelectedWordsInLineByFeaturedWords(selectedFeaturedWords: List<WordData>): List<WordData> {
        val selectedWordsInLine = mutableListOf<WordData>()

        selectedFeaturedWords.forEach {
            featuredWords.filter { wordData ->
                lineId == it.linedId
                        && it.wordId == wordData.wordId
                        && it.wordInstanceId == wordData.wordInstanceId
            }.firstOrNull()?.let { w ->
                selectedWordsInLine.add(w)
            }
        }

        return selectedWordsInLine
    }

    /**
     * Nothing happens unless wordData belongs to this line; within it, words are matched by word
     * id and sequence, so the instance id is ignored.
     */
    fun markWordAs(markAs: MarkAs, wordData: WordData) {
        this.words.forEach {
            if (wordData.linedId == this.lineId
                    && wordData.wordId == it.wordId
                    && wordData.sequence == it.sequence
            ) {
                when (markAs) {
                    MarkAs.LEARN_WORD -> it.isLearnWord = true
                    MarkAs.SELECTED -> it.isSelected = true
                }
            }
        }
    }

    fun markWordListAs(markAs: MarkAs, wordsData: List<WordData>) {
        wordsData.forEach {
            markWordAs(markAs, it)
        }
    }

    /**
     * Assigns the featured flag itself, so non-featured words lose any earlier selected or
     * learn-word mark.
     */
    fun markFeaturedWordsAs(markAs: MarkAs) {
        this.words.forEach {
            when (markAs) {
                MarkAs.LEARN_WORD -> it.isLearnWord = it.isFeaturedWord
                MarkAs.SELECTED -> it.isSelected = it.isFeaturedWord
            }
        }
    }

    /**
     * Marks featured words in list order until max is reached and returns how many were marked;
     * with three featured words and max 2, the first two are marked and 2 is returned, and a max
     * of 0 or less marks none.
     */
    fun markFeaturedWordsAs(markAs: MarkAs, max: Int): Int {
        var count = 0
        this.words.forEach {
            if (it.isFeaturedWord && max > count) {
                when (markAs) {
                    MarkAs.LEARN_WORD -> it.isLearnWord = it.isFeaturedWord
                    MarkAs.SELECTED -> it.isSelected = it.isFeaturedWord
                }
                count++
            }
        }
        return count
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list is written with its size first, and each nullable value with a 0 or 1 presence
     * flag before it, so createFromParcel knows how much to read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(lineId)
        dest.writeLong(cueStart)
        dest.writeLong(cueEnd)
        dest.writeLong(slowSpeakEnd)
        dest.writeLong(dialogId)
        dest.writeInt(pointsMax)
        dest.writeInt(sequence)
        dest.writeString(transcript)
        dest.writeString(videoUrl)
        dest.writeString(dialogTitle)
        dest.writeLong(slowSpeakStart)
        dest.writeString(thumbnailUrl)
        dest.writeString(translation)
        dest.writeInt(words.count())
        words.forEach { it.writeToParcel(dest, flags) }
        val thisCharacterData = characterData
        if (thisCharacterData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            thisCharacterData.writeToParcel(dest, flags)
        }
        val thisSourceId = translationSourceId
        if (thisSourceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(thisSourceId)
        }
    }

    enum class MarkAs {
        SELECTED,
        LEARN_WORD
    }

    class Creator : Parcelable.Creator<LineData> {

        override fun newArray(size: Int): Array<LineData?> {
            return arrayOfNulls(size)
        }

        /**
         * The positional arguments read values in constructor order, which matches the write
         * order; because the constructor runs init, the studiable and featured lists are rebuilt
         * from the parcelled words.
         */
        override fun createFromParcel(parcel: Parcel): LineData {
            return LineData(
                parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(),
                parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readLong(), parcel.readString()!!,
                parcel.readString()!!, mutableListOf<WordData>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(WordData.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else { CharacterData.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else { parcel.readInt() }
            )
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineData> = Creator()
    }

}
