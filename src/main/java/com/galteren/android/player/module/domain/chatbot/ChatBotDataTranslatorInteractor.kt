/*
 * Turns chatbot session data and user events into a growing list of chat items, and publishes a
 * full copy of that list to the UI after each change. start() chooses between replaying stored
 * question progress as one batch and running a scripted intro. The event methods build RxJava
 * Completable chains on the computation scheduler that add items one after another, with a
 * one-second pause after each typing indicator. All list changes go through the synchronized
 * sendMessage, sendMessages and removeTyping, which share one lock. Both subjects are
 * PublishSubjects, so a late subscriber gets only lists emitted after it subscribes.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.player.module.wls.chatbot.data.ChatBotData
import com.galteren.android.player.module.wls.chatbot.data.ChatBotVariant
import com.galteren.android.player.module.wls.chatbot.data.SpeechFeedbackData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChatBotDataTranslatorInteractor @Inject constructor(
        private val accountRepository: AccountRepository,
        private val threadExecutorProvider: ThreadExecutorProvider,
        private val postExecutionThread: PostExecutionThread) : ChatBotDataTranslatorUseCase {

    /**
     * Cached by getActiveAccount after the first repository lookup, so later intro and history
     * building reuse it.
     */
    private var account: AccountEntity? = null

    /**
     * Set only by start(), which must run before discussMore or anything else that reads
     * questions, progress, variant or video URL.
     */
    private lateinit var chatBotData: ChatBotData

    private val chatEmitter: PublishSubject<List<ChatItem>> = PublishSubject.create<List<ChatItem>>()

    private val unSubmittedTranscriptionEmitter: PublishSubject<TranscriptionResult> = PublishSubject.create<TranscriptionResult>()

    /**
     * The single source of truth for the chat, guarded by the instance lock; subscribers only ever
     * receive ArrayList copies of it.
     */
    private val chatItems: MutableList<ChatItem> = ArrayList<ChatItem>()

    companion object {
        private const val DELAY_IN_MS = 1000L
    }

    /**
     * With no stored progress, the intro script runs and question selection is allowed only for
     * the CUSTOM variant; otherwise the history is rebuilt without delays.
     */
    override fun start(chatBotData: ChatBotData) {
        this.chatBotData = chatBotData
        if (chatBotData.chatBotQuestionProgressDataList.isEmpty()) {
            startNoHistory(chatBotData.variant == ChatBotVariant.CUSTOM)
        } else {
            buildChatHistory()
        }
    }

    /**
     * Once completed, the subjects ignore any later onNext, so chains still running after cleanup
     * emit nothing.
     */
    override fun cleanup() {
        chatEmitter.onComplete()
        unSubmittedTranscriptionEmitter.onComplete()
    }

    override fun observeChatItems(): Observable<List<ChatItem>> {
        return chatEmitter.observeOn(postExecutionThread.scheduler)
    }

    override fun observeUnSubmittedTranscription(): Observable<TranscriptionResult> {
        return unSubmittedTranscriptionEmitter.observeOn(postExecutionThread.scheduler)
    }

    override fun onUserTyping() {
        createTypingCompletable(ChatItem.ChatType.USER_TYPING)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe()
    }

    override fun onRecordingDone(transcript: String, audioUrl: String) {
        createRecordingChatItem(transcript, audioUrl)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe()
    }

    override fun showWarning(warningCode: Int) {
        Completable.fromCallable { sendMessage(WarningChatItem(warningCode)) }
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe()
    }

    override fun onError() {
        removeTyping()
    }

    /**
     * Shows the feedback step by step: typing, GOOD_JOB, typing, words (only if any, followed by
     * another typing), nativeness, typing, celebration, typing, then NEXT_ACTION, which also
     * removes any video player item.
     */
    override fun onFeedbackArrival(speechFeedbackData: SpeechFeedbackData) {
        createTypingCompletable(ChatItem.ChatType.BOT_TYPING)
                .andThen(Completable.fromCallable {
                    sendMessage(ChatItem(ChatItem.ChatType.GOOD_JOB))
                })
                .andThen(createTypingCompletable(ChatItem.ChatType.BOT_TYPING))
                .andThen(sendWordsItem(speechFeedbackData.words))
                .andThen(sendNativenessItem(speechFeedbackData.wordsPerMinute))
                .andThen(createTypingCompletable(ChatItem.ChatType.BOT_TYPING))
                .andThen(Completable.fromCallable {
                    sendMessage(ChatItem(ChatItem.ChatType.MIMI_CELEBRATION))
                })
                .andThen(createTypingCompletable(ChatItem.ChatType.BOT_TYPING))
                .andThen(sendNextActionItem())
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe()
    }

    /**
     * Shows the user's message and the bot's talk-more reply, then offers the questions again; the
     * session ids keep questions already chosen here from being preselected.
     */
    override fun discussMore(sessionSelectedQuestionIds: List<Long>) {
        createUserMessageChatItem()
                .andThen(createBotTalkMoreAnswerChatItem())
                .andThen(createTypingCompletable(ChatItem.ChatType.BOT_TYPING))
                .andThen(sendQuestionChatItem(true, sessionSelectedQuestionIds))
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe()
    }

    /**
     * Drops the newest chat item and sends the last transcription through sendMessages, which
     * keeps it out of the visible list and republishes it on the unsubmitted-transcription stream.
     */
    @Synchronized
    override fun onFeedbackRetrievalError(lastTranscriptionResult: TranscriptionResult) {
        chatItems.removeAt(chatItems.lastIndex)
        sendMessages(listOf(TranscriptionHistory(lastTranscriptionResult)))
    }

    @Synchronized
    private fun sendMessage(item: ChatItem) {
        // Any non-typing message replaces the bot typing indicator, so each indicator lasts only
        // until the next real item arrives.
        if (item.type != ChatItem.ChatType.BOT_TYPING) {
            //removing all bot typing status
            chatItems.removeAll { itemz: ChatItem? -> itemz!!.type == ChatItem.ChatType.BOT_TYPING }
        }
        // A USER_TYPING item is removed here unless the new item is USER_TYPING and none exists
        // yet, so at most one user indicator is present and it always sits at the end.
        if (item.type != ChatItem.ChatType.USER_TYPING || chatItems.any { it.type == ChatItem.ChatType.USER_TYPING }) {
            //removing all user typing status
            chatItems.removeAll { itemz: ChatItem? -> itemz!!.type == ChatItem.ChatType.USER_TYPING }
        }

        // Once the user starts typing, every question list shown so far locks its selection.
        if (item.type == ChatItem.ChatType.USER_TYPING) {
            chatItems.map { if (it.type == ChatItem.ChatType.QUESTIONS) (it as QuestionChatItem).allowSelection = false; it }
        }

        // A next-action prompt replaces the video player, so the video is shown only until
        // feedback is complete.
        if (item.type == ChatItem.ChatType.NEXT_ACTION) {
            chatItems.removeAll { itemz: ChatItem? -> itemz!!.type == ChatItem.ChatType.VIDEO_PLAYER }
        }

        this.chatItems.add(item)
        chatEmitter.onNext(ArrayList(this.chatItems))
    }

    /**
     * Because of the short-circuit, user typing items are removed only when no bot typing item was
     * removed; an emission happens only if something changed.
     */
    @Synchronized
    private fun removeTyping() {
        // cleanup typing event
        if (chatItems.removeAll { itemz: ChatItem? -> itemz!!.type == ChatItem.ChatType.BOT_TYPING } || chatItems.removeAll { itemz: ChatItem? -> itemz!!.type == ChatItem.ChatType.USER_TYPING }) {
            chatEmitter.onNext(ArrayList(this.chatItems))
        }
    }

    @Synchronized
    private fun sendMessages(chatItems: List<ChatItem>) {
        // Transcription history items are added and then stripped from the stored list at once, so
        // they never reach chatEmitter.
        this.chatItems.addAll(chatItems)
        this.chatItems.removeAll { it.type == ChatItem.ChatType.TRANSCRIPT_HISTORY }
        chatEmitter.onNext(ArrayList(this.chatItems))
        // Only the last transcription in the given batch is republished; batches without one emit
        // nothing on that stream.
        chatItems.findLast { it.type == ChatItem.ChatType.TRANSCRIPT_HISTORY }?.let {
            unSubmittedTranscriptionEmitter.onNext((it as TranscriptionHistory).result)
        }
    }

    /**
     * Build chat history, this takes account data to get user name
     */
    private fun buildChatHistory() {
        getActiveAccount()
                .flatMapCompletable { account ->
                    Completable.fromCallable {
                        // Walks the stored progress list from its end to its start; isLast marks
                        // the final pass, which is the list's first entry.
                        val questionProgressData = chatBotData.chatBotQuestionProgressDataList.asReversed()
                        val questions = chatBotData.questions

                        val chatItems = mutableListOf<ChatItem>()
                        // Keeps the first space-separated token, so "Ana Maria" becomes "Ana".
                        val userName = account.name.split(" ")[0]
                        chatItems.add(IntroChatItem(userName))
                        chatItems.add(ChatItem(ChatItem.ChatType.LETS_CHAT))

                        for (i in questionProgressData.indices) {
                            val item = questionProgressData[i]
                            val isLast = i == questionProgressData.size - 1

                            // Each past entry is replayed as a locked question list in which only
                            // the entry's own question gets true.
                            chatItems.add(QuestionChatItem(false, questions.map {
                                ChatQuestionData(item.questionId == it.activityDataQuestionId, it)
                            }))
                            val speechFeedbackData = item.speechFeedbackData

                            // Entries with feedback replay the same items as onFeedbackArrival,
                            // without typing indicators; every entry except the final one is
                            // followed by the talk-more exchange.
                            speechFeedbackData?.let {
                                chatItems.add(RecordingChatItem(transcript = item.userCorrected, audioUrl = item.audioUrl))
                                chatItems.add(ChatItem(ChatItem.ChatType.GOOD_JOB))
                                if (it.words.isNotEmpty()) {
                                    chatItems.add(WordsChatItem(it.words))
                                }
                                chatItems.add(NativenessItem(it.wordsPerMinute))
                                chatItems.add(ChatItem(ChatItem.ChatType.MIMI_CELEBRATION))
                                chatItems.add(NextActionItem())

                                if (!isLast) {
                                    chatItems.add(UserMessageChatItem())
                                    chatItems.add(BotTalkMoreAnswerChatItem())
                                }
                            }

                            // For CUSTOM, the video is shown again only when the final entry has a
                            // transcription but no feedback yet.
                            if (chatBotData.variant == ChatBotVariant.CUSTOM && isLast && item.speechFeedbackData == null && item.transcriptionResult != null) {
                                chatItems.add(VideoPlayerItem(chatBotData.videoUrl))
                            }

                            item.transcriptionResult?.let {
                                chatItems.add(TranscriptionHistory(it))
                            }
                        }

                        sendMessages(chatItems)
                    }
                }
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe()
    }

    /**
     * This happens only if there is no history
     */
    private fun startNoHistory(allowQuestionSelection: Boolean) {
        // Each typing step shows the indicator, then waits DELAY_IN_MS before the next item, which
        // also waits for the account lookup.
        createTypingCompletable(ChatItem.ChatType.BOT_TYPING)
                .andThen(sendIntroChatItem())
                .andThen(createTypingCompletable(ChatItem.ChatType.BOT_TYPING))
                .andThen(Completable.fromCallable {
                    sendMessage(ChatItem(ChatItem.ChatType.LETS_CHAT))
                })
                .andThen(createTypingCompletable(ChatItem.ChatType.BOT_TYPING))
                .andThen(sendQuestionChatItem(allowQuestionSelection))
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe()
    }

    /**
     * delay postpones only completion, so the item appears at once and the next step in an andThen
     * chain starts one second later.
     */
    private fun createTypingCompletable(type: ChatItem.ChatType): Completable {
        return Completable.fromCallable { sendMessage(ChatItem(type)) }.delay(DELAY_IN_MS, TimeUnit.MILLISECONDS)
    }

    private fun createRecordingChatItem(transcript: String, audioUrl: String) =
            Completable.fromCallable { sendMessage(RecordingChatItem(transcript = transcript, audioUrl = audioUrl)) }

    private fun createUserMessageChatItem() = Completable.fromCallable { sendMessage(UserMessageChatItem()) }

    private fun createBotTalkMoreAnswerChatItem() =
            Completable.fromCallable { sendMessage(BotTalkMoreAnswerChatItem()) }

    private fun sendIntroChatItem() = getActiveAccount().flatMapCompletable { account ->
        Completable.fromCallable {
            sendMessage(IntroChatItem(account.name.split(" ")[0]))
        }
    }

    /**
     * Send question chat item and video player if the variant is custom
     * @param allowQuestionSelection : whether the user may select a question
     * @param sessionSelectedQuestionIds : question ids selected in this session, none if its first message
     */
    private fun sendQuestionChatItem(allowQuestionSelection: Boolean, sessionSelectedQuestionIds: List<Long> = listOf()): Completable {
        return Completable.fromCallable {
            val questionProgressData = this.chatBotData.chatBotQuestionProgressDataList
            val questions = chatBotData.questions.map { ChatQuestionData(false, it) }

            //preselect the first question not attempted yet
            //if all questions are attempted (or selected in this session), pick next of the last selected question
            val firstNotAttemptedQuestion =
                    questions.firstOrNull { chatQuestionData ->
                        questionProgressData.none { it.questionId == chatQuestionData.question.activityDataQuestionId }
                                && !sessionSelectedQuestionIds.contains(chatQuestionData.question.activityDataQuestionId)
                    }

            firstNotAttemptedQuestion?.preselect = true

            if (firstNotAttemptedQuestion == null) {
                // Session picks win over stored progress; -1 matches no question id, so nothing
                // gets preselected.
                val chosenJustNowQuestion = if (sessionSelectedQuestionIds.isNotEmpty()) sessionSelectedQuestionIds.last()
                else {
                    if (questionProgressData.isNotEmpty()) {
                        questionProgressData.first().questionId
                    } else {
                        -1L
                    }
                }
                val indexOfLastSelected = questions.indexOfFirst { it.question.activityDataQuestionId == chosenJustNowQuestion }
                // An id missing from the questions leaves every question unselected.
                if (indexOfLastSelected != -1) {
                    questions[if (indexOfLastSelected == questions.size - 1) 0 else (indexOfLastSelected + 1)].preselect = true
                }
            }

            sendMessage(QuestionChatItem(allowQuestionSelection, questions))

            // For CUSTOM, the video player is sent right after each question list.
            if (chatBotData.variant == ChatBotVariant.CUSTOM) {
                sendMessage(VideoPlayerItem(chatBotData.videoUrl))
            }
        }
    }

    /**
     * With no words, both the item and its extra typing pause are skipped.
     */
    private fun sendWordsItem(words: List<SpeechFeedbackData.Word>): Completable {
        return if (words.isNotEmpty()) {
            Completable.fromCallable { sendMessage(WordsChatItem(words)) }
                    .andThen(createTypingCompletable(ChatItem.ChatType.BOT_TYPING))
        } else {
            Completable.complete()
        }
    }

    private fun sendNativenessItem(wordsPerMinute: Double) = Completable.fromCallable { sendMessage(NativenessItem(wordsPerMinute)) }

    private fun sendNextActionItem() = Completable.fromCallable { sendMessage(NextActionItem()) }

    /**
     * Only the first lookup goes to the repository; doOnNext stores the result for every later
     * caller.
     */
    private fun getActiveAccount(): Observable<AccountEntity> {
        val account = this.account
        return if (account != null) {
            Observable.just(account)
        } else {
            accountRepository.getActiveAccount()
                    .toObservable()
                    .doOnNext { this.account = it }
        }
    }
}
