/*
 * Builds the upgrade screen. onCreate makes the layout's toolbar the support action bar with an up
 * arrow and a title, then places a SubscriptionFragment in the upgrade container. The up arrow is
 * handled as a back press. The layout resource and screen name are fixed values returned through
 * BaseActivity overrides, and createIntent builds the intent that launches this activity.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.MenuItem

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.SubscriptionFragment

import kotlin.jvm.JvmStatic

class UpgradeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setup()
    }

    private fun setup() {
        setupActionbar()
        showFragment(R.id.fl_upgrade_fragment_container, SubscriptionFragment.newInstance(), false)
    }

    private fun setupActionbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = getString(R.string.offer_page_upgrade)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                // This return leaves onOptionsItemSelected at once with true, so the home tap
                // counts as handled.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getLayoutResource(): Int = R.layout.upgrade_activity_layout
    override fun getScreenName(): String = "Upgrade"

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, UpgradeActivity::class.java)
        }
    }
}
