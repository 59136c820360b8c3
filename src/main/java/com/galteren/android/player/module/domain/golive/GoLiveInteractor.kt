/*
 * Decides whether and how the live tutor-lesson entry point appears for the active account. It
 * combines feature knobs, lesson eligibility and the account's tutor sessions into a Boolean, a
 * GoLiveMode or a GoLiveData. Most methods build Observables whose bodies call blockingFirst on
 * other streams, so they block the subscribing thread until each source emits, one after another.
 * getGoLiveData calls getGoLiveMode, which in turn uses the account-scoped lesson queries. Every
 * account-scoped query goes through getActiveAccount, which caches the account in currentAccount,
 * and repository failures in the lesson lists become empty lists, so an empty list means either no
 * lessons or a failed lookup.
 */
package com.galteren.android.player.module.domain.golive

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.session.collection.ComplTutorSessionEntity
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository
import com.galteren.android.core.lib.enums.LessonStatus
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.wls.golive.data.GoLiveData
import com.galteren.android.player.module.wls.golive.data.GoLiveReason
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function3
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements GoLiveUseCase on top of the injected repositories and use cases; the only state it
 * keeps is the cached account, which every call on one instance shares.
 */
class GoLiveInteractor @Inject constructor(
        private val tutorSessionRepository: TutorSessionRepository,
        private val accountRepository: AccountRepository,
        private val dialogDataProviderUseCase: DialogDataProviderUseCase,
        private val lessonEligibilityUseCase: LessonEligibilityUseCase,
        private val featureKnobUseCase: FeatureKnobUseCase) : GoLiveUseCase {

    /**
     * Set only by getActiveAccount after a successful repository lookup; nothing in this class
     * resets it, so later calls return the same account for the life of the instance.
     */
    private var currentAccount: AccountEntity? = null

    /**
     * Emits one Boolean per subscription, computed when subscribed. The entry point shows if any
     * of three routes is open: a level test allowed by the partner flag, the LT knob and LT
     * eligibility; a GoLive lesson allowed by the GL knob and GL eligibility; or LUT eligibility
     * alone.
     */
    override fun showGoLive(): Observable<Boolean> {
        return Observable.fromCallable {
            // Each blockingFirst waits for the first value of its source; if a source errors or
            // completes empty, the exception leaves the callable and the Observable ends with an
            // error.
            val ltEnabled = featureKnobUseCase.isLevelTestEnabled().blockingFirst()
            val glEnabled = featureKnobUseCase.isGoLiveEnabled().blockingFirst()
            val isGlEligible = lessonEligibilityUseCase.isEligible(SessionType.GL).blockingFirst()
            val isLutEligible = lessonEligibilityUseCase.isEligible(SessionType.LUT).blockingFirst()
            val isLtEligible = lessonEligibilityUseCase.isEligible(SessionType.LT).blockingFirst()
            val isPartnerFreeLessonDisabled = featureKnobUseCase.isPartnerFreeLessonDisabled().blockingFirst()
            val isPartnerFreeLessonEnabled = !isPartnerFreeLessonDisabled
            // All six values are fetched before this runs, so short-circuiting saves no lookups.
            // Example: partner free lesson disabled, GL knob on, GL not eligible, LUT not eligible
            // gives false.
            val isGAndLtEnabled = (!isPartnerFreeLessonDisabled && ltEnabled && isLtEligible) ||
                                  (glEnabled && isGlEligible) ||
                                  isLutEligible
            Timber.d("GoLiveInteractor showGoLive ltEnabled: $ltEnabled, " +
                     "glEnabled: $glEnabled, " +
                     "isGlEligible: $isGlEligible, " +
                     "isLtEligible: $isLtEligible, " +
                     "isPartnerFreeLessonEnabled: $isPartnerFreeLessonEnabled, " +
                     "isGAndLtEnabled: $isGAndLtEnabled")
            return@fromCallable  isGAndLtEnabled
        }
    }

    /**
     * Chooses one GoLiveMode from account tier, the upcoming lesson, taken LT lessons, remaining
     * lesson count, XP and LT eligibility. All inputs are gathered first; any exception thrown in
     * the body, including from a !! below, ends the stream with an error.
     */
    override fun getGoLiveMode(): Observable<GoLiveMode> {
        return Observable.create { emitter ->
            val isPayingUser = featureKnobUseCase.isPayingUser().blockingFirst()
            val isPremiumOrBetter = featureKnobUseCase.isPremiumOrBetter().blockingFirst()
            // These three lists come through getActiveAccount with repository errors turned into
            // empty lists, so a failed lookup is treated as having no such lessons.
            val upcomingLesson = getUpcomingLesson().blockingFirst()
            val onGoingLessons = getOnGoingLessons().blockingFirst()
            val completeLtLessons = getCompleteLessons(listOf(SessionType.LT)).blockingFirst()
            // True only for a positive count; zero or below means no more lessons can be
            // scheduled.
            val canScheduleMoreLesson = lessonEligibilityUseCase.getNumberOfRemainingLessons().blockingFirst() > 0
            val hasEnoughXpPoints = lessonEligibilityUseCase.hasEnoughXpPointsForGl().blockingFirst()
            val isLtEnabled = lessonEligibilityUseCase.isEligible(SessionType.LT).blockingFirst()

            println("getGoLiveMode => " +
                    "isPayingUser: $isPayingUser, isPremiumOrBetter: $isPremiumOrBetter, " +
                    "upcomingLesson: ${upcomingLesson.size}, " +
                    "onGoingLessons: ${onGoingLessons.size}, " +
                    "canScheduleMoreLesson: $canScheduleMoreLesson, " +
                    "hasEnoughXpPoints: $hasEnoughXpPoints, " +
                    "isLtEnabled: $isLtEnabled"
            )

            // With nothing upcoming, premium or better users are checked for XP and LT
            // eligibility, while other paying users are checked only for completed LT lessons.
            // onGoingLessons affects only the non-paying branch.
            val mode: GoLiveMode = if (isPayingUser) {
                when {
                    isPremiumOrBetter -> {
                        when {
                            upcomingLesson.isEmpty() -> {

                                when {
                                    hasEnoughXpPoints -> {
                                        when {
                                            // isLtEnabled holds LT eligibility, not a knob.
                                            // Example: premium, nothing upcoming, enough XP, LT
                                            // eligible and one completed LT lesson gives
                                            // PAID_USER_LT_COMPLETED; with no completed LT it
                                            // gives PAID_USER_NO_LT_SCHEDULED.
                                            isLtEnabled -> {
                                                if (completeLtLessons.isNotEmpty()) {
                                                    GoLiveMode.PAID_USER_LT_COMPLETED
                                                }
                                                else {
                                                    GoLiveMode.PAID_USER_NO_LT_SCHEDULED
                                                }
                                            }
                                            else -> GoLiveMode.PREMIUM_OR_BETTER
                                        }
                                    }
                                    else -> GoLiveMode.PREMIUM_NOT_ENOUGH_XP
                                }
                            }
                            else -> {
                                // Only the first upcoming entry, in the order the repository
                                // returns them, decides the mode. The !! expects that entry to
                                // carry a tutor session; otherwise the thrown exception becomes a
                                // stream error.
                                val lesson = upcomingLesson[0]
                                val tutorSession = lesson.tutorSessionEntity!!
                                val sessionType = SessionType.parse(tutorSession.sessionType)
                                when (sessionType) {
                                    SessionType.OT -> GoLiveMode.PAID_USER_OT_SCHEDULED
                                    SessionType.GL -> GoLiveMode.PAID_USER_VL_SCHEDULED
                                    else -> GoLiveMode.PAID_USER_SCHEDULED
                                }
                            }
                        }
                    }
                    else -> {
                        when {
                            upcomingLesson.isEmpty() -> {
                                if (completeLtLessons.isNotEmpty()) {
                                    GoLiveMode.PAID_USER_LT_COMPLETED
                                }
                                else {
                                    GoLiveMode.PAID_USER_NO_LT_SCHEDULED
                                }
                            }
                            else -> {
                                val lesson = upcomingLesson[0]
                                val tutorSession = lesson.tutorSessionEntity!!
                                val sessionType = SessionType.parse(tutorSession.sessionType)
                                val status = LessonStatus.parse(tutorSession.status)
                                // Order matters: OT and GL types win before the lesson count is
                                // checked. Example: an LT lesson with two lessons remaining gives
                                // PAID_USER_GL_COMPLETED; with none remaining and status
                                // REPORT_PENDING it gives PAID_USER_GL_LIMIT; with none remaining
                                // and status SCHEDULED it gives PAID_USER_SCHEDULED.
                                when {
                                    sessionType == SessionType.OT -> GoLiveMode.PAID_USER_OT_SCHEDULED
                                    sessionType == SessionType.GL -> GoLiveMode.PAID_USER_VL_SCHEDULED
                                    canScheduleMoreLesson -> GoLiveMode.PAID_USER_GL_COMPLETED
                                    status == LessonStatus.COMPLETED ||
                                    status == LessonStatus.REPORT_PENDING -> GoLiveMode.PAID_USER_GL_LIMIT
                                    else -> GoLiveMode.PAID_USER_SCHEDULED
                                }
                            }
                        }
                    }
                }
            }
            else {
                // Non-paying users: any upcoming lesson gives BASIC_USER_FL_SCHEDULED. With none
                // upcoming, remaining lessons give BASIC_USER_NO_FL_SCHEDULED; with none
                // remaining, an empty ongoing list gives BASIC_USER_FL_COMPLETE and a non-empty
                // one BASIC_USER_SCHEDULED.
                when {
                    upcomingLesson.isEmpty() -> {
                        when {
                            canScheduleMoreLesson -> GoLiveMode.BASIC_USER_NO_FL_SCHEDULED
                            else -> when {
                                onGoingLessons.isEmpty() -> GoLiveMode.BASIC_USER_FL_COMPLETE
                                else -> GoLiveMode.BASIC_USER_SCHEDULED
                            }
                        }
                    }
                    else -> GoLiveMode.BASIC_USER_FL_SCHEDULED
                }
            }

            // Emits exactly one mode and completes, so blockingFirst callers such as getGoLiveData
            // get a value unless an input failed.
            emitter.onNext(mode)
            emitter.onComplete()
        }
    }

    /**
     * Resolves the account first, then asks for its upcoming lessons; only the repository call is
     * guarded, so a failure in getActiveAccount still reaches the subscriber as an error.
     */
    override fun getUpcomingLesson(): Observable<List<ComplTutorSessionEntity>> {
        return getActiveAccount().flatMap { account ->
            return@flatMap tutorSessionRepository.getUpcomingLesson(account.accountId, true)
                    .onErrorReturn { _ -> emptyList() }
        }
    }

    override fun getOnGoingLessons(): Observable<List<ComplTutorSessionEntity>> {
        return getActiveAccount().flatMap { account ->
            return@flatMap tutorSessionRepository.getOngoingLessons(account.accountId, true)
                    .onErrorReturn { _ -> emptyList() }
        }
    }

    /**
     * Returns the account's taken lessons limited to the given session types, with errors replaced
     * by an empty list; getGoLiveMode passes only LT.
     */
    override fun getCompleteLessons(sessionTypes: List<SessionType>): Observable<List<ComplTutorSessionEntity>> {
        return getActiveAccount().flatMap { account ->
            return@flatMap tutorSessionRepository.getTakenLessons(account.accountId, sessionTypes, true)
                    .onErrorReturn { _ -> emptyList() }
        }
    }

    /**
     * Lessons tied to one dialog, not scoped by account here; errors become an empty list, which
     * the dialog checks below read as no lessons.
     */
    override fun getSessionsForDialog(dialogId: Long): Observable<List<ComplTutorSessionEntity>> {
        return tutorSessionRepository.getSessionsForDialog(dialogId)
            .onErrorReturn { _ -> emptyList() }
    }

    override fun getGlSessionsForDialog(dialogId: Long): Observable<List<ComplTutorSessionEntity>> {
        return tutorSessionRepository.getGlSessionsForDialog(dialogId)
            .onErrorReturn { _ -> emptyList() }
    }

    /**
     * Once the cache is set, returns it without touching the repository; until then each call
     * queries the repository, and a lookup that does not succeed leaves the cache unset so the
     * next call tries again.
     */
    override fun getActiveAccount(): Observable<AccountEntity> {
        // The account is cached after the first successful lookup
        return currentAccount?.let { Observable.just(it) } ?: run {
            accountRepository.getActiveAccount().doAfterSuccess { currentAccount = it }.toObservable()
        }
    }

    /**
     * Passes the three ids straight to the dialog data provider.
     */
    override fun getDialogData(dialogId: Long, unitId: Long, courseId: Long): Observable<DialogData> {
        return dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
    }

    /**
     * Builds the GoLive screen data for one dialog: the mode, a reason chosen from tier and lesson
     * lists, and details of one lesson. getGoLiveMode repeats the upcoming and ongoing lookups
     * that follow it.
     */
    override fun getGoLiveData(dialogId: Long, unitId: Long, courseId: Long): Observable<GoLiveData> {
        return Observable.create { emitter ->
            val mode = getGoLiveMode().blockingFirst()
            val listUpcomingLesson = getUpcomingLesson().blockingFirst()
            val listOnGoingLessons = getOnGoingLessons().blockingFirst()
            val listVideoLesson = getSessionsForDialog(dialogId).blockingFirst()
            val isPayingUser = featureKnobUseCase.isPayingUser().blockingFirst()
            val isPremiumOrBetter = featureKnobUseCase.isPremiumOrBetter().blockingFirst()
            val canScheduleMoreLesson = lessonEligibilityUseCase.getNumberOfRemainingLessons().blockingFirst() > 0
            val requiredGlXpPoints = lessonEligibilityUseCase.requiredGlXpPoints().blockingFirst()

            val goLiveData = GoLiveData()
            // A courseId of 0 sets videoFromCourse to false; any other value sets it true.
            goLiveData.videoFromCourse = courseId != 0L
            goLiveData.requiredXpPoint = requiredGlXpPoints
            goLiveData.isPayingUser = isPayingUser
            // Paying users with nothing upcoming get BOOK_LESSON when the dialog has no lessons,
            // otherwise the reason mapped from its first lesson's status. Example: a first dialog
            // lesson with status MISSED gives MISSED_LESSON.
            goLiveData.reason = if(isPayingUser) {
                when {
                    listUpcomingLesson.isEmpty() -> {
                        when {
                            listVideoLesson.isEmpty() -> GoLiveReason.BOOK_LESSON
                            else -> getReasonFromLessonStatus(LessonStatus.parse(listVideoLesson[0].tutorSessionEntity!!.status))
                        }
                    }
                    else -> {
                        when {
                            // Upcoming lesson but none for this dialog: LESSON_BOOKED while
                            // lessons remain, otherwise EARN_MORE_XP for premium or better and
                            // GET_MORE_LESSONS for other paying users.
                            listVideoLesson.isEmpty() -> {
                                    when {
                                        canScheduleMoreLesson -> GoLiveReason.LESSON_BOOKED
                                        isPremiumOrBetter -> GoLiveReason.EARN_MORE_XP
                                        else -> GoLiveReason.GET_MORE_LESSONS
                                    }
                            }
                            else -> getReasonFromLessonStatus(LessonStatus.parse(listVideoLesson[0].tutorSessionEntity!!.status))
                        }
                    }
                }
            }
            else {
                when {
                    // Non-paying users with any upcoming lesson get FREE_LESSON_BOOKED whatever
                    // the dialog's lessons; otherwise no dialog lessons give BOOK_FREE_LESSON and
                    // one or more give the status-mapped reason.
                    listUpcomingLesson.isEmpty() -> {
                        when {
                            listVideoLesson.isEmpty() -> GoLiveReason.BOOK_FREE_LESSON
                            else -> getReasonFromLessonStatus(LessonStatus.parse(listVideoLesson[0].tutorSessionEntity!!.status))
                        }
                    }
                    else -> GoLiveReason.FREE_LESSON_BOOKED
                }
            }
            goLiveData.mode = mode

            // The two report reasons come only from getReasonFromLessonStatus applied to
            // listVideoLesson[0], so that list is non-empty here. Otherwise the first upcoming
            // lesson supplies the details, then the first ongoing one; if both are empty, the
            // detail fields keep their GoLiveData defaults.
            if(goLiveData.reason == GoLiveReason.VIEW_LESSON_REPORT ||
                goLiveData.reason == GoLiveReason.REPORT_COMING) {
                val entity = listVideoLesson[0]
                // Each branch expects its entity to carry a tutor session and a tutor account; the
                // dialog entity may be null, and then title, picture and isSameDialog stay unset.
                val tutorSession = entity.tutorSessionEntity!!
                val tutorAccountEntity = entity.tutorAccountEntity!!
                val dialogEntity = entity.dialogEntity

                goLiveData.sessionType = SessionType.parse(tutorSession.sessionType)
                goLiveData.status = LessonStatus.parse(tutorSession.status)
                goLiveData.schedule = Date(tutorSession.schedule)
                goLiveData.tutorName = tutorAccountEntity.displayName
                goLiveData.tutorSkypeName = tutorAccountEntity.skypeId
                goLiveData.isWebRtcOrZoom = tutorSession.isWebrtc

                if(dialogEntity != null) {
                    goLiveData.videoTitle = dialogEntity.title
                    goLiveData.demoPictureUrL = dialogEntity.demoPictureUrl
                    // True only when the lesson belongs to the dialog this screen was opened for.
                    goLiveData.isSameDialog = dialogEntity.dialogId == dialogId
                }
            }
            else if(!listUpcomingLesson.isEmpty()) {
                val entity = listUpcomingLesson[0]
                val tutorSession = entity.tutorSessionEntity!!
                val tutorAccountEntity = entity.tutorAccountEntity!!
                val dialogEntity = entity.dialogEntity

                goLiveData.sessionType = SessionType.parse(tutorSession.sessionType)
                goLiveData.status = LessonStatus.parse(tutorSession.status)
                goLiveData.schedule = Date(tutorSession.schedule)
                goLiveData.tutorName = tutorAccountEntity.displayName
                goLiveData.tutorSkypeName = tutorAccountEntity.skypeId
                goLiveData.isWebRtcOrZoom = tutorSession.isWebrtc

                if(dialogEntity != null) {
                    goLiveData.videoTitle = dialogEntity.title
                    goLiveData.demoPictureUrL = dialogEntity.demoPictureUrl
                    goLiveData.isSameDialog = dialogEntity.dialogId == dialogId
                }
            }
            else if(!listOnGoingLessons.isEmpty()) {
                val entity = listOnGoingLessons[0]
                val tutorSession = entity.tutorSessionEntity!!
                val tutorAccountEntity = entity.tutorAccountEntity!!
                val complSessionEntity = entity.dialogEntity

                goLiveData.sessionType = SessionType.parse(tutorSession.sessionType)
                goLiveData.status = LessonStatus.parse(tutorSession.status)
                goLiveData.schedule = Date(tutorSession.schedule)
                goLiveData.tutorName = tutorAccountEntity.displayName
                goLiveData.tutorSkypeName = tutorAccountEntity.skypeId
                goLiveData.isWebRtcOrZoom = tutorSession.isWebrtc

                if(complSessionEntity != null) {
                    goLiveData.videoTitle = complSessionEntity.title
                    goLiveData.demoPictureUrL = complSessionEntity.demoPictureUrl
                    goLiveData.isSameDialog = complSessionEntity.dialogId == dialogId
                }
            }

            emitter.onNext(goLiveData)
            emitter.onComplete()
        }
    }

    /**
     * The when has no else branch, so it must name every LessonStatus value; a new value will not
     * compile until it is mapped here.
     */
    private fun getReasonFromLessonStatus(lessonStatus: LessonStatus): GoLiveReason {
        return when(lessonStatus) {
            LessonStatus.MISSED -> GoLiveReason.MISSED_LESSON
            // SCHEDULED and RESCHEDULED share LESSON_BOOKED, as FAILED and UNSCHEDULED share
            // BOOK_LESSON, so callers cannot tell these pairs apart from the reason.
            LessonStatus.SCHEDULED -> GoLiveReason.LESSON_BOOKED
            LessonStatus.RESCHEDULED -> GoLiveReason.LESSON_BOOKED
            LessonStatus.CANCELLED -> GoLiveReason.LESSON_CANCELLED
            LessonStatus.COMPLETED -> GoLiveReason.VIEW_LESSON_REPORT
            LessonStatus.REPORT_PENDING -> GoLiveReason.REPORT_COMING
            LessonStatus.FAILED -> GoLiveReason.BOOK_LESSON
            LessonStatus.UNSCHEDULED -> GoLiveReason.BOOK_LESSON
            LessonStatus.REQUESTED -> GoLiveReason.FINISH_VIDEO
        }
    }

    /**
     * True when the account is eligible for LT or GL and no GL lesson for this dialog is COMPLETED
     * or REPORT_PENDING.
     */
    override fun isLtGlEligibleForVideo(dialogId: Long, unitId: Long, courseId: Long): Observable<Boolean> {
        val isLtEligible = lessonEligibilityUseCase.isEligible(SessionType.LT)
        val isGlEligible = lessonEligibilityUseCase.isEligible(SessionType.GL)
        val sessionsForDialog = getSessionsForDialog(dialogId)

        // zip pairs the n-th emission of each source, emitting once per complete set and stopping
        // when the shortest source completes; an eligibility error ends it, while dialog-lesson
        // errors have already become an empty list.
        return Observable.zip(isLtEligible, isGlEligible, sessionsForDialog, Function3 { isLtEligible, isGlEligible, sessionsForDialog ->
            var hasGlCompletedForDialog = false

            for (tutorSession in sessionsForDialog) {
                val tutorSessionEntity = tutorSession!!.tutorSessionEntity!!
                val status = LessonStatus.parse(tutorSessionEntity.status)
                val sessionType = SessionType.parse(tutorSessionEntity.sessionType)
                val isGlSession =  sessionType == SessionType.GL
                val isGlSessionDone = status == LessonStatus.COMPLETED || status == LessonStatus.REPORT_PENDING

                println("GoLiveInteractor isGlSession: $isGlSession, isGlSessionDone: $isGlSessionDone")

                // Stops at the first finished GL lesson; lessons of other session types never set
                // the flag, whatever their status.
                if(isGlSession && isGlSessionDone) {
                    hasGlCompletedForDialog = true
                    break
                }
            }

            println("GoLiveInteractor isLtEligible: $isLtEligible, isGlEligible: $isGlEligible, hasNoGlCompleted: ${!hasGlCompletedForDialog}")

            // Equivalent to (LT eligible or GL eligible) and no finished GL lesson. Example: LT
            // not eligible, GL eligible, one GL lesson REPORT_PENDING gives false; the same with
            // no lessons gives true.
            return@Function3 !((!isLtEligible && !isGlEligible) || hasGlCompletedForDialog)
        })
    }

    /**
     * True only for a non-paying user whose latest LT session is COMPLETED, REPORT_PENDING,
     * SCHEDULED or RESCHEDULED; a new value is computed for each isPayingUser emission.
     */
    override fun showUpgrade(): Observable<Boolean> {
        return getActiveAccount().flatMap { accountEntity ->
            featureKnobUseCase.isPayingUser().map { isPayingUser->

                when {
                    !isPayingUser -> {
                        // Blocks inside map until the latest LT session arrives; paying users skip
                        // this lookup, and a null result or missing tutor session gives false.
                        val complTutorSession = tutorSessionRepository.getLatestLtSession(accountEntity.accountId, true).blockingFirst()
                        val tutorSession = complTutorSession?.tutorSessionEntity

                        when {
                            tutorSession != null -> {
                                val hasCompleteLt = listOf(LessonStatus.COMPLETED, LessonStatus.REPORT_PENDING)
                                        .contains(LessonStatus.parse(tutorSession.status))

                                val isUpcomingLt = listOf(LessonStatus.SCHEDULED, LessonStatus.RESCHEDULED)
                                        .contains(LessonStatus.parse(tutorSession.status))

                                when {
                                    hasCompleteLt || isUpcomingLt-> true
                                    else -> false
                                }
                            }
                            else -> false
                        }
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * True if any lesson for the dialog is SCHEDULED, RESCHEDULED, COMPLETED or REPORT_PENDING; an
     * empty list, including one from a failed lookup, gives false.
     */
    override fun hasTakenLessonForDialog(dialogId: Long): Observable<Boolean> {
        return getSessionsForDialog(dialogId)
                .onErrorReturn { _ -> emptyList() }
                .map { lessons ->

                    val lessonsStatus = listOf(LessonStatus.SCHEDULED, LessonStatus.RESCHEDULED,
                            LessonStatus.COMPLETED, LessonStatus.REPORT_PENDING)

                    // Every lesson is parsed before any runs, so each entry must carry a tutor
                    // session even after a match.
                    lessons.map { lesson ->
                        val tutorSession = lesson.tutorSessionEntity!!
                        val status = LessonStatus.parse(tutorSession.status)
                        lessonsStatus.contains(status)
                    }.any { it }
                }
    }

    /**
     * Emits true for each positive remaining count and false for zero or below.
     */
    override fun hasRemainingLessons(): Observable<Boolean> {
        return lessonEligibilityUseCase.getNumberOfRemainingLessons()
                .map { remainingLessons -> remainingLessons > 0 }
    }

    /**
     * Hands the sync straight to the eligibility use case and returns its Completable unchanged.
     */
    override fun syncLessonEligibility(): Completable {
        return lessonEligibilityUseCase.syncLessonEligibility()
    }
}
