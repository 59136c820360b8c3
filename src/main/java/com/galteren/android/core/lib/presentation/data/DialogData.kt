/*
 * DialogData carries one dialog's metadata, media URLs and nested lists of lines, activities,
 * goals, topics, tests and assets, and can be passed between Android components as a Parcelable.
 * Its query methods search those lists: whether an activity type is present, the
 * comprehension-question test and its activity id, the HD video URL, and the featured-words lock.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order and
 * encoding. Booleans travel as 0/1 ints, and each list travels as a count followed by its items.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.enums.ActivityType

/**
 * Every property is a var with a default, so DialogData() yields an empty instance whose lists are
 * empty, not null; only goalIDs may be null.
 */
@Suppress("MemberVisibilityCanBePrivate")
data class DialogData(
    var dialogId: Long = 0,
    var copyright: String = "",
    var popularityWeight: Double = 0.0,
    var viewCountsTotal: Int = 0,
    var keywords: String = "",
    var mediumVideoUrl: String = "",
    var description: String = "",
    var videoDetailsUrl: String = "",
    var cliplistOnly: Boolean = false,
    var title: String = "",
    var duration: String = "",
    var dateFirstPublished: Long = 0,
    var goalIDs: List<Int>? = emptyList(),
    var promotionalDialog: Boolean = false,
    var channelOnly: Boolean = false,
    var difficultyLevelDescription: String = "",
    var seriesThumbnailUrl: String = "",
    var slowSpeakAudioUrl: String = "",
    var thumbnailUrl: String = "",
    var dialogMAAudioUrl: String = "",
    var smallVideoUrl: String = "",
    var featuredWordsOnly: Boolean = false,
    var dateModified: Long = 0,
    var featuredWordsLocked: Boolean = false,
    var dialogUrl: String = "",
    var inSite: Boolean = false,
    var difficulty: Int = 0,
    var statusPublished: Boolean = false,
    var featurePictureUrl: String = "",
    var largeVideoUrl: String = "",
    var hVideoUrl: String = "",
    var demoPictureUrl: String = "",
    var lines: List<LineData> = emptyList(),
    var activities: List<ActivityData> = emptyList(),
    var goals: List<GoalData> = emptyList(),
    var topics: List<TopicData> = emptyList(),
    var activityTests: List<ActivityTestData> = emptyList(),
    var assets: List<DialogAssetData> = emptyList()
) : Parcelable {

    // Matches on activityTypeId equal to the enum's id. An empty activities list gives false.
    fun hasActivity(activityType: ActivityType): Boolean = activities.firstOrNull { it.activityTypeId == activityType.id } != null

    // The title must equal this literal, ignoring case. For example, "comprehension questions"
    // matches, but "Comprehension Questions 2" does not.
    fun hasComprehensionQuestions(): Boolean = activityTests.any { it.title.equals("Comprehension Questions", true) }

    // The guard keeps first{} from throwing when no test matches. If several tests share the
    // title, the first one's questions are returned.
    fun getComprehensionQuestions(): List<TestQuestionData> = if (hasComprehensionQuestions()) activityTests.first { it.title.equals("Comprehension Questions", true) }.testQuestions else emptyList()

    // Returns 0 when there is no comprehension test, so callers can read 0 as "none".
    fun getComprehensionQuestionActivityId(): Long = if (hasComprehensionQuestions()) activityTests.first { it.title.equals("Comprehension Questions", true) }.activityId else 0

    fun getHDVideoUrl(): String {
        // Takes the first asset whose type id is HD_ASSET_TYPE_ID. When no asset carries that id,
        // the large video URL is used instead.
        val hdAsset = assets.firstOrNull { it.assetTypeId == HD_ASSET_TYPE_ID }?.assetUrl
        return hdAsset ?: largeVideoUrl
    }

    // Featured words are locked when either flag is set or the dialog was opened from a course (non-zero courseId).
    fun isFeaturedWordsLocked(courseId: Long = 0) = featuredWordsLocked || featuredWordsOnly || courseId != 0L

    companion object {
        const val HD_ASSET_TYPE_ID = 105L
        @JvmField
        val CREATOR: Parcelable.Creator<DialogData> = object : Parcelable.Creator<DialogData> {
            // Kotlin evaluates named arguments in the order they are written, so the reads happen
            // in this source order and must mirror writeToParcel. The !! on readString holds
            // because writeToParcel only writes non-null String properties. Nested lists come back
            // as new ArrayLists.
            override fun createFromParcel(parcel: Parcel): DialogData = DialogData(
                dialogId = parcel.readLong(), copyright = parcel.readString()!!, popularityWeight = parcel.readDouble(),
                viewCountsTotal = parcel.readInt(), keywords = parcel.readString()!!, mediumVideoUrl = parcel.readString()!!,
                description = parcel.readString()!!, videoDetailsUrl = parcel.readString()!!, cliplistOnly = parcel.readInt() != 0,
                title = parcel.readString()!!, duration = parcel.readString()!!, dateFirstPublished = parcel.readLong(),
                goalIDs = if (parcel.readInt() == 0) null else ArrayList<Int>().apply { (0 until parcel.readInt()).forEach { _ -> add(parcel.readInt()) } },
                promotionalDialog = parcel.readInt() != 0, channelOnly = parcel.readInt() != 0, difficultyLevelDescription = parcel.readString()!!,
                seriesThumbnailUrl = parcel.readString()!!, slowSpeakAudioUrl = parcel.readString()!!, thumbnailUrl = parcel.readString()!!, dialogMAAudioUrl = parcel.readString()!!,
                smallVideoUrl = parcel.readString()!!, featuredWordsOnly = parcel.readInt() != 0, dateModified = parcel.readLong(), featuredWordsLocked = parcel.readInt() != 0,
                dialogUrl = parcel.readString()!!, inSite = parcel.readInt() != 0, difficulty = parcel.readInt(), statusPublished = parcel.readInt() != 0, featurePictureUrl = parcel.readString()!!,
                largeVideoUrl = parcel.readString()!!, hVideoUrl = parcel.readString()!!, demoPictureUrl = parcel.readString()!!,
                lines = arrayListOf<LineData>().apply { (0 until parcel.readInt()).forEach { _ -> add(LineData.CREATOR.createFromParcel(parcel)) } },
                activities = arrayListOf<ActivityData>().apply { (0 until parcel.readInt()).forEach { _ -> add(ActivityData.CREATOR.createFromParcel(parcel)) } },
                goals = arrayListOf<GoalData>().apply { (0 until parcel.readInt()).forEach { _ -> add(GoalData.CREATOR.createFromParcel(parcel)) } },
                topics = arrayListOf<TopicData>().apply { (0 until parcel.readInt()).forEach { _ -> add(TopicData.CREATOR.createFromParcel(parcel)) } },
                activityTests = arrayListOf<ActivityTestData>().apply { (0 until parcel.readInt()).forEach { _ -> add(ActivityTestData.CREATOR.createFromParcel(parcel)) } },
                assets = arrayListOf<DialogAssetData>().apply { (0 until parcel.readInt()).forEach { _ -> add(DialogAssetData.CREATOR.createFromParcel(parcel)) } }
            )

            // Required by Parcelable.Creator for typed arrays. The slots start null.
            override fun newArray(size: Int): Array<DialogData?> = arrayOfNulls(size)
        }
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dialogId)
        dest.writeString(copyright)
        dest.writeDouble(popularityWeight)
        dest.writeInt(viewCountsTotal)
        dest.writeString(keywords)
        dest.writeString(mediumVideoUrl)
        dest.writeString(description)
        dest.writeString(videoDetailsUrl)
        dest.writeInt(if (cliplistOnly) 1 else 0)
        dest.writeString(title)
        dest.writeString(duration)
        dest.writeLong(dateFirstPublished)
        // goalIDs is written with a presence flag so that null and empty stay distinct. null
        // writes 0, an empty list writes 1,0, and [3,7] writes 1,2,3,7.
        if (goalIDs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because goalIDs is a mutable var property, which Kotlin will not
            // smart-cast after the null check.
            dest.writeInt(goalIDs!!.size)
            goalIDs!!.forEach { dest.writeInt(it) }
        }
        dest.writeInt(if (promotionalDialog) 1 else 0)
        dest.writeInt(if (channelOnly) 1 else 0)
        dest.writeString(difficultyLevelDescription)
        dest.writeString(seriesThumbnailUrl)
        dest.writeString(slowSpeakAudioUrl)
        dest.writeString(thumbnailUrl)
        dest.writeString(dialogMAAudioUrl)
        dest.writeString(smallVideoUrl)
        dest.writeInt(if (featuredWordsOnly) 1 else 0)
        dest.writeLong(dateModified)
        dest.writeInt(if (featuredWordsLocked) 1 else 0)
        dest.writeString(dialogUrl)
        dest.writeInt(if (inSite) 1 else 0)
        dest.writeInt(difficulty)
        dest.writeInt(if (statusPublished) 1 else 0)
        dest.writeString(featurePictureUrl)
        dest.writeString(largeVideoUrl)
        dest.writeString(hVideoUrl)
        dest.writeString(demoPictureUrl)
        // Each list is written as its size followed by each item's own writeToParcel. The reader
        // calls the matching CREATOR that many times, so a wrong count or a changed item format
        // shifts every read after it.
        dest.writeInt(lines.size)
        lines.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(activities.size)
        activities.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(goals.size)
        goals.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(topics.size)
        topics.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(activityTests.size)
        activityTests.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(assets.size)
        // Assets come last. Any new field must be appended at the same position in both
        // writeToParcel and createFromParcel.
        assets.forEach { it.writeToParcel(dest, flags) }
    }
}
