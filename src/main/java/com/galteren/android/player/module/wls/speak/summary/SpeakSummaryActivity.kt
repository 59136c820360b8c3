/*
 * Hosts the speak summary screen. It reads a SpeakSummaryParam from the launching intent, places a
 * SpeakSummaryFragment built from it into the layout container, and finishes with
 * Constants.EXIT_ACTIVITY_RESULT_CODE whenever the user leaves by back or the home arrow.
 * createIntent and getParam share one extra key, so only an intent built by createIntent carries
 * the param. setCustomBarTitle and showMenu let code holding the activity set the toolbar title
 * and attach an info menu with its listener.
 */
package com.galteren.android.player.module.wls.speak.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.SpeakSummaryActivityBinding
import com.galteren.android.player.module.wls.learnend.LearnEndFragment
import com.galteren.android.root.injection.base.activity.BaseActivity

class SpeakSummaryActivity : BaseActivity() {

    private val binding by ActivityViewBindingDelegate(SpeakSummaryActivityBinding::class.java)

    override fun getScreenName() = "Speak end screen"

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setup runs, since the fragment goes into
        // R.id.fl_speak_summary_container inside it.
        setContentView(binding.root)
        setup()
    }

    private fun setup() {
        // With no param extra the screen stays empty: no fragment is added and nothing is
        // reported.
        val param = getParam() ?: return
        SpeakSummaryFragment.newInstance(param).apply {
            replaceBaseFragment(this, R.id.fl_speak_summary_container, LearnEndFragment.TAG)
        }
    }

    private fun getParam(): SpeakSummaryParam? {
        // Reads the value written by createIntent under EXTRA_PARAM, so this is null if the
        // activity was started another way.
        return intent.getParcelableExtra(EXTRA_PARAM)
    }

    override fun onBackPressed() {
        // Leaving by back or the toolbar home arrow always returns EXIT_ACTIVITY_RESULT_CODE to the
        // caller, not the default result.
        setResult(Constants.EXIT_ACTIVITY_RESULT_CODE)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow takes the same exit path as back, so it also finishes with that code.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun setCustomBarTitle(title: String) = with(binding) {
        toolbarSpeakSummary.title = title
        // The title is set on the toolbar before it is installed as the activity's bar.
        setCustomToolbar(toolbarSpeakSummary, true)
    }

    override fun onActivityFinishing() {
    }

    fun showMenu(listener: DialogActivitiesToolbar.OnMenuClickListener) = with(binding) {
        // Attaches the listener, then switches the toolbar's menu icon to the info drawable and
        // turns its settings slot on.
        toolbarSpeakSummary.listener = listener
        toolbarSpeakSummary.setMenuIcon(R.drawable.ic_outline_info_24)
        toolbarSpeakSummary.showSettings = true
    }

    override fun subscribeToAccessChanges(): Boolean = true

    companion object {
        private const val EXTRA_PARAM = "param"

        @JvmStatic
        fun createIntent(
            context: Context?,
            param: SpeakSummaryParam
        ) = Intent(context, SpeakSummaryActivity::class.java).apply {
            putExtra(EXTRA_PARAM, param)
        }
    }
}
