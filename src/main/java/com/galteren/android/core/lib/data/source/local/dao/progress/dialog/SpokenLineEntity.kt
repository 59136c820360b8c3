/*
 * Mutable record of one spoken dialog line's result: grade, points, speech score with its
 * deductions, recognizer type, audio location and timing. Both status fields hold integer ids from
 * SpokenLineStatus and ProgressStatus.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.dialog

import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.enums.SpokenLineStatus

class SpokenLineEntity(
		var spokenLineId: Long = 0,
		var dialogLineId: Long = 0,
		var dialogLineType: String = "",
		var grade: String = "",
		var linePoints: Int = 0,
		var maxPoints: Int = 0,
		var score: Double = 0.0,
		var nativeness: Double = 0.0,
		var deletionWords: Double = 0.0,
		var insertionWords: Double = 0.0,
		var substitutionWords: Double = 0.0,
		var status: Int = SpokenLineStatus.NONE.value,
		var progressStatus: Int = ProgressStatus.NOT_STARTED.id,
		var recognitionResultXmlURL: String = "",
		var recognizerType: Int,
		var audioURL: String = "",
		var startTime: Long = 0,
		var endTime: Long = 0,
		var sessionTimeKey: String = "",
		var activityProgressId: Long = 0
) {
	/**
	 * Ratio of linePoints to maxPoints: 6 of 8 gives 0.75. When maxPoints is 0, the raw score is
	 * returned, so there is no division by zero.
	 */
	val pointsScore: Double
		get() = if (maxPoints != 0) linePoints.toDouble() / maxPoints else score
}
