/*
 * Converts a combined test entity into parcelable test data, using zero or empty values when its
 * test entity part is null.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplActivityTestEntity

public fun ComplActivityTestEntity.toActivityTestData(): ActivityTestData =
    ActivityTestData(
        activityId = activityTestEntity?.activityId ?: 0L,
        title = activityTestEntity?.title ?: "",
        activityTypeId = activityTestEntity?.activityTypeId ?: 0L,
        activityTypeVariantId = activityTestEntity?.activityTypeVariantId ?: 0,
        dialogId = activityTestEntity?.dialogId ?: 0L,
        testQuestions = testQuestions.map {
            // Questions are converted one by one, keeping the entity list's order.
            it.toTestQuestionData()
        }
    )
