package com.galteren.android.core.lib.data.source.remote.data.test

import com.google.gson.annotations.SerializedName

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
