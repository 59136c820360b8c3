/*
 * Carries three ids and a title between Android components by writing them to a Parcel and reading
 * them back in the same order.
 */
package com.galteren.android.player.module.wls.golive.data

import android.os.Parcel
import android.os.Parcelable

data class GoLiveParam(
  val dialogId: Long = 0L,
  val unitId: Long = 0L,
  val courseId: Long = 0L,
  val title: String = ""
) : Parcelable {

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<GoLiveParam> {

    /**
     * Reads must follow writeToParcel's order exactly, three longs then the string, or values land
     * in the wrong fields.
     */
    override fun createFromParcel(parcel: Parcel): GoLiveParam {
      val dialogId = parcel.readLong()
      val unitId = parcel.readLong()
      val courseId = parcel.readLong()
      // The !! throws if the parcel holds a null string here, which writeToParcel never writes
      // because title is non-null.
      val title = parcel.readString()!!
      return GoLiveParam(dialogId, unitId, courseId, title)
    }

    override fun newArray(size: Int): Array<out GoLiveParam?> = arrayOfNulls(size)
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(dialogId)
    dest.writeLong(unitId)
    dest.writeLong(courseId)
    dest.writeString(title)
  }

  companion object {

    @JvmField
    val CREATOR = Creator()
  }
}
