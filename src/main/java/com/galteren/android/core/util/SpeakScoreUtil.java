package com.galteren.android.core.util;

import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.progress.EcSpokenLine;

import java.util.List;
import java.util.Map;

public class SpeakScoreUtil {

    /**
     * Null map values are skipped; an empty or all-null map yields 0.0.
     */
    public static double getDialogSpeakScore(Map<EcLine, EcSpokenLine> speakScoreList) {

        double score = 0.0;
        double maxScore = 0.0;
        double fractionalScore = 0.0;
        int fractionalCount = 0;

        for (EcLine key : speakScoreList.keySet()) {
            EcSpokenLine line = speakScoreList.get(key);

            if (line != null) {
                if (line.getMaxPoints() != null && line.getMaxPoints() != 0 && line.getPoints() != null) {
                    score += line.getPoints();
                    maxScore += line.getMaxPoints();
                } else {
                    fractionalScore += line.getScore();
                    fractionalCount++;
                }
            }
        }

        // With no point-scored lines only the mean of score-only lines is used.
        double finalScore = maxScore != 0 ? score / maxScore : 0.0;

        if (fractionalCount > 0) {
            double fractionalOut = fractionalScore / fractionalCount;

            finalScore = maxScore != 0 ? (finalScore + fractionalOut) / 2 : fractionalOut;
        }

        return finalScore;
    }

    /**
     * Pairs each line with every spoken line that has the same line id, so a line spoken twice
     * counts twice and spoken lines matching no line are ignored; the work grows as lines times
     * spoken lines. Each line's id must be non-null because longValue() is called on it.
     */
    public static double getDialogSpeakScore(List<EcSpokenLine> spokenLines, List<EcLine> lines) {

        int lineSize = lines.size();
        int spokenLineSize = spokenLines.size();

        double score = 0.0;
        double maxScore = 0.0;
        double fractionalScore = 0.0;
        int fractionalCount = 0;

        for (int i = 0; i < lineSize; i++) {
            for (int j = 0; j < spokenLineSize; j++) {
                EcSpokenLine spokenLine = spokenLines.get(j);
                EcLine line = lines.get(i);

                if (spokenLine != null && line.getLineId().longValue() == spokenLine.getLineId()) {

                    if (spokenLine.getMaxPoints() != null && spokenLine.getMaxPoints() != 0 && spokenLine.getPoints() != null) {
                        score += spokenLine.getPoints();
                        maxScore += spokenLine.getMaxPoints();
                    } else {
                        fractionalScore += spokenLine.getScore();
                        fractionalCount++;
                    }
                }
            }
        }
        double finalScore = maxScore != 0 ? score / maxScore : 0.0;

        if (fractionalCount > 0) {
            double fractionalOut = fractionalScore / fractionalCount;

            finalScore = maxScore != 0 ? (finalScore + fractionalOut) / 2 : fractionalOut;
        }

        return finalScore;
    }
}
