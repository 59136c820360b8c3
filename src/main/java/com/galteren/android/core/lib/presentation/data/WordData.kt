/*
 * Holds one word as a mutable, parcelable model for the presentation layer, with ids, text, study
 * flags and nested spoken and legacy data. Instances are built from a ComplWordEntity by
 * toWordData, and are passed between Android components through writeToParcel and Creator. Those
 * two must read and write the same fields in the same order. The match overloads compare a word
 * with learned, spoken or selected entities, or with another WordData, mostly by its legacy ids
 * rather than its own id fields.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.enums.TranslationSource
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplWordEntity

class WordData(
    var id: String = "",
    var wordId: Long = 0,
    var wordRootId: Long = 0,
    var wordInstanceId: Long = 0,
    var wordFamilyId: Long = 0,
    var sharedMeaningId: Long = 0,
    var phonemes: String = "",
    var label: String = "",
    var difficultyLevel: Int = 0,
    var partOfSpeech: String = "",
    var usageCount: Int = 0,
    var example: String = "",
    var excluded: Boolean = false,
    var isStudiable: Boolean = false,
    var sequence: Int = 0,
    var audioUrl: String = "",
    var wordRootLabel: String = "",
    var wordDefinitionId: Long = 0,
    var definition: String = "",
    var definitionEn: String = "",
    var translation: String = "",
    var thumbnailUrl: String = "",
    var isFeaturedWord: Boolean = false,
    var isLearnWord: Boolean = false,
    var isSelected: Boolean = false,
    var linedId: Long = 0,
    var learnedWordState: LearnedWordState = LearnedWordState.UNANSWERED,
    var rank: Int = 0,
    var missed: Boolean = false,
    var isReady: Boolean = false,
    var progress: Int = 0,
    var isKnown: Boolean = false,
    var isFavorite: Boolean = false,
    var spokenWordData: SpokenWordData = SpokenWordData(),
    var legacyWordData: LegacyWordData = LegacyWordData(),
    var translationSourceId: TranslationSource? = TranslationSource.UNKNOWN,
) : Parcelable {

    /**
     * Falls back to the English definition when the translation is empty or whitespace only. For
     * example, translation " " and definitionEn "house" give "house".
     */
    val description: String get() = translation.ifBlank { definitionEn }
    /**
     * Checks three texts in turn and takes the first that is not blank: translation, then
     * definition, then definitionEn.
     */
    val multipleChoiceDescription: String get() = translation.ifBlank { definition.ifBlank { definitionEn } }

    fun hasTranslation(): Boolean = translation.isNotBlank()

    /**
     * True only when the legacy head, root and instance ids all equal those of the learned entry;
     * the top-level wordRootId and wordInstanceId are not consulted.
     */
    fun match(learnedWord: LearnedWordEntity): Boolean = (legacyWordData.wordHeadId == learnedWord.wordHeadId) &&
            (legacyWordData.wordRootId == learnedWord.wordRootId) &&
            (legacyWordData.wordInstanceId == learnedWord.wordInstanceId)

    /**
     * Matches on position and text, ignoring case, so sequence 3 with label "Casa" matches a
     * spoken entry with sequence 3 and label "casa".
     */
    fun match(spokenWordEntity: SpokenWordEntity): Boolean = sequence == spokenWordEntity.sequence &&
            label.equals(spokenWordEntity.label, true)

    /**
     * Compares the same three legacy ids as the learned-word overload, and with matchSequence set
     * also requires equal sequence values.
     */
    fun match(wordData: WordData, matchSequence: Boolean = false): Boolean {
        var match = (legacyWordData.wordHeadId == wordData.legacyWordData.wordHeadId) &&
                (legacyWordData.wordRootId == wordData.legacyWordData.wordRootId) &&
                (legacyWordData.wordInstanceId == wordData.legacyWordData.wordInstanceId)
        if (matchSequence)
            match = match && sequence == wordData.sequence
        return match
    }

    /**
     * A selected word with instance id 0 has no instance to compare, so the match falls back to
     * the head id. For example, instance 0 and head 42 means the legacy wordHeadId must be 42.
     */
    fun match(selectedWord: SelectedWordEntity): Boolean =
        if (selectedWord.wordInstanceId != 0L)
            legacyWordData.wordInstanceId == selectedWord.wordInstanceId
        else
            legacyWordData.wordHeadId == selectedWord.wordHeadId

    /**
     * Zero tells Android the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0
    /**
     * Writes the fields in constructor order, because Creator reads them back positionally.
     * Adding, removing or reordering a field here needs the same change in createFromParcel, or
     * every later value is read from the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(wordId)
        dest.writeLong(wordRootId)
        dest.writeLong(wordInstanceId)
        dest.writeLong(wordFamilyId)
        dest.writeLong(sharedMeaningId)
        dest.writeString(phonemes)
        dest.writeString(label)
        dest.writeInt(difficultyLevel)
        dest.writeString(partOfSpeech)
        dest.writeInt(usageCount)
        dest.writeString(example)
        // Booleans go out as 1 or 0 ints and are read back as "not zero".
        dest.writeInt(if (excluded) 1 else 0)
        dest.writeInt(if (isStudiable) 1 else 0)
        dest.writeInt(sequence)
        dest.writeString(audioUrl)
        dest.writeString(wordRootLabel)
        dest.writeLong(wordDefinitionId)
        dest.writeString(definition)
        dest.writeString(definitionEn)
        dest.writeString(translation)
        dest.writeString(thumbnailUrl)
        dest.writeInt(if (isFeaturedWord) 1 else 0)
        dest.writeInt(if (isLearnWord) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeLong(linedId)
        // Enums travel by name and are restored with valueOf, which throws if the name is not a
        // constant of the receiving enum.
        dest.writeString(learnedWordState.name)
        dest.writeInt(rank)
        dest.writeInt(if (missed) 1 else 0)
        dest.writeInt(if (isReady) 1 else 0)
        dest.writeInt(progress)
        dest.writeInt(if (isKnown) 1 else 0)
        dest.writeInt(if (isFavorite) 1 else 0)
        // The nested objects write straight into the same parcel, so their creators must be called
        // at this exact point when reading.
        spokenWordData.writeToParcel(dest, flags)
        legacyWordData.writeToParcel(dest, flags)
        // A 0 or 1 flag goes ahead of the nullable enum so the reader knows whether a name string
        // follows.
        if (translationSourceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(translationSourceId?.name)
        }
    }

    /**
     * Reads values in the order writeToParcel wrote them and passes them positionally to the
     * constructor, so this order must also follow the parameter list.
     */
    class Creator : Parcelable.Creator<WordData> {
        override fun createFromParcel(parcel: Parcel) = WordData(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readLong(),
            LearnedWordState.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            SpokenWordData.CREATOR.createFromParcel(parcel),
            LegacyWordData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else TranslationSource.valueOf(parcel.readString()!!)
        )
        /**
         * Gives Android a typed array with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<WordData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WordData> = Creator()
    }
}

/**
 * Throws a NullPointerException if either the word or the legacy adapter entity is missing. Fields
 * the entity does not supply get fresh defaults: an empty thumbnail, all selection, learning and
 * progress flags cleared, state UNANSWERED and an empty SpokenWordData.
 */
fun ComplWordEntity.toWordData(linedId : Long = 0): WordData {

    val wordEntity = this.wordEntity!!
    val legacyWordAdapterEntity = this.legacyWordAdapterEntity!!

    return WordData(
        wordEntity.wordEntityId,
        wordEntity.wordId,
        wordEntity.wordRootId,
        wordEntity.wordInstanceId,
        wordEntity.wordFamilyId,
        wordEntity.sharedMeaningId,
        wordEntity.phonemes,
        wordEntity.label,
        wordEntity.difficultyLevel,
        wordEntity.partOfSpeech,
        wordEntity.usageCount,
        wordEntity.example,
        wordEntity.excluded,
        wordEntity.isStudiable,
        wordEntity.sequence,
        wordEntity.audioUrl,
        wordEntity.wordRootLabel,
        wordEntity.wordDefinitionId,
        wordEntity.definition,
        wordEntity.definitionEn,
        wordEntity.translation,
        "",
        wordEntity.featured,
        false,
        false,
        linedId,
        LearnedWordState.UNANSWERED,
        wordEntity.rank,
        false,
        false,
        0,
        false,
        false,
        SpokenWordData(),
        legacyWordAdapterEntity.toLegacyWordData(),
        // A missing translation source id is treated as 0
        TranslationSource.parse(wordEntity.translationSourceId ?: 0)
    )
}
