/*
 * Gives a FillableSentenceTextView the transcript and its learn words, forwards that view's word
 * and missing-letter clicks to an optional listener, and can be written to and rebuilt from a
 * Parcel. Only the transcript and words are parcelled, so a rebuilt adapter has no listener until
 * setListener is called.
 */
package com.galteren.android.player.module.wls.learn.adapter

import android.os.Parcel
import android.os.Parcelable

import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.text.FillableSentenceTextView

/**
 * [FillableSentenceTextView.FillableSentenceViewAdapter] that separates the missing (learn) words
 * from the rest of the words of the transcript.
 */
class LearnModeWordAdapter(private val transcript: String, override val words: List<WordData>) :
    FillableSentenceTextView.FillableSentenceViewAdapter, Parcelable {

    /**
     * Null until setListener is called; clicks before that are dropped.
     */
    private var listener: EventListener? = null

    override fun getSentence(): String = transcript

    /**
     * Filters again on every call, keeping the words' original order.
     */
    override fun getMissingWords(): List<WordData> = words.filter { it.isLearnWord }

    override fun onMissingLetterClick(wordPosition: Int, letter: String, details: WordData) {
        listener?.onMissingLetterClick(wordPosition, letter, details)
    }

    override fun onWordClick(word: String, details: WordData) {
        listener?.onWordClick(word, details)
    }

    fun setListener(listener: EventListener) {
        this.listener = listener
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the transcript, the word count, then each word; createFromParcel must read them back
     * in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(transcript)

        out.writeInt(words.size)
        for (word in words) {
            out.writeParcelable(word, flags)
        }
    }

    class Creator : Parcelable.Creator<LearnModeWordAdapter> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): LearnModeWordAdapter {
            // Throws if the parcel holds a null transcript.
            val transcript = parcel.readString()!!

            val wordListSize = parcel.readInt()
            val wordList = ArrayList<WordData?>(wordListSize)
            repeat(wordListSize) {
                wordList.add(parcel.readParcelable(LearnModeWordAdapter::class.java.classLoader))
            }

            return LearnModeWordAdapter(transcript, wordList as List<WordData>)
        }

        override fun newArray(size: Int): Array<LearnModeWordAdapter?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android looks up a static CREATOR field to rebuild Parcelable objects; JvmField exposes this
     * one as such a field.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LearnModeWordAdapter> = Creator()
    }

    interface EventListener {
        fun onWordClick(word: String, wordDetails: WordData)
        fun onMissingLetterClick(wordPosition: Int, letter: String, wordDetails: WordData)
    }
}
