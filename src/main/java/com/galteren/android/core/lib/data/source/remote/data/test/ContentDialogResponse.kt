/*
 * Converts a dialog payload read from JSON by Gson into a ComplDialogEntity aggregate for local
 * storage. The data class holds the JSON fields, and nearly all of them are nullable. The
 * extension builds the aggregate's dialog record and each of its child lists. Each missing scalar
 * becomes an empty string, false or zero, and each missing list becomes an empty list. Topics,
 * activity tests and assets also receive the dialog's id so their rows link back to it, while
 * lines, goals and activities are converted without it.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity
import com.google.gson.annotations.SerializedName

/**
 * Inside apply, the ComplDialogEntity receiver is searched before the response, so a name both
 * types share must be qualified to reach the response, as the activities line does.
 */
fun ContentDialogResponse.toComplDialogEntity() = ComplDialogEntity().apply {
    // Every nullable field is replaced by a default before storage. For example, a payload with no
    // "difficulty" or "title" key yields difficulty 0 and an empty title. The Kotlin names differ
    // in two places: goalIds is stored as goalIDs, and dialogM4aAudioUrl is stored as
    // dialogMAAudioUrl.
    dialog = DialogEntity(
        dialogId = id,
        copyright = copyright.orEmpty(),
        keywords = keywords.orEmpty(),
        mediumVideoUrl = mediumVideoUrl.orEmpty(),
        description = description.orEmpty(),
        videoDetailsUrl = videoDetailsUrl.orEmpty(),
        cliplistOnly = cliplistOnly ?: false,
        title = title.orEmpty(),
        duration = duration.orEmpty(),
        goalIDs = goalIds.orEmpty(),
        promotionalDialog = promotionalDialog ?: false,
        channelOnly = channelOnly ?: false,
        difficultyLevelDescription = difficultyLevelDescription.orEmpty(),
        seriesThumbnailUrl = seriesThumbnailUrl.orEmpty(),
        slowSpeakAudioUrl = slowSpeakAudioUrl.orEmpty(),
        thumbnailUrl = thumbnailUrl.orEmpty(),
        dialogMAAudioUrl = dialogM4aAudioUrl.orEmpty(),
        smallVideoUrl = smallVideoUrl.orEmpty(),
        featuredWordsOnly = featuredWordsOnly ?: false,
        featuredWordsLocked = featuredWordsLocked ?: false,
        dialogUrl = dialogUrl.orEmpty(),
        inSite = inSite ?: false,
        difficulty = difficulty ?: 0,
        statusPublished = statusPublished ?: false,
        featurePictureUrl = featurePictureUrl.orEmpty(),
        largeVideoUrl = largeVideoUrl.orEmpty(),
        demoPictureUrl = demoPictureUrl.orEmpty(),
        dateFirstPublished = dateFirstPublished ?: 0,
        dateModified = dateModified ?: 0,
        distinctWordCount = distinctWordCount ?: 0
    )
    // Each child list keeps the payload's order and is never null: a missing array becomes an
    // empty list rather than null.
    lines = contentDialogLineResponses?.map { it.toDialogLines() } ?: emptyList()
    goals = contentDialogGoalResponses?.map { it.toGoal() } ?: emptyList()
    // Passing the dialog id ties each topic row to this dialog. For example, dialog 42 with two
    // topics yields two TopicEntity rows whose dialogId is 42.
    topics = dialogTopicResponses?.map { it.toTopic(id) } ?: emptyList()
    // Each activity test gets the same dialog id, and its questions are converted inside
    // toActivityTest.
    activityTests = dialogActivityTestResponses?.map { it.toActivityTest(id) } ?: emptyList()
    assets = contentDialogAssetResponses?.map { it.toDialogAsset(id) } ?: emptyList()
    // The field is declared non-null, but Gson can leave it null because it may fill fields
    // without running the constructor default. Casting it to a nullable list lets the null check
    // fall back to an empty list.
    activities = (this@toComplDialogEntity.activities as List<ContentDialogActivityResponse>?)
        ?.map { it.toActivityEntity() } ?: emptyList()
}

/**
 * Each property is read from the JSON key in its SerializedName. Only id and activities have
 * defaults, and those apply only when the class is built through its constructor.
 */
data class ContentDialogResponse(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("title")
    val title: String?,
    @SerializedName("thumbnailURL")
    val thumbnailUrl: String?,
    @SerializedName("channelOnly")
    val channelOnly: Boolean?,
    @SerializedName("cliplistOnly")
    val cliplistOnly: Boolean?,
    @SerializedName("copyright")
    val copyright: String?,
    @SerializedName("dateFirstPublished")
    val dateFirstPublished: Long?,
    @SerializedName("dateModified")
    val dateModified: Long?,
    @SerializedName("demoPictureURL")
    val demoPictureUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("dialogM4aAudioURL")
    val dialogM4aAudioUrl: String?,
    @SerializedName("dialogURL")
    val dialogUrl: String?,
    @SerializedName("difficulty")
    val difficulty: Int?,
    @SerializedName("difficultyLevelDescription")
    val difficultyLevelDescription: String?,
    @SerializedName("distinctWordCount")
    val distinctWordCount: Int?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("featurePictureURL")
    val featurePictureUrl: String?,
    @SerializedName("featuredWordsLocked")
    val featuredWordsLocked: Boolean?,
    @SerializedName("featuredWordsOnly")
    val featuredWordsOnly: Boolean?,
    @SerializedName("inSite")
    val inSite: Boolean?,
    @SerializedName("keywords")
    val keywords: String?,
    @SerializedName("largeVideoURL")
    val largeVideoUrl: String?,
    @SerializedName("mediumVideoURL")
    val mediumVideoUrl: String?,
    @SerializedName("promotionalDialog")
    val promotionalDialog: Boolean?,
    @SerializedName("seriesThumbnailURL")
    val seriesThumbnailUrl: String?,
    @SerializedName("slowSpeakAudioURL")
    val slowSpeakAudioUrl: String?,
    @SerializedName("smallVideoURL")
    val smallVideoUrl: String?,
    @SerializedName("statusPublished")
    val statusPublished: Boolean?,
    @SerializedName("videoDetailsURL")
    val videoDetailsUrl: String?,
    @SerializedName("goalIds")
    val goalIds: List<Int>?,
    @SerializedName("dialogLines")
    val contentDialogLineResponses: List<ContentDialogLineResponse>?,
    @SerializedName("activityTests")
    val dialogActivityTestResponses: List<DialogActivityTestResponse>?,
    @SerializedName("assets")
    val contentDialogAssetResponses: List<ContentDialogAssetResponse>?,
    @SerializedName("goals")
    val contentDialogGoalResponses: List<ContentDialogGoalResponse>?,
    @SerializedName("topics")
    val dialogTopicResponses: List<DialogTopicResponse>?,
    @SerializedName("activities")
    val activities: List<ContentDialogActivityResponse> = emptyList(),
)
