/*
 * Shows the outcome of a vocabulary quiz and lets the user either start a new quiz or go to their
 * words. The QuizResult arrives through the fragment arguments and is handed to the injected
 * presenter along with this view. The presenter then calls back into the display methods here.
 * Each call-to-action button ends the hosting activity with a result code and does no navigation
 * itself.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb

import android.os.Build
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatTextView
import android.text.Html
import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizResult
import com.galteren.android.core.util.EcConstants
import javax.inject.Inject

class VBEndScreenFragment : BaseFragment(), VBEndScreenContract.View {

    @Inject
    lateinit var presenter: VBEndScreenContract.ActionListener

    companion object {

        /**
         * Bundle key under which newInstance stores the result and onCreateView reads it back.
         */
        private const val QUIZ_RESULT = "QUIZ_RESULT"

        @JvmStatic
        fun newInstance(quizResult: QuizResult): VBEndScreenFragment {

            val args = Bundle()
            val fragment = VBEndScreenFragment()

            args.putSerializable(QUIZ_RESULT, quizResult)
            fragment.arguments = args

            return fragment
        }
    }

    override fun getScreenName(): String = "VBEndScreen"

    override fun getLayoutResource(): Int = R.layout.vb_end_screen_fragment

    override fun onCreateView(savedInstanceState: Bundle?) {
        presenter.setView(this)
        // The result must reach the presenter before presenter.start runs, because start does
        // nothing while its result is null.
        presenter.setQuizResult(arguments?.getSerializable(QUIZ_RESULT) as QuizResult)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUI()
        // start runs after initializeUI, so the views it changes already exist and have their
        // click listeners.
        presenter.start()
    }

    private fun initializeUI() {
        // Result codes are read by the launching activity
        view!!.findViewById<AppCompatButton>(R.id.btn_new_quiz).setOnClickListener {
            onCtaClick(EcConstants.NEW_QUIZ_RESULT_CODE)
        }
        view!!.findViewById<AppCompatTextView>(R.id.tv_my_words_cta).setOnClickListener {
            onCtaClick(EcConstants.NAVIGATE_TO_MYWORDS_RESULT_CODE)
        }
    }

    override fun displayQuizResult(correctCount: Int?, itemCount: Int?) {
        // The template gets the two counts in order, correct first and total second. The output is
        // then read as HTML markup.
        val scoreHtml = String.format(getString(R.string.quiz_result_message), correctCount, itemCount)

        val tvMessage = view!!.findViewById<AppCompatTextView>(R.id.tv_message)

        // The two-argument fromHtml exists only from API 24 (N), so older devices use the
        // single-argument form.
        tvMessage.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(scoreHtml, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(scoreHtml)
        }
    }

    override fun displayCompletedWordList(wordList: String) {

        // Reuses tv_message, which shows the score in the other case, and also reveals the
        // start-new-quiz text that is otherwise not shown.
        view!!.findViewById<AppCompatTextView>(R.id.tv_message).text = String.format(getString(R.string.word_list_completed_message), wordList)
        view!!.findViewById<AppCompatTextView>(R.id.tv_start_new_quiz).visibility = android.view.View.VISIBLE
        view!!.findViewById<AppCompatTextView>(R.id.tv_header_text).text = getString(R.string.label_congratulations)
    }

    override fun hideMyWordLink() {
        // INVISIBLE rather than GONE keeps the link's space in the layout, so the other views do
        // not shift.
        view!!.findViewById<AppCompatTextView>(R.id.tv_my_words_cta).visibility = android.view.View.INVISIBLE
    }

    override fun showMyWordLink(wordListCompleted: Boolean) {
        view!!.findViewById<AppCompatTextView>(R.id.tv_my_words_cta).visibility = android.view.View.VISIBLE
        // Re-enables the link in case it was disabled. It then picks the label from the flag, for
        // example the missed-words label after scoring 7 of 10.
        view!!.findViewById<AppCompatTextView>(R.id.tv_my_words_cta).isEnabled = true
        val tvCta = if (wordListCompleted) {
            getString(R.string.continue_to_my_words)
        } else {
            getString(R.string.review_missed_words)
        }
        view!!.findViewById<AppCompatTextView>(R.id.tv_my_words_cta).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(tvCta, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(tvCta)
        }
    }

    /**
     * If the fragment is detached, activity is null and the click does nothing.
     */
    private fun onCtaClick(resultCode: Int) {
        activity?.setResult(resultCode)
        activity?.finish()
    }
}
