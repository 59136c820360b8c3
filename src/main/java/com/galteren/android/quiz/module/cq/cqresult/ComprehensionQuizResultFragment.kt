/*
 * Hosts the quiz result screen. Once the view exists, it injects the presenter, wires the list and
 * buttons, gives the presenter this view and the parameter from its arguments, then starts it. The
 * presenter calls back through the View methods to fill the XP badge, summary, score line,
 * question list and CTA label. The buttons either finish the activity with a result code or ask
 * the parent activity to reopen the quiz.
 */
package com.galteren.android.quiz.module.cq.cqresult

import android.os.Bundle
import android.text.Html

import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.Constants
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentContract
import com.galteren.android.quiz.module.cq.cqresult.data.CtaLabel
import com.galteren.android.quiz.module.cq.cqresult.data.ResultMessage
import com.galteren.android.quiz.module.dagger.Injector
import com.galteren.android.quiz.module.databinding.ComprehensionQuizResultFragmentBinding
import com.galteren.android.root.injection.base.BaseFragment

import javax.inject.Inject

class ComprehensionQuizResultFragment : BaseFragment(R.layout.comprehension_quiz_result_fragment),
    ComprehensionQuizResultContract.View {

    companion object {
        private const val EXTRA_PARAM = "cqEndParam"
        val TAG = "ComprehensionQuizResultFragment"

        /**
         * Stores the param in the arguments Bundle under EXTRA_PARAM, where getParam reads it
         * back, including after the fragment is recreated.
         */
        fun newInstance(param: ComprehensionQuizResultParam): ComprehensionQuizResultFragment {
            val args = Bundle()
            val fragment = ComprehensionQuizResultFragment()
            args.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getScreenName(): String {
        return "Comprehension Questions end screen"
    }

    private val binding: ComprehensionQuizResultFragmentBinding by FragmentViewBindingDelegate(
        ComprehensionQuizResultFragmentBinding::class.java, this
    )

    @Inject
    lateinit var presenter: ComprehensionQuizResultContract.ActionListener

    /**
     * Lazy so that getString runs only once the fragment is attached; setup is the first place
     * that touches the controller.
     */
    private val listController: ComprehensionQuizResultController by lazy {
        ComprehensionQuizResultController().apply {
            noAnswerText = getString(R.string.no_answer)
        }
    }

    /**
     * The order matters: injection must come before any use of the presenter, and setView before
     * setParam and start so the presenter has a view to call. Without the argument, the method
     * returns before start and the screen stays unfilled.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Injector.inject(this)
        setup()
        presenter.setView(this)
        presenter.setParam(getParam() ?: return)
        presenter.start()
    }

    private fun setup() {
        binding.ervCqe.setController(listController)

        // The action follows the presenter's current label, which matches the text from
        // setCtaText: CONTINUE goes to video detail, and any other label reopens the quiz.
        binding.btnCqeCta.setOnClickListener {
            if (presenter.ctaLabel == CtaLabel.CONTINUE) goToVideoDetail()
            else tryAgain()
        }

        binding.btnCqeWatchAgain.setOnClickListener {
            watchAgain()
        }
    }

    override fun setXp(points: Int) {
        binding.epvCqePoints.apply {
            this.points = points
            color = getXpColor(points)
        }
    }

    override fun setResultMessage(message: String) {
        binding.tvCqeSummary.text = message
    }

    override fun setScore(score: Int, perfectScore: Int) {
        // The string resource is formatted with score and perfectScore and then parsed as HTML, so
        // any markup in it is rendered.
        binding.tvCqeNoOfAnswered.text = Html.fromHtml(
            getString(R.string.label_you_answered, score, perfectScore),
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    override fun setCqResult(questions: List<TestQuestionData>) {
        // Only the first list produces rows; the second is passed empty.
        listController.setData(questions, emptyList())
    }

    override fun setCtaText(cta: CtaLabel) {
        binding.btnCqeCta.text = when (cta) {
            CtaLabel.CONTINUE -> getString(R.string.label_continue)
            else -> getString(R.string.try_again)
        }
    }

    override fun getResultMessage(msg: ResultMessage): String {
        return when (msg) {
            ResultMessage.GREAT_JOB -> getString(R.string.label_great_job_2)
            ResultMessage.ALMOST_THERE -> getString(R.string.label_almost_there)
            else -> getString(R.string.label_check_your_errors)
        }
    }

    override fun watchAgain() {
        // Result code telling the host screen to replay the video
        activity?.setResult(Constants.CONTINUE_WATCHING_RESULT_CODE)
        activity?.finish()
    }

    /**
     * Requires the host activity to implement the parent contract; otherwise the cast throws.
     */
    override fun tryAgain() {
        (activity as ComprehensionQuizParentContract.View).goToQuiz()
    }

    override fun goToVideoDetail() {
        // Result code telling the host screen to return to the video detail
        activity?.setResult(Constants.NEXT_ACTIVITY_RESULT_CODE)
        activity?.finish()
    }

    override fun onActivityFinishing() {
    }

    /**
     * Maps points to a badge color: 10 or less is red, 11 to 20 is yellow, and above 20 is green.
     * For example, 15 gives yellow.
     */
    private fun getXpColor(points: Int): ExperiencePointsView.Color {
        return when {
            points <= 10 -> ExperiencePointsView.Color.RED
            points <= 20 -> ExperiencePointsView.Color.YELLOW
            else -> ExperiencePointsView.Color.GREEN
        }
    }

    private fun getParam(): ComprehensionQuizResultParam? = arguments?.getParcelable(EXTRA_PARAM)
}
