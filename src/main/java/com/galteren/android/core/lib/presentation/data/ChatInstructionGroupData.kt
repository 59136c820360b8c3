/*
 * Bundles a role id and name with a list of chat instructions and a group id into one Parcelable.
 * The list is flattened into the parcel as a count followed by each instruction's own fields, and
 * the creator reads that count back to rebuild the same number of items.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

data class ChatInstructionGroupData(
    val chatInstructionRoleId: Long,
    val chatInstructionRoleName: String,
    val chatInstructions: List<ChatInstructionData>,
    val id: Long
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(chatInstructionRoleId)
        dest.writeString(chatInstructionRoleName)
        // The size prefix tells createFromParcel how many nested instructions to read; for
        // example, two instructions write 2, then two long-and-string pairs.
        dest.writeInt(chatInstructions.size)
        chatInstructions.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatInstructionGroupData> {
            override fun createFromParcel(parcel: Parcel): ChatInstructionGroupData {
                val chatInstructionRoleId = parcel.readLong()
                val chatInstructionRoleName = parcel.readString()!!

                val chatInstructionsSize = parcel.readInt()
                val chatInstructions = MutableList(chatInstructionsSize) {
                    ChatInstructionData.CREATOR.createFromParcel(parcel)
                }

                // The group id comes after the list, so it can only be read once every nested
                // instruction has been consumed.
                val id = parcel.readLong()

                return ChatInstructionGroupData(
                    chatInstructionRoleId = chatInstructionRoleId,
                    chatInstructionRoleName = chatInstructionRoleName,
                    chatInstructions = chatInstructions,
                    id = id
                )
            }

            override fun newArray(size: Int): Array<ChatInstructionGroupData?> = arrayOfNulls(size)
        }
    }
}
