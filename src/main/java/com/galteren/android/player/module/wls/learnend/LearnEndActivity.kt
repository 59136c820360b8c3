/*
 * Hosts the learn-end screen. It reads a LearnEndParam from its launch intent and places a
 * LearnEndFragment built from that parameter in the container view. The fragment drives the
 * toolbar through setCustomBarTitle and showMenu, and sets the result codes its own buttons
 * produce. Both back paths here end the activity with the exit code instead. Callers build the
 * launch intent with createIntent, which stores the parameter under the same key getParam reads.
 */
package com.galteren.android.player.module.wls.learnend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.LearnEndActivityBinding
import com.galteren.android.root.injection.base.activity.BaseActivity

class LearnEndActivity : BaseActivity() {
    private val binding: LearnEndActivityBinding by ActivityViewBindingDelegate(
            LearnEndActivityBinding::class.java)

    override fun getScreenName(): String {
        return "Learn end screen"
    }

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's root must be the content view before setup runs, because the fragment goes
        // into a container inside that layout.
        setContentView(binding.root)
        setup()
    }

    private fun setup() {
        val param = getParam()
        // Without a parameter no fragment is added, and the screen stays empty.
        if (param == null) {
            return
        }
        replaceBaseFragment(LearnEndFragment.newInstance(param), R.id.fl_le_container, LearnEndFragment.TAG)
    }

    fun setCustomBarTitle(title: String) {
        binding.toolbarLe.setTitle(title)
        // Each call sets the title and then registers the same toolbar again with the base
        // activity.
        setCustomToolbar(binding.toolbarLe, true)
    }

    override fun onActivityFinishing() {
        // noop
    }

    override fun subscribeToAccessChanges(): Boolean {
        return true
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * The fragment calls this with itself as the listener, so a tap on the info icon reaches its
     * onMenuSettings.
     */
    fun showMenu(listener: DialogActivitiesToolbar.OnMenuClickListener) {
        binding.toolbarLe.listener = listener
        binding.toolbarLe.setMenuIcon(R.drawable.ic_outline_info_24)
        binding.toolbarLe.showSettings = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            back()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun back() {
        // EXIT_ACTIVITY_RESULT_CODE differs from every code the fragment sets, which lets the
        // caller tell a plain back exit apart.
        setResult(Constants.EXIT_ACTIVITY_RESULT_CODE)
        finish()
    }

    private fun getParam(): LearnEndParam? {
        // Returns null when the intent carries no extra under EXTRA_PARAM.
        return intent.getParcelableExtra(EXTRA_PARAM) as LearnEndParam?
    }

    companion object {
        private const val EXTRA_PARAM = "learnEndParam"

        @JvmStatic
        fun createIntent(context: Context?, param: LearnEndParam): Intent {
            val intent = Intent(context, LearnEndActivity::class.java)
            intent.putExtra(EXTRA_PARAM, param)
            return intent
        }
    }
}
