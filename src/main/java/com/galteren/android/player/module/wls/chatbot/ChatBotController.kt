/*
 * Turns a list of chat items into Epoxy models for a chat screen, one model per item, with the
 * item's type choosing the view model and its contents. Each build first finds the last bot item
 * and the last user item, so that only those bubbles get sender and last-chat styling. Question
 * taps go out through SelectionListener, and Context supplies every displayed string. The public
 * videoPlayerPosition is refreshed as a side effect of each build.
 */
package com.galteren.android.player.module.wls.chatbot

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.TypedEpoxyController
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.player.module.R
import com.galteren.android.player.module.domain.chatbot.ChatItem
import com.galteren.android.player.module.domain.chatbot.IntroChatItem
import com.galteren.android.player.module.domain.chatbot.NativenessItem
import com.galteren.android.player.module.domain.chatbot.QuestionChatItem
import com.galteren.android.player.module.domain.chatbot.RecordingChatItem
import com.galteren.android.player.module.domain.chatbot.VideoPlayerItem
import com.galteren.android.player.module.domain.chatbot.WordsChatItem
import com.galteren.android.player.module.wls.chatbot.itemview.BotTypingItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.ChatBotDefaultItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.ChatBotUserTypingItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.ChatCelebrationItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.QuestionsItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.RecordingItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.VideoPlayerItemViewModel_
import com.galteren.android.player.module.wls.chatbot.itemview.WordResultsItemViewModel_

/**
 * The lifecycleOwner is handed to the recording and video models.
 */
class ChatBotController(
  private val context: Context,
  private val selectionListener: SelectionListener,
  private val lifecycleOwner: LifecycleOwner
) : TypedEpoxyController<List<ChatItem>>() {

  /**
   * Words-per-minute limits for the NATIVENESS message: below 100 is significantly slower, 100 to
   * 149 is slightly slower, and 150 or more is at pace.
   */
  companion object {
    private const val SLIGHTLY_SLOWER_MAX = 150
    private const val SIGNIFICANT_SLOWER_MAX = 100
  }

  interface SelectionListener {
    fun onQuestionSelected(question: TestQuestionData)
  }

  /**
   * Index of the last VideoPlayerItem in the most recently built list. It is -1 when the list has
   * none, and it is overwritten on every build.
   */
  var videoPlayerPosition: Int = 0


  /**
   * Only these types count when finding the last bot item. USER_TYPING and VIDEO_PLAYER are in
   * neither list, so they never move either "last" position.
   */
  private val botChatTypes = listOf<ChatItem.ChatType>(
    ChatItem.ChatType.BOT_TYPING,
    ChatItem.ChatType.INTRO,
    ChatItem.ChatType.LETS_CHAT,
    ChatItem.ChatType.GOOD_JOB,
    ChatItem.ChatType.QUESTIONS,
    ChatItem.ChatType.WORD_RESULT,
    ChatItem.ChatType.NATIVENESS,
    ChatItem.ChatType.NEXT_ACTION,
    ChatItem.ChatType.RECORDING_WARNING,
    ChatItem.ChatType.MIMI_CELEBRATION,
    ChatItem.ChatType.TALK_MORE_ANSWER
  )
  /**
   * Only these types count when finding the last user item. USER_TYPING compares against this
   * index, so it shows as last only when it is also the last recording or message.
   */
  private val userChatTypes: List<ChatItem.ChatType> = listOf(
    ChatItem.ChatType.USER_RECORDING,
    ChatItem.ChatType.USER_MESSAGE
  )

  override fun buildModels(items: List<ChatItem>) {
    // indexOfLast returns -1 when nothing matches, so no index equals it and no bot bubble shows a
    // sender.
    var lastBotChatPosition: Int =
      items.indexOfLast { it.type in botChatTypes } // sender is shown only on the last bot chat
    val lastUserChatPosition: Int =
      items.indexOfLast { it.type in userChatTypes }

    videoPlayerPosition =
      items.indexOfLast { it is VideoPlayerItem }

    // Model ids are list indices, so inserting an item shifts the ids of every later item, and
    // Epoxy's diff sees those items as changed.
    items.forEachIndexed { index, model ->

      val isLastChat = lastUserChatPosition == index
      // Bot bubbles pass this same flag as isLastChat, while user bubbles use the user index
      // instead. For example, with [INTRO, QUESTIONS, USER_RECORDING, GOOD_JOB] only GOOD_JOB
      // (index 3) shows the sender, and only the recording (index 2) is the last user chat.
      val showSender = lastBotChatPosition == index
      when (model.type) {
        ChatItem.ChatType.BOT_TYPING -> {
          BotTypingItemViewModel_()
            .id(index)
            .showSender(showSender)
            .isLastChat(showSender)
            .addTo(this)
        }

        ChatItem.ChatType.USER_TYPING -> {
          ChatBotUserTypingItemViewModel_()
            .id(index)
            .isLastChat(isLastChat)
            .addTo(this)
        }

        ChatItem.ChatType.INTRO -> {
          // The cast assumes every INTRO item is an IntroChatItem, and any other class throws
          // ClassCastException. The item's name fills the placeholder in the intro string.
          val introItem = model as IntroChatItem
          ChatBotDefaultItemViewModel_()
            .id(index)
            .message(
              String.format(
                context.getString(R.string.label_chatbot_intro),
                introItem.name
              )
            )
            .showSender(showSender)
            .isLastChat(showSender)
            .messageColor(R.color.advanced_black)
            .addTo(this)
        }

        ChatItem.ChatType.LETS_CHAT -> {
          ChatBotDefaultItemViewModel_()
            .id(index)
            .message(context.getString(R.string.label_chatbot_lets_chat))
            .showSender(showSender)
            .isLastChat(showSender)
            .messageColor(R.color.advanced_black)
            .addTo(this)
        }

        ChatItem.ChatType.GOOD_JOB -> {
          ChatBotDefaultItemViewModel_()
            .id(index)
            .message(context.getString(R.string.label_good_job))
            .showSender(showSender)
            .isLastChat(showSender)
            .messageColor(R.color.advanced_black)
            .addTo(this)
        }

        ChatItem.ChatType.TALK_MORE_ANSWER -> {
          ChatBotDefaultItemViewModel_()
            .id(index)
            .message(context.getString(R.string.chat_bot_talk_more_answer))
            .showSender(showSender)
            .isLastChat(showSender)
            .messageColor(R.color.advanced_black)
            .addTo(this)
        }

        ChatItem.ChatType.QUESTIONS -> {
          // Taps inside the question list are forwarded unchanged to the listener. The
          // allowSelection flag comes from the item.
          val questions = model as QuestionChatItem
          QuestionsItemViewModel_()
            .id(index)
            .questions(questions.chatQuestions)
            .listener {
              selectionListener.onQuestionSelected(it)
            }
            .allowSelection(questions.allowSelection)
            .showSender(showSender)
            .isLastChat(showSender)
            .addTo(this)

        }
        // The recording and its transcript come from the item, and the lifecycleOwner is passed
        // along with them.
        ChatItem.ChatType.USER_RECORDING -> {
          val userRecording = model as RecordingChatItem
          RecordingItemViewModel_()
            .id(index)
            .transcript(userRecording.transcript)
            .lifecycleOwner(lifecycleOwner)
            .audioUrl(userRecording.audioUrl)
            .isLastChat(isLastChat)
            .addTo(this)
        }

        ChatItem.ChatType.USER_MESSAGE -> {
          // A plain user message reuses the recording view with a fixed string as the transcript,
          // an empty audio URL and the player hidden.
          RecordingItemViewModel_()
            .id(index)
            .transcript(
              context.getString(
                R.string.chat_bot_talk_more
              )
            )
            .lifecycleOwner(lifecycleOwner)
            .audioUrl("")
            .showAudioPlayer(false)
            .isLastChat(isLastChat)
            .addTo(this)
        }

        ChatItem.ChatType.WORD_RESULT -> {
          val wordResult = model as WordsChatItem
          // The word count fills the title's placeholder, so three words give the string formatted
          // with 3.
          WordResultsItemViewModel_()
            .id(index)
            .title(
              String.format(
                context.getString(R.string.feedback_highest_level_words),
                wordResult.words.size
              )
            )
            .words(wordResult.words)
            .showSender(showSender)
            .isLastChat(showSender)
            .addTo(this)
        }

        ChatItem.ChatType.NATIVENESS -> {
          val nativeness = model as NativenessItem
          ChatBotDefaultItemViewModel_()
            .id(index)
            .message(
              when {

                // For example, 80 gives significantly slower, 120 slightly slower and 150 at pace.
                nativeness.wordsPerMinute < SIGNIFICANT_SLOWER_MAX -> context.getString(
                  R.string.feedback_significantly_slower
                )

                nativeness.wordsPerMinute >= SIGNIFICANT_SLOWER_MAX &&
                  nativeness.wordsPerMinute < SLIGHTLY_SLOWER_MAX -> context.getString(
                  R.string.feedback_slightly_slower
                )
                else -> context.getString(R.string.feedback_at_pace)
              }
            )
            .showSender(showSender)
            .isLastChat(showSender)
            .messageColor(R.color.advanced_black)
            .addTo(this)
        }

        ChatItem.ChatType.NEXT_ACTION -> {
          ChatBotDefaultItemViewModel_()
            .id(index)
            .message(context.getString(R.string.chat_bot_next_action_message))
            .showSender(showSender)
            .isLastChat(showSender)
            .messageColor(R.color.advanced_black)
            .addTo(this)
        }

        ChatItem.ChatType.MIMI_CELEBRATION -> {
          // Only the sender flag is set here, so this model never receives isLastChat from the
          // controller.
          ChatCelebrationItemViewModel_()
            .id(index)
            .showSender(showSender)
            .addTo(this)
        }

        ChatItem.ChatType.RECORDING_WARNING -> {
          ChatBotDefaultItemViewModel_()
            .id(index)
            .showSender(showSender)
            .isLastChat(showSender)
            .message(context.getString(R.string.chat_bot_recording_warning_speak_closer))
            .showSender(showSender)
            .isLastChat(showSender)
            .messageColor(R.color.md_grey_400)
            .addTo(this)
        }

        ChatItem.ChatType.VIDEO_PLAYER -> {
          // The cast assumes VIDEO_PLAYER items are VideoPlayerItem instances.
          VideoPlayerItemViewModel_()
            .id(index)
            .lifecycleOwner(lifecycleOwner)
            .videoUrl((model as VideoPlayerItem).url)
            .addTo(this)
        }

        else -> {}
      }
    }

  }

}
