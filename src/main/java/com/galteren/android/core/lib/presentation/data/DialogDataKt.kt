/*
 * Turns a loaded dialog and its related lines, activities, goals, topics, activity tests and
 * assets into the DialogData presentation model. toDialogData copies the dialog's own columns and
 * passes each relation list to one of the list mappers further down. Those mappers convert item by
 * item through per-item extensions. The file-level JvmName sets the class name that Java callers
 * use to reach these top-level functions.
 */
@file:JvmName("DialogDataKt")

package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplActivityTestEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity

/**
 * Maps a loaded dialog and its relations to DialogData; useUnitData decides which activity
 * relation fills activities.
 */
fun ComplDialogEntity.toDialogData(useUnitData: Boolean = false): DialogData {
    // Kept in a local val so that, after the first !! below, Kotlin smart-casts it to non-null,
    // and the later field reads need no further assertion on dialogEntity itself.
    val dialogEntity = this.dialog
    // Every scalar is asserted with !!, so a null dialog or any other null column here throws
    // NullPointerException; a null goalIDs is passed on as null.
    return DialogData(
        dialogId = dialogEntity!!.dialogId!!,
        copyright = dialogEntity.copyright!!,
        popularityWeight = dialogEntity.popularityWeight!!,
        viewCountsTotal = dialogEntity.viewCountsTotal!!,
        keywords = dialogEntity.keywords!!,
        mediumVideoUrl = dialogEntity.mediumVideoUrl!!,
        description = dialogEntity.description!!,
        videoDetailsUrl = dialogEntity.videoDetailsUrl!!,
        cliplistOnly = dialogEntity.cliplistOnly!!,
        title = dialogEntity.title!!,
        duration = dialogEntity.duration!!,
        dateFirstPublished = dialogEntity.dateFirstPublished!!,
        promotionalDialog = dialogEntity.promotionalDialog!!,
        channelOnly = dialogEntity.channelOnly!!,
        difficultyLevelDescription = dialogEntity.difficultyLevelDescription!!,
        seriesThumbnailUrl = dialogEntity.seriesThumbnailUrl!!,
        slowSpeakAudioUrl = dialogEntity.slowSpeakAudioUrl!!,
        thumbnailUrl = dialogEntity.thumbnailUrl!!,
        dialogMAAudioUrl = dialogEntity.dialogMAAudioUrl!!,
        smallVideoUrl = dialogEntity.smallVideoUrl!!,
        featuredWordsOnly = dialogEntity.featuredWordsOnly!!,
        dateModified = dialogEntity.dateModified!!,
        featuredWordsLocked = dialogEntity.featuredWordsLocked!!,
        dialogUrl = dialogEntity.dialogUrl!!,
        inSite = dialogEntity.inSite!!,
        difficulty = dialogEntity.difficulty!!,
        statusPublished = dialogEntity.statusPublished!!,
        featurePictureUrl = dialogEntity.featurePictureUrl!!,
        largeVideoUrl = dialogEntity.largeVideoUrl!!,
        hVideoUrl = dialogEntity.hVideoUrl!!,
        demoPictureUrl = dialogEntity.demoPictureUrl!!,
        goalIDs = dialogEntity.goalIDs,
        lines = this.lines.mapToLineDataList(),
        activities = if (useUnitData) {
            // In the unit case the course-dialog activity relation replaces the plain one, but
            // both go through the same mapper, so callers get the same ActivityData shape either
            // way.
            this.courseDialogActivities.mapToActivityDataList()
        } else {
            // This branch runs on the default call, e.g. toDialogData() with no argument reads
            // this.activities.
            this.activities.mapToActivityDataList()
        },
        goals = this.goals.mapToGoalDataList(),
        topics = this.topics.mapToTopicDataList(),
        activityTests = this.activityTests.mapToActivityTestList(),
        assets = this.assets.mapToAssetList()
    )
}

/**
 * Each list mapper here creates a new list and uses mapTo to append one converted item per source
 * item, keeping source order. An empty input gives an empty list, and the mutable list is returned
 * typed as a read-only List.
 */
fun List<ComplLineEntity>.mapToLineDataList(): List<LineData> =
    mutableListOf<LineData>().apply { this@mapToLineDataList.mapTo(this) { it.toLineData() } }

/**
 * Same pattern, giving one DialogAssetData per asset entity.
 */
fun List<DialogAssetEntity>.mapToAssetList(): List<DialogAssetData> =
    mutableListOf<DialogAssetData>().apply { this@mapToAssetList.mapTo(this) { it.toDialogAssetData() } }

/**
 * Both activity branches of toDialogData use this mapper.
 */
fun List<ActivityEntity>.mapToActivityDataList(): List<ActivityData> =
    mutableListOf<ActivityData>().apply { this@mapToActivityDataList.mapTo(this) { it.toActivityData() } }

/**
 * Gives one GoalData per goal, in source order.
 */
fun List<GoalEntity>.mapToGoalDataList(): List<GoalData> =
    mutableListOf<GoalData>().apply { this@mapToGoalDataList.mapTo(this) { it.toGoalData() } }

/**
 * Gives one TopicData per topic, in source order.
 */
fun List<TopicEntity>.mapToTopicDataList(): List<TopicData> =
    mutableListOf<TopicData>().apply { this@mapToTopicDataList.mapTo(this) { it.toTopicData() } }

/**
 * Converts each test record through toActivityTestData, and an empty input stays empty.
 */
fun List<ComplActivityTestEntity>.mapToActivityTestList(): List<ActivityTestData> =
    mutableListOf<ActivityTestData>().apply { this@mapToActivityTestList.mapTo(this) { it.toActivityTestData() } }
