/*
 * Shows the end-of-quiz screen by passing the intent's QuizViewConfig and QuizResult to the
 * injected presenter, which then picks one of three fragments. createIntent is the way to build a
 * matching intent, because it puts both extras under the private keys read in onCreate. The
 * presenter calls back through the View methods. Each of those methods reads the result from the
 * presenter and replaces the fragment in R.id.main_container.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.base.BaseVocabBuilderActivity
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.QuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabBuilderQuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.VBEndScreenFragment
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist.VBCompletedWordListFragment
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt.VPTEndScreenFragment
import com.galteren.android.core.util.EcConstants
import javax.inject.Inject

class QuizEndScreenActivity : BaseVocabBuilderActivity(), QuizEndScreenContract.View {

    @Inject
    lateinit var presenter: QuizEndScreenContract.ActionListener

    override fun getLayoutResource(): Int = R.layout.quiz_end_screen_activity

    override fun getScreenName(): String = "QuizEndScreen"

    /**
     * The config and result must be set before setView and start, because start reads the result
     * straight away and calls the view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
        // If the extra is missing, the cast to a non-null type throws.
        presenter.setQuizViewConfig(intent.getSerializableExtra(QUIZ_VIEW_CONFIG) as QuizViewConfig)
        presenter.setQuizResult(intent.getSerializableExtra(QUIZ_RESULT) as QuizResult)
        presenter.setView(this)
        presenter.start()
    }

    private fun initialize() {
        // Any config other than VocabBuilderQuizViewConfig, including a missing one, gets the
        // progress-test title.
        val title = when (intent.getSerializableExtra(QUIZ_VIEW_CONFIG)) {
            is VocabBuilderQuizViewConfig -> getString(R.string.label_vocab_builder)
            else -> getString(R.string.label_vocab_progress_test)
        }
        val closeTitle = getString(R.string.close)
        setupActionBar(title, closeTitle)
    }

    override fun displayVBEndScreen() {
        // The !! relies on onCreate having set a non-null result before start triggered this call.
        val quizResult = presenter.getQuizResult()!!
        showFragment(R.id.main_container, VBEndScreenFragment.newInstance(quizResult), false)
    }

    override fun displayVPTEndScreen() {
        val quizResult = presenter.getQuizResult()!!
        showFragment(R.id.main_container, VPTEndScreenFragment.newInstance(quizResult), false)
    }

    override fun displayVBCompletedWordListScreen() {
        val quizResult = presenter.getQuizResult()!!
        showFragment(R.id.main_container, VBCompletedWordListFragment.newInstance(quizResult), false)
    }

    override fun onBackPressed() {
        // The result code is set before super, so the caller receives END_SESSION_RESULT_CODE when
        // the user leaves this screen with back.
        setResult(EcConstants.END_SESSION_RESULT_CODE)
        super.onBackPressed()
    }

    companion object {
        private const val QUIZ_VIEW_CONFIG = "quizViewConfig"
        private const val QUIZ_RESULT = "quizResult"

        /**
         * If quizViewConfig is omitted, a VocabBuilderQuizViewConfig is used. That gives the vocab
         * builder title and, when the quiz was taken, the VB end fragment.
         */
        @JvmOverloads
        @JvmStatic
        fun createIntent(
            context: Context,
            quizViewConfig: QuizViewConfig = VocabBuilderQuizViewConfig(),
            quizResult: QuizResult
        ): Intent {
            val intent = Intent(context, QuizEndScreenActivity::class.java)
            intent.putExtra(QUIZ_RESULT, quizResult)
            intent.putExtra(QUIZ_VIEW_CONFIG, quizViewConfig)
            return intent
        }
    }
}
