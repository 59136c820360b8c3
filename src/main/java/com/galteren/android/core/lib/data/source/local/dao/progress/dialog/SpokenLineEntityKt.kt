/*
 * Extension that copies a SpeakResult's status, score, deductions, session key, audio data and
 * recognizer type into a SpokenLineEntity in place.
 */
@file:JvmName("SpokenLineEntityKt")

package com.galteren.android.core.lib.data.source.local.dao.progress.dialog

import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult

fun SpokenLineEntity.applyResult(speakResult: SpeakResult) {
	// Each !! throws NullPointerException when that part is null, and fields set before the throw
	// stay changed.
	status = speakResult.score.status!!.value
	score = speakResult.score.lineScore!!
	sessionTimeKey = speakResult.request!!.sessionLineTimeKey!!
	maxPoints = speakResult.score.maxPoints!!
	audioURL = speakResult.audio!!.audioUrl!!
	startTime = speakResult.audio!!.startTime
	endTime = speakResult.audio!!.endTime
	recognizerType = speakResult.meta!!.recognizerType!!.toInt()
	nativeness = speakResult.score.deduction.nativeness
	deletionWords = speakResult.score.deduction.deletionWords
	substitutionWords = speakResult.score.deduction.substitutionWords
	insertionWords = speakResult.score.deduction.insertionWords
}
