/*
 * Mutable record of one quiz word result, tying a word root and mode to an account and quiz step.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

data class QuizWordHistoryEntity(
	var quizWordHistoryId:Long = 0,
	var modeId:Long = 0,
	var wordRootId:Long = 0,
	var correct:Boolean = false,
	var completed:String = "",
	var itemResponsibleTimeMs:Long = 0,
	var accountId:Long = 0,
	var quizStepId:Long = 0,
	var previouslyEncountered:Boolean = false
)
