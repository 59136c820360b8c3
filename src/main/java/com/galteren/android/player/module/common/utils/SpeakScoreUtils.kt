/*
 * Scores a spoken dialog by matching spoken results to dialog lines by id. Point-based results are
 * pooled into one ratio and score-only results are averaged, and the two are blended equally when
 * both kinds exist.
 */
package com.galteren.android.player.module.common.utils

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.SpokenLineData

object SpeakScoreUtils {

    fun getDialogSpeakScore(spokenLines: List<SpokenLineData>, lines: List<LineData>): Double {
        var scoreSum = 0.0
        var scoreCount = 0
        var pointsSum = 0.0
        var maxPointsSum = 0.0
        lines.forEach { line ->
            spokenLines.forEach { spokenLine ->
                if (line.lineId == spokenLine.dialogLineId) {
                    // A nonzero maxPoints marks a point-based result. A line id repeated in lines
                    // is counted once per repeat.
                    if (spokenLine.maxPoints != 0) {
                        pointsSum += spokenLine.linePoints
                        maxPointsSum += spokenLine.maxPoints
                    } else {
                        scoreSum += spokenLine.score
                        scoreCount += 1
                    }
                }
            }
        }
        var speakScore = if (maxPointsSum != 0.0) pointsSum / maxPointsSum else 0.0
        if (scoreCount > 0) {
            // For example, 6 of 8 points gives 0.75 and scores 0.5 and 0.9 average 0.7, so the
            // result is 0.725. With no matches the result is 0.0.
            speakScore = if (maxPointsSum != 0.0) {
                (speakScore + scoreSum / scoreCount) / 2
            } else {
                scoreSum / scoreCount
            }
        }
        return speakScore
    }
}
