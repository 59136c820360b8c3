/*
 * Mutable per-word quiz entry; every field defaults to zero or false.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

data class QuizWordEntity(
	var quizWordId:Long = 0,
	var modeId:Long = 0,
	var previouslyEncountered:Boolean = false,
	var rank:Int = 0
)
