/*
 * Holds everything needed to render one spoken line in speak mode and flattens it into a Parcel so
 * it can travel in a fragment's arguments Bundle. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, with the word adapter's own data first.
 */
package com.galteren.android.player.module.wls.speak

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.player.module.wls.speak.adapter.SpokenLineWordAdapter

data class SpeakModeLineData(
  val spokenLineWordAdapter: SpokenLineWordAdapter,
  val score: Double?,
  val showNativeSubtitle: Boolean,
  val translation: String,
  val showLines: Boolean,
  val underlineFeaturedWords: Boolean,
  val showUnderlineWords: Boolean
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    spokenLineWordAdapter.writeToParcel(dest, flags)
    // A null score is written as a single 0 flag with no double. A present score is written as a 1
    // flag followed by the value, and createFromParcel reads it back the same way.
    if (score == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeDouble(score)
    }
    dest.writeInt(if (showNativeSubtitle) 1 else 0)
    dest.writeString(translation)
    dest.writeInt(if (showLines) 1 else 0)
    dest.writeInt(if (underlineFeaturedWords) 1 else 0)
    dest.writeInt(if (showUnderlineWords) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<SpeakModeLineData> {
    override fun createFromParcel(parcel: Parcel) =
      SpeakModeLineData(
        spokenLineWordAdapter = SpokenLineWordAdapter.CREATOR.createFromParcel(parcel),
        score = if (parcel.readInt() == 0) null else parcel.readDouble(),
        showNativeSubtitle = parcel.readInt() != 0,
        translation = parcel.readString()!!,
        showLines = parcel.readInt() != 0,
        underlineFeaturedWords = parcel.readInt() != 0,
        showUnderlineWords = parcel.readInt() != 0
      )

    override fun newArray(size: Int) = arrayOfNulls<SpeakModeLineData?>(size)
  }
}
