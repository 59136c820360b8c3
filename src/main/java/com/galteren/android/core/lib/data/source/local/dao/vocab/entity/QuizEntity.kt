/*
 * Mutable quiz record; every field has a zero or empty default, allowing no-argument construction.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

data class QuizEntity(
	var quizId:Long = 0,
	var quizStyleId:Long = 0,
	var quizType:String = "",
	var quizStepId:Long = 0,
	var wordListTypeId : Long = 0,
	var currentTotal:Int = 0,
	var currentCorrect:Int = 0,
	var currentIncorrect:Int = 0
)
