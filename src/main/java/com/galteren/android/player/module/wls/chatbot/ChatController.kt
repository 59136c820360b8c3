/*
 * Turns a list of chat items into Epoxy view models for a chat screen, one model per item, with
 * each model's id set to its list position. buildModels first scans the list backwards to find the
 * last user item and the last VideoPlayerItem. It then walks forward, decides for each item
 * whether it is the bot's turn and whether audio may autoplay, and picks the matching view model
 * by the item's type. Clicks inside the models are passed on to the optional listener interfaces
 * given at construction. The translation, talking-Mimi and TTS states are mutable properties that
 * are read only while models are built, so a change to them appears after the next build.
 */
package com.galteren.android.player.module.wls.chatbot

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.TypedEpoxyController
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.audio.TalkingMimiPlayer
import com.galteren.android.player.module.domain.chatbot.ChatItem
import com.galteren.android.player.module.domain.chatbot.ChatItem.ChatType
import com.galteren.android.player.module.domain.chatbot.IntroChatItem
import com.galteren.android.player.module.domain.chatbot.MimiGreetingsChatItem
import com.galteren.android.player.module.domain.chatbot.MimiMessageItem
import com.galteren.android.player.module.domain.chatbot.NativenessItem
import com.galteren.android.player.module.domain.chatbot.QuestionChatItem
import com.galteren.android.player.module.domain.chatbot.RecordingChatItem
import com.galteren.android.player.module.domain.chatbot.UserAnswerChatItem
import com.galteren.android.player.module.domain.chatbot.VideoPlayerItem
import com.galteren.android.player.module.domain.chatbot.WordsChatItem
import com.galteren.android.player.module.wls.chatbot.discussion.ChatViewModel
import com.galteren.android.player.module.wls.chatbot.itemview.BotTypingItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.ChatBotDefaultItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.ChatBotUserTypingItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.ChatCelebrationItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.DqChatHeaderItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.MiMiMessageItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.MimiGreetingsItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.QuestionsItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.RecordingItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.TranslationData
import com.galteren.android.player.module.wls.chatbot.itemview.UserAnswerItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.VideoPlayerItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.WordResultsItemViewModel_

/**
 * Every listener call goes through a safe call, so a listener left null simply drops that event.
 * refreshAudioUrls is only checked with == true, so null acts the same as false.
 */
class ChatController(
    private val context: Context,
    private val selectionListener: SelectionListener? = null,
    private val translationListener: TranslationListener? = null,
    private val viewReportListener: ViewReportListener? = null,
    private val audioPlayerListener: AudioPlayerListener? = null,
    var translationState: ChatViewModel.ViewState.TranslationState? = null,
    var talkingMimiState: ChatViewModel.ViewState.TalkingMimiState? = null,
    var mimiTtsState: ChatViewModel.ViewState.SetMimiTtsState? = null,
    var onlyShowConversation: Boolean,
    private var refreshAudioUrls: Boolean? = false,
    private val lifecycleOwner: LifecycleOwner
) : TypedEpoxyController<List<ChatItem>>() {

    /**
     * Speaking-pace thresholds in words per minute, used only by the NATIVENESS branch.
     */
    companion object {
        private const val SLIGHTLY_SLOWER_MAX = 150
        private const val SIGNIFICANT_SLOWER_MAX = 100
    }

    /**
     * Overwritten on every build with the index of the last VideoPlayerItem, or -1 when the list
     * has none.
     */
    private var videoPlayerPosition = 0

    /**
     * Types that count as bot messages when isBotTurn is worked out. DQ_CHAT_HEADER, USER_TYPING
     * and VIDEO_PLAYER are in neither this list nor userChatTypes, so they never end a bot turn
     * and never receive a turn.
     */
    private val botChatTypes = listOf(
        ChatType.BOT_TYPING,
        ChatType.INTRO,
        ChatType.LETS_CHAT,
        ChatType.GOOD_JOB,
        ChatType.QUESTIONS,
        ChatType.WORD_RESULT,
        ChatType.NATIVENESS,
        ChatType.NEXT_ACTION,
        ChatType.RECORDING_WARNING,
        ChatType.MIMI_CELEBRATION,
        ChatType.TALK_MORE_ANSWER,
        ChatType.MIMI_MESSAGE,
        ChatType.MIMI_GREETINGS
    )

    /**
     * USER_TYPING is not listed here, so a typing indicator is never the last user chat, and it
     * does not end the bot's turn.
     */
    private val userChatTypes = listOf(
        ChatType.USER_RECORDING,
        ChatType.USER_ANSWER,
        ChatType.USER_MESSAGE
    )

    /**
     * Both backward scans run before the forward pass because each item's flags depend on items
     * that come later in the list.
     */
    override fun buildModels(items: List<ChatItem>) {
        // Index of the latest user chat item
        var lastUserChat = -1
        // The scan starts past the end. previous() returns an element and moves the cursor before
        // it, so nextIndex() then gives that element's own index. For [bot, user, bot], index 2 is
        // checked first, then index 1 matches and lastUserChat becomes 1.
        items.listIterator(items.size).apply {
            while (hasPrevious()) {
                if (userChatTypes.contains(previous().type)) {
                    lastUserChat = nextIndex()
                    break
                }
            }
        }

        var videoPlayerIndex = -1
        // The same backward scan, but it matches on the runtime class VideoPlayerItem rather than
        // on the item's type.
        items.listIterator(items.size).apply {
            while (hasPrevious()) {
                if (previous() is VideoPlayerItem) {
                    videoPlayerIndex = nextIndex()
                    break
                }
            }
        }
        videoPlayerPosition = videoPlayerIndex

        // Lazy, so TalkingMimiPlayer.getInstance runs only when a MimiMessageItem is actually
        // built, and at most once per build. All Mimi message models in that build share the same
        // player.
        val talkingMimiPlayer = lazy { TalkingMimiPlayer.getInstance(context) }

        // Ids are list positions, so inserting an item in the middle changes the id of every item
        // after it. isBotTurn example for [INTRO, LETS_CHAT, USER_ANSWER, GOOD_JOB]: INTRO is
        // false because a bot item follows it, LETS_CHAT is true because USER_ANSWER follows it,
        // and GOOD_JOB is true because it is last.
        items.forEachIndexed { index, item ->
            val isLastUserChatItem = lastUserChat == index
            // it is the bot turn when the current item is a bot item that is last or followed by a user item
            val isBotTurn = botChatTypes.contains(item.type) &&
                (
                    (index + 1) > items.lastIndex ||
                        (
                            (index + 1) <= items.lastIndex &&
                                userChatTypes.contains(items[index + 1].type)
                            )
                    )

            // no auto play when only showing the conversation, or when the item is not near the end
            // and the chat already has a user message or answer
            val isAutoPlay = !(onlyShowConversation ||
                (
                    index + 1 < items.lastIndex &&
                        items.any { it.type == ChatType.USER_MESSAGE || it.type == ChatType.USER_ANSWER }
                    ))

            // When audio urls are refreshed, messages get no audio url
            val hasDuplicated = refreshAudioUrls

            // isAutoPlay example with five items (lastIndex 4): index 3 gives 4 < 4, which is
            // false, so autoplay is on. Index 2 gives 3 < 4, so autoplay is off once any
            // USER_MESSAGE or USER_ANSWER exists. A USER_RECORDING item alone does not disable it.
            // Types with no branch here add no model at all.
            when (item.type) {
                ChatType.DQ_CHAT_HEADER -> {
                    add(DqChatHeaderItemViewModel_().apply {
                        id(index)
                    })
                }
                // The sender label and the last-chat styling both follow isBotTurn, so only the
                // final bot item before a user reply, or at the end of the list, shows them.
                ChatType.BOT_TYPING -> {
                    add(BotTypingItemViewModel_().apply {
                        id(index)
                        showSender(isBotTurn)
                        isLastChat(isBotTurn)
                    })
                }
                ChatType.USER_TYPING -> {
                    // Because USER_TYPING is not a user chat type, isLastUserChatItem is always
                    // false here.
                    add(ChatBotUserTypingItemViewModel_().apply {
                        id(index)
                        isLastChat(isLastUserChatItem)
                    })
                }
                ChatType.INTRO -> {
                    // The cast throws ClassCastException if an INTRO-typed item is not an
                    // IntroChatItem; the same applies to the other casts below. The item's name
                    // fills the placeholder in the localized template.
                    item as IntroChatItem
                    add(ChatBotDefaultItemViewModel_().apply {
                        id(index)
                        message(
                            String.format(
                                this@ChatController.context.getString(R.string.label_chatbot_intro),
                                item.name
                            )
                        )
                        showSender(isBotTurn)
                        isLastChat(isBotTurn)
                        messageColor(R.color.advanced_black)
                    })
                }
                ChatType.MIMI_GREETINGS -> {
                    // Same formatting as INTRO, but with the greetings template and the greetings
                    // model, which takes no message color.
                    item as MimiGreetingsChatItem
                    add(MimiGreetingsItemViewModel_().apply {
                        id(index)
                        message(
                            String.format(
                                this@ChatController.context.getString(R.string.label_mimi_greetings),
                                item.name
                            )
                        )
                        showSender(isBotTurn)
                        isLastChat(isBotTurn)
                    })
                }
                ChatType.LETS_CHAT -> {
                    // LETS_CHAT, GOOD_JOB, TALK_MORE_ANSWER and NEXT_ACTION use only fixed string
                    // resources and take nothing from the item.
                    add(ChatBotDefaultItemViewModel_().apply {
                        id(index)
                        message(this@ChatController.context.getString(R.string.label_chatbot_lets_chat))
                        showSender(isBotTurn)
                        isLastChat(isBotTurn)
                        messageColor(R.color.advanced_black)
                    })
                }
                ChatType.GOOD_JOB -> {
                    add(ChatBotDefaultItemViewModel_().apply {
                        id(index)
                        message(this@ChatController.context.getString(R.string.label_good_job))
                        showSender(isBotTurn)
                        isLastChat(isBotTurn)
                        messageColor(R.color.advanced_black)
                    })
                }
                ChatType.TALK_MORE_ANSWER -> {
                    add(ChatBotDefaultItemViewModel_().apply {
                        id(index)
                        message(this@ChatController.context.getString(R.string.chat_bot_talk_more_answer))
                        showSender(isBotTurn)
                        isLastChat(isBotTurn)
                        messageColor(R.color.advanced_black)
                    })
                }
                ChatType.QUESTIONS -> {
                    item as QuestionChatItem
                    // Selection is gated by the item's allowSelection flag. The listener uses !!
                    // on the selected question, so a null selection from the model throws instead
                    // of reaching the listener.
                    add(QuestionsItemViewModel_().apply {
                        id(index)
                        questions(item.chatQuestions)
                        listener { question ->
                            this@ChatController.selectionListener?.onQuestionSelected(question!!)
                        }
                        allowSelection(item.allowSelection)
                        showSender(isBotTurn)
                        isLastChat(isBotTurn)
                    })
                }
                ChatType.USER_RECORDING -> {
                    item as RecordingChatItem
                    // The last-chat flag is true only for the single user item found by the first
                    // backward scan.
                    add(RecordingItemViewModel_().apply {
                        id(index)
                        transcript(item.transcript)
                        lifecycleOwner(this@ChatController.lifecycleOwner)
                        audioUrl(item.audioUrl)
                        isLastChat(isLastUserChatItem)
                    })
                }
                ChatType.USER_ANSWER -> {
                    item as UserAnswerChatItem
                    add(UserAnswerItemViewModel_().apply {
                        id(index)
                        transcript(item.transcript)
                        lifecycleOwner(this@ChatController.lifecycleOwner)
                        // A null URL is passed as an empty string, and the player is hidden when
                        // the URL is null or blank.
                        audioUrl(item.audioUrl ?: "")
                        isLastChat(isLastUserChatItem)
                        showAudioPlayer(item.audioUrl.isNullOrBlank().not())
                    })
                }
                ChatType.USER_MESSAGE -> {
                    // Reuses the recording model with a fixed "talk more" transcript, an empty URL
                    // and no audio player, since USER_MESSAGE items carry no recording.
                    add(RecordingItemViewModel_().apply {
                        id(index)
                        transcript(this@ChatController.context.getString(R.string.chat_bot_talk_more))
                        lifecycleOwner(this@ChatController.lifecycleOwner)
                        audioUrl("")
                        showAudioPlayer(false)
                        isLastChat(isLastUserChatItem)
                    })
                }
                ChatType.WORD_RESULT -> {
                    item as WordsChatItem
                    add(WordResultsItemViewModel_().apply {
                        id(index)
                        // The title template is filled with the number of words, and the words
                        // themselves are passed separately for display.
                        title(
                            String.format(
                                this@ChatController.context.getString(R.string.feedback_highest_level_words),
                                item.words.size
                            )
                        )
                        words(item.words)
                        showSender(isBotTurn)
                        isLastChat(isBotTurn)
                    })
                }
                ChatType.NATIVENESS -> {
                    item as NativenessItem
                    // Branches checked in order. For example, 99 wpm gives "significantly slower",
                    // 120 wpm gives "slightly slower", and 150 wpm or more gives "at pace". The
                    // lower bound in the second branch is already implied by the first branch
                    // failing.
                    val nativeness = when {
                        item.wordsPerMinute < SIGNIFICANT_SLOWER_MAX -> {
                            context.getString(R.string.feedback_significantly_slower)
                        }
                        item.wordsPerMinute >= SIGNIFICANT_SLOWER_MAX &&
                            item.wordsPerMinute < SLIGHTLY_SLOWER_MAX -> {
                            context.getString(R.string.feedback_slightly_slower)
                        }
                        else -> {
                            context.getString(R.string.feedback_at_pace)
                        }
                    }
                    add(ChatBotDefaultItemViewModel_().apply {
                        id(index)
                        message(nativeness)
                        showSender(isBotTurn)
                        isLastChat(isBotTurn)
                        messageColor(R.color.advanced_black)
                    })
                }
                ChatType.NEXT_ACTION -> {
                    add(ChatBotDefaultItemViewModel_().apply {
                        id(index)
                        message(this@ChatController.context.getString(R.string.chat_bot_next_action_message))
                        showSender(isBotTurn)
                        isLastChat(isBotTurn)
                        messageColor(R.color.advanced_black)
                    })
                }
                ChatType.MIMI_CELEBRATION -> {
                    // Only the sender flag is set; no last-chat flag is passed to this model.
                    add(ChatCelebrationItemViewModel_().apply {
                        id(index)
                        showSender(isBotTurn)
                    })
                }
                ChatType.RECORDING_WARNING -> {
                    add(ChatBotDefaultItemViewModel_().apply {
                        id(index)
                        showSender(isBotTurn)
                        isLastChat(isBotTurn)
                        message(this@ChatController.context.getString(R.string.chat_bot_recording_warning_speak_closer))
                        showSender(isBotTurn)
                        isLastChat(isBotTurn)
                        // Same layout as the other default bot messages, but drawn in grey instead
                        // of black.
                        messageColor(R.color.md_grey_400)
                    })
                }
                ChatType.VIDEO_PLAYER -> {
                    item as VideoPlayerItem
                    // Video items are not in either turn list, so they do not change any
                    // neighbour's sender or last-chat flags.
                    add(VideoPlayerItemViewModel_().apply {
                        id(index)
                        lifecycleOwner(this@ChatController.lifecycleOwner)
                        videoUrl(item.url)
                    })
                }
                ChatType.MIMI_MESSAGE-> {
                    // Checked with is rather than cast, so a MIMI_MESSAGE item of another class is
                    // skipped instead of throwing.
                    if (item is MimiMessageItem) {
                        add(MiMiMessageItemViewModel_().apply {
                            // The translation is kept only when the state's target language
                            // matches the item's language code, compared ignoring case. Otherwise
                            // an empty string is passed.
                            val translatedText = if (this@ChatController.translationState?.translationTarget.equals(item.translationLanguageCode, true)) item.translation else ""
                            id(index)
                            audioPlayer(talkingMimiPlayer.value)
                            message(item.transcript)
                            // The sender shows only outside conversation-only mode, and only when
                            // TTS and talking Mimi are both enabled. A null state counts as
                            // disabled.
                            showSender(!this@ChatController.onlyShowConversation && this@ChatController.mimiTtsState?.isMimiTtsEnabled == true && this@ChatController.talkingMimiState?.talkingMimiEnabled == true)
                            translateListener { this@ChatController.translationListener?.onTranslateClick(item) }
                            viewReportListener { this@ChatController.viewReportListener?.onViewReportClick() }
                            showViewReport(item.showViewReport)
                            // The model's callback is forwarded with !!, so a null callback throws
                            // instead of reaching the listener.
                            audioPlayerListener { callback ->
                                this@ChatController.audioPlayerListener?.onPlayAudioClick(item, callback!!)
                            }
                            // The translation is visible only outside conversation-only mode and
                            // when the translation state is enabled. The text itself comes from
                            // the language match computed above.
                            translation(TranslationData(!this@ChatController.onlyShowConversation && this@ChatController.translationState?.enabled == true, translatedText))
                            // When refreshAudioUrls is true every Mimi message gets a null URL;
                            // when it is false or null the item's own URL is used.
                            audioUrl(if (hasDuplicated == true) null else item.audioUrl)
                            autoPlay(isAutoPlay)
                        })
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The implementer receives both the item and the model's callback, and answers later by
     * calling that callback with a String.
     */
    interface AudioPlayerListener {
        fun onPlayAudioClick(mimiMessageItem: MimiMessageItem, callback: (String) -> Unit)
    }

    /**
     * Called with the question the user picked from a QUESTIONS item.
     */
    interface SelectionListener {
        fun onQuestionSelected(question: TestQuestionData)
    }

    /**
     * Called with the Mimi message whose translate action was tapped.
     */
    interface TranslationListener {
        fun onTranslateClick(mimiMessage: MimiMessageItem)
    }

    /**
     * Carries no item; it only signals that view report was tapped on a Mimi message.
     */
    interface ViewReportListener {
        fun onViewReportClick()
    }
}
