/*
 * Shows the questions for a chat activity and opens the chat once one is picked. newInstance puts
 * a PlayerParam and an ActivityType into the arguments, and setup hands both to the injected view
 * model. setup then reacts to the view states that the view model posts. Loading shows the
 * spinner, loaded fills the list controller, failure shows a retry button, and a redirection
 * builds a ChatConfig and moves to ChatFragment.
 */
package com.galteren.android.player.module.wls.chatbot.selector

import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.DqSelectionFragmentLayoutBinding
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.chatbot.discussion.ChatFragment
import javax.inject.Inject

class ChatQuestionSelectionFragment : BaseWlsFragment(R.layout.dq_selection_fragment_layout) {

    /**
     * Set by Injector.inject in onViewCreated, so reading it any earlier throws.
     */
    @Inject
    lateinit var viewModel: DiscussionQuestionSelectionViewModel

    private lateinit var listController: DiscussionQuestionController
    private val binding: DqSelectionFragmentLayoutBinding by FragmentViewBindingDelegate(
        DqSelectionFragmentLayoutBinding::class.java,
        this
    )

    /**
     * Read lazily on first use, so the arguments must come from newInstance; a missing key fails
     * requireNotNull.
     */
    private val playerParam by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), EXTRA_PARAM, PlayerParam::class.java))
    }

    private val activityType by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), EXTRA_ACTIVITY_TYPE, ActivityType::class.java))
    }

    override fun getScreenName(): String = "DQSelectionFragment"

    override fun onActivityFinishing() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setup, which reads viewModel straight away.
        Injector.inject(this)
        setup()
    }

    private fun setup() {

        (activity as? WlsActivity)?.apply {
            setCustomBarTitle(playerParam.title)
            setToolBarLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        }

        // Loading starts before the observer is attached; LiveData still delivers the latest state
        // once observation begins.
        viewModel.start(playerParam, activityType)

        // A tap only reports the question; navigation waits until ChatBotRedirection is posted.
        listController = DiscussionQuestionController {
            viewModel.onQuestionSelected(it)
        }

        // Retry reloads with the same arguments and hides itself; the spinner returns only when
        // Loading is posted.
        binding.btnRetry.setOnClickListener {
            viewModel.start(playerParam, activityType)
            binding.btnRetry.visibility = View.GONE
        }

        binding.ervDqList.setController(listController)

        // Tied to the view's lifecycle, so no updates reach the binding after the view is
        // destroyed.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is DiscussionQuestionSelectionViewModel.ViewState.ChatBotRedirection -> {
                    redirectToChatBot(it.questionId)
                }
                DiscussionQuestionSelectionViewModel.ViewState.Loading -> {
                    toggleLoadingUi(true)
                }
                is DiscussionQuestionSelectionViewModel.ViewState.QuestionsLoaded -> {
                    toggleLoadingUi(false)
                    // The footer is assigned before setData, so the new text is in place when the
                    // list is given its data.
                    listController.spannedFooterMsg = getFooterMsg(it.lineToCompleteCount)
                    listController.setData(it.testQuestions)
                }
                is DiscussionQuestionSelectionViewModel.ViewState.FailedState -> {
                    showRetry()
                }
            }
        }
        setMimiMsgBubble()
    }

    private fun setMimiMsgBubble() {
        binding.flBubble.background = ShapeDrawable(
            ChatBubbleShapeDrawable(
                requireContext(),
                active = false
            )
        )
    }

    /**
     * List visibility is left as it was last set; only the spinner is hidden.
     */
    private fun showRetry() {
        binding.btnRetry.visibility = View.VISIBLE
        binding.pbLoading.visibility = View.GONE
    }

    /**
     * The list, bubble and image are hidden together while loading; the retry button is not
     * touched here.
     */
    private fun toggleLoadingUi(isLoading: Boolean) {
        binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.ervDqList.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.flBubble.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.ivMimi.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * Copies seven fields from the incoming param; any other PlayerParam field keeps its
     * constructor default.
     */
    private fun redirectToChatBot(questionId: Long) {
        val newParam = PlayerParam(
            dialogId = playerParam.dialogId,
            unitId = playerParam.unitId,
            courseId = playerParam.courseId,
            title = playerParam.title,
            isLastActivity = playerParam.isLastActivity,
            isLastToComplete = playerParam.isLastToComplete,
            forceDynamicMode = playerParam.forceDynamicMode,
        )
        // The picked question becomes sourceId, and courseId stays null.
        val config = ChatConfig(
            activityType = activityType,
            sourceId = questionId,
            playerParam = newParam
        )
        goTo(ChatFragment.newInstance(config), true)
    }

    private fun getFooterMsg(lineToCompleteCount: Int): Spanned {
        val footerMsg = requireContext().getString(
            R.string.dq_completion_instruction
        )
        // The count is inserted before the HTML is parsed. For example, a count of 3 fills the
        // string's placeholder with 3, and any tags then become spans.
        return Html.fromHtml(String.format(footerMsg, lineToCompleteCount), Html.FROM_HTML_MODE_LEGACY)
    }

    companion object {
        /**
         * These keys are shared by newInstance and the lazy readers above, so they must stay
         * identical.
         */
        private const val EXTRA_PARAM = "playerParam"
        private const val EXTRA_ACTIVITY_TYPE = "activityType"
        fun newInstance(param: PlayerParam, activityType: ActivityType) =
            ChatQuestionSelectionFragment().apply {
                arguments = bundleOf(
                    EXTRA_PARAM to param,
                    EXTRA_ACTIVITY_TYPE to activityType
                )
            }
    }
}
