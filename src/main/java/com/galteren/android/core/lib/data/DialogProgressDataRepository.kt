/*
 * Keeps a learner's dialog progress in the local database and syncs it with the cloud store. The
 * save methods wrap DAO or transaction calls in deferred Completables. getDialogProgress reads the
 * cached dialog progress and sends its hash to the remote store. It writes any returned progress
 * tree through saveCompleteDialogProgress and saveActivityProgresses, then fetches the
 * open-response activity and reloads from the database. Spoken lines are parsed and stored on a
 * background thread, so their completion is reported on a separate BehaviorSubject:
 * getDialogProgress sends it false and the save path later sends true. A caller must get that
 * subject from isSpeakProgressSyncCompleted before the sync starts, or it will not see these
 * values.
 */
package com.galteren.android.core.lib.data

import android.net.Uri
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedAnswerDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.data.source.local.dao.progress.ActivityProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogActivityProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.LearnedLineDao
import com.galteren.android.core.lib.data.source.local.dao.progress.LearnedWordDao
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenLineDao
import com.galteren.android.core.lib.data.source.local.dao.progress.WatchedLineDao
import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplLearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.applyResult
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity
import com.galteren.android.core.lib.data.source.local.transaction.OpenResponseTransaction
import com.galteren.android.core.lib.data.source.local.transaction.SaveLearnedLineTransaction
import com.galteren.android.core.lib.data.source.local.transaction.SaveSpokenLineTransaction
import com.galteren.android.core.lib.data.source.local.transaction.SaveWatchedLineTransaction
import com.galteren.android.core.lib.data.source.remote.data.DialogProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.toActivityProgressEntity
import com.galteren.android.core.lib.data.source.remote.data.toActivityProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.toComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.data.source.remote.data.speakresult.toComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.remote.store.progress.dialog.CloudDialogProgressDataStore
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.exceptions.network.EmptyResponseException
import com.galteren.android.core.lib.exceptions.network.ResponseNotModifiedException
import com.galteren.android.core.lib.exceptions.utils.xmlparser.SpeakResultXmlProcessor
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.utils.isQueryResultEmpty
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The database is not kept as a field. Only its DAOs are taken here, and it is also passed to the
 * base class, whose saveSpokenWords is used below.
 */
class DialogProgressDataRepository @Inject constructor(
    private val remote: CloudDialogProgressDataStore,
    local: GalteRenDatabase,
    private val saveWatchedLineTransaction: SaveWatchedLineTransaction,
    private val saveLearnedLineTransaction: SaveLearnedLineTransaction,
    private val saveSpokenLineTransaction: SaveSpokenLineTransaction,
    private val openResponseTransaction: OpenResponseTransaction,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : BaseSpeakResultRepository(local), DialogProgressRepository {
    private val dialogProgressDao: DialogProgressDao = local.dialogProgressDao
    private val activityProgressDao: ActivityProgressDao = local.activityProgressDao
    private val dialogActivityProgressDao: DialogActivityProgressDao = local.dialogActivityProgressDao
    private val learnedLineDao: LearnedLineDao = local.learnedLineDao
    private val learnedWordDao: LearnedWordDao = local.learnedWordDao
    private val watchedLineDao: WatchedLineDao = local.watchedLineDao
    private val spokenLineDao: SpokenLineDao = local.spokenLineDao
    private val selectedAnswerDao: SelectedAnswerDao = local.selectedAnswerDao

    /**
     * Every isSpeakProgressSyncCompleted call replaces this subject, and each update goes to
     * whichever subject is current. Once it has completed, further updates are ignored until it is
     * replaced.
     */
    private var speakProgressCompletionSource: BehaviorSubject<Boolean> = BehaviorSubject.create()

    companion object {
        private const val TAG = "DialogProgressDataRepository"
    }

    override fun saveDialogActivityProgress(activityProgressEntity: ActivityProgressEntity): Completable {
        // fromCallable defers the DAO write until subscription, so an unsubscribed Completable
        // writes nothing. The write runs on whatever scheduler the subscriber chooses.
        return Completable.fromCallable { activityProgressDao.saveActivityProgress(activityProgressEntity) }
    }

    override fun saveWatchProgress(
        accountId: Long,
        dialogId: Long,
        activityId: Long,
        activityType: ActivityType,
        watchedLineEntity: WatchedLineEntity
    ): Completable {
        // The transaction call is deferred until subscription, like the other save methods.
        return Completable.fromCallable {
            saveWatchedLineTransaction.saveWatchLine(accountId, dialogId, activityId, activityType, watchedLineEntity)
        }
    }

    override fun saveLearnedLine(
        accountId: Long,
        dialogId: Long,
        activityId: Long,
        learnedLineEntity: LearnedLineEntity,
        learnedWordEntity: LearnedWordEntity
    ): Completable {
        return Completable.fromCallable {
            saveLearnedLineTransaction.saveLearnedLine(
                accountId,
                dialogId,
                activityId,
                learnedLineEntity,
                learnedWordEntity
            )
        }
    }

    override fun saveSpokenLine(
        accountId: Long,
        dialogId: Long,
        activityId: Long,
        speakResult: SpeakResult
    ): Completable {
        return Completable.fromCallable {
            val complSpokenLineEntity = speakResult.toComplSpokenLineEntity()
            // Requires speakResult.request and its dialogLineId to be non-null. The Int id is
            // widened to Long for the entity.
            complSpokenLineEntity.spokenLineEntity?.dialogLineId = speakResult.request!!.dialogLineId!!.toLong()
            // Status is set to COMPLETED whatever the converted result carried.
            complSpokenLineEntity.spokenLineEntity?.progressStatus = ProgressStatus.COMPLETED.id
            // The value returned by the transaction is passed, together with the result's words,
            // to the inherited saveSpokenWords, so the words are written after the line.
            saveSpokenWords(
                saveSpokenLineTransaction.saveSpokenLine(
                    accountId,
                    dialogId,
                    activityId,
                    complSpokenLineEntity.spokenLineEntity!!
                ), speakResult.words
            )
        }
    }

    /**
     * Reads the database directly and synchronously; null means no watched line is stored for that
     * id.
     */
    override fun getWatchedLine(dialogLineId: Long): WatchedLineEntity? {
        return watchedLineDao.getWatchedLine(dialogLineId)
    }

    override fun getDialogProgress(
        dialogId: Long,
        accountId: Long,
        cacheOnly: Boolean
    ): Observable<ComplDialogProgressEntity> {
        // Assigned only in the network path when a cached row exists. It is read back when the
        // server reports the data unchanged.
        lateinit var returnedDialogProgressEntity: ComplDialogProgressEntity
        // Runs when this method is called, not on subscription, so the current completion subject
        // receives false right away.
        speakProgressSyncingUpdate(false)
        // The cache-only path does a single database read. An empty query is reported as
        // DataNotFoundException, and other errors pass through unchanged.
        return if (cacheOnly) toSingle { dialogProgressDao.getComplDialogProgress(dialogId, accountId) }
            .onErrorResumeNext { it: Throwable ->
                if (it.isQueryResultEmpty()) {
                    Single.error(DataNotFoundException(Error("No Progress Found in Dialog:  $dialogId")))
                } else Single.error(it)
            }
            .toObservable() else
            toSingle { dialogProgressDao.getComplDialogProgress(dialogId, accountId) }
                .map {
                    returnedDialogProgressEntity = it
                    // The cached hash is passed to the remote store. A
                    // ResponseNotModifiedException from that call makes the cached entity be
                    // reused below.
                    it.dialogProgress?.hash
                }
                .onErrorResumeNext { it: Throwable ->
                    if (it.isQueryResultEmpty()) {
                        // When no cached row exists, 0 marks "no hash". For example, the first
                        // sync of dialog 42 reaches the remote call with a null hash.
                        Single.just(0L)
                    } else {
                        Single.error(it)
                    }
                }
                .flatMapObservable {
                    remote.getDialogProgress(
                        dialogId,
                        if (it == 0L) null else it
                    )
                }
                .flatMapSingle {
                    // Saves the server tree, then rereads the database so the emitted entity
                    // carries local ids. Spoken lines are stored asynchronously and may not yet be
                    // in this read.
                    saveCompleteDialogProgress(it, accountId)
                    toSingle { dialogProgressDao.getComplDialogProgress(dialogId, accountId) }
                }
                .onErrorResumeNext { it: Throwable ->
                    speakProgressSyncingUpdate(true)
                    if (it is ResponseNotModifiedException) {
                        it.printStackTrace()
                        // When the server reports no change, the cached entity captured in map is
                        // emitted instead.
                        Observable.just(returnedDialogProgressEntity)
                    } else {
                        Observable.error(it)
                    }
                }
                .flatMap {
                    // Each emitted entity is replaced by a fresh read after the open-response
                    // activity is fetched and stored. getDialogProgressId is called when this
                    // lambda runs.
                    getDialogActivityProgress(
                        accountId,
                        dialogId,
                        openResponseTransaction.getDialogProgressId(accountId, dialogId)
                    )
                }
                .onErrorResumeNext { it: Throwable ->
                    if (it is EmptyResponseException) {
                        getDialogActivityProgress(
                            accountId,
                            dialogId,
                            openResponseTransaction.getDialogProgressId(accountId, dialogId)
                        )
                    } else {
                        Observable.error(it)
                    }
                }
    }

    private fun getDialogActivityProgress(
        accountId: Long,
        dialogId: Long,
        dialogProgressId: Long
    ): Observable<ComplDialogProgressEntity> {
        // Only the first element of the remote list is used. Its DIALOG_OPEN_RESPONSE activity, if
        // present, is converted and saved under dialogProgressId.
        return remote.getDialogActivityProgress(dialogId.toString())
            .map {
                it.firstOrNull()?.activities
                    // only the open response activity is saved here
                    ?.firstOrNull { activity ->
                        activity.activityTypeId == ActivityType.DIALOG_OPEN_RESPONSE.id
                    }?.toActivityProgressResponse()?.toActivityProgressEntity()
                    ?.let { activityProgressEntity ->
                        saveActivityProgresses(
                            accountId, dialogProgressId, activityProgressEntity
                        )
                    }
                // Unit is returned whether or not anything was saved, so the reload below always
                // runs. An empty list or a missing open-response activity saves nothing.
                Unit
            }.flatMapSingle {
                toSingle { dialogProgressDao.getComplDialogProgress(dialogId, accountId) }
            }
    }

    override fun isSpeakProgressSyncCompleted(): Observable<Boolean> {
        // Each call creates a new subject, so values sent before the call are not seen on it. It
        // has to be obtained before getDialogProgress runs.
        speakProgressCompletionSource = BehaviorSubject.create()
        return speakProgressCompletionSource
    }

    private fun saveCompleteDialogProgress(
        dialogProgressResponse: DialogProgressResponse,
        accountId: Long
    ) {
        val completeDialogProgress = dialogProgressResponse.toComplDialogProgressEntity()
        // The account id is set on the dialog row before it is saved. The id returned by
        // saveDialogProgress is used to link each activity below.
        completeDialogProgress.dialogProgress!!.accountId = accountId
        var hasSpeakActivity = false
        val dialogProgressId = dialogProgressDao.saveDialogProgress(completeDialogProgress.dialogProgress!!)
        for (activityProgress in completeDialogProgress.activityProgresses) {
            // Tracks whether any speak activity exists. If one does, the true signal is left to
            // the background save in saveSpokenLines.
            if (ActivityType.isSpeak(activityProgress.activityProgress!!.activityTypeId)) {
                hasSpeakActivity = true
            }
            saveActivityProgresses(accountId, dialogProgressId, activityProgress)
        }
        if (!hasSpeakActivity) {
            // With no speak activity, no background save will send the signal, so it is sent here.
            speakProgressSyncingUpdate(true)
        }
    }

    private fun saveActivityProgresses(
        accountId: Long,
        dialogProgressId: Long,
        complActivityProgress: ComplActivityProgressEntity
    ) {
        // Order matters here. The activity row is saved first, and its returned id (it) is linked
        // to the dialog progress. That id then becomes the parent id of every child row.
        complActivityProgress.activityProgress!!
            .also { it.accountId = accountId }
            .let { activityProgressDao.saveActivityProgress(it) }
            .also {
                dialogActivityProgressDao.createDialogActivityProgress(dialogProgressId, it)
            }.also {
                // Activity types other than those listed store only the activity row and its link.
                when (ActivityType.parseLong(complActivityProgress.activityProgress!!.activityTypeId)) {
                    ActivityType.DIALOG_WATCH,
                    ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION -> {
                        // Both watch types save their watched lines and selected answers.
                        saveWatchedLines(it, complActivityProgress.watchedLines)
                        saveComprehensionQuestions(accountId, it, complActivityProgress.selectedAnswers)
                    }
                    ActivityType.DIALOG_LEARN -> saveLearnedLines(it, complActivityProgress.learnedLines)
                    // This returns immediately, and its lines are written on the io scheduler.
                    ActivityType.DIALOG_SPEAK -> saveSpokenLines(it, complActivityProgress.spokenLines)
                    else -> {
                        // do nothing
                    }
                }
            }
    }

    private fun saveWatchedLines(activityProgressId: Long, watchedLines: List<WatchedLineEntity>) {
        watchedLines.forEach {
            it.activityProgressId = activityProgressId
            // Each watched line from the server is stored as COMPLETED, whatever status it arrived
            // with.
            it.progressStatus = ProgressStatus.COMPLETED.id
            watchedLineDao.saveWatchedLine(it)
        }
    }

    private fun saveComprehensionQuestions(
        accountId: Long,
        activityProgressId: Long,
        selectedAnswers: List<SelectedAnswerEntity>
    ) {
        selectedAnswers.forEach {
            it.accountId = accountId
            it.activityProgressId = activityProgressId
            // Each answer gets the account id and the new activity progress id before it is
            // inserted.
            selectedAnswerDao.insert(it)
        }
    }

    private fun saveLearnedLines(
        activityProgressId: Long,
        complLearnedLines: List<ComplLearnedLineEntity>
    ) {
        complLearnedLines.forEach { complLearnedLine ->
            val learnedLineId = complLearnedLine.learnedLine!!.apply {
                this.activityProgressId = activityProgressId
            }.run { learnedLineDao.saveLearnedLine(this) }
            complLearnedLine.learnedWords
                .forEach {
                    it.learnedLineId = learnedLineId
                    learnedWordDao.saveLearnedWord(it)
                }
        }
    }

    private fun saveSpokenLines(
        activityProgressId: Long,
        complSpokenLines: List<ComplSpokenLineEntity>
    ) {
        // Runs on the io scheduler without keeping the Disposable, and errors are only printed.
        Completable.fromCallable {
            complSpokenLines.forEach { complSpokenLineEntity ->
                SpeakResultXmlProcessor()
                    .parseXml(Uri.parse(complSpokenLineEntity.spokenLineEntity!!.recognitionResultXmlURL))
                    ?.apply {
                        // The parsed result is applied to the entity before the status and parent
                        // id are set and the entity is saved.
                        complSpokenLineEntity.spokenLineEntity?.applyResult(this)
                    }.let { result ->
                        complSpokenLineEntity.spokenLineEntity!!.also { spokenLineEntity ->
                            spokenLineEntity.progressStatus = ProgressStatus.COMPLETED.id
                            spokenLineEntity.activityProgressId = activityProgressId
                        }.let { spokenLineDao.saveSpokenLine(it) }
                            .also {
                                // The value returned by the save is paired with the parsed words,
                                // or with an empty list when parsing failed.
                                saveSpokenWords(it, result?.words ?: mutableListOf())
                            }
                    }
            }
        }.subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .doOnTerminate { speakProgressSyncingUpdate(true) }
            .subscribe({}, { it.printStackTrace() })
    }

    private fun speakProgressSyncingUpdate(it: Boolean) {
        // False only emits a value, while true emits and then completes. After completion, the
        // subject ignores further values and a late subscriber receives only the completion.
        speakProgressCompletionSource.onNext(it)
        if (it) speakProgressCompletionSource.onComplete()
    }

}
