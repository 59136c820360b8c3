/*
 * Keeps in-memory lists of reported word and line ids for the life of the process, so callers can
 * check membership; reset empties both.
 */
package com.galteren.android.player.module.wls.word.data

object ReportContent {

    private val reportedWords: MutableList<Long> = mutableListOf()

    private val reportedLines: MutableList<Long> = mutableListOf()

    fun addReportedWord(wordId: Long) {
        // Duplicate ids are stored again rather than ignored.
        reportedWords.add(wordId)
    }

    fun hasWordReported(wordId: Long): Boolean = reportedWords.contains(wordId)

    fun addReportedLine(lineId: Long) {
        reportedLines.add(lineId)
    }

    fun hasLineReported(lineId: Long): Boolean = reportedLines.contains(lineId)

    fun reset() {
        reportedLines.clear()
        reportedWords.clear()
    }

}
