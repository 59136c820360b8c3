/*
 * Shows a quiz score and sets up end-screen buttons that finish the host activity with a result
 * code. The serialized QuizResult from the arguments, together with the fragment itself, goes to
 * the presenter, whose start picks one of the two display methods. Both methods format the counts
 * into a string resource, render it as HTML, and reuse the same two buttons with different labels,
 * visibility and result codes.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt

import android.os.Build
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatTextView
import android.text.Html
import android.view.View

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizResult
import com.galteren.android.core.util.EcConstants

import javax.inject.Inject

class VPTEndScreenFragment : BaseFragment(), VPTEndScreenContract.View {
    companion object {
        private const val QUIZ_RESULT = "QUIZ_RESULT"

        /**
         * onCreateView casts the QUIZ_RESULT argument to a non-null QuizResult, so instances must
         * come from here.
         */
        @JvmStatic
        fun newInstance(quizResult: QuizResult): VPTEndScreenFragment {
            val vptEndScreenFragment = VPTEndScreenFragment()
            val bundle = Bundle()
            bundle.putSerializable(QUIZ_RESULT, quizResult)
            vptEndScreenFragment.arguments = bundle

            return vptEndScreenFragment
        }
    }

    @Inject
    lateinit var presenter: VPTEndScreenContract.ActionListener

    override fun getLayoutResource(): Int = R.layout.vpt_end_screen_fragment

    override fun getScreenName(): String = "VPTEndScreen"

    /**
     * Both values must be set before start runs in onViewCreated, or nothing is displayed.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        presenter.setView(this)
        presenter.setQuizResult(arguments?.getSerializable(QUIZ_RESULT) as QuizResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    /**
     * Used when the counts differ, for example 7 correct of 10; the counts fill
     * quiz_result_message in that order.
     */
    override fun displayQuizResult(correctCount: Int?, itemCount: Int?) {
        val text = String.format(getString(R.string.quiz_result_message), correctCount, itemCount)

        // API 24 and up use fromHtml with legacy mode; older versions fall back to the
        // one-argument form.
        view!!.findViewById<AppCompatTextView>(R.id.tv_message).text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(text)
            }

        // Configuring view visibility
        view!!.findViewById<AppCompatButton>(R.id.btn_white).visibility = View.INVISIBLE
        // INVISIBLE on btn_white keeps its space in the layout while the missed-words link is
        // shown.
        view!!.findViewById<AppCompatTextView>(R.id.tv_review_missed_words).visibility = View.VISIBLE
        view!!.findViewById<AppCompatButton>(R.id.btn_red).text = getString(R.string.label_go_to_my_words)

        view!!.findViewById<AppCompatButton>(R.id.btn_red).setOnClickListener { onCtaClick(EcConstants.NAVIGATE_TO_MYWORDS_RESULT_CODE) }
    }

    override fun displayAllCorrectQuizResult(correctCount: Int?, itemCount: Int?) {
        val text = String.format(getString(R.string.quiz_perfect_result_message), correctCount, itemCount)

        view!!.findViewById<AppCompatTextView>(R.id.tv_message).text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(text)
            }

        // Configuring view visibility
        view!!.findViewById<AppCompatButton>(R.id.btn_white).visibility = View.VISIBLE
        // GONE removes the missed-words link from the layout, since every answer was correct.
        view!!.findViewById<AppCompatTextView>(R.id.tv_review_missed_words).visibility = View.GONE
        view!!.findViewById<AppCompatButton>(R.id.btn_red).text = getString(R.string.study_more_words)

        view!!.findViewById<AppCompatButton>(R.id.btn_white).text = getString(R.string.study_more_videos)

        // The red button leads to more word study and the white one to home, each with its own
        // result code.
        view!!.findViewById<AppCompatButton>(R.id.btn_red).setOnClickListener { onCtaClick(EcConstants.NAVIGATE_TO_AVQ_RESULT_CODE) }

        view!!.findViewById<AppCompatButton>(R.id.btn_white).setOnClickListener { onCtaClick(EcConstants.NAVIGATE_TO_HOME_RESULT_CODE) }
    }

    /**
     * Both display paths end here: the activity's caller gets resultCode, and nothing happens if
     * the fragment has no activity.
     */
    private fun onCtaClick(resultCode: Int) {
        activity?.setResult(resultCode)
        activity?.finish()
    }
}
