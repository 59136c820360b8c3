/*
 * Bundles a question id, an attempt number and a chat bot type into a Parcelable so they can be
 * passed in a Bundle. writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package com.galteren.android.player.module.wls.chatbot

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.enums.ChatBotType

data class DqConfig(
    val questionId: Long = 0,
    val attempt: Int = 0,
    val chatBotType: ChatBotType,
) : Parcelable {
    /**
     * Reads long, int, then enum name, matching the write order. A null name fails at !!, and an
     * unknown name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        ChatBotType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(questionId)
        parcel.writeInt(attempt)
        parcel.writeString(chatBotType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DqConfig> {
        override fun createFromParcel(parcel: Parcel): DqConfig {
            return DqConfig(parcel)
        }

        override fun newArray(size: Int): Array<DqConfig?> {
            return arrayOfNulls(size)
        }
    }
}
