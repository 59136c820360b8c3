/*
 * Records a learner's progress through the learn activity of a dialog. It loads the learn content
 * together with a completion flag, stores per-line and per-word results, and queues JSON progress
 * events for activity start, typed or chosen answers, studied and learned words, and activity
 * completion. Call setup first, because the course and dialog ids it stores feed the courseID and
 * dialogId fields of the payloads and the course enrolment on completion. saveLearnContents, both
 * saveLearnedLine variants and syncStartActivity resolve the account through getActiveAccountId,
 * which caches the id in a field after the first repository lookup. Both saveLearnedLine variants
 * chain a repository write and then ordered event steps, and correct answers also award word XP to
 * the daily goal.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.presentation.data.ActivityData
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LearnDialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.galteren.android.progress.event.lib.domain.event.util.toJsonObject
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * The mutable fields below describe one dialog and account at a time, and each setup call replaces
 * the ids. The injected use cases and repositories do the actual loading, storage and event
 * queueing.
 */
class LearnModeInteractor @Inject constructor(private val learnModeContentProviderUseCase: LearnContentProviderUseCase,
                                              private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
                                              private val accountDailyGoalUseCase: AccountDailyGoalUseCase,
                                              private val xPReferenceUseCase: XPReferenceUseCase,
                                              private val progressEventUseCase: ProgressEventUseCase,
                                              private val videoSettingsUseCase: VideoSettingsUseCase,
                                              private val accountRepository: AccountRepository,
                                              private val accountContentRepository: AccountContentRepository,
                                              private val wordRepository: WordRepository,
                                              private val dialogProgressRepository: DialogProgressRepository) : LearnModeUseCase {

        /**
         * Cached active account id. It is null until getActiveAccountId first resolves it from the
         * repository, and later calls reuse it without another lookup.
         */
        private var accountId: Long? = null
        /**
         * Set by setup and read only by buildCompleteActivityPayload, which sends it as dialogId
         * whatever dialog is passed to syncCompleteActivity.
         */
        private var dialogId: Long? = null
        /**
         * Set by setup. When it is non-null and not 0, it is added as courseID to the start,
         * learned, typed and complete events and passed to addCourse on completion; a null or 0
         * course leaves out both.
         */
        private var courseId: Long? = null
        /**
         * Stored by setup alongside the other ids; getLearnDialogById takes its own unitId
         * argument instead of reading this field.
         */
        private var unitId: Long? = null

        /**
         * Must run before the save and sync methods for their payloads to carry this dialog's
         * course and dialog ids; a later call overwrites the earlier values.
         */
        override fun setup(dialogId: Long, courseId: Long?, unitId: Long?) {
                this.dialogId = dialogId
                this.courseId = courseId
                this.unitId = unitId
        }


        /**
         * Get learn content by dialog
         *
         * @param dialogId
         * @param unitId
         * @param courseId
         * @param isForceDynamicMode true if learn mode has been forced to dynamic mode
         *
         * @return Observable<LearnDialogData>
         */
        override fun getLearnDialogById(dialogId: Long, unitId: Long, courseId: Long, isForceDynamicMode: Boolean): Observable<LearnDialogData> {
                // The content provider receives this call's ids and dynamic-mode flag first, and
                // only afterwards is its answers stream requested.
                learnModeContentProviderUseCase.setParameters(dialogId, unitId, courseId, isForceDynamicMode)
                // zip pairs the n-th content emission with the n-th completion flag. A
                // LearnDialogData is emitted only once both streams have produced a value, and the
                // result ends when either source ends.
                return Observables.zip(learnModeContentProviderUseCase.getLearnDialogWithAnswers(),
                                       isLearnActivityCompleted(dialogId),
                                       LearnDialogAndCompletedZipFunction())
        }


        /**
         * Stores the learner's selected words for an activity once the account id is known. An
         * empty list is still handed to the repository.
         */
        override fun saveLearnContents(activityId: Long, words: List<WordData>): Completable {
                return getActiveAccountId().flatMapCompletable { accountId ->

                        val selectedLegacyWords = words.map { word ->
                                SelectedWordEntity(
                                        accountId = accountId,
                                        activityId = activityId,
                                        linedId = word.linedId,
                                        wordInstanceId = word.legacyWordData.wordInstanceId,
                                        wordHeadId = word.legacyWordData.wordHeadId,
                                        sequence = word.sequence
                                )
                        }

                        wordRepository.saveSelectedWords(accountId, activityId, selectedLegacyWords)
                }
        }


        /**
         * Maps the dialog's learn-activity progress to its completed flag; a missing progress
         * record reads as false.
         */
        override fun isLearnActivityCompleted(dialogId: Long): Observable<Boolean> {
                return dialogActivityProgressProviderUseCase.getDialogActivityProgress(dialogId, ActivityType.DIALOG_LEARN).map { dialogActivityProgressData ->
                        dialogActivityProgressData.activityProgress?.completed ?: false
                }
        }

        /**
         * Save learned information of a line
         *
         * @param dialog
         * @param line
         * @param userInput
         */
        override fun saveLearnedLine(dialog: DialogData, line: LineData, userInput: UserInputData): Completable {
                // Empty input short-circuits: no account lookup, no database write and no events
                // happen, and the Completable simply completes.
                if (userInput.input.isEmpty())
                        return Completable.complete()

                return getActiveAccountId().flatMapCompletable { accountId ->
                        val correct = userInput.correct
                        // A missing associated word falls back to a default WordData, so the
                        // stored ids and the event word object come from its default values.
                        val assocWord = userInput.assocWord ?: WordData()
                        val input = userInput.input
                        // Only wrong answers keep the typed text. Input "hause" marked incorrect
                        // is stored as incorrectAnswer "hause", while a correct answer stores an
                        // empty string.
                        val typed = if (correct) "" else input
                        val wordInstanceId = assocWord.legacyWordData.wordInstanceId
                        val wordHeadId = assocWord.legacyWordData.wordHeadId
                        val wordRootId = assocWord.legacyWordData.wordRootId
                        // Only words flagged as learn words decide the line state; other words on
                        // the line are ignored.
                        val states = line.words.filter { it.isLearnWord }.map { it.learnedWordState }
                        // The line is COMPLETED only if every learn word is CORRECT. For example,
                        // states [CORRECT, CORRECT] give COMPLETED, while [CORRECT, INCORRECT]
                        // switch to STARTED at the second entry and stop. A line with no learn
                        // words stays COMPLETED.
                        var lineState = ProgressStatus.COMPLETED
                        for (i in states.indices) {
                                if (states[i] != LearnedWordState.CORRECT) {
                                        lineState = ProgressStatus.STARTED
                                        break
                                }
                        }

                        val lineId = line.lineId
                        val dialogId = dialog.dialogId
                        // This timestamp is taken once and used only to build the session id; each
                        // payload stamps its own eventTime through getEventTime().
                        val eventTime = ProgressEventUtil.adjustedDate.time
                        // The first activity of a learn type supplies the ids; if the dialog has
                        // none, the ids of a default ActivityData are used.
                        val activity = dialog.activities.firstOrNull { activity -> ActivityType.isLearn(activity.activityTypeId) }
                                ?: ActivityData()
                        val activityId = activity.activityId
                        val activityTypeId = activity.activityTypeId
                        // The session id is a plain concatenation of activity id, account id and
                        // time: 12, 345 and 1700 give "123451700". All events this call queues
                        // share it, but every call computes a new one.
                        val activitySessionId = "" + activityId + accountId + eventTime

                        // Line progress is stored by the numeric id of the status.
                        val lineEntity = LearnedLineEntity(dialogLineId = line.lineId, progressStatus = lineState.id)

                        // completed and incorrect are always opposites, both taken from the
                        // answer's correctness.
                        val learnedWordEntity = LearnedWordEntity(
                                completed = correct,
                                incorrect = !correct,
                                incorrectAnswer = typed,
                                wordHeadId = wordHeadId,
                                wordInstanceId = wordInstanceId,
                                wordRootId = wordRootId,
                                learnedLineId = lineId
                        )


                        // The database write runs first, and each andThen step is subscribed only
                        // after the previous one completes. Events are therefore queued as
                        // TYPED_WORD, STUDIED_WORD, then LEARNED_WORD, and an error in any step
                        // skips all later steps.
                        dialogProgressRepository.saveLearnedLine(accountId, dialogId, activityId, lineEntity, learnedWordEntity)
                                .andThen(Completable.fromCallable {
                                        // CREATE AND QUEUE TYPED_WORD
                                        val payload = buildTypeWordPayload(
                                                accountId,
                                                activityId,
                                                activityTypeId,
                                                activitySessionId,
                                                input,
                                                correct,
                                                assocWord
                                        )
                                        progressEventUseCase.queueEvent(payload)
                                })
                                .andThen(Completable.fromCallable {
                                        // CREATE AND QUEUE STUDIED_WORD
                                        val payload = buildStudiedWordPayload(
                                                accountId,
                                                activityId,
                                                activityTypeId,
                                                activitySessionId,
                                                assocWord
                                        )
                                        // STUDIED_WORD is queued for every non-empty answer,
                                        // correct or not.
                                        progressEventUseCase.queueEvent(payload)
                                })
                                .andThen(Completable.fromCallable {

                                        // Only correct answers count as learned and earn XP.
                                        if (correct) {
                                                // CREATE AND QUEUE LEARNED_WORD
                                                val learnedPayload = buildLearnedWordPayload(
                                                        accountId,
                                                        activityId,
                                                        activityTypeId,
                                                        activitySessionId,
                                                        assocWord
                                                )
                                                progressEventUseCase.queueEvent(learnedPayload)

                                                // blockingFirst waits on the subscribing thread for
                                                // the first XP reference value, and its word field
                                                // is the amount awarded.
                                                val xpReference = xPReferenceUseCase.getXPReference(true).blockingFirst()
                                                val type = ProgressType.LEARNED_WORD.type
                                                // The key joins the account, activity, activity type
                                                // and word head ids with the LEARNED_WORD type, with
                                                // no separators. Account 7, activity 12, type 3 and
                                                // head 99 give "712399" followed by the type string.
                                                val dedupeKey = accountId.toString() + activityId + activityTypeId + wordHeadId + type
                                                accountDailyGoalUseCase.onExperienceEarned(dedupeKey, xpReference.word)
                                        }
                                })

                }
        }


        /**
         * Multiple-choice variant with the same line and word storage, line-state rule and session
         * id as the typed version. It queues CHOSEN_WORD_DEFINITION, carrying the chosen option
         * and the distractors, in place of TYPED_WORD.
         */
        override fun saveLearnedLine(dialog: DialogData, line: LineData, userInput: UserInputData, selectedChoiceIndex: Int, choices: List<WordData>): Completable {
                if (userInput.input.isEmpty())
                        return Completable.complete()

                return getActiveAccountId().flatMapCompletable { accountId ->
                        val correct = userInput.correct
                        val assocWord = userInput.assocWord ?: WordData()
                        val input = userInput.input
                        val typed = if (correct) "" else input
                        val wordInstanceId = assocWord.legacyWordData.wordInstanceId
                        val wordHeadId = assocWord.legacyWordData.wordHeadId
                        val wordRootId = assocWord.legacyWordData.wordRootId
                        val states = line.words.filter { it.isLearnWord }.map { it.learnedWordState }
                        var lineState = ProgressStatus.COMPLETED
                        for (i in states.indices) {
                                if (states[i] != LearnedWordState.CORRECT) {
                                        lineState = ProgressStatus.STARTED
                                        break
                                }
                        }

                        val lineId = line.lineId
                        val dialogId = dialog.dialogId
                        val eventTime = ProgressEventUtil.adjustedDate.time
                        val activity = dialog.activities.firstOrNull { activity -> ActivityType.isLearn(activity.activityTypeId) }
                                ?: ActivityData()
                        val activityId = activity.activityId
                        val activityTypeId = activity.activityTypeId
                        val activitySessionId = "" + activityId + accountId + eventTime

                        val lineEntity = LearnedLineEntity(dialogLineId = line.lineId, progressStatus = lineState.id)

                        val learnedWordEntity = LearnedWordEntity(
                                completed = correct,
                                incorrect = !correct,
                                incorrectAnswer = typed,
                                wordHeadId = wordHeadId,
                                wordInstanceId = wordInstanceId,
                                wordRootId = wordRootId,
                                learnedLineId = lineId
                        )


                        // Same ordering as the typed variant: storage first, then
                        // CHOSEN_WORD_DEFINITION, STUDIED_WORD and, when the answer is correct,
                        // LEARNED_WORD plus XP.
                        dialogProgressRepository.saveLearnedLine(accountId, dialogId, activityId, lineEntity, learnedWordEntity)
                                .andThen(Completable.fromCallable {
                                        // CREATE AND QUEUE CHOSEN_WORD_DEFINITION
                                        val payload = buildChosenWordDefinitionPayload(
                                                accountId,
                                                lineId,
                                                activityId,
                                                activityTypeId,
                                                activitySessionId,
                                                correct,
                                                assocWord,
                                                selectedChoiceIndex,
                                                choices
                                        )
                                        println("chosenWordDefinition payload: $payload")
                                        progressEventUseCase.queueEvent(payload)
                                })
                                .andThen(Completable.fromCallable {
                                        // CREATE AND QUEUE STUDIED_WORD
                                        val payload = buildStudiedWordPayload(
                                                accountId,
                                                activityId,
                                                activityTypeId,
                                                activitySessionId,
                                                assocWord
                                        )
                                        progressEventUseCase.queueEvent(payload)
                                })
                                .andThen(Completable.fromCallable {

                                        // Correct choices are recorded as learned and earn word XP
                                        // under the same key format as the typed variant.
                                        if (correct) {
                                                // CREATE AND QUEUE LEARNED_WORD
                                                val learnedPayload = buildLearnedWordPayload(
                                                        accountId,
                                                        activityId,
                                                        activityTypeId,
                                                        activitySessionId,
                                                        assocWord
                                                )
                                                progressEventUseCase.queueEvent(learnedPayload)

                                                val xpReference = xPReferenceUseCase.getXPReference(true).blockingFirst()
                                                val type = ProgressType.LEARNED_WORD.type
                                                val dedupeKey = accountId.toString() + activityId + activityTypeId + wordHeadId + type
                                                accountDailyGoalUseCase.onExperienceEarned(dedupeKey, xpReference.word)
                                        }
                                })

                }
        }


        /**
         * Builds the JSON for the multiple-choice event. selectedChoiceIndex must index into
         * choices; otherwise the lookup throws and the caller's chain fails before the event is
         * queued.
         */
        private fun buildChosenWordDefinitionPayload(accountId: Long,
                                                     lineId: Long,
                                                     activityId: Long,
                                                     activityTypeId: Long,
                                                     activitySessionId: String,
                                                     correct: Boolean,
                                                     assocWord: WordData,
                                                     selectedChoiceIndex: Int,
                                                     choices: List<WordData>): String {
                val jObject = JsonObject()
                val selectedDefinition = JsonObject()
                val distractors = JsonArray()
                // Distractors are all choices whose head id differs from the associated word, so a
                // wrongly picked option appears here too. With choices of heads 1, 2 and 3,
                // associated head 2 and index 0, selectedDefinition holds choice 0's root id and
                // distractors hold the root ids of choices 0 and 2.
                val distractorWords = choices.filter { it.legacyWordData.wordHeadId != assocWord.legacyWordData.wordHeadId }
                val selected = choices[selectedChoiceIndex]

                jObject.addProperty("type", ProgressType.CHOSEN_WORD_DEFINITION.toString())
                jObject.addProperty("activityTypeID", activityTypeId)
                jObject.addProperty("activitySessionID", activitySessionId)
                jObject.addProperty("eventTime", ProgressEventUtil.getEventTime())
                jObject.addProperty("activityID", activityId)
                jObject.addProperty("correct", correct)
                jObject.addProperty("accountID", accountId)
                // The line id is sent under the key exampleDialogLineId.
                jObject.addProperty("exampleDialogLineId", lineId)
                selectedDefinition.addProperty("wordRootID", selected.legacyWordData.wordRootId)

                distractorWords.forEach {
                        val distractor = JsonObject()
                        distractor.addProperty("wordRootID", it.legacyWordData.wordRootId)
                        distractors.add(distractor)
                }

                // word carries the full associated word, while selectedDefinition and distractors
                // carry only root ids.
                jObject.add("word", assocWord.toJsonObject())
                jObject.add("selectedDefinition", selectedDefinition)
                jObject.add("distractors", distractors)

                return jObject.toString()
        }


        /**
         * Queues a START_ACTIVITY_LEARN event after resolving the account. The payload is built
         * inside fromCallable, so the work happens on subscription rather than when this method is
         * called.
         */
        override fun syncStartActivity(dialog: DialogData): Completable {
                return getActiveAccountId().flatMapCompletable { accountId ->
                        Completable.fromCallable {
                                val eventTime = ProgressEventUtil.adjustedDate.time
                                val activity = dialog.activities.firstOrNull { activity -> ActivityType.isLearn(activity.activityTypeId) }
                                        ?: ActivityData()
                                val activityId: Long = activity.activityId
                                val activityTypeId: Long = activity.activityTypeId
                                // The session id comes from this call's time, so it differs from
                                // ids built by the save methods at other moments.
                                val activitySessionId = "" + activityId + accountId + eventTime

                                val payload = buildStartActivityPayload(accountId, activityId, activityTypeId, activitySessionId)
                                progressEventUseCase.queueEvent(payload)
                        }
                }
        }


        /**
         * mergeArray runs two branches and completes when both finish. One queues
         * COMPLETE_ACTIVITY_LEARN and then marks the learn progress completed; the other adds the
         * course to the account. The course branch is chosen from courseId when this method is
         * called, and a null or 0 course uses an already completed Completable.
         */
        override fun syncCompleteActivity(dialog: DialogData, secondsOnTask: Long, correctAnswers: Int, total: Int): Completable {

                return Completable.mergeArray(Completable.fromCallable {
                        val eventTime = ProgressEventUtil.adjustedDate.time
                        val activity = dialog.activities.firstOrNull { activity -> ActivityType.isLearn(activity.activityTypeId) }
                                ?: ActivityData()
                        val activityId = activity.activityId
                        val activityTypeId = activity.activityTypeId
                        val payload = buildCompleteActivityPayload(
                                secondsOnTask,
                                correctAnswers,
                                total,
                                activityId,
                                activityTypeId,
                                "" + activityId + accountId + eventTime

                        )
                        progressEventUseCase.queueEvent(payload)
                }.andThen(Completable.fromAction {
                        val dialogActivityProgressData = dialogActivityProgressProviderUseCase
                                .getDialogActivityProgress(dialog.dialogId, ActivityType.DIALOG_LEARN)
                                .blockingFirst()
                        // Without a progress record there is nothing to mark, so the step returns
                        // and completes without saving.
                        val activityProgress = dialogActivityProgressData.activityProgress ?: return@fromAction
                        activityProgress.completed = true
                        dialogProgressRepository.saveDialogActivityProgress(activityProgress).blockingAwait()
                }), Completable.complete().let { if(courseId != null && courseId != 0L) accountContentRepository.addCourse(courseId!!) else it })

        }


        /**
         * Passes through the multiple-choice flag from the video settings.
         */
        override fun isMultipleChoiceEnabled(): Observable<Boolean> = videoSettingsUseCase.isMultipleChoiceEnabled()
        /**
         * Activity start
         *
         * @param accountId
         * @param activityId
         * @param activityTypeId
         * @param activitySessionId
         *
         * @return String
         */
        private fun buildStartActivityPayload(accountId: Long,
                                              activityId: Long,
                                              activityTypeId: Long,
                                              activitySessionId: String): String {
                // courseID is the only optional key in this payload; every other key is always
                // written.
                val jObject = JsonObject()
                jObject.addProperty("type", ProgressType.START_ACTIVITY_LEARN.toString())
                jObject.addProperty("accountID", accountId)
                jObject.addProperty("eventTime", ProgressEventUtil.getEventTime())
                jObject.addProperty("activityID", activityId)
                jObject.addProperty("activityTypeID", activityTypeId)
                jObject.addProperty("activitySessionID", activitySessionId)
                if (courseId != null && courseId != 0L)
                        jObject.addProperty("courseID", courseId)
                return jObject.toString()
        }

        /**
         * Learned word
         *
         * @param accountId
         * @param activityId
         * @param activityTypeId
         * @param activitySessionId
         * @param word
         *
         * @return the learned word event as JSON
         */
        private fun buildLearnedWordPayload(accountId: Long,
                                            activityId: Long,
                                            activityTypeId: Long,
                                            activitySessionId: String,
                                            word: WordData): String {
                // Learned-word event carrying the full word object, plus courseID when setup gave
                // a course that is not 0.
                val jObject = JsonObject()
                jObject.addProperty("type", ProgressType.LEARNED_WORD.toString())
                jObject.addProperty("eventTime", ProgressEventUtil.getEventTime())
                jObject.addProperty("activityID", activityId)
                jObject.addProperty("activityTypeID", activityTypeId)
                jObject.addProperty("accountID", accountId)
                jObject.addProperty("activitySessionID", activitySessionId)
                if (courseId != null && courseId != 0L)
                        jObject.addProperty("courseID", courseId)
                jObject.add("word", word.toJsonObject())
                return jObject.toString()
        }

        /**
         * Studied word
         *
         * @param accountId
         * @param activityId
         * @param activityTypeId
         * @param activitySessionId
         * @param word
         *
         * @return the studied word event as JSON
         */
        private fun buildStudiedWordPayload(accountId: Long,
                                            activityId: Long,
                                            activityTypeId: Long,
                                            activitySessionId: String,
                                            word: WordData): String {
                // Unlike the learned, typed and start events, this payload never includes
                // courseID.
                val jObject = JsonObject()
                jObject.addProperty("type", ProgressType.STUDIED_WORD.toString())
                jObject.addProperty("eventTime", ProgressEventUtil.getEventTime())
                jObject.addProperty("activityID", activityId)
                jObject.addProperty("activityTypeID", activityTypeId)
                jObject.addProperty("accountID", accountId)
                jObject.addProperty("activitySessionID", activitySessionId)
                jObject.add("word", word.toJsonObject())
                return jObject.toString()
        }

        /**
         * Complete Activity
         *
         * @param timeOnTask
         * @param correctAnswers
         * @param totalQuestions
         * @param activityId
         * @param activityTypeId
         * @param activitySessionId
         *
         * @return the complete activity event as JSON
         */
        private fun buildCompleteActivityPayload(timeOnTask: Long,
                                                 correctAnswers: Int,
                                                 totalQuestions: Int,
                                                 activityId: Long,
                                                 activityTypeId: Long,
                                                 activitySessionId: String): String {
                // No accountID is written here. The event names the activity, its type, the
                // session and the dialogId from setup, and records the score as correct out of
                // total together with the given timeOnTask.
                val jObject = JsonObject()
                jObject.addProperty("type", ProgressType.COMPLETE_ACTIVITY_LEARN.toString())
                jObject.addProperty("timeOnTask", timeOnTask)
                jObject.addProperty("correct", correctAnswers)
                jObject.addProperty("total", totalQuestions)
                jObject.addProperty("eventTime", ProgressEventUtil.getEventTime())
                jObject.addProperty("activityID", activityId)
                jObject.addProperty("activityTypeID", activityTypeId)
                jObject.addProperty("activitySessionID", activitySessionId)
                // Reads the field set by setup, not the dialog passed to syncCompleteActivity.
                jObject.addProperty("dialogId", dialogId)
                if (courseId != null && courseId != 0L)
                        jObject.addProperty("courseID", courseId)
                return jObject.toString()
        }

        /**
         * Typed-word event. typedWord holds the raw input even when the answer is correct, unlike
         * the stored incorrectAnswer, which is emptied for correct answers.
         */
        private fun buildTypeWordPayload(accountId: Long,
                                         activityId: Long,
                                         activityTypeId: Long,
                                         activitySessionId: String,
                                         typedWord: String,
                                         correct: Boolean,
                                         word: WordData): String {
                val jObject = JsonObject()
                jObject.addProperty("type", ProgressType.TYPED_WORD.toString())
                jObject.addProperty("typedWord", typedWord)
                jObject.addProperty("correct", correct)
                jObject.addProperty("eventTime", ProgressEventUtil.getEventTime())
                jObject.addProperty("activityID", activityId)
                jObject.addProperty("accountID", accountId)
                jObject.addProperty("activityTypeID", activityTypeId)
                jObject.addProperty("activitySessionID", activitySessionId)
                if (courseId != null && courseId != 0L)
                        jObject.addProperty("courseID", courseId)
                jObject.add("word", word.toJsonObject())
                return jObject.toString()
        }

        /**
         * Returns the cached id at once when it is known. Otherwise it asks the repository for the
         * active account and stores its id as a side effect of the map, so later calls skip the
         * lookup.
         */
        private fun getActiveAccountId(): Observable<Long> {
                return accountId?.let { Observable.just(it) }
                        ?: accountRepository.getActiveAccount().toObservable().map { account ->
                                accountId = account.accountId
                                return@map account.accountId
                        }
        }

        companion object {

                private const val TAG = "LearnModeInteractor"
        }

}
