/*
 * Builds a ComplActivityTestEntity from one test response. The test record is linked to the given
 * dialog id, and each question is linked to the test's activity id.
 */
@file:JvmName("DialogActivityTestResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplActivityTestEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityTestEntity

fun DialogActivityTestResponse.toActivityTest(dialogId: Long): ComplActivityTestEntity {
	// The arguments are positional, so their order must match ActivityTestEntity's constructor.
	// Null type ids become 0 and a null title becomes empty.
	val activityTest = ActivityTestEntity(
		activityId,
		title.orEmpty(),
		activityTypeId ?: 0,
		activityTypeVariantId ?: 0,
		dialogId
	)
	return ComplActivityTestEntity().apply {
		activityTestEntity = activityTest
		// A missing question list becomes an empty list.
		testQuestions = activityTestQuestionResponse?.map { question ->
			question.toTestQuestionEntity(activityTest.activityId)
		} ?: emptyList()
	}
}
