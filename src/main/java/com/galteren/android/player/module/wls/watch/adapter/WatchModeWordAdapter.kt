/*
 * Serves a transcript line to SentenceTextView as its sentence adapter and forwards word and
 * tooltip clicks to an optional EventListener. It is Parcelable so it can be passed through
 * fragment arguments. Only the transcript and LineData are written, so an instance rebuilt from a
 * parcel has no listener until setListener is called again.
 */
package com.galteren.android.player.module.wls.watch.adapter

import android.os.Parcel
import android.os.Parcelable

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.text.SentenceTextView

class WatchModeWordAdapter(
    private val transcript: String,
    private val line: LineData
) : SentenceTextView.SentenceViewAdapter, Parcelable {

    private var listener: EventListener? = null

    override fun getSentence(): String = transcript

    override fun getLine(): LineData = line

    /**
     * The line id is dropped; listeners receive only the word and its details.
     */
    override fun onWordClick(lineId: Long, word: String, details: WordData) {
        listener?.onWordClick(word, details)
    }

    override  fun getFeatureWords(): List<String> {
        // A word is featured when it is selected or flagged as featured; its orthography is
        // returned, and an empty list results when none match.
        return line.words.filter { it.isSelected || it.isFeaturedWord}.map { it.orthography }
    }

    override fun onTooltipClick() {
        listener?.onTooltipClick()
    }

    fun setListener(listener: EventListener) {
        this.listener = listener
    }

    /**
     * Field order must match createFromParcel, which reads the transcript first and then the
     * LineData.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transcript)
        parcel.writeParcelable(line, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    interface EventListener {
        fun onWordClick(word: String, wordDetails: WordData)

        fun onTooltipClick()
    }

    companion object CREATOR : Parcelable.Creator<WatchModeWordAdapter> {
        override fun createFromParcel(parcel: Parcel): WatchModeWordAdapter {
            return WatchModeWordAdapter(
                parcel.readString()!!,
                parcel.readParcelable(WatchModeWordAdapter::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<WatchModeWordAdapter?> {
            return arrayOfNulls(size)
        }
    }
}
