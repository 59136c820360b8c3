/*
 * Records a learner's spoken dialog lines and reports speak-activity progress by combining account
 * lookup, dialog data, several repositories and a progress-event queue. Almost every operation
 * starts from getActiveAccount, which caches the first account it loads, so later calls skip the
 * repository. The event methods build a Gson JsonObject sharing the keys eventTime, activityID,
 * activityTypeID and activitySessionID, and pass its string form to
 * progressEventUseCase.queueEvent. The speak activity id is looked up again on each call through
 * getSpeakActivityId and read with blocking calls inside callables, so that work runs on whichever
 * thread subscribes.
 */
package com.galteren.android.player.module.domain.speak

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.domain.repositories.RecordingRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.utils.toDate
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

class SpeakModeInteractor @Inject constructor(
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
    private val progressEventUseCase: ProgressEventUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val accountDailyGoalUseCase: AccountDailyGoalUseCase,
    private val xPReferenceUseCase: XPReferenceUseCase,
    private val dialogProgressRepository: DialogProgressRepository,
    private val accountRepository: AccountRepository,
    private val accountContentRepository: AccountContentRepository,
    private val recordingRepository: RecordingRepository,
    private val dialogLineRepository: DialogLineRepository,
) : SpeakModeUseCase {

    /**
     * Cache for the account returned by getActiveAccount; this class only ever sets it, so an
     * instance keeps using the first account it loaded.
     */
    private var account: AccountEntity? = null

    /**
     * Chains three lookups in order (account, then recognizer type, then upload) and emits
     * whatever postSpeakModeRecording emits; the timestamp sent is ProgressEventUtil.adjustedDate
     * at the moment the upload call is built.
     */
    override fun saveSpeakRecording(
        dialogId: Long,
        unitId: Long,
        dialogLineId: Long,
        fileName: String,
        recordingFile: File
    ): Observable<SpeakResult> =
        getActiveAccount().flatMap { account ->
            featureKnobUseCase.getMobileRecognizerType()
                .flatMap { recognizerType ->
                    recordingRepository
                        .postSpeakModeRecording(
                            account.primaryPartnerId, account.accountId,
                            dialogId, dialogLineId, ProgressEventUtil.adjustedDate.time, account.nativeLanguage,
                            account.siteLanguage, account.geolocatorCountry, fileName, recordingFile, recognizerType
                        )
                }
        }

    /**
     * Stores the chosen line ids under the cached account's id and the given activityId.
     */
    override fun saveSpeakContents(activityId: Long, lineIds: List<Long>): Completable =
        getActiveAccount().flatMapCompletable { account ->
            dialogLineRepository
                .saveSelectedLines(account.accountId, activityId, lineIds)
        }

    override fun saveDialogLineSpeak(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
        result: SpeakResult
    ): Completable =
        getActiveAccount().flatMapCompletable {
            // The activity id is resolved with blockingSingle inside the lambda, so this blocks
            // when the account arrives and needs getDialogData to emit exactly one value.
            dialogProgressRepository
                .saveSpokenLine(
                    it.accountId, dialogId,
                    getSpeakActivityId(dialogId, unitId, courseId).blockingSingle(), result
                )
        }

    override fun onStartActivityEvent(dialogId: Long, unitId: Long, courseId: Long): Completable =
        getActiveAccount().flatMapCompletable {
            Completable.fromCallable {
                val date: Long = ProgressEventUtil.adjustedDate.time
                val eventTime: String = ProgressEventUtil.eventTime
                // The pattern runs year through milliseconds together as 17 digits, giving a key
                // that sorts by time.
                val dateString: String = date.toDate("yyyyMMddHHmmssSSS")
                val activityID: Long = getSpeakActivityId(dialogId, unitId, courseId).blockingSingle()
                // Plain concatenation with no separator: activity 12, account 345 and date 1000
                // give "123451000".
                val activitySessionID = activityID.toString() + it.accountId + date

                val progressEvent = JsonObject().apply {
                    addProperty("type", ProgressType.START_ACTIVITY_SPEAK.toString())
                    addProperty("accountID", it.accountId)
                    addProperty("eventTime", eventTime)
                    addProperty("activityID", activityID)
                    addProperty("activityTypeID", ActivityType.DIALOG_SPEAK.id)
                    addProperty("activitySessionID", activitySessionID)

                    addProperty("sessionTypeID", 1)
                    addProperty("sessionTimeKey", dateString)
                }

                // courseID is sent only for a nonzero courseId, and as a string, unlike the
                // numeric ids above.
                if (courseId != 0L) {
                    progressEvent.addProperty(KEY_COURSE_ID, courseId.toString())
                }

                // fromCallable ignores this call's return value; the Completable completes once
                // the call returns and errors if it throws.
                progressEventUseCase.queueEvent(progressEvent.toString())
            }
        }

    /**
     * mergeArray subscribes to both branches without waiting for the event chain, so addCourse
     * does not depend on it; the result completes when both finish and fails if either fails.
     */
    override fun onCompleteActivitySpeakEvent(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
        score: Double,
        timeOnTask: Long,
        correct: Int,
        total: Int,
        dialogGrade: String
    ): Completable =
        Completable.mergeArray(
            getActiveAccount().flatMapCompletable {
                Completable.fromCallable {
                    val date: Long = ProgressEventUtil.adjustedDate.time
                    val eventTime: String = ProgressEventUtil.eventTime
                    val activityID: Long = getSpeakActivityId(dialogId, unitId, courseId).blockingSingle()
                    // Same session-id scheme as the start event; this payload has no accountID or
                    // sessionTimeKey but adds dialogId and the score fields.
                    val activitySessionID = activityID.toString() + it.accountId + date

                    val progressEvent = JsonObject().apply {
                        addProperty("type", ProgressType.COMPLETE_ACTIVITY_SPEAK.toString())
                        addProperty("grade", dialogGrade)
                        addProperty("score", score)
                        addProperty("timeOnTask", timeOnTask)
                        addProperty("correct", correct)
                        addProperty("total", total)

                        addProperty("eventTime", eventTime)
                        addProperty("activityID", activityID)
                        addProperty("activityTypeID", ActivityType.DIALOG_SPEAK.id)
                        addProperty("activitySessionID", activitySessionID)
                        addProperty("dialogId", dialogId)
                    }

                    if (courseId != 0L) {
                        progressEvent.addProperty(KEY_COURSE_ID, courseId.toString())
                    }

                    progressEventUseCase.queueEvent(progressEvent.toString())
                }
            }.andThen(
                Completable.fromCallable {
                    // Uses only the first emission; a null activityProgress means nothing is
                    // marked completed.
                    val activityProgress: ActivityProgressEntity? =
                        dialogActivityProgressProviderUseCase.getDialogActivityProgress(
                            dialogId,
                            ActivityType.DIALOG_SPEAK
                        )
                            .blockingFirst().activityProgress

                    activityProgress?.let {
                        // Mutates the entity that was read and then waits for the save to finish
                        // before the callable returns.
                        activityProgress.completed = true
                        dialogProgressRepository.saveDialogActivityProgress(activityProgress).blockingAwait()
                    }
                }
            ),
            if (courseId != 0L) {
                accountContentRepository.addCourse(courseId)
            } else {
                Completable.complete()
            },
        )

    /**
     * Maps missing progress to false and emits again each time the provider emits.
     */
    override fun isSpeakActivityCompleted(dialogId: Long): Observable<Boolean> {
        return dialogActivityProgressProviderUseCase.getDialogActivityProgress(
            dialogId,
            ActivityType.DIALOG_SPEAK
        ).map { it.activityProgress?.completed ?: false }
    }

    override fun onDialogLineSpeakEvent(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
        lineCount: Int,
        pointsLineDelta: Int,
        pointsTotal: Int,
        progress: Double,
        dialogGrade: String,
        nativeSubstitleShown: Boolean,
        result: SpeakResult
    ): Completable {
        return getActiveAccount().flatMapCompletable {
            Completable.fromCallable {
                val date: Long = ProgressEventUtil.adjustedDate.time
                val eventTime: String = ProgressEventUtil.eventTime
                val dateString: String = date.toDate("yyyyMMddHHmmssSSS")
                val activityID: Long = getSpeakActivityId(dialogId, unitId, courseId).blockingSingle()
                val activitySessionID = activityID.toString() + it.accountId + date

                // request and meta are force-unwrapped; a null inside the callable surfaces as an
                // error of the returned Completable and no event is queued.
                val dialogLineId = result.request!!.dialogLineId

                val progressEvent = JsonObject().apply {
                    addProperty("type", ProgressType.DIALOG_LINE_SPEAK.toString())
                    addProperty("pointsLine", result.score.linePoints)
                    addProperty("pointsMax", result.score.maxPoints)
                    addProperty("pointsLineDelta", pointsLineDelta)
                    addProperty("pointsTotal", pointsTotal)
                    addProperty("score", result.score.lineScore)
                    addProperty("grade", dialogGrade)
                    addProperty("rejectionCode", result.score.rejectionCode)
                    addProperty("errorCode", result.score.errorCode)

                    addProperty("xmlURL", result.meta!!.xmlUrl)
                    addProperty("sessionTimeKey", dateString)
                    addProperty("sessionLineTimeKey", result.request!!.sessionLineTimeKey)
                    addProperty("dialogLineID", dialogLineId)
                    addProperty("progress", progress)
                    addProperty("sessionTypeID", 1)
                    addProperty("lineCount", lineCount)

                    addProperty("eventTime", eventTime)
                    addProperty("activityID", activityID)
                    addProperty("activityTypeID", ActivityType.DIALOG_SPEAK.id)
                    addProperty("activitySessionID", activitySessionID)
                    // Encodes subtitle visibility as TRANSLATION_STATE_SHOWN or
                    // TRANSLATION_STATE_HIDDEN.
                    addProperty(
                        "translationState",
                        when (nativeSubstitleShown) {
                            true -> TRANSLATION_STATE_SHOWN
                            false -> TRANSLATION_STATE_HIDDEN
                        }
                    )
                }
                if (courseId != 0L) {
                    progressEvent.addProperty(KEY_COURSE_ID, courseId.toString())
                }

                progressEventUseCase.queueEvent(progressEvent.toString())

                // Inside apply, `it` is still the account from flatMapCompletable and `line` is
                // read from the XP reference; this runs only after the event has been queued.
                xPReferenceUseCase.getXPReference(true).blockingFirst().apply {
                    // Concatenates account id, activity id, activity type id, line id and progress
                    // type without separators: values 7, 12, 3, 40 and 5 give "7123405".
                    val eventSessionId = "${it.accountId}${activityID}${ActivityType.DIALOG_SPEAK.id}" +
                        "${dialogLineId}${ProgressType.DIALOG_LINE_SPEAK.type}"
                    accountDailyGoalUseCase.onExperienceEarned(eventSessionId, line)
                }
            }
        }
    }

    /**
     * Picks the first activity whose type id matches DIALOG_SPEAK and falls back to 0L when the
     * dialog has none, emitting once per dialog-data emission.
     */
    private fun getSpeakActivityId(dialogId: Long, unitId: Long, courseId: Long): Observable<Long> =
        dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
            .map { dialog -> dialog.activities.firstOrNull { it.activityTypeId == ActivityType.DIALOG_SPEAK.id }?.activityId ?: 0L }

    /**
     * Returns the cached account when present; otherwise it loads from the repository and stores
     * the result as a side effect of map, so calls made before that load finishes each query the
     * repository.
     */
    private fun getActiveAccount(): Observable<AccountEntity> =
        account?.let { Observable.just(it) } ?: accountRepository.getActiveAccount().toObservable()
            .map {
                account = it
                return@map it
            }
    companion object {
        private const val KEY_COURSE_ID = "courseID"
        private const val TRANSLATION_STATE_HIDDEN = 2
        private const val TRANSLATION_STATE_SHOWN = 1
    }
}
