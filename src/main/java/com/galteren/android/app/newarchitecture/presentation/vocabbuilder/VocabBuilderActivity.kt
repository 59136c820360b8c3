/*
 * Hosts the vocab builder screen: onCreate sets the title and back handling, reads an end point
 * config and a quiz view config from the launching intent, and shows a start fragment built from
 * them. createIntent writes those extras. A returned result either finishes the screen or, for a
 * new quiz, rebuilds the start fragment, first marking a class end point as re-accessed.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatDelegate

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.base.SimpleBackPressedListener
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.base.BaseVocabBuilderActivity
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.ClassEndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.EndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.QuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.RecommendedThumbEndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabBuilderQuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start.VocabBuilderStartFragment
import com.galteren.android.core.util.EcConstants

import javax.inject.Inject

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class VocabBuilderActivity : BaseVocabBuilderActivity(), VocabBuilderContract.View {

    @Inject
    /** SUPPRESS CHECKSTYLE next line */
    lateinit var presenter: VocabBuilderContract.ActionListener

    /**
     * These defaults are overwritten in initialize by the intent's values, so they hold only until
     * onCreate runs.
     */
    private var quizViewConfig: QuizViewConfig = VocabBuilderQuizViewConfig()
    private var endPointConfig: EndPointConfig = RecommendedThumbEndPointConfig()

    override fun getLayoutResource(): Int {
        return R.layout.vocab_builder_activity
    }

    override fun getScreenName(): String = "VocabBuilder"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialize must run first, since the start fragment is built from the configs it reads.
        initialize()
        showStartScreen()
    }

    private fun initialize() {
        val title = getString(R.string.label_vocab_builder)
        setupActionBar(title)
        setOnBackPressedListener(SimpleBackPressedListener(this))

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Both casts are non-null, so an intent missing either extra throws here; createIntent
        // always writes both.
        quizViewConfig = intent.getSerializableExtra(EXTRA_QUIZ_VIEW_CONFIG) as QuizViewConfig
        endPointConfig = intent.getSerializableExtra(EXTRA_END_POINT_CONFIG) as EndPointConfig
    }

    /**
     * Runs on creation and again after a new-quiz result, each time building a new fragment from
     * the current configs.
     */
    private fun showStartScreen() {
        showFragment(R.id.main_container, VocabBuilderStartFragment.newInstance(endPointConfig, quizViewConfig), false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes other than these two leave the screen unchanged.
        when (resultCode) {
            // The end of a session closes this screen; a new quiz rebuilds the start screen.
            EcConstants.END_SESSION_RESULT_CODE -> finish()
            EcConstants.NEW_QUIZ_RESULT_CODE -> {
                // Only a ClassEndPointConfig carries isReaccessed; other end point types go
                // straight to the start screen.
                if (endPointConfig is ClassEndPointConfig) {
                    (endPointConfig as ClassEndPointConfig).isReaccessed = true
                }
                showStartScreen()
            }
        }
    }

    companion object {
        /** SUPPRESS CHECKSTYLE next line */
        private const val EXTRA_QUIZ_VIEW_CONFIG = "quizViewConfig"
        /** SUPPRESS CHECKSTYLE next line */
        private const val EXTRA_END_POINT_CONFIG = "endPointConfig"

        /**
         * JvmOverloads lets Java callers pass just a context, or a context and an end point
         * config, with the defaults filling in the rest.
         */
        @JvmOverloads
        @JvmStatic
        /** SUPPRESS CHECKSTYLE next line */
        fun createIntent(context: Context?,
                         endPointConfig: EndPointConfig = RecommendedThumbEndPointConfig(),
                         quizViewConfig: QuizViewConfig = VocabBuilderQuizViewConfig()): Intent {
            val intent = Intent(context, VocabBuilderActivity::class.java)
            // Keys must match the ones initialize reads back.
            intent.putExtra(EXTRA_QUIZ_VIEW_CONFIG, quizViewConfig)
            intent.putExtra(EXTRA_END_POINT_CONFIG, endPointConfig)
            return intent
        }
    }
}
