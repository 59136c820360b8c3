/*
 * Carries a character's id, name and description as an Android Parcelable, so it can be written to
 * a Parcel and rebuilt from one field by field; every field has a default, so a bare
 * CharacterData() is allowed.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

class CharacterData(
    val characterId: Long = 0L,
    val name: String = "",
    val description: String = ""
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes id, name, then description; createFromParcel must read them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(characterId)
        dest.writeString(name)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CharacterData> {
            override fun createFromParcel(parcel: Parcel): CharacterData = CharacterData(
                characterId = parcel.readLong(),
                name = parcel.readString()!!,
                description = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<CharacterData?> = arrayOfNulls(size)
        }
    }
}
