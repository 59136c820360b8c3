/*
 * Hosts a comprehension quiz flow in one container and swaps between the quiz fragment and its
 * result fragment. The launching intent carries a ComprehensionQuizParam. onCreate hands that
 * param to the presenter, attaches this activity as the view and calls start. The presenter then
 * picks the first screen through goToQuiz or goToResult. The currentScreen field records which
 * fragment was last shown, and both system back and toolbar home go through back(), which reads
 * it.
 */
package com.galteren.android.quiz.module.cq.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.quiz.module.Constants
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.cq.ComprehensionQuizFragment
import com.galteren.android.quiz.module.cq.ComprehensionQuizParam
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultFragment
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultParam
import com.galteren.android.quiz.module.dagger.Injector
import com.galteren.android.quiz.module.databinding.ComprehensionQuizActivityBinding
import com.galteren.android.root.injection.base.activity.BaseActivity
import javax.inject.Inject

class ComprehensionQuizParentActivity : BaseActivity(), ComprehensionQuizParentContract.View {
    @Inject
    lateinit var presenter: ComprehensionQuizParentContract.ActionListener

    private val binding by ActivityViewBindingDelegate(ComprehensionQuizActivityBinding::class.java)

    /**
     * Starts as the quiz tag. Each goTo method overwrites it before replacing the fragment, and
     * back() compares it with the quiz tag to choose between showing results and finishing.
     */
    private var currentScreen = ComprehensionQuizFragment.TAG

    override fun getScreenName(): String = ""

    override fun onActivityFinishing() {}

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun subscribeToAccessChanges(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If the intent has no param, onCreate returns early. The presenter then never receives a
        // param or a view, start is not called, and the container stays empty.
        val param = getParam() ?: return

        setup()

        // setParam and setView must run before start, because start reads both of the presenter's
        // lateinit fields.
        presenter.setParam(param)
        presenter.setView(this)
        presenter.start()
    }

    override fun setTitle(title: String) {
        with(binding.toolbarCq) {
            setTitle(title)
        }
        setCustomToolbar(binding.toolbarCq, true)
    }

    override fun goToQuiz() {
        currentScreen = ComprehensionQuizFragment.TAG
        val fragment = ComprehensionQuizFragment.newInstance(presenter.getParam())
        replaceBaseFragment(
            fragment,
            R.id.fl_cq_container,
            ComprehensionQuizFragment.TAG,
            true
        )
    }

    override fun goToResult() {
        // The result param is derived from the presenter's stored quiz param, so this overload
        // works only after setParam has run.
        goToResult(presenter.buildCqResultParam())
    }

    override fun goToResult(param: ComprehensionQuizResultParam) {
        currentScreen = ComprehensionQuizResultFragment.TAG
        val fragment = ComprehensionQuizResultFragment.newInstance(param)
        replaceBaseFragment(
            fragment,
            R.id.fl_cq_container,
            ComprehensionQuizResultFragment.TAG,
            true
        )
    }

    override fun onBackPressed() {
        back()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            back()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back from the quiz opens the results screen instead of closing. Only back from results
     * finishes, with result code EXIT_ACTIVITY_RESULT_CODE.
     */
    private fun back() {
        if (currentScreen == ComprehensionQuizFragment.TAG) {
            goToResult()
        } else {
            setResult(Constants.EXIT_ACTIVITY_RESULT_CODE)
            finish()
        }
    }

    private fun getParam(): ComprehensionQuizParam? {
        // This returns null when the extra is missing. The key must match the one createIntent
        // writes, or every launch takes the early return in onCreate.
        return intent.getParcelableExtra(EXTRA_PARAM)
    }

    private fun setup() {}

    companion object {
        private const val EXTRA_PARAM = "cqParam"

        @JvmStatic
        fun createIntent(context: Context?, param: ComprehensionQuizParam): Intent {
            return Intent(context, ComprehensionQuizParentActivity::class.java).apply {
                putExtra(EXTRA_PARAM, param)
            }
        }
    }
}
