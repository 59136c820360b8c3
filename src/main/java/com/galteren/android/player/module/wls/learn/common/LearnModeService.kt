package com.galteren.android.player.module.wls.learn.common

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.ActivityData
import com.galteren.android.core.lib.presentation.data.LearnDialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserAnswerData
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.utils.DistractorGenerator
import com.galteren.android.player.module.wls.WlsService

class LearnModeService: WlsService {

    private val cacheMissingWordWithDistractors: HashMap<String, String> = HashMap()
    private var answersPerLine: HashMap<Int, UserAnswerData> = HashMap()
    private var userSelectedWordPos = -1
    private val skippedPositionsInLine: HashMap<Int, List<Int>> = HashMap()
    private val cacheChoices: HashMap<Long, Pair<Int, List<WordData>>> = HashMap()

    var learnDialog: LearnDialogData? = null
    var isMultipleChoice: Boolean = false
    var currentLinePos: Int = -1
    var currentWordInLinePos: Int = -1

    fun getSlowSpeakUrl(): String {
        return learnDialog?.dialog?.slowSpeakAudioUrl ?: ""
    }

    fun getSubmitInputSize(): Int {
        return answersPerLine.values.sumOf { it.submitted }
    }

    fun getTotalScore(): Int {
        // Distinct by wordHeadId, so a word learned in two lines scores once here while
        // getMissingWordsTotal counts it twice.
        return (learnDialog?.learnLines?.map {
            it.words.filter { word ->
                word.isLearnWord
            }
        }?.flatten()?.distinctBy { it.legacyWordData.wordHeadId })?.size ?: 0
    }

    fun getCurrentScore(): Int {
        return answersPerLine.values.sumOf { it.getScore(true) }
    }

    fun getAllWordsCompleted(): Boolean {
        // Relies on WordData equality; with no dialog or no learn words the required list is empty
        // and the result is true.
        return (learnDialog?.learnLines?.flatMap { item ->
            item.words.filter { it.learnedWordState == LearnedWordState.CORRECT }
        } ?: emptyList()).containsAll(learnDialog?.learnLines?.flatMap { item ->
            item.words.filter { it.isLearnWord }
        } ?: emptyList())
    }

    fun getActivityData(): ActivityData? {
        return learnDialog?.dialog?.activities?.firstOrNull {
            ActivityType.isLearn(it.activityTypeId)
        }
    }

    fun getMissingWordsTotal(): Int {
        return learnDialog?.learnLines?.map {
            it.words.filter { item -> item.isLearnWord }
        }?.flatten()?.size ?: 0
    }

    fun getAnswers(): HashMap<Int, ArrayList<UserInputData>> {
        val answers = HashMap<Int, ArrayList<UserInputData>>()
        answersPerLine.forEach { (key, value) ->
            value.answers?.let { userAnswers ->
                val nAnswers = ArrayList(userAnswers)
                answers[key] = nAnswers
            }
        }
        return answers
    }

    override fun prepareData() {
        answersPerLine = extractAnswers()
        println("Learn mode service data is ready!")
    }

    fun resetSkippedPositionsInLineCache(linePosition: Int) {
        // Lines never skipped are left out of the map.
        if (skippedPositionsInLine.containsKey(linePosition)) {
            skippedPositionsInLine[linePosition] = emptyList()
        }
    }

    private fun addSkippedPositionsInLineCache(linePosition: Int, position: Int) {
        val current = when {
            skippedPositionsInLine.containsKey(linePosition) -> {
                // Duplicates are ignored; a fresh list replaces the stored one.
                skippedPositionsInLine[linePosition]!!.toMutableList().also {
                    if (!it.contains(position)) {
                        it.add(position)
                    }
                }
            }
            else -> {
                mutableListOf(position)
            }
        }
        skippedPositionsInLine[linePosition] = current
    }

    fun markCurrentWordInLinePosAsSkipped() {
        addSkippedPositionsInLineCache(currentLinePos, currentWordInLinePos)
        println("markCurrentWordInLinePosAsSkipped skipped: $skippedPositionsInLine")
    }

    fun setUserSelectedWord(linePosition: Int, wordPosition: Int) {
        val missingWords = getNumberOfMissingWordInLine(linePosition)
        println("setUserSelectedWord linePosition: $linePosition, missingWords: $missingWords, wordPosition: $wordPosition")
        // Positions at or above the line's learn word count are ignored and the previous selection
        // stays.
        if (wordPosition >= missingWords) return
        userSelectedWordPos = wordPosition
    }

    fun resetUserSelectedWord() {
        userSelectedWordPos = -1
    }

    fun getNextUnansweredLine(linePosition: Int, maxLinePos: Int): Int {
        var lP = linePosition + 1
        var isNextFound = false
        while (!isNextFound) {
            // Reaching maxLinePos ends the scan after this pass, even if that line is
            // accomplished.
            if (lP >= maxLinePos) {
                isNextFound = true
            }
            if (!isLineAccomplished(lP)) {
                isNextFound = true
            } else {
                lP += 1
            }
        }
        return lP
    }

    fun getPreviousUnansweredLine(linePosition: Int): Int {
        var lP = linePosition - 1
        var isNextFound = false
        while (!isNextFound) {
            // isLineAccomplished treats negative positions as accomplished, so a negative result
            // means no earlier open line.
            if (lP < 0) {
                isNextFound = true
            }
            if (!isLineAccomplished(lP)) {
                isNextFound = true
            } else {
                lP -= 1
            }
        }
        return lP
    }

    fun getNextToAnswerPosInLine(linePosition: Int): Int {
        val maxPlacement = getNumberOfMissingWordInLine(linePosition) - 1
        if (maxPlacement < 0) return -1
        val answeredPlacements = getAnsweredPositions(linePosition)
        // Placements that are neither answered correctly nor skipped
        val missingPlacements = (0..maxPlacement).filter {
            !answeredPlacements.contains(it) && !(skippedPositionsInLine[linePosition]
                ?: emptyList()).contains(it)
        }
        // The selected position is used only when it is set, not among missingPlacements and not
        // answered correctly, which covers a skipped placement; otherwise the lowest open
        // placement wins.
        val validSelectedWordPos = !missingPlacements.contains(userSelectedWordPos)
                && userSelectedWordPos != -1
        val skipSelectedWordPos = answeredPlacements.contains(userSelectedWordPos)
        val answerPosition = if (missingPlacements.isNotEmpty()) {
            if (validSelectedWordPos && !skipSelectedWordPos) userSelectedWordPos
            else missingPlacements[0]
        } else -1
        println("getNextToAnswerPosInLine linePosition: $linePosition, maxPlacement: $maxPlacement, answeredPlacements: $answeredPlacements, missingPlacements: $missingPlacements, validSelectedWordPos: $validSelectedWordPos, answerPosition: $answerPosition, userSelectedWordPos: $userSelectedWordPos")
        // The selection applies to one lookup only, whatever the outcome.
        resetUserSelectedWord()
        return answerPosition
    }

    fun verifyRequestedPosition(linePosition: Int, requestedPosition: Int): Int {
        val maxPlacement = getNumberOfMissingWordInLine(linePosition) - 1
        if (maxPlacement < 0) return -1
        val answeredPlacements = getAnsweredPositions(linePosition)
        // Unlike getNextToAnswerPosInLine, skipped placements still count as open here.
        val missingPlacements = (0..maxPlacement).filter {
            !answeredPlacements.contains(it)
        }
        val answerPosition = if (missingPlacements.contains(requestedPosition)) requestedPosition else -1
        println("getNextUnAnsweredPosInLine linePosition: $linePosition, maxPlacement: $maxPlacement, answeredPlacements: $answeredPlacements, requestedPosition: $requestedPosition, answerPosition: $answerPosition")
        return answerPosition
    }

    fun getLastUnAnsweredWordPosition(linePosition: Int): Int {
        val maxPlacement = getNumberOfMissingWordInLine(linePosition) - 1
        if (maxPlacement < 0) return -1
        val answeredPlacements = getAnsweredPositions(linePosition)
        val missingPlacements = (0..maxPlacement).filter {
            !answeredPlacements.contains(it)
        }
        val lastIndex = missingPlacements.lastIndex
        val answerPosition = if (missingPlacements.isNotEmpty()) missingPlacements.last() else -1
        println("getLastUnAnsweredWordPosition linePosition: $linePosition, maxPlacement: $maxPlacement, answeredPlacements: $answeredPlacements, lastIndex: $lastIndex, answerPosition: $answerPosition")
        return answerPosition
    }

    fun isValidCursorForLine(linePos: Int, cursorPos: Int): Boolean {
        val numberOfMissingWordInLine = getNumberOfMissingWordInLine(linePos)
        return cursorPos <= numberOfMissingWordInLine - 1
    }

    /**
     * Only negative positions are guarded; position must be below the line count.
     */
    fun getStartTimeOfLine(position: Int): Long {
        if (position < 0) {
            return 0L
        }
        return learnDialog?.learnLines?.let {
            if (it.isNotEmpty())
                it[position].cueStart
            else null
        } ?: 0L
    }

    fun getEndTimeOfLine(position: Int): Long {
        if (position < 0) {
            return 0L
        }
        return learnDialog?.learnLines?.let {
            if (it.isNotEmpty())
                it[position].cueEnd
            else null
        } ?: 0L
    }

    fun getSlowSpeakStartEndTime(progress: Int): List<Long> {
        return listOf(
            learnDialog?.learnLines?.get(progress - 1)?.slowSpeakStart ?: 0L,
            learnDialog?.learnLines?.get(progress - 1)?.slowSpeakEnd ?: 0L
        )
    }

    fun getTimeByProgress(progress: Int): Long {
        val learnLines = learnDialog?.learnLines ?: emptyList()
        val lastIndex = learnLines.lastIndex
        // Clamped to the last line; at least one line is required.
        val position = when {
            progress > lastIndex -> lastIndex
            else -> progress
        }
        return learnLines[position].cueStart
    }

    fun isMissingWordAccomplished(linePosition: Int, wordDetail: WordData): Boolean {
        val hasAnswer = hasAnswersInLine(linePosition)
        val answers = getAnswers(linePosition)
        // Non-word characters are removed, so "don't" is compared as "dont", ignoring case.
        val sanitizedWord = wordDetail.label.replace("\\W".toRegex(), "")
        return if (hasAnswer) {
            null != answers?.answers?.firstOrNull {
                (it.assocWord?.match(wordDetail, true) ?: false) && it.input.equals(sanitizedWord, true)
            }
        } else false
    }

    /**
     * Negative positions give 0; positions past the end read the last line.
     */
    fun getNumberOfMissingWordInLine(position: Int): Int {
        if (position < 0) {
            return 0
        }
        return learnDialog?.learnLines?.let {
            if (it.isNotEmpty()) {
                val lastIndex = it.lastIndex
                val selectedLine = when {
                    position > lastIndex -> it[lastIndex]
                    else -> it[position]
                }
                selectedLine.words.count { item -> item.isLearnWord }
            } else null
        } ?: 0
    }

    fun getAllowCharLengthForMissingWord(linePos: Int, wordInLinePos: Int): Int {
        val hint = getMissingWordHint(linePos, wordInLinePos)
        // The untrimmed hint is measured, unlike the trimmed hint used for distractors.
        return hint.length
    }

    fun isCorrectMissingWord(linePos: Int, input: String, wordInLinePos: Int): Boolean {
        val missingWordHint = getFormattedMissingWordHint(linePos, wordInLinePos)
        return missingWordHint.equals(input, true)
    }

    fun isLineAccomplished(linePosition: Int): Boolean {
        // Negative positions count as accomplished so the backward scan can stop.
        if (linePosition < 0) {
            return true
        }
        val missingWords = getNumberOfMissingWordInLine(linePosition)
        val hasAnswer = hasAnswersInLine(linePosition)
        val answers = getAnswers(linePosition)
        var correctAnswers = 0
        var lineAccomplished = false
        if (hasAnswer) {
            correctAnswers = answers?.answers?.count { it.correct } ?: 0
            // Both conditions are needed: enough correct answers and no open or selectable
            // placement left.
            lineAccomplished = (correctAnswers >= missingWords)
        }
        // getNextToAnswerPosInLine clears userSelectedWordPos, so checking whether a line is
        // accomplished also drops any pending word selection.
        val isAnyWordToBeAnswered = getNextToAnswerPosInLine(linePosition) < 0
        println("isLineAccomplished Evaluating line position: $linePosition, Missing words to be answered is $missingWords, Does line any have answers? $hasAnswer, Is line accomplished? $lineAccomplished, There are no words to answer in this line? $isAnyWordToBeAnswered, The number of correct answers is $correctAnswers")
        return lineAccomplished && isAnyWordToBeAnswered
    }

    fun getScore(linePosition: Int): Int {
        return answersPerLine[linePosition]?.getScore() ?: 0
    }

    fun getAnswers(linePosition: Int): UserAnswerData? {
        return answersPerLine[linePosition]
    }

    fun setAnswers(linePosition: Int, answers: UserAnswerData) {
        answersPerLine[linePosition] = answers
    }

    fun getMissingWordWithDistractors(linePos: Int, wordInLinePos: Int = 1): String {
        val key = "$linePos,$wordInLinePos"
        if (!cacheMissingWordWithDistractors.containsKey(key)) {
            val hint = getMissingWordHint(linePos, wordInLinePos).trim()
            val distractors = DistractorGenerator.generateDistractors(hint)
            val w = hint + distractors
            // Cached per line and word so the same distractors are shown each time the word is
            // revisited.
            cacheMissingWordWithDistractors[key] = w
        }
        return cacheMissingWordWithDistractors.getValue(key)
    }

    /**
     * wordInLinePos counts only learn words from 0, so the default 1 is the second learn word; ""
     * when there is no such word or no dialog.
     */
    fun getMissingWordHint(linePos: Int, wordInLinePos: Int = 1): String {
        return learnDialog?.learnLines?.let { learnLines ->
            val lastLineIndex = learnLines.lastIndex
            // Positions past the end read the last line; negative positions are not guarded.
            val line = learnLines[if (linePos > lastLineIndex) lastLineIndex else linePos]
            val lastWordInLinePos = line.words.lastIndex
            var missingWordAcc = 0
            for (i in 0..lastWordInLinePos) {
                val w = line.words[i]
                if (w.isLearnWord) {
                    if (missingWordAcc == wordInLinePos) {
                        return w.label
                    }
                    missingWordAcc++
                }
            }
            return ""
        } ?: ""
    }

    /**
     * Returns the index among the line's learn words, or -1 when the line or word is absent.
     */
    fun getWordInLinePosUsingWordHeadId(linePosition: Int, wordHeadId: Long): Int {
        learnDialog?.learnLines?.getOrNull(linePosition)?.words?.filter {
            it.isLearnWord
        }?.forEachIndexed { i, wordData ->
            if (wordData.legacyWordData.wordHeadId == wordHeadId) {
                return i
            }
        }
        return -1
    }

    /**
     * Searches all words, not only learn words, and returns the first line containing the id.
     */
    fun getLinePositionById(wordHeadId: Long): Int {
        learnDialog?.learnLines?.forEachIndexed { i, learnLine ->
            learnLine.words.forEach { words ->
                if (words.legacyWordData.wordHeadId == wordHeadId) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Returns the first line without answers or with fewer correct answers than learn words, and 0
     * once every line matches.
     */
    fun getFirstNotCorrectIndex(): Int {
        val lastPosition = learnDialog?.learnLines?.lastIndex ?: 0
        for (i in 0..lastPosition) {
            if (answersPerLine.containsKey(i)) {
                val wordsTotal = learnDialog?.learnLines?.get(i)?.words?.count { it.isLearnWord } ?: 0
                val answersTotal = answersPerLine[i]?.answers?.count { it.correct } ?: 0
                if (wordsTotal != answersTotal) {
                    return i
                }
                if (i == lastPosition) return 0
            } else return i
        }
        return 0
    }

    fun getLearnModeProgress(): List<LearnModeProgressData> {
        val progress = arrayListOf<LearnModeProgressData>()
        learnDialog?.learnLines?.forEachIndexed { i, data ->
            val position = i + 1
            val wordsTotal = data.words.count { it.isLearnWord }
            val correctAnswers = answersPerLine[i]?.answers?.count { it.correct } ?: 0
            val wrongAnswers = answersPerLine[i]?.answers?.count { !it.correct && it.submitted } ?: 0
            val skippedAnswers = answersPerLine[i]?.answers?.count { !it.correct && !it.submitted } ?: 0
            // Checked in order: a line with no learn words and no correct answers is FINISHED, and
            // any wrong answer outranks skipped ones.
            val state = when {
                correctAnswers == wordsTotal -> LearnModeProgressState.FINISHED
                wrongAnswers > 0 -> LearnModeProgressState.WRONG
                // ONGOING needs at least one correct and one unsubmitted wrong answer.
                skippedAnswers > 0 && correctAnswers > 0 && wrongAnswers == 0 -> LearnModeProgressState.ONGOING
                else -> LearnModeProgressState.DEFAULT
            }
            progress.add(LearnModeProgressData(position, state))
        }
        return progress
    }

    private fun getFormattedMissingWordHint(linePos: Int, wordInLinePos: Int): String {
        val missingWord = getMissingWordHint(linePos, wordInLinePos)
        // Digits are stripped too, e.g. "it's2" becomes "its"; comparison ignores case.
        return missingWord.replace("\\W".toRegex(), "")
            .replace("[0-9]".toRegex(), "")
    }

    private fun hasAnswersInLine(linePosition: Int): Boolean {
        return answersPerLine.containsKey(linePosition)
    }

    private fun getAnsweredPositions(linePosition: Int): List<Int> {
        return (answersPerLine[linePosition]?.answers ?: emptyList())
            .filter {
                it.correct
            }.map {
                it.placement
            }
    }

    fun extractAnswers(): HashMap<Int, UserAnswerData> {
        val answersExtracted = HashMap<Int, UserAnswerData>()
        val activityLines = learnDialog?.learnLines
        val storedAnswers = learnDialog?.answers
        if (activityLines != null && storedAnswers != null) {
            println("Extracting answers with size: ${storedAnswers.answers?.size}")
            activityLines.forEachIndexed { linePosition, line ->
                val answers = ArrayList<UserInputData>()
                line.words.filter { it.isLearnWord }.forEachIndexed { placement, word ->
                    val answerPosition = storedAnswers.answers?.indexOfFirst {
                        it.assocWord?.legacyWordData?.wordHeadId == word.legacyWordData.wordHeadId
                                && it.assocWord?.legacyWordData?.wordInstanceId == word.legacyWordData.wordInstanceId
                                && it.assocWord?.legacyWordData?.wordRootId == word.legacyWordData.wordRootId
                                && it.placement == placement
                    } ?: -1
                    if (-1 != answerPosition) {
                        // The stored answer object itself is changed, so learnDialog.answers sees
                        // the cleared submitted flag; isMultipleChoice must be set before
                        // prepareData.
                        storedAnswers.answers!![answerPosition].run {
                            println("extractAnswers linePosition: $linePosition, input: $input, placement: $placement, assocWord: ${assocWord?.label}, submitted: $submitted, correct: $correct")
                            // In multiple choice mode wrong answers are not kept as submitted
                            if (!correct && isMultipleChoice) {
                                submitted = false
                            }
                            answers.add(this)
                        }
                    }
                }
                // Lines with no matched answer get no entry, so hasAnswersInLine reports false for
                // them.
                if (answers.isNotEmpty()) {
                    answersExtracted[linePosition] = UserAnswerData(answers)
                }
            }
        }
        return answersExtracted
    }

    fun getWordDetails(word: String, line: LineData): WordData? {
        val sanitizedWord = word.replace("\\W".toRegex(), "")
        // Returns the first word whose stripped label matches ignoring case, or null.
        return line.words.firstOrNull {
            val cleanMissingWord = it.label.replace("\\W".toRegex(), "")
            cleanMissingWord.equals(sanitizedWord, true)
        }
    }

    fun getWordByPosition(linePosition: Int, wordInLinePos: Int): WordData {
        val missingWords = learnDialog?.learnLines?.get(linePosition)?.words?.filter {
            it.isLearnWord
        } ?: emptyList()
        val lastIndex = missingWords.lastIndex
        // Throws when wordInLinePos is not below the line's learn word count.
        val word = missingWords[wordInLinePos]
        println("getWordByPosition wordInLinePos: $wordInLinePos, lastIndex: $lastIndex, word: ${word.label}")
        return word
    }

    fun getChoices(wordHeadId: Long): Pair<Int, List<WordData>>? {
        val isEmpty = !cacheChoices.containsKey(wordHeadId)
        if (!cacheChoices.containsKey(wordHeadId)) {
            learnDialog?.quizWords?.let { quizWords ->
                val quizWordData = quizWords.firstOrNull {
                    it.word.legacyWordData.wordHeadId == wordHeadId
                }
                val distractorWords = arrayListOf<WordData>()
                // The correct word is inserted at a random index among the distractors
                val correctAnswerIdx: Int = when {
                    (quizWordData != null) -> {
                        distractorWords.addAll(quizWordData.distractors)
                        (0..(distractorWords.lastIndex + 1)).random().also {
                            distractorWords.add(it, quizWordData.word)
                        }
                    }
                    else -> -1
                }
                // Cached so the choice order and correct index stay fixed across calls; an unknown
                // wordHeadId caches -1 with an empty list.
                cacheChoices[wordHeadId] = Pair(correctAnswerIdx, distractorWords)
            } ?: return null
        }
        val correctAnswerIdx = cacheChoices[wordHeadId]?.first
        println("getChoices Choices does not exists in cache? $isEmpty" +
                "The wordHeadId of the missing word is: $wordHeadId" +
                ", The correct answer index is: $correctAnswerIdx")
        return cacheChoices[wordHeadId]
    }
}
