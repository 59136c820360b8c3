/*
 * Hosts the screen for a WlsParam passed in its start intent. onCreate sets the bound layout as
 * content, hands the param to the injected presenter and starts it. The presenter then calls back
 * goTo, which adds the fragment for the chosen mode into the container. Public toolbar helpers let
 * other code reshape the toolbar. Back, home and forwarded child results each set a result code
 * before finishing, so the caller can tell how the screen closed.
 */
package com.galteren.android.player.module.wls

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WlsActivityBinding
import com.galteren.android.player.module.wls.type.WlsMode
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class WlsActivity : BaseWlsActivity(), WlsContract.View {

    private val binding by ActivityViewBindingDelegate(WlsActivityBinding::class.java)

    /**
     * Filled by Injector.inject in setupInjection, and onCreate uses it, so injection has to have
     * run by then.
     */
    @Inject lateinit var presenter: WlsContract.ActionListener

    companion object {
        private const val EXTRA_PARAM = "wlsParams"
        /**
         * Puts the param under the same key that getParam reads back.
         */
        @JvmStatic
        fun createIntent(context: Context?, param: WlsParam): Intent {
            return Intent(context, WlsActivity::class.java).apply {
                putExtra(EXTRA_PARAM, param)
            }
        }
    }

    override fun getScreenName() = ""

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setup()
        // setView must come before start because the presenter's view is lateinit and start reads
        // it. setParam must also come first, or start finds no param and adds no fragment.
        presenter.setView(this)
        presenter.setParam(getParam())
        presenter.start()
    }

    private fun setup() {
        setCustomToolbar(binding.toolbarWls, true)
    }

    override fun goTo(mode: WlsMode) {
        // The !! holds when reached through the presenter's start, which calls goTo only once its
        // param is non-null. A call made before setParam would throw.
        addWlsFragment(getWlsFragment(mode, presenter.getParam()!!), R.id.fl_wls_container)
    }

    fun setToolbarVisibility(visible: Boolean) {
        binding.toolbarWls.visibility = if(visible) View.VISIBLE else View.GONE
    }

    fun setCustomBarTitle(title: String) {
        binding.toolbarWls.title = title
        setCustomToolbar(binding.toolbarWls, true)
    }
    fun setToolBarLayoutDirection(direction: Int) {
        binding.toolbarWls.layoutDirection = direction
    }
    /**
     * Replaces any earlier menu listener, so only the latest clickAction runs when the settings
     * icon is tapped. showSettings makes that icon visible, and showSetting can hide it later
     * without dropping the listener.
     */
    fun setCustomToolbarWithMenu(resourceId: Int, clickAction: () -> Unit) {
        binding.toolbarWls.listener = object : DialogActivitiesToolbar.OnMenuClickListener {
            override fun onMenuSettings() {
                clickAction.invoke()
            }
        }
        binding.toolbarWls.setMenuIcon(resourceId)
        binding.toolbarWls.showSettings = true
    }
    /**
     * The same clickAction is bound both to taps on the whole toolbar and to its navigation icon,
     * which the action-bar flags below show as an up button.
     */
    fun setCustomBarClickAction(title: String, clickAction: () -> Unit) {
        binding.toolbarWls.setOnClickListener { clickAction.invoke() }
        binding.toolbarWls.title = title
        setSupportActionBar(binding.toolbarWls)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        binding.toolbarWls.setNavigationOnClickListener { clickAction.invoke() }
    }
    fun showSetting(show: Boolean) {
        binding.toolbarWls.showSettings = show
    }

    /**
     * Null when the intent lacks the extra. The presenter then stores null and start adds no
     * fragment.
     */
    private fun getParam() = intent.getParcelableExtra<WlsParam>(EXTRA_PARAM)

    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun onPause() {
        super.onPause()
        // The presenter flushes pending progress events on an IO scheduler, so pausing does not
        // wait on the flush.
        presenter.pause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                setResult(Constants.EXIT_ACTIVITY_RESULT_CODE)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Skips super so that back behaves like the home button: the same exit result code is set,
     * then the activity finishes.
     */
    override fun onBackPressed() {
        setResult(Constants.EXIT_ACTIVITY_RESULT_CODE)
        finish()
    }

    // Pass the known result codes of the started activity on to the caller and close
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes other than these three are ignored, and this activity stays open.
        when (resultCode) {
            1008 -> {
                setResult(1008)
                finish()
            }

            Constants.NEXT_ACTIVITY_RESULT_CODE -> {
                setResult(Constants.NEXT_ACTIVITY_RESULT_CODE)
                finish()
            }

            Constants.EXIT_ACTIVITY_RESULT_CODE -> {
                setResult(Constants.EXIT_ACTIVITY_RESULT_CODE)
                finish()
            }
        }
    }

}
