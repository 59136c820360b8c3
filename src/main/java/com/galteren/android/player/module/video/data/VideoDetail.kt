/*
 * Mutable description of a video, serialized as an Android Parcelable. writeToParcel writes every
 * field in a fixed sequence and CREATOR.createFromParcel reads them back in that same sequence, so
 * adding, removing or reordering a field means changing both methods together. Booleans travel as
 * 1 or 0 ints and progressStatus as its enum constant name.
 */
package com.galteren.android.player.module.video.data

import android.os.Parcel
import android.os.Parcelable

class VideoDetail(
    var dialogId: Long = 0L,
    var description: String = "",
    var title: String = "",
    var duration: String = "",
    var thumbnailUrl: String = "",
    var difficulty: Int = 0,
    var demoPictureUrl: String = "",
    var goal: String = "",
    var topics: String = "",
    var isFavorite: Boolean = false,
    var allowFavoriting: Boolean = true,
    var showLessonPlan: Boolean = true,
    var allowSocialMediaSharing: Boolean = false,
    var displayDifficultyAndTopic: Boolean = true,
    var isLoading: Boolean = false,
    var progressStatus: VideoProgressStatus = VideoProgressStatus.IN_PROGRESS,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VideoDetail> {
        /**
         * Reads fields strictly in writeToParcel order; a mismatch shifts every later read onto
         * the wrong values.
         */
        override fun createFromParcel(parcel: Parcel): VideoDetail {
            return VideoDetail(
                dialogId = parcel.readLong(),
                description = parcel.readString()!!,
                title = parcel.readString()!!,
                duration = parcel.readString()!!,
                thumbnailUrl = parcel.readString()!!,
                difficulty = parcel.readInt(),
                demoPictureUrl = parcel.readString()!!,
                goal = parcel.readString()!!,
                topics = parcel.readString()!!,
                isFavorite = parcel.readInt() != 0,
                allowFavoriting = parcel.readInt() != 0,
                showLessonPlan = parcel.readInt() != 0,
                allowSocialMediaSharing = parcel.readInt() != 0,
                displayDifficultyAndTopic = parcel.readInt() != 0,
                isLoading = parcel.readInt() != 0,
                progressStatus = VideoProgressStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<VideoDetail?> = arrayOfNulls(size)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dialogId)
        dest.writeString(description)
        dest.writeString(title)
        dest.writeString(duration)
        dest.writeString(thumbnailUrl)
        dest.writeInt(difficulty)
        dest.writeString(demoPictureUrl)
        dest.writeString(goal)
        dest.writeString(topics)
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(if (allowFavoriting) 1 else 0)
        dest.writeInt(if (showLessonPlan) 1 else 0)
        dest.writeInt(if (allowSocialMediaSharing) 1 else 0)
        dest.writeInt(if (displayDifficultyAndTopic) 1 else 0)
        dest.writeInt(if (isLoading) 1 else 0)
        // Stored by name rather than ordinal, so reordering the enum constants keeps parcels
        // readable.
        dest.writeString(progressStatus.name)
    }

}
