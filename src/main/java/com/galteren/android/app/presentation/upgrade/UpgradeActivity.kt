/*
 * Hosts the subscription screen: onCreate inflates the bound layout, sets the toolbar up as the
 * action bar with an up arrow, and puts a SubscriptionFragment into the container. Callers build
 * the launch intent with createIntent, whose deep-link flag is read back in onBackPressed. Both
 * the system back action and the toolbar up arrow go through that flag check.
 */
package com.galteren.android.app.presentation.upgrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.galteren.android.app.R
import com.galteren.android.app.dagger.Injector
import com.galteren.android.app.databinding.UpgradeActivityLayoutBinding
import com.galteren.android.app.presentation.upgrade.subscription.SubscriptionFragment
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.root.injection.base.activity.BaseActivity

class UpgradeActivity : BaseActivity() {

    companion object {
        private const val IS_FROM_DEEP_LINK_PARAM = "isFromDeepLink"

        @JvmStatic
        fun createIntent(context: Context, isDeepLink: Boolean = false): Intent =
            Intent(context, UpgradeActivity::class.java).apply {
                putExtra(IS_FROM_DEEP_LINK_PARAM, isDeepLink)
            }
    }
    override fun getScreenName(): String = "Upgrade screen"

    override fun subscribeToAccessChanges(): Boolean = true

    private val binding: UpgradeActivityLayoutBinding by ActivityViewBindingDelegate(
        UpgradeActivityLayoutBinding::class.java)

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setup()
    }

    private fun setup() {
        setupActionbar()
        // The fragment is shown every time onCreate runs, including when the activity is recreated
        // with a saved state.
        showFragment(R.id.fl_upgrade_fragment_container, SubscriptionFragment.newInstance(), false)
    }

    private fun setupActionbar() {
        val toolbar: Toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.offer_page_upgrade)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow goes through the same deep-link check as the system back action,
            // instead of using parent navigation.
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // If the intent or the extra is missing, the result is false and back navigation falls
        // through to the default.
        val isFromDeepLink = intent?.getBooleanExtra(IS_FROM_DEEP_LINK_PARAM, false) ?: false
        if (isFromDeepLink) {
            // A deep-link launch ends with this result code and finishes at once, skipping the
            // superclass back handling.
            setResult(90001)
            finish()
            return
        }
        super.onBackPressed()
    }

    override fun onActivityFinishing() {
    }
}
