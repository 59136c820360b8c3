/*
 * Hosts one chat conversation: it reads a ChatConfig, an attempt number and a view-only flag from
 * its arguments, injects the ChatViewModel, builds a ChatController for the message list, and then
 * renders whatever the view model emits. Control runs in a loop: taps from the interaction view,
 * the list controller, the toolbar and the back button are forwarded to the view model, and the
 * view model answers through LiveData observed in setupObserver. The viewStateLiveData branch
 * drives the loading panels, error dialogs and banners, the end-chat dialog, navigation to the
 * report and exit. setup must run before setupObserver, because the observers read listController.
 * Every recording action is gated on the RECORD_AUDIO permission, with a rationale dialog and a
 * settings snackbar as fallbacks.
 */
package com.galteren.android.player.module.wls.chatbot.discussion

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.galteren.android.core.lib.enums.ChatBotType
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.core.lib.utils.view.fadeIn
import com.galteren.android.core.lib.utils.view.fadeOut
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.audio.AudioPlayer
import com.galteren.android.player.module.common.player.audio.TalkingMimiPlayer
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.DiscussionQuestionFragmentBinding
import com.galteren.android.player.module.databinding.DqChatHeaderLayoutBinding
import com.galteren.android.player.module.domain.chatbot.ChatData
import com.galteren.android.player.module.domain.chatbot.MimiMessageItem
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.chatbot.ChatController
import com.galteren.android.player.module.wls.chatbot.ConversationsActivity
import com.galteren.android.player.module.wls.chatbot.ErrorState
import com.galteren.android.player.module.wls.chatbot.report.ChatReportFragment
import com.galteren.android.player.module.wls.chatbot.selector.ChatConfig
import com.galteren.android.player.module.wls.chatbot.selector.ChatQuestionSelectionFragment
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the controller, interaction-view and permission callback interfaces so that all of
 * them call back into this one fragment, which mostly forwards to viewModel.
 */
class ChatFragment : ChatBaseFragment(R.layout.discussion_question_fragment),
  ChatController.TranslationListener, ChatController.AudioPlayerListener, ChatController.ViewReportListener,
  OnModelBuildFinishedListener,
  ChatInteractionView.ClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

  override fun getScreenName(): String = "DQFragment"

  /**
   * Assigned in setup and replaced by a new instance each time setup runs again after the settings
   * popup closes. Any access before onViewCreated throws, and observers use whichever instance is
   * current when they fire.
   */
  internal lateinit var listController: ChatController

  /**
   * Filled by Injector.inject in onViewCreated, not at construction, so nothing may touch it
   * before that call.
   */
  @Inject
  lateinit var viewModel: ChatViewModel

  /**
   * Created on first read from a shared instance and needs an attached context at that moment. In
   * this class it is only read in onDestroyView, where it is stopped and destroyed.
   */
  private val audioPlayer: AudioPlayer by lazy { TalkingMimiPlayer.getInstance(requireContext()) }

  /**
   * Kept so the custom button handlers and launchDqReportScreen can dismiss the end-chat dialog.
   * errorAlertDialog is overwritten by each new error dialog.
   */
  private var endChatAlertDialog: AlertDialog? = null
  private var errorAlertDialog: AlertDialog? = null

  internal val binding: DiscussionQuestionFragmentBinding by FragmentViewBindingDelegate(
    DiscussionQuestionFragmentBinding::class.java,
    this,
  )

  /**
   * Read lazily because arguments are only usable once the fragment is created. requireArguments
   * throws without a bundle, and requireNotNull throws if the parcelable is missing; newInstance
   * always writes it.
   */
  private val chatConfig: ChatConfig by lazy {
    requireNotNull(
      BundleCompat.getParcelable(requireArguments(), EXTRA_CHAT_CONFIG_PARAM, ChatConfig::class.java),
    )
  }

  /**
   * Order matters: the arguments are read, dependencies are injected, and config and report data
   * are handed to viewModel before setup calls viewModel.start(), then the observers are attached.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The fallbacks apply only when there is no bundle at all. A bundle without the attempt key
    // makes getInt return 0, not 1.
    val onlyViewConversation = arguments?.getBoolean(VIEW_CONVERSATION) ?: false
    val attempt = arguments?.getInt(EXTRA_ATTEMPT) ?: 1

    // The second argument is true only when the config carries a playerParam, the same test used
    // for settings and exit routing.
    Injector.inject(this, chatConfig.playerParam != null)
    viewModel.setChatConfig(chatConfig)
    viewModel.setReportData(onlyViewConversation, attempt)
    setup(fromSettings = false)
    setupObserver()
  }

  /**
   * Builds a fresh ChatController from the view model's current translation and talking flags and
   * binds it to the list. fromSettings becomes refreshAudioUrls, so a rebuild after the settings
   * popup asks for new audio URLs. Each call also calls viewModel.start() again and rebinds the
   * interaction view.
   */
  private fun setup(fromSettings: Boolean) {
    // The empty title is temporary: setConversationDetail later retitles the toolbar with the
    // conversation title.
    val title = chatConfig.playerParam?.title ?: ""
    setToolbar(title)
    listController = ChatController(
      requireContext(),
      null,
      this,
      this,
      this,
      ChatViewModel.ViewState.TranslationState(
        viewModel.translationEnabled,
        "en",
      ),
      ChatViewModel.ViewState.TalkingMimiState(viewModel.talkingMimi),
      onlyShowConversation = viewModel.onlyShowConversation,
      refreshAudioUrls = fromSettings,
      lifecycleOwner = viewLifecycleOwner,
    )

    viewModel.start()
    binding.ervDiscussionList.setController(listController)
    binding.interactionView.clickListener = this
    binding.interactionView.lifecycleOwner = viewLifecycleOwner
    binding.interactionView.setChatBotType(ChatBotType.DQ)
  }

  /**
   * Only the two known host activities get a close action, and both send it to onEndChatClick, the
   * same path as the back button. Any other host gets no toolbar action.
   */
  private fun setToolbar(title: String) {
    if (activity is WlsActivity) {
      (activity as WlsActivity).setCustomBarClickAction(title) {
        viewModel.onEndChatClick()
      }
    } else if (activity is ConversationsActivity) {
      (activity as ConversationsActivity).setCustomBarClickAction(
        title,
      ) {
        viewModel.onEndChatClick()
      }
    }
  }

  /**
   * Every observer is bound to viewLifecycleOwner, so each emission reaches a live view and
   * observation ends when the view is destroyed.
   */
  private fun setupObserver() {
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        // The callback is enabled from the start, so back presses go to onEndChatClick instead of
        // popping the fragment while the view lifecycle is active.
        requireActivity().onBackPressedDispatcher.addCallback(
          viewLifecycleOwner,
          object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
              viewModel.onEndChatClick()
            }
          },
        )

        // Each new item list rebuilds the controller's models. When the build completes,
        // onModelBuildFinished scrolls to the newest item.
        viewModel.chatItemsLiveData.observe(viewLifecycleOwner) { chatItems ->
          listController.setData(chatItems)
          listController.addModelBuildListener(this@ChatFragment)
        }

        // Only onDestroy does real work: when the view is destroyed it detaches the build listener
        // and hides the host's settings menu.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
          override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
          }

          override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
          }

          override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
          }

          override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
          }

          override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
          }

          override fun onDestroy(owner: LifecycleOwner) {
            listController.removeModelBuildListener(this@ChatFragment)
            removeCloseMenu()
            super.onDestroy(owner)
          }
        })

        viewModel.interactionViewEventLiveData.observe(viewLifecycleOwner) { event ->
          binding.interactionView.setState(event)
        }

        // Settings changes only update the controller's talking state; the interaction view is
        // left alone here.
        viewModel.dqChatSettingsLiveData.observe(viewLifecycleOwner) {
          listController.talkingMimiState = ChatViewModel.ViewState.TalkingMimiState(it.talkingMimi)
        }

        viewModel.transcriptLiveData.observe(viewLifecycleOwner) { transcript ->
          binding.interactionView.setTranscript(transcript)
        }

        viewModel.conversationDetailLiveData.observe(viewLifecycleOwner) { conversationDetail ->
          setConversationDetail(conversationDetail)
        }

        viewModel.volumeLeveLiveData.observe(viewLifecycleOwner) { volume ->
          binding.interactionView.onVolumeChange(volume)
        }

        // Single dispatch point for screen-level states: each subtype maps to exactly one reaction
        // below.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
          when (viewState) {
            is ChatViewModel.ViewState.FailedState -> {
              onError(viewState.errorState)
            }
            is ChatViewModel.ViewState.EndChatRedirection -> {
              // Ending with at least one answer opens the report; ending without one leaves
              // through exitChat.
              if (viewState.hasAnswer) {
                launchDqReportScreen()
              } else {
                exitChat()
              }
            }
            is ChatViewModel.ViewState.Loading -> setContent(viewState.status)
            is ChatViewModel.ViewState.TranslationState -> listController.translationState =
              viewState
            is ChatViewModel.ViewState.TalkingMimiState -> {
              binding.interactionView.setState(
                ChatInteractionView.Event.TalkingMimiSetup(
                  viewState.talkingMimiEnabled,
                ),
              )
              listController.talkingMimiState = viewState
            }
            is ChatViewModel.ViewState.LaunchEndChatDialog -> {
              // In view-only mode there is nothing to confirm, so an end-chat request goes
              // straight to the report.
              if (viewModel.onlyShowConversation) {
                launchDqReportScreen()
              } else {
                launchEndChatDialog(viewState.userResponseCount, viewState.requiredAnswerCount)
              }
            }
            is ChatViewModel.ViewState.Exit -> {
              // Finishes the whole host activity, not just this fragment.
              requireActivity().finish()
            }
            is ChatViewModel.ViewState.ShowInteractionView -> {
              onShowInteractionView(viewState)
            }
            is ChatViewModel.ViewState.SetMimiTtsState -> {
              binding.interactionView.setState(
                ChatInteractionView.Event.SetMimiTtsState(
                  viewState.isMimiTtsEnabled,
                ),
              )
              listController.mimiTtsState = viewState
            }
          }
        }
      }
    }
  }

  /**
   * When show is true in view-only mode nothing happens, so the input stays hidden. When show is
   * false it is always hidden. The input type picks the starting event: Default when speaking is
   * enabled, otherwise Typing with its second flag false.
   */
  internal fun onShowInteractionView(viewState: ChatViewModel.ViewState.ShowInteractionView) {
    if (viewState.show) {
      if (!viewModel.onlyShowConversation) {
        binding.interactionView.setMimiChatInputType(viewState.mimiChatInputType)
        if (viewState.mimiChatInputType.isSpeakingEnabled()) {
          binding.interactionView.setState(ChatInteractionView.Event.Default(viewState.active))
        } else {
          binding.interactionView.setState(
            ChatInteractionView.Event.Typing(
              viewState.active,
              false,
            ),
          )
        }
        // Visibility is set before the fade so the animation plays on a visible view.
        binding.interactionView.visibility = View.VISIBLE
        binding.interactionView.fadeIn(300)
      }
    } else {
      binding.interactionView.visibility = View.GONE
      binding.interactionView.fadeOut(300)
    }
  }

  /**
   * Retitles the toolbar, fills the header texts and wires the caption toggle, then returns the
   * header binding. The local binding shadows the fragment's binding, so inside this method it
   * means the header layout.
   */
  internal fun setConversationDetail(conversationDetail: ChatData.ConversationDetail): DqChatHeaderLayoutBinding {
    val binding = binding.conversationLayout
    setToolbar(conversationDetail.title)
    binding.conversationHeader.visibility = View.VISIBLE
    binding.title.text = conversationDetail.title
    binding.description.text = conversationDetail.description
    binding.caption.text = conversationDetail.caption

    // The handler reads the caption's visibility before changing it. A visible caption gets the
    // down icon and is hidden; the next tap shows the up icon and reveals the caption again.
    binding.icon.setOnClickListener {
      binding.icon.setImageResource(
        if (binding.caption.visibility == View.VISIBLE) {
          R.drawable.ic_expand_circle_down
        } else {
          R.drawable.ic_expand_circle_up
        },
      )
      binding.caption.visibility =
        if (binding.caption.visibility == View.VISIBLE) {
          View.GONE
        } else {
          View.VISIBLE
        }
    }

    return binding
  }

  /**
   * Only a WlsActivity host has its settings entry hidden. It is called both from the
   * view-lifecycle onDestroy observer and from onDestroyView.
   */
  internal fun removeCloseMenu() {
    if (activity is WlsActivity) {
      val activity = activity as WlsActivity
      activity.showSetting(false)
    }
  }

  /**
   * Guards dialog creation: returns false when the fragment is detached or the host is finishing
   * or destroyed.
   */
  private fun isActivityValid(): Boolean {
    return isAdded && activity?.isFinishing != true && activity?.isDestroyed != true
  }

  companion object {
    private const val EXTRA_CHAT_CONFIG_PARAM = "chatConfig"
    private const val EXTRA_ATTEMPT = "attempt"
    private const val VIEW_CONVERSATION = "viewConversation"

    /**
     * Always writes all three keys, so onViewCreated reads real values rather than bundle
     * defaults.
     */
    fun newInstance(
      chatConfig: ChatConfig,
      onlyViewConversation: Boolean = false,
      attempt: Int = 1,
    ): ChatFragment {
      val fragment = ChatFragment()
      val args = Bundle().apply {
        putParcelable(EXTRA_CHAT_CONFIG_PARAM, chatConfig)
        putBoolean(VIEW_CONVERSATION, onlyViewConversation)
        putInt(EXTRA_ATTEMPT, attempt)
      }
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * One comparison chooses title, message and button label. For example, 2 responses out of 5
   * required gives the missing-lines title formatted with 2 and 5, the quit question and the quit
   * label; 5 out of 5 gives the congratulation, the end-now question and the end-chat label.
   */
  internal fun launchEndChatDialog(userResponseCount: Int, requiredAnswerCount: Int) {
    if (!isActivityValid()) return

    val title =
      if (userResponseCount >= requiredAnswerCount) {
        getString(R.string.label_congrats_completed_chat)
      } else {
        getString(R.string.label_you_sent_missing_lines, userResponseCount, requiredAnswerCount)
      }

    val message =
      if (userResponseCount >= requiredAnswerCount) {
        getString(R.string.label_want_to_end_now)
      } else {
        getString(R.string.label_sure_to_quit)
      }

    val endChatText =
      if (userResponseCount >= requiredAnswerCount) {
        getString(R.string.label_end_chat)
      } else {
        getString(R.string.label_quit)
      }

    val dialog = AlertDialog.Builder(requireContext())
      .setMessage(message)
      .setTitle(title)
      .setCancelable(true)
      .setPositiveButton(endChatText) { _, _ -> }
      .setNegativeButton(getString(R.string.app_rating_no)) { _, _ -> }
      .create()
    // Custom handlers are attached after show() because AlertDialog only creates its buttons once
    // it is shown; before that, getButton returns null.
    endChatAlertDialog = dialog
    endChatAlertDialog?.show()

    val positiveButton = endChatAlertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
    val negativeButton = endChatAlertDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)

    val grayColor =
      ContextCompat.getColor(requireContext(), R.color.gunmetal_gray)
    val blueColor = ContextCompat.getColor(
      requireContext(),
      R.color.mid_blue,
    )

    positiveButton?.setBackgroundColor(blueColor)
    positiveButton?.setTextColor(Color.WHITE)
    // Setting the listener directly replaces the dialog's automatic dismiss, so both handlers
    // dismiss explicitly. Only the positive button ends the chat.
    positiveButton?.setOnClickListener {
      endChatAlertDialog?.dismiss()
      viewModel.endChat()
    }
    negativeButton?.setBackgroundColor(grayColor)
    negativeButton?.setTextColor(Color.WHITE)
    negativeButton?.setOnClickListener { endChatAlertDialog?.dismiss() }

    val params = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.WRAP_CONTENT,
      LinearLayout.LayoutParams.WRAP_CONTENT,
    )
    // setMargins takes raw pixels, so the 16 here is not scaled by screen density.
    params.setMargins(16, 0, 16, 0)
    positiveButton?.layoutParams = params
    negativeButton?.layoutParams = params
  }

  /**
   * Clears any loading indicator first, then sends each error kind to one of four presentations: a
   * simple dialog, a full-screen error with a Back button, a retryable banner, or a banner that
   * hides itself.
   */
  internal fun onError(errorState: ErrorState) {
    binding.interactionView.removeLoading()
    when (errorState) {
      is ErrorState.RecordingError -> {
        showRecordingError(errorState.errorCode)
      }
      is ErrorState.ConnectionError -> {
        noConnectionError()
      }
      is ErrorState.GenericError -> showGenericError()
      is ErrorState.InitializationError -> {
        val msg = getString(R.string.label_dm_init_error)
        showInitializationError(msg)
      }
      is ErrorState.ChatProviderInitializationError -> {
        val msg = getString(R.string.label_twilio_init_error)
        showInitializationError(msg)
      }
      ErrorState.ChatFailedCreation -> {
        showChatError(R.string.label_chat_creation_error)
      }
      ErrorState.ChatFailedStart -> {
        showChatError(R.string.label_chat_start_error)
      }
      ErrorState.ChatNotAvailable -> {
        showChatError(R.string.label_chat_not_available_error)
      }
      ErrorState.ChatMessageFailed -> {
        showChatMessageFailed()
      }
      ErrorState.MicNotAvailableError -> showMicNotAvailableError()
      ErrorState.RolePlayContentUnavailable -> {
        showChatError(R.string.label_role_play_content_unavailable)
      }
    }
  }

  /**
   * Replaces the list and loading text with the error image and message. Its only button exits the
   * chat.
   */
  private fun showChatError(errorMsg: Int) {
    binding.ervDiscussionList.visibility = View.GONE
    binding.tvRetrievingMessages.visibility = View.GONE
    binding.ivMimiError.visibility = View.VISIBLE
    binding.tvErrorMessage.visibility = View.VISIBLE
    binding.tvErrorMessage.text = getString(errorMsg)
    showErrorButton(R.string.back) {
      exitChat()
    }
  }

  private fun showChatMessageFailed() {
    binding.llErrorBanner.visibility = View.VISIBLE
    // The banner hides itself 5 seconds after the fade-in ends. The delay runs in the view
    // lifecycle's scope, so it is cancelled if the view is destroyed first.
    val viewOwner = viewLifecycleOwner
    binding.llErrorBanner.fadeIn(500) {
      // hide error banner after 5 secs
      viewOwner.lifecycleScope.launch {
        delay(5000)
        binding.llErrorBanner.fadeOut(500) {
          binding.llErrorBanner.visibility = View.GONE
        }
      }
    }
    binding.tvBannerMsg.text = getString(R.string.label_chat_message_not_sent_error)
  }

  /**
   * The message is parsed as HTML with flags 0 before it is shown. The retry button uses the
   * default label, calls viewModel.reload() and hides both the button and the banner.
   */
  private fun showInitializationError(errorMsgHtml: String) {
    val fromHtml = Html.fromHtml(errorMsgHtml, 0)
    binding.ervDiscussionList.visibility = View.GONE
    binding.tvRetrievingMessages.visibility = View.GONE
    binding.llErrorBanner.visibility = View.VISIBLE
    binding.llErrorBanner.fadeIn(1000)
    binding.tvBannerMsg.text = fromHtml
    showErrorButton {
      viewModel.reload()
      binding.btnError.visibility = View.GONE
      binding.llErrorBanner.visibility = View.GONE
      binding.llErrorBanner.fadeOut(500)
    }
  }

  /**
   * Hides the progress bar and replaces any earlier click listener, so only the latest action
   * runs.
   */
  private fun showErrorButton(
    msg: Int = R.string.no_connection_retry,
    action: () -> Unit = { },
  ) {
    binding.btnError.text = getString(msg)
    binding.btnError.visibility = View.VISIBLE
    binding.pbLoading.visibility = View.GONE
    binding.btnError.setOnClickListener { action.invoke() }
  }

  /**
   * With a playerParam it navigates back to question selection for the same activity type;
   * otherwise it finishes the host activity.
   */
  internal fun exitChat() {
    chatConfig.playerParam?.apply {
      goTo(ChatQuestionSelectionFragment.newInstance(this, chatConfig.activityType), true)
    } ?: run {
      activity?.finish()
    }
  }

  /**
   * Dismisses a pending end-chat dialog before leaving. The report title is built only when
   * conversation details exist; otherwise null is passed.
   */
  internal fun launchDqReportScreen() {
    endChatAlertDialog?.dismiss()
    goTo(
      ChatReportFragment.newInstance(
        chatConfig,
        viewModel.chatData.chatActivityId,
        viewModel.chatData.translationLanguageCode,
        viewModel.getConversationId(),
        viewModel.getAttempt(),
        viewModel.getConversationDetail()?.let { conversationDetail ->
          getString(
            R.string.label_chat_report_title,
            conversationDetail.title,
            conversationDetail.difficultyLevel,
          )
        },
      ),
      true,
    )
  }

  /**
   * Each status shows exactly one of the list, the progress bar or the retrieving text. Error
   * views are not touched here.
   */
  internal fun setContent(status: ChatViewModel.ViewState.Loading.Status) {
    when (status) {
      ChatViewModel.ViewState.Loading.Status.MESSAGES_LOADED -> {
        binding.ervDiscussionList.visibility = View.VISIBLE
        binding.pbLoading.visibility = View.GONE
        binding.tvRetrievingMessages.visibility = View.GONE
      }
      ChatViewModel.ViewState.Loading.Status.LOADING_CLIENT -> {
        binding.ervDiscussionList.visibility = View.GONE
        binding.pbLoading.visibility = View.VISIBLE
        binding.tvRetrievingMessages.visibility = View.GONE
      }
      ChatViewModel.ViewState.Loading.Status.LOADING_MESSAGES -> {
        binding.ervDiscussionList.visibility = View.GONE
        binding.pbLoading.visibility = View.GONE
        binding.tvRetrievingMessages.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Resume and pause are forwarded so the view model can follow the fragment's visibility.
   */
  override fun onResume() {
    super.onResume()
    viewModel.resume()
  }

  override fun onPause() {
    super.onPause()
    viewModel.pause()
  }

  /**
   * Stops and releases audio and cleans up the view model before calling super, while the view
   * still exists.
   */
  override fun onDestroyView() {
    audioPlayer.stop()
    audioPlayer.destroy()
    removeCloseMenu()
    viewModel.cleanup()
    super.onDestroyView()
  }

  override fun onTranslateClick(mimiMessage: MimiMessageItem) {
    viewModel.translateMessage(mimiMessage)
  }

  /**
   * The build can finish after the view is gone, so scrolling runs only while the fragment is
   * added and has a view.
   */
  override fun onModelBuildFinished(result: DiffResult) {
    if (isAdded && view != null) {
      scrollToLastItem()
    }
  }

  /**
   * Permission is checked on every tap. If it is missing, the rationale dialog appears instead of
   * a direct request.
   */
  override fun onRecordClick() {
    if (ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.RECORD_AUDIO,
      ) == PackageManager.PERMISSION_GRANTED
    ) {
      viewModel.onRecordClick()
    } else {
      showRationaleMsgForAudioRecording()
    }
  }

  override fun onActivityFinishing() {
  }

  /**
   * When the popup closes, the dismissal is recorded in the view model and setup(true) rebuilds
   * the controller with refreshAudioUrls enabled.
   */
  override fun onSettingClick() {
    val chatSettingsPopup = DiscussionQuestionChatSettingFragment.newInstance(
      viewModel.dqTranslationSettingEnabled,
      chatConfig.playerParam != null,
    )
    chatSettingsPopup.dismissListener = {
      viewModel.chatSettingsPopupDismissed.value = true
      setup(true)
      viewModel.chatItemsLiveData
    }
    showDialogFragment(chatSettingsPopup)
  }

  override fun onSubmitClick(correctedTranscription: String) {
    viewModel.onSubmitClick(correctedTranscription)
  }

  override fun onRecordAgainClick() {
    if (ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.RECORD_AUDIO,
      ) == PackageManager.PERMISSION_GRANTED
    ) {
      viewModel.onRecordAgainClick()
    } else {
      showRationaleMsgForAudioRecording()
    }
  }

  override fun onPlayAudioClick(
    mimiMessageItem: MimiMessageItem,
    callback: (String) -> Unit,
  ) {
    // The stored accent is converted with SelectedAccentType.getType, and callback is passed
    // through unchanged for the view model to call.
    viewModel.onPlayAudioClick(mimiMessageItem, false, SelectedAccentType.getType(viewModel.mimiAccent), callback)
  }

  /**
   * Viewing the report uses the same endChat call as confirming the end-chat dialog.
   */
  override fun onViewReportClick() {
    viewModel.endChat()
  }

  override fun onBackClick() {
    viewModel.onInteractionViewBackClick()
  }

  override fun onSwitchToTyping() {
    viewModel.onSwitchToTypingClick()
  }

  /**
   * The outcome is taken from the current permission state, not from grantResults: granted starts
   * a recording, denied shows the settings snackbar.
   */
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray,
  ) {
    when {
      ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.RECORD_AUDIO,
      ) == PackageManager.PERMISSION_GRANTED -> {
        viewModel.onRecordClick()
      }
      ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.RECORD_AUDIO,
      ) == PackageManager.PERMISSION_DENIED -> {
        showPermissionSnackbar()
      }
    }
  }

  /**
   * Several codes share a message, for example 0, 4 and 7 all show the same prompt. Any code
   * outside 0 to 11 uses the default recognizer text.
   */
  private fun showRecordingError(rejectionCode: Int) {
    if (!isActivityValid()) return
    // rejection codes reported by the speech recognizer
    val errorMessage = when (rejectionCode) {
      0, 4, 7 -> {
        getString(R.string.speak_all_words_clearly)
      }

      1 -> {
        getString(R.string.too_loud_error)
      }

      2, 6 -> {
        getString(R.string.please_try_again)
      }

      3 -> {
        getString(R.string.please_speak_again_in_a_quite_place)
      }

      5 -> {
        getString(R.string.sorry_we_didnt_hear_you_clearly)
      }

      8 -> {
        getString(R.string.please_try_recording_again)
      }

      9 -> {
        getString(R.string.something_went_wrong_please_try_again)
      }

      10 -> {
        getString(R.string.please_speak_again)
      }
      11 -> {
        getString(R.string.please_speak_more_words)
      }
      else -> getString(R.string.default_recognizer_error)
    }
    // Built on the host activity with AlertDialogTheme. The stored reference is replaced by each
    // new error dialog.
    activity?.apply {
      errorAlertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        .setMessage(errorMessage)
        .setCancelable(true)
        .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
          dialog.dismiss()
        }
        .create()
      errorAlertDialog?.show()
    }
  }

  private fun showGenericError() {
    if (!isActivityValid()) return

    activity?.apply {
      errorAlertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        .setMessage(getString(R.string.generic_error_msg))
        .setCancelable(true)
        .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
          dialog.dismiss()
        }
        .create()
      errorAlertDialog?.show()
    }
  }

  /**
   * The dialog cannot be cancelled, so the user must choose. Allow requests RECORD_AUDIO through
   * the fragment with request code 1, which routes the result to onRequestPermissionsResult; Deny
   * shows the snackbar.
   */
  private fun showRationaleMsgForAudioRecording() {
    if (isActivityValid()) {
      activity?.apply {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
          .setPositiveButton(R.string.label_allow) { _, _ ->
            this@ChatFragment.requestPermissions(
              arrayOf(Manifest.permission.RECORD_AUDIO),
              1,
            )
          }
          .setNegativeButton(R.string.label_deny) { _, _ ->
            showPermissionSnackbar()
          }
          .setCancelable(false)
          .setMessage(getString(R.string.permission_microphone_denied_chatbot))
          .show()
      }
    }
  }

  /**
   * Anchored to the root layout. The text view is allowed three lines, and a failed lookup is
   * caught and printed so the snackbar still appears. Its action opens this app's system details
   * page, where the permission can be granted.
   */
  private fun showPermissionSnackbar() {
    activity?.apply {
      Snackbar.make(
        binding.constraintLayout,
        getString(R.string.permission_microphone_denied_chatbot),
        Snackbar.LENGTH_LONG,
      ).also { snackbar ->
        try {
          val tv = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
          tv.maxLines = 3
        } catch (ex: Exception) {
          ex.printStackTrace()
        }
      }.setAction(R.string.settings) {
        val intent = Intent().apply {
          action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
          data = Uri.fromParts("package", packageName, null)
        }
        this@ChatFragment.startActivity(intent)
      }.show()
    }
  }

  /**
   * Uses the same dialog pattern as showGenericError, with the no-connection message.
   */
  private fun noConnectionError() {
    if (!isActivityValid()) return

    activity?.apply {
      errorAlertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        .setMessage(getString(R.string.no_connection_videos))
        .setCancelable(true)
        .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
          dialog.dismiss()
        }
        .create()
      errorAlertDialog?.show()
    }
  }

  private fun showMicNotAvailableError() {
    if (!isActivityValid()) return

    activity?.apply {
      errorAlertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        .setMessage(getString(R.string.mic_not_available_error))
        .setCancelable(true)
        .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
          dialog.dismiss()
        }
        .create()
      errorAlertDialog?.show()
    }
  }

  /**
   * Targets the adapter's last position: with 12 items it scrolls to 11, and with no adapter the
   * fallback of 1 gives position 0. Every call in this class uses the instant scroll.
   */
  private fun scrollToLastItem(smooth: Boolean = false) {
    view?.apply {
      findViewById<RecyclerView>(R.id.erv_discussion_list)?.apply {
        val lastItem = (adapter?.itemCount ?: 1) - 1

        if (smooth) {
          smoothScrollToPosition(lastItem)
        } else {
          scrollToPosition(lastItem)
        }
      }
    }
  }
}
