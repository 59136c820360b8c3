/*
 * Builds the local entity bundle for a fetched activity test. It tags the test with the owning
 * dialog and converts each question using the test's activity id.
 */
@file:JvmName("ActivityTestResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplActivityTestEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityTestEntity

fun ActivityTestResponse.toActivityTest(
    dialogId: Long
): ComplActivityTestEntity {

    val activityTest = ActivityTestEntity(
        activityId = activityId,
        title = title,
        activityTypeId = activityTypeId,
        dialogId = dialogId
    )
    return ComplActivityTestEntity().apply {
        this.activityTestEntity = activityTest
        // A null questions array gives an empty list, so testQuestions is never set to null here.
        testQuestions = questions?.map { it.toTestQuestionEntity(activityTest.activityId) }
            ?: listOf()
    }
}
