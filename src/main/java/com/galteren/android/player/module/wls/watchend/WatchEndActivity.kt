/*
 * Runs the end-of-watch screen. onCreate reads a WatchEndParam from the launching intent, gives it
 * to the injected presenter, attaches this activity as the view and starts the presenter. The
 * presenter then calls one of the show methods, which swaps a fragment into the single container.
 * The quiz result fragment gets its param from the presenter; the other fragments are built from
 * the same intent param. Back press, the toolbar home button and a child's exit result all leave
 * through back().
 */
package com.galteren.android.player.module.wls.watchend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WatchEndActivityBinding
import com.galteren.android.player.module.wls.watchend.complete.WatchCompleteFragment
import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqFragment
import com.galteren.android.player.module.wls.watchend.incomplete.WatchIncompleteFragment
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultFragment
import com.galteren.android.root.injection.base.activity.BaseActivity
import javax.inject.Inject

class WatchEndActivity : BaseActivity(), WatchEndContract.View {

    private val binding: WatchEndActivityBinding by ActivityViewBindingDelegate(WatchEndActivityBinding::class.java)

    /**
     * Filled by Injector.inject in setupInjection. onCreate and back() read it, so injection must
     * have run before either is called.
     */
    @Inject
    lateinit var presenter: WatchEndContract.ActionListener

    override fun getScreenName(): String = "Watch end screen"

    /**
     * Destroys the presenter only when the activity is really finishing, so a configuration change
     * does not end it.
     */
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun subscribeToAccessChanges(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no param in the intent, onCreate returns without starting the presenter, and the
        // container stays empty. The param is set before setView and start so the presenter has it
        // when it starts.
        val param = getParam() ?: return
        presenter.param = param
        presenter.setView(this)
        presenter.start()
    }

    override fun setTitle(title: String) {
        binding.toolbarWe.title = title
        setCustomToolbar(binding.toolbarWe, true)
    }

    override fun showCompleteScreen() {
        // Each show method reads the param from the intent again, so a missing extra turns it into
        // a no-op instead of a crash.
        val param = getParam() ?: return
        replaceBaseFragment(
            WatchCompleteFragment.newInstance(param),
            R.id.fl_we_container,
            WatchCompleteFragment.TAG
        )
    }

    override fun showIncompleteScreen() {
        val param = getParam() ?: return
        replaceBaseFragment(
            WatchIncompleteFragment.newInstance(param),
            R.id.fl_we_container,
            WatchIncompleteFragment.TAG
        )
    }

    override fun showWatchWithCq() {
        val param = getParam() ?: return
        replaceBaseFragment(
            WatchWithCqFragment.newInstance(param),
            R.id.fl_we_container,
            WatchWithCqFragment.TAG
        )
    }

    override fun showCqResult() {
        // Unlike the other screens, this fragment's param is built by the presenter, not taken
        // from the intent.
        replaceBaseFragment(
            ComprehensionQuizResultFragment.newInstance(presenter.buildCqResultParam()),
            R.id.fl_we_container,
            ComprehensionQuizResultFragment.TAG
        )
    }

    override fun showUpgradePlans() {
        // Returns the fixed result code 1008 to the caller and closes, skipping the completion
        // check that back() makes.
        setResult(1008)
        finish()
    }

    override fun onBackPressed() {
        back()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow follows the same path as the system back button, so both return the
        // same result code.
        if (item.itemId == android.R.id.home) {
            back()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Result code tells the caller whether the watch was completed
    private fun back() {
        setResult(if (presenter.isComplete()) Constants.EXIT_ACTIVITY_RESULT_CODE else Constants.CONTINUE_WATCHING_RESULT_CODE)
        finish()
    }

    private fun getParam(): WatchEndParam? {
        // Returns null when the extra is absent.
        return intent.getParcelableExtra(EXTRA_PARAM)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("watchEndActivity resultCode: $resultCode")
        // A child result of EXIT_ACTIVITY_RESULT_CODE closes this screen too; the code passed on
        // comes from back(), not from the child.
        if (resultCode == Constants.EXIT_ACTIVITY_RESULT_CODE) {
            back()
        }
    }

    companion object {

        /**
         * The same key is used to write the extra in createIntent and to read it in getParam, so
         * the two must stay equal.
         */
        private const val EXTRA_PARAM = "watchEndParam"

        /**
         * JvmStatic lets Java callers use WatchEndActivity.createIntent without going through
         * Companion.
         */
        @JvmStatic
        fun createIntent(
            context: Context?,
            param: WatchEndParam
        ): Intent {
            return Intent(context, WatchEndActivity::class.java).apply {
                putExtra(EXTRA_PARAM, param)
            }
        }
    }

}
