/*
 * Shows the discussion questions for the PlayerParam stored in the fragment arguments, and opens
 * the chat bot screen when a question is picked. onViewCreated injects the view model, reads the
 * parameter and calls setup. setup starts the view model, wires the list controller and the retry
 * button, and then observes view states. A loading state shows the spinner, a loaded state fills
 * the list and the footer, a failure shows retry, and a redirection state navigates to
 * DiscussionQuestionFragment. Build the fragment with newInstance so that its arguments hold the
 * parameter.
 */
package com.galteren.android.player.module.wls.chatbot.selector

import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galteren.android.core.lib.enums.ChatBotType
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.DqSelectionFragmentLayoutBinding
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.chatbot.DqConfig
import com.galteren.android.player.module.wls.chatbot.discussion.DiscussionQuestionFragment
import com.galteren.android.player.module.wls.chatbot.selector.DiscussionQuestionSelectionViewModel.ViewState
import javax.inject.Inject

class DiscussionQuestionSelectionFragment :
    BaseWlsFragment(R.layout.dq_selection_fragment_layout) {

    private val binding by FragmentViewBindingDelegate(DqSelectionFragmentLayoutBinding::class.java, this)
    private lateinit var playerParam: PlayerParam

    @Inject
    lateinit var viewModel: DiscussionQuestionSelectionViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Injector.inject(this)
        // Without the argument, the method returns before setup, so nothing loads and the lateinit
        // playerParam is never set.
        val playerParam = arguments?.getParcelable<PlayerParam>(EXTRA_PARAM) ?: return
        this.playerParam = playerParam
        setup()
    }

    private fun setup() {
        // The title and the LTR toolbar direction are applied only when the host activity is a
        // WlsActivity.
        if (activity is WlsActivity) {
            (activity as WlsActivity).setCustomBarTitle(playerParam.title)
            (activity as WlsActivity).setToolBarLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        }
        viewModel.start(playerParam)
        // listController is lateinit, so it must be assigned here, before setController and before
        // any observed state uses it. Taps are forwarded to the view model, which decides whether
        // to emit a redirection.
        listController = DiscussionQuestionController { viewModel.onQuestionSelected(it) }
        binding.btnRetry.setOnClickListener {
            // Retry restarts loading with the same parameter and hides its own button. The next
            // emitted state decides what shows after that.
            viewModel.start(playerParam)
            binding.btnRetry.visibility = View.GONE
        }
        binding.ervDqList.setController(listController)
        // The observer is bound to the view lifecycle, so states stop arriving once the view is
        // destroyed.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.ChatBotRedirection -> redirectToChatBot(it.questionId, it.attempt)
                ViewState.Loading -> toggleLoadingUi(true)
                is ViewState.QuestionsLoaded -> {
                    toggleLoadingUi(false)
                    // The count fills the format placeholder of the instruction string, and the
                    // result is parsed as HTML for the footer.
                    listController.setSpannedFooterMsg(getFooterMsg(it.lineToCompleteCount))
                    listController.setData(it.testQuestions)
                }
                is ViewState.FailedState -> showRetry(true)
                else -> {}
            }
        }
        setMimiMsgBubble()
    }

    private fun setMimiMsgBubble() {
        binding.flBubble.background = ShapeDrawable(
            ChatBubbleShapeDrawable(
                requireContext(),
                incoming = false
            )
        )
    }

    private fun showRetry(show: Boolean) {
        binding.btnRetry.isVisible = show
        // On failure the spinner is hidden too. showRetry(false) leaves the spinner unchanged.
        if (show) binding.pbLoading.visibility = View.GONE
    }

    /**
     * The spinner and the content are mutually exclusive. true shows the spinner and hides the
     * list, the bubble and the image, and false does the reverse.
     */
    private fun toggleLoadingUi(isLoading: Boolean) {
        binding.pbLoading.isVisible = isLoading
        binding.ervDqList.isGone = isLoading
        binding.flBubble.isGone = isLoading
        binding.ivMimi.isGone = isLoading
    }

    @Suppress("DEPRECATION")
    private fun getFooterMsg(lineToCompleteCount: Int): Spanned {
        val message = requireContext()
            .getString(R.string.dq_completion_instruction)
            .format(lineToCompleteCount)
        // API 24 and above uses the flag overload, and older versions fall back to the deprecated
        // single-argument call, hence the Suppress.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(message)
        }
    }

    private lateinit var listController: DiscussionQuestionController

    private fun redirectToChatBot(questionId: Long, attempt: Int) {
        // Copies seven fields of the current parameter by position, so the argument order must
        // match the PlayerParam constructor.
        val param = PlayerParam(
            playerParam.dialogId,
            playerParam.unitId,
            playerParam.courseId,
            playerParam.title,
            playerParam.isLastActivity,
            playerParam.isLastToComplete,
            playerParam.forceDynamicMode
        )
        // The chat bot type passed here is always GPT, whatever question was selected.
        goTo(
            DiscussionQuestionFragment.newInstance(
                param, DqConfig(
                    questionId,
                    attempt,
                    ChatBotType.GPT
                )
            ), true
        )
    }

    override fun getScreenName() = "DQSelectionFragment"

    override fun onActivityFinishing() {

    }

    companion object {
        private const val EXTRA_PARAM = "playerParam"

        /**
         * Stores the parameter under EXTRA_PARAM, the key that onViewCreated reads back.
         */
        fun newInstance(param: PlayerParam): DiscussionQuestionSelectionFragment {
            val bundle = Bundle()
            val fragment = DiscussionQuestionSelectionFragment()
            bundle.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = bundle
            return fragment
        }
    }
}
