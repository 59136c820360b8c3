/*
 * Hosts a trusted web activity: it reads a deep link from its launch intent, hands it to an
 * injected presenter, and opens the resulting URL in the browser through TwaLauncher. The activity
 * acts as the presenter's View, so the TWA launch, upgrade, video, conversation and logout routes
 * are reached through it. Every activity started here for a result uses request code 1, and a
 * returned upgrade result makes the presenter launch the TWA again. Once a browser launch has
 * completed, the next restart of this activity finishes it.
 */
package com.galteren.android.app.presentation.twa

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import com.galteren.android.app.R
import com.galteren.android.app.constants.TwaDeepLinkParam
import com.galteren.android.app.dagger.Injector
import com.galteren.android.app.databinding.TwaContainerActivityLayoutBinding
import com.galteren.android.app.presentation.upgrade.UpgradeActivity
import com.galteren.android.app.utils.PwaUriUtil
import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.identity.module.presentation.landing.LandingActivity
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.player.module.wls.chatbot.ConversationsActivity
import com.galteren.android.root.injection.base.activity.BaseActivity
import com.google.androidbrowserhelper.trusted.TwaLauncher
import javax.inject.Inject
import timber.log.Timber

@Suppress("TooManyFunctions")
class TwaContainerActivity : BaseActivity(), TwaContainerContract.View {

    private val binding: TwaContainerActivityLayoutBinding by ActivityViewBindingDelegate(
        TwaContainerActivityLayoutBinding::class.java
    )
    private var launcher: TwaLauncher? = null
    /**
     * Set by the launch callback and read in onRestart, so the container closes when the user
     * comes back from the browser.
     */
    private var browserLaunch: Boolean = false

    @Inject
    lateinit var presenter: TwaContainerContract.ActionListener
    private lateinit var deepLinkData: TwaDeepLinkParam

    override fun getScreenName() = "Twa Container screen"

    override fun onActivityFinishing() {
        launcher?.destroy()
        presenter.destroy()
    }

    override fun onDestroy() {
        launcher?.destroy()
        presenter.destroy()
        super.onDestroy()
    }

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without the extra the method returns early, so the presenter never receives a deep link
        // or a view and is never started.
        deepLinkData = intent.getParcelableExtra(DEEP_LINK_PARAM) ?: return
        // The deep link and the view are handed over first, so both are in place by the time start
        // runs.
        presenter.setDeepLink(deepLinkData)
        presenter.setView(this)
        presenter.start()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        presenter.resume()
        super.onResume()
    }

    override fun onRestart() {
        super.onRestart()
        if (browserLaunch) {
            finish()
        }
    }

    override fun loadTwa(url: String) {
        // Test deep links stop here, before the progress bar is hidden or anything is launched.
        if (deepLinkData.isTesting) {
            return
        }
        binding.progressBar.visibility = View.GONE
        // The current host and the fixed per-language hosts are all passed as additional trusted
        // origins for the same launch.
        val originList = listOf(
            createPwaOrigin(PwaUriUtil.getHost(this)),
            createPwaOrigin(getString(R.string.host_name_ja)),
            createPwaOrigin(getString(R.string.host_name_es)),
            createPwaOrigin(getString(R.string.host_name_ko)),
            createPwaOrigin(getString(R.string.host_name_pt)),
            createPwaOrigin(getString(R.string.host_name_tr)),
            createPwaOrigin(getString(R.string.host_name_ru)),
            createPwaOrigin(getString(R.string.host_name_vi)),
            createPwaOrigin(getString(R.string.host_name_zh)),
            createPwaOrigin(getString(R.string.host_name_he)),
            createPwaOrigin(getString(R.string.host_name_ar)),
            createPwaOrigin(getString(R.string.host_name_fr)),
            createPwaOrigin(getString(R.string.host_name_th)),
            createPwaOrigin(getString(R.string.host_name_pl)),
            createPwaOrigin(getString(R.string.host_name_ja_yl))
        )
        val uri = Uri.parse(url)
            .buildUpon()
            .scheme(ServerBase.scheme ?: getString(R.string.https_scheme))
            .encodedAuthority(PwaUriUtil.getHost(this))
            .build()
        Timber.d("Original Url: $url \nFinal Url: $uri")
        val twaBuilder = TrustedWebActivityIntentBuilder(uri)
            .setAdditionalTrustedOrigins(originList)
        launcher = TwaLauncher(this)
        // No splash strategy is used. The trailing lambda runs when the launch completes.
        // androidbrowserhelper 2.0.0, the version Maven Central serves, takes no session callback.
        launcher?.launch(twaBuilder, null) {
            // Once this flag is set, onRestart closes this container instead of showing it again.
            browserLaunch = true
        }
    }

    private fun createPwaOrigin(host: String): String {
        return Uri.Builder()
            .scheme(ServerBase.scheme ?: getString(R.string.https_scheme))
            .encodedAuthority(host).build().toString()
    }

    override fun redirectToUpgradeScreen() {
        startActivityForResult(UpgradeActivity.createIntent(this, true), 1)
    }

    override fun getPwaTeacherUri(): Uri {
        return PwaUriUtil.getPwaTeacherToolsUrl(this)
    }

    /**
     * VideoActivity receives a route to the upgrade screen and a main navigation that, when no
     * redirection is set, reopens the TWA at its base URL.
     */
    override fun redirectToDialogDetail(param: PlayerParam) {
        startActivityForResult(
            VideoActivity.createIntent(
                this,
                param,
                TwaUpgradeScreenNavigation(),
                EcTwaMainNavigation(TwaDeepLinkParam(PwaUriUtil.getPwaBaseUrl(this))),
                true
            ),
            1
        )
    }

    override fun redirectToConversation(rolePlayId: Long, courseId: Long?, unitId: Long?) {
        startActivityForResult(ConversationsActivity.createIntent(this, rolePlayId, courseId), 1)
    }

    /**
     * CLEAR_TASK together with NEW_TASK empties the task, so the landing screen becomes its only
     * activity. The navigation it receives opens the TWA base URL unless a redirection is set.
     */
    override fun logout() {
        val intent = LandingActivity.createIntent(
            this,
            EcTwaMainNavigation(TwaDeepLinkParam(PwaUriUtil.getPwaBaseUrl(this)))
        ).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        finish()
    }

    /**
     * The request code is not checked, so any screen started from here that returns this code
     * makes the TWA launch again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code returned after a successful upgrade
        if (resultCode == 90001) {
            presenter.launchTwa()
        }
    }

    override fun subscribeToAccessChanges(): Boolean {
        return false
    }

    companion object {
        private var TAG = TwaContainerActivity::class.java.simpleName
        private const val DEEP_LINK_PARAM = "deepLinkData"

        /**
         * The deep link travels as a Parcelable extra under DEEP_LINK_PARAM, which onCreate reads
         * back.
         */
        @JvmStatic
        fun createIntent(context: Context, twaDeepLinkParamData: TwaDeepLinkParam): Intent {
            return Intent(context, TwaContainerActivity::class.java).apply {
                putExtra(DEEP_LINK_PARAM, twaDeepLinkParamData)
            }
        }
    }
}
