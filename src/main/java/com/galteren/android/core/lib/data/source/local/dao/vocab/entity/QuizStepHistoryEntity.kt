/*
 * Mutable record of one quiz step, holding created and modeIds as plain strings.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

data class QuizStepHistoryEntity(
	var quizStepId:Long = 0,
	var wordListTypeId:Long = 0,
	var created:String = "",
	var modeIds:String = "",
	var accountId:Long = 0,
	var styleId:Long = 0
)
