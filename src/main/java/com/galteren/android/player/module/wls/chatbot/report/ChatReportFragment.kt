/*
 * Shows the feedback report for a finished chat conversation, with goal, grammar and fluency
 * sections plus optional translations, and offers ways to replay, retry or leave. Setup starts in
 * onViewCreated, which reads the arguments built by newInstance, injects the view model, starts
 * loading, and then wires the observer and the listeners. After that, every uiState emission
 * redraws the cards from the latest state. Clicks go back into the view model or move to another
 * fragment through goTo. The host toolbar is hidden while this fragment exists and is shown again
 * in onDestroy.
 */
package com.galteren.android.player.module.wls.chatbot.report

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.utils.ECSpannableString
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.FragmentChatReportBinding
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.chatbot.ConversationsActivity
import com.galteren.android.player.module.wls.chatbot.discussion.ChatBaseFragment
import com.galteren.android.player.module.wls.chatbot.discussion.ChatFragment
import com.galteren.android.player.module.wls.chatbot.selector.ChatConfig
import com.galteren.android.player.module.wls.chatbot.selector.ChatQuestionSelectionFragment
import javax.inject.Inject

class ChatReportFragment : ChatBaseFragment(R.layout.fragment_chat_report) {
	
	companion object {
		private const val EXTRA_CHAT_CONFIG_PARAM = "chatConfig"
		private const val EXTRA_DQ_ACTIVITY_ID = "dqActivityId"
		private const val EXTRA_DQ_CONVERSATION_ID = "conversationId"
		private const val EXTRA_DQ_TRANSLATION_LANGUAGE = "dqTranslationLanguage"
		private const val DEFAULT_LANGUAGE_CODE = "en"
		private const val CONTACT_US_PAGE_URL = "https://www.tutor-app.example/support/submit-request"
		private const val EXTRA_ATTEMPT = "attempt"
		private const val EXTRA_DQ_REPORT_TITLE = "reportTitle"
		
		/**
		 * Packs every argument into the bundle that onViewCreated reads back. When reportTitle is
		 * null the title view stays hidden.
		 */
		fun newInstance(dqConfig: ChatConfig, activityId: Long, translationLanguageCode: String, conversationId: Long, attempt: Int, reportTitle : String? = null) = ChatReportFragment().apply {
			val bundle = Bundle()
			bundle.putParcelable(EXTRA_CHAT_CONFIG_PARAM, dqConfig)
			bundle.putLong(EXTRA_DQ_ACTIVITY_ID, activityId)
			bundle.putInt(EXTRA_ATTEMPT, attempt)
			bundle.putString(EXTRA_DQ_TRANSLATION_LANGUAGE, translationLanguageCode)
			bundle.putString(EXTRA_DQ_REPORT_TITLE, reportTitle)
			bundle.putLong(EXTRA_DQ_CONVERSATION_ID, conversationId)
			arguments = bundle
		}
	}
	
	override fun getScreenName(): String = "Chat Report screen"
	
	/**
	 * The binding is owned by the delegate, so use it only between onViewCreated and
	 * onDestroyView.
	 */
	private val binding: FragmentChatReportBinding by FragmentViewBindingDelegate(FragmentChatReportBinding::class.java, this)
	private lateinit var chatConfig: ChatConfig
	private var activityId = 0L
	private var conversationId = 0L
	private var translationLanguageCode: String = ""
	/**
	 * Holds the attempt number from the arguments; the retry button launches the chat with this
	 * value plus one.
	 */
	private var currentAttempt = 1
	private val correctionAdapter: CorrectionReportAdapter by lazy(LazyThreadSafetyMode.NONE) {
		CorrectionReportAdapter()
	}
	
	@Inject
	lateinit var viewModel: ChatReportViewModel
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// If there are no arguments or no ChatConfig, this returns early, so nothing is injected,
		// loaded, observed or wired.
		arguments?.let {
			chatConfig = it.getParcelable(EXTRA_CHAT_CONFIG_PARAM) ?: return
			// Injection has to come before any use of viewModel, because viewModel is lateinit and
			// would throw if read first.
			Injector.inject(this, chatConfig.playerParam != null)
			activityId = it.getLong(EXTRA_DQ_ACTIVITY_ID, 0L)
			conversationId = it.getLong(EXTRA_DQ_CONVERSATION_ID, 0L)
			// The default code is used only when the key is missing. A code of "en" then hides the
			// goal and comment translate buttons below.
			translationLanguageCode = it.getString(EXTRA_DQ_TRANSLATION_LANGUAGE, DEFAULT_LANGUAGE_CODE)
			// With no attempt key, getInt gives 0.
			currentAttempt = it.getInt(EXTRA_ATTEMPT)
			viewModel.start(chatConfig)
			viewModel.loadAccountName()
			viewModel.loadConversations(
				chatConfig.sourceId,
				activityId,
				conversationId
			)
			if (translationLanguageCode == "en") {
				binding.btnCommentsGoogleTranslate.isVisible = false
				binding.btnDialogGoalGoogleTranslate.isVisible = false
			}
			binding.recyclerView.run {
				layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
				adapter = correctionAdapter
			}
			// Hides the host toolbar for the two known host activities; onDestroy turns it back
			// on.
			when (val currentActivity = activity) {
				is WlsActivity -> currentActivity.setToolbarVisibility(false)
				is ConversationsActivity -> currentActivity.setToolbarVisibility(false)
			}
			it.getString(EXTRA_DQ_REPORT_TITLE)?.let { title ->
				binding.title.apply {
					text = title
					isVisible = true
				}
			}
			// Role play has no next question, and its close button finishes the activity instead.
			if (chatConfig.activityType == ActivityType.ROLE_PLAY) {
				binding.tvNextQuestion.isVisible = false
			}
			observeUiState()
			setListeners()
		}
	}
	
	private fun observeUiState() {
		// Bound to viewLifecycleOwner, so redraws stop when the view is destroyed, even if the
		// fragment stays alive.
		viewModel.uiState.observe(viewLifecycleOwner) {
			binding.loadingView.isVisible = it.isLoading
			binding.errorView.isVisible = it.showErrorView
			if (it.showErrorView) {
				displayContactUsError()
			}
			binding.btnDqReportRefresh.isVisible = it.showRetryButton
			it.accountName?.let {
				binding.tvWelcome.text = String.format(getString(R.string.label_mimi_welcome_user), it)
			}
			// Only the first goal feedback entry and its first objective result are shown. Any
			// result that isn't completed == true, null included, gets the accent colour and the
			// cross icon.
			if (!it.goalFeedback.isNullOrEmpty()) {
				val feedback = it.goalFeedback.first().feedback
				val feedbackResult = feedback.objectiveResults?.firstOrNull()
				binding.goalCardview.isVisible = true
				binding.tvMimiFeedbacks.text = feedback.objectiveComment
				binding.tvDialogGoalFeedback.text = feedbackResult?.description ?: ""
				if (feedbackResult?.completed == true) {
					binding.tvGoal.setTextColor(
						ContextCompat.getColor(
							requireContext(),
							R.color.tealish_green
						)
					)
					binding.ivCircle.setImageDrawable(
						ContextCompat.getDrawable(
							requireContext(),
							R.drawable.ic_report_positive
						)
					)
				} else {
					binding.tvGoal.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
					binding.ivCircle.setImageDrawable(
						ContextCompat.getDrawable(
							requireContext(),
							R.drawable.icon_circle_cross
						)
					)
				}
			} else {
				binding.goalCardview.isVisible = false
			}
			if (!it.grammarFeedback.isNullOrEmpty()) {
				// The grammar card appears only when the first entry has at least one grammar
				// result; otherwise it is hidden.
				val grammarResults = it.grammarFeedback.first().feedback.grammarResults
				if (!grammarResults.isNullOrEmpty()) {
					binding.cvFixSentences.isVisible = true
					correctionAdapter.setItems(grammarResults)
				} else {
					binding.cvFixSentences.isVisible = false
				}
			} else {
				binding.cvFixSentences.isVisible = false
			}
			binding.tvStudyNow.isVisible = it.shouldShowPracticeSentence
			if (!it.fluencyFeedback.isNullOrEmpty()) {
				binding.cvFluencyReport.isVisible = true
				binding.tvMimiFluencyFeedbacks.text = it.fluencyFeedback[0].feedback.comment
			} else {
				binding.cvFluencyReport.isVisible = false
			}
			// Each translation block is made visible when its text arrives, but it is never hidden
			// again in this observer. The half alpha sets it apart from the original text.
			it.goalTranslation?.let { translation ->
				binding.dividerGoalFeedback.isVisible = true
				binding.tvGoalFeedbackTranslation.isVisible = true
				binding.tvGoalFeedbackTranslation.text = translation
				binding.tvGoalFeedbackTranslation.alpha = 0.5f
			}
			it.commentTranslation?.let { translation ->
				binding.dividerMimiComment.isVisible = true
				binding.tvMimiFeedbacksTranslation.isVisible = true
				binding.tvMimiFeedbacksTranslation.text = translation
				binding.tvMimiFeedbacksTranslation.alpha = 0.5f
			}
			it.fluencyTranslation?.let { translation ->
				binding.dividerMimiFluency.isVisible = true
				binding.tvMimiFluencyFeedbacksTranslation.isVisible = true
				binding.tvMimiFluencyFeedbacksTranslation.text = translation
				binding.tvMimiFluencyFeedbacksTranslation.alpha = 0.5f
			}
		}
	}
	
	private fun setListeners() {
		binding.btnDqReportRefresh.setOnClickListener {
			// Asks the view model to generate feedback again for the same conversation, source and
			// activity.
			viewModel.initiateFeedbackGeneration(conversationId, chatConfig.sourceId, activityId)
		}
		binding.tvNextQuestion.setOnClickListener {
			navigateToDiscussionQuestionSelection()
		}
		binding.btnDialogGoalGoogleTranslate.setOnClickListener {
			// Sends the text currently shown, not the raw state, so the goal result must have been
			// drawn first.
			viewModel.translateConversationGoal(
				binding.tvDialogGoalFeedback.text.toString(),
				translationLanguageCode
			)
		}
		binding.btnCommentsGoogleTranslate.setOnClickListener {
			viewModel.translateMimiComment(
				binding.tvMimiFeedbacks.text.toString(),
				translationLanguageCode
			)
		}
		binding.btnFluencyReportGoogleTranslate.setOnClickListener {
			viewModel.translateFluencyReport(
				binding.tvMimiFluencyFeedbacks.text.toString(),
				translationLanguageCode
			)
		}
		binding.tvShowDialog.setOnClickListener {
			// Builds a fresh config with a copied player param and opens the same attempt in
			// view-only mode.
			val config = ChatConfig(activityType = chatConfig.activityType, sourceId = chatConfig.sourceId, playerParam = createPlayerParam())
			goTo(ChatFragment.newInstance(config, onlyViewConversation = true, attempt = currentAttempt), true)
		}
		binding.tvTryAgain.setOnClickListener {
			val config = ChatConfig(activityType = chatConfig.activityType, sourceId = chatConfig.sourceId, playerParam = createPlayerParam())
			// Retrying starts a new chat with the attempt number raised by one; for example,
			// attempt 2 here becomes 3.
			goTo(ChatFragment.newInstance(config, attempt = currentAttempt + 1), true)
		}
		binding.tvStudyNow.setOnClickListener {
			showSentences()
		}
		binding.btnDqReportClose.setOnClickListener {
			if (chatConfig.activityType == ActivityType.ROLE_PLAY) {
				activity?.finish()
			} else {
				navigateToDiscussionQuestionSelection()
			}
		}
		// Created disabled, so it doesn't consume back presses unless it is enabled. Because it is
		// registered with viewLifecycleOwner, it is removed when the view is destroyed.
		val onBackPressedCallback = object : OnBackPressedCallback(false) {
			override fun handleOnBackPressed() {
				navigateToDiscussionQuestionSelection()
			}
		}
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
	}
	
	private fun createPlayerParam(): PlayerParam? {
		// Returns null when the config has no player param. Otherwise it copies each field into a
		// new PlayerParam.
		return chatConfig.playerParam?.let {
			with(it) {
				PlayerParam(dialogId, unitId, courseId, title, isLastActivity, isLastToComplete, forceDynamicMode)
			}
		}
	}
	
	private fun displayContactUsError() {
		val contactUs = ECSpannableString(getString(R.string.label_something_went_wrong_contact_us))
		// Attaches a clickable span to the string under the key "cu". Clicking opens the contact
		// page in an external viewer.
		contactUs.setLink("cu", object : ClickableSpan() {
			override fun onClick(p0: View) {
				try {
					val intent = Intent(Intent.ACTION_VIEW, Uri.parse(CONTACT_US_PAGE_URL))
					startActivity(intent)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
			
			override fun updateDrawState(ds: TextPaint) {
				super.updateDrawState(ds)
				ds.isUnderlineText = true
				// Uses the same green as a completed goal, drawn with an underline.
				ds.color = ContextCompat.getColor(requireContext(), R.color.tealish_green)
			}
		})
		// Applies each existing URLSpan again over its current start and end, with flags 0.
		contactUs.getSpans(0, contactUs.length, URLSpan::class.java).forEach {
			contactUs.setSpan(it, contactUs.getSpanStart(it), contactUs.getSpanEnd(it), 0)
		}
		binding.tvErrorMessage.apply {
			isVisible = true
			text = contactUs
			// Without LinkMovementMethod, the TextView would not send clicks to the spans.
			movementMethod = LinkMovementMethod.getInstance()
		}
	}
	
	private fun showSentences() {
		// Result code asking the caller to show the practice sentences
		activity?.setResult(Constants.OPEN_SENTENCES)
		// The result has to be set before finish so that the caller receives it.
		activity?.finish()
	}
	
	private fun navigateToDiscussionQuestionSelection() {
		// If there is no player param, nothing happens, so close and back leave the user on this
		// screen.
		createPlayerParam()?.let {
			goTo(ChatQuestionSelectionFragment.newInstance(it, chatConfig.activityType), true)
		}
	}
	
	/**
	 * Left empty, so finishing the activity triggers no extra work here.
	 */
	override fun onActivityFinishing() {}
	
	override fun onDestroyView() {
		// Stops the view model's work before the view is torn down, so late results don't reach a
		// binding that is gone.
		viewModel.stopAllOperations()
		super.onDestroyView()
	}
	
	override fun onDestroy() {
		// Brings back the toolbar hidden in onViewCreated, for the same two host activity types.
		when (val currentActivity = activity) {
			is WlsActivity -> currentActivity.setToolbarVisibility(true)
			is ConversationsActivity -> currentActivity.setToolbarVisibility(true)
		}
		super.onDestroy()
	}
	
}
