package com.galteren.android.quiz.module.vocab.start.config

import android.os.Parcel
import android.os.Parcelable

data class VocabProgessTesQuizViewConfig(
    val allowResumeState: Boolean = false,
) : QuizViewConfig("VocabProgessTesQuizView") {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * allowResumeState is written as 1 or 0, then loadContext. The fixed name given to QuizViewConfig
   * comes from the constructor, not the parcel.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (allowResumeState) 1 else 0)
    dest.writeString(loadContext)
  }

  companion object CREATOR : Parcelable.Creator<VocabProgessTesQuizViewConfig> {
    /**
     * Must read exactly the int and string that writeToParcel wrote.
     */
    override fun createFromParcel(parcel: Parcel): VocabProgessTesQuizViewConfig {
      return VocabProgessTesQuizViewConfig(
        parcel.readInt() != 0
      ).apply { loadContext = parcel.readString() ?: "" }
    }

    override fun newArray(size: Int): Array<VocabProgessTesQuizViewConfig?> {
      return arrayOfNulls(size)
    }
  }
}
