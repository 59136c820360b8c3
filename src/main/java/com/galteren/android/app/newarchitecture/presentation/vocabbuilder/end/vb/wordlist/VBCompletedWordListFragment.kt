/*
 * Shows that a word list is finished and lets the user leave with a result code. The serialized
 * QuizResult is read from the arguments and handed to the injected presenter, along with the
 * fragment itself. The presenter's start then calls displayCompletedWordList with the list name,
 * which fills two text views from HTML string resources. Each button only sets the activity result
 * and finishes the activity.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist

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

class VBCompletedWordListFragment : BaseFragment(), VBCompletedWordListContract.View {
    companion object {
        private const val EXTRA_QUIZ_RESULT = "quizResult"

        @JvmStatic
        fun newInstance(quizResult: QuizResult): VBCompletedWordListFragment {
            val fragment = VBCompletedWordListFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_QUIZ_RESULT, quizResult)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: VBCompletedWordListContract.ActionListener

    override fun getLayoutResource(): Int = R.layout.vb_completed_wordlist_fragment

    override fun getScreenName(): String = "VBEndScreen"

    /**
     * The presenter needs both the view and the result before start runs in onViewCreated;
     * otherwise start displays nothing.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        presenter.setView(this)
        presenter.setQuizResult(arguments?.getSerializable(EXTRA_QUIZ_RESULT) as QuizResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        presenter.start()
    }

    /**
     * Looks up the buttons through view!!, so it must run after the view exists, as it does from
     * onViewCreated.
     */
    private fun initialize() {
        view!!.findViewById<AppCompatButton>(R.id.btn_new_quiz)
            .setOnClickListener { onCtaClick(EcConstants.NEW_QUIZ_RESULT_CODE) }

        view!!.findViewById<AppCompatTextView>(R.id.tv_continue_to_my_words)
            .setOnClickListener { onCtaClick(EcConstants.NAVIGATE_TO_MYWORDS_REMOVED_FILTER_RESULT_CODE) }
    }

    override fun displayCompletedWordList(wordList: String) {
        val message = String.format(getString(R.string.word_list_completed_message), wordList)
        val continueMessage = getString(R.string.continue_to_my_words)

        // API 24 and up use the two-argument fromHtml with legacy mode; older versions only have
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view!!.findViewById<AppCompatTextView>(R.id.tv_message)
                .text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)

            view!!.findViewById<AppCompatTextView>(R.id.tv_continue_to_my_words)
                .text = Html.fromHtml(continueMessage, Html.FROM_HTML_MODE_LEGACY)
        } else {
            view!!.findViewById<AppCompatTextView>(R.id.tv_message)
                .text = Html.fromHtml(message)

            view!!.findViewById<AppCompatTextView>(R.id.tv_continue_to_my_words)
                .text = Html.fromHtml(continueMessage)
        }
    }

    /**
     * Whoever started the activity receives resultCode and decides where to go next; if the
     * fragment has no activity, nothing happens.
     */
    private fun onCtaClick(resultCode: Int) {
        activity?.setResult(resultCode)
        activity?.finish()
    }
}
