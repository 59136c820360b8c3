/*
 * Screen that hands an incoming deep link, and any push-notification tracking data, to a presenter
 * and then carries out the presenter's routing decision. onCreate gives the presenter the view and
 * a map of web page URIs. Unless the launch came from recents, it then passes the intent URI and
 * tracking, and only after that calls start. Each redirect method starts the target activity and
 * finishes this one, so it does not stay on the back stack. Resume, pause and finishing events are
 * forwarded to the presenter.
 */
package com.galteren.android.app.presentation.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import com.galteren.android.app.R
import com.galteren.android.app.constants.TwaDeepLinkParam
import com.galteren.android.app.dagger.Injector
import com.galteren.android.app.fcm.PushPayload
import com.galteren.android.app.presentation.splash.SplashActivity
import com.galteren.android.app.presentation.twa.EcTwaMainNavigation
import com.galteren.android.app.presentation.twa.TwaContainerActivity
import com.galteren.android.app.presentation.twa.TwaUpgradeScreenNavigation
import com.galteren.android.app.presentation.upgrade.UpgradeActivity
import com.galteren.android.app.utils.PwaUriUtil
import com.galteren.android.core.lib.presentation.navigation.WebPageLink
import com.galteren.android.identity.module.presentation.landing.LandingActivity
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.player.module.wls.chatbot.ConversationsActivity
import com.galteren.android.root.injection.base.activity.BaseActivity

import javax.inject.Inject

/**
 * Handles deep links, including those from push notifications, and directs the user to the relevant screen.
 */
class DeepLinkActivity : BaseActivity(), DeepLinkContract.View {

  @Inject
  lateinit var presenter: DeepLinkContract.ActionListener

  override fun getScreenName(): String = "Deeplink screen"

  override fun setupInjection() {
    Injector.inject(this)
  }

  /**
   * start is called last, after the view, page map, URI and tracking have all been handed over.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter.setView(this)
    presenter.setWebPageUri(getWebPageUriMap())

    if (!isFromHistory()) {
      presenter.setUri(intent?.data)

      if (intent.hasExtra(NOTIFICATION_TRACKING_PARAM)) {
        val pushTracking =
          intent.getParcelableExtra<PushPayload.Tracking>(NOTIFICATION_TRACKING_PARAM)
        if (pushTracking != null) {
          pushTracking.requestedUri = getString(R.string.notif_arrivals_requested_uri).format(
            "ecapp://",
            pushTracking.campaignHistoryId.toString(),
            pushTracking.messageTemplateId.toString(),
            pushTracking.messageTransactionId.toString(),
            pushTracking.campaignId.toString(),
            pushTracking.messageId.toString(),
            pushTracking.messageGroupId.toString(),
            pushTracking.platform,
            pushTracking.accountId
          )
          // Same arguments as requestedUri; only the template differs.
          pushTracking.landingUri = getString(R.string.notif_arrivals_landing_uri).format(
            "ecapp://",
            pushTracking.campaignHistoryId.toString(),
            pushTracking.messageTemplateId.toString(),
            pushTracking.messageTransactionId.toString(),
            pushTracking.campaignId.toString(),
            pushTracking.messageId.toString(),
            pushTracking.messageGroupId.toString(),
            pushTracking.platform,
            pushTracking.accountId
          )
        }
        presenter.setPushTracking(pushTracking ?: return)
      }
    }
    presenter.start()
  }

  /**
   * Checks if the activity was launched from the history stack, in which case the intent data
   * is not passed to the presenter again.
   */
  private fun isFromHistory(): Boolean {
    // Parses as (flags and FLAG) != 0, because named infix functions such as and bind tighter than
    // !=. A non-zero result means the history flag bit is set.
    return intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0
  }

  override fun onActivityFinishing() {
    presenter.destroy()
  }

  override fun onResume() {
    presenter.resume()
    super.onResume()
  }

  override fun onPause() {
    presenter.pause()
    super.onPause()
  }

  override fun redirectToUpgradeScreen() {
    // Reuses the incoming intent with its class swapped, so the deep link data and extras,
    // including tracking, reach UpgradeActivity.
    startActivity(intent.setClass(this, UpgradeActivity::class.java))
    finish()
  }

  /**
   * With preserveIntent, the original intent, with its data and extras, goes to the splash screen;
   * otherwise a fresh splash intent drops the link.
   */
  override fun redirectToSplashScreen(preserveIntent: Boolean) {
    if (preserveIntent) {
      startActivity(intent.setClass(this, SplashActivity::class.java))
    } else {
      startActivity(SplashActivity.createIntent(this))
    }
    finish()
  }

  /**
   * The video screen receives navigation objects for the upgrade screen and for returning to the
   * PWA base URL.
   */
  override fun redirectToDialogDetail(param: PlayerParam) {
    startActivity(
      VideoActivity.createIntent(
        this, param, TwaUpgradeScreenNavigation(),
        EcTwaMainNavigation(TwaDeepLinkParam(PwaUriUtil.getPwaBaseUrl(this)))
      )
    )
    finish()
  }

  override fun redirectToConversation(rolePlayId: Long, courseId: Long?, unitId: Long?) {
    startActivity(ConversationsActivity.createIntent(this, rolePlayId, courseId))
    finish()
  }

  override fun showErrorToast() {
    Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_LONG).show()
  }

  override fun exit() {
    this.finish()
  }

  /**
   * Unlike the redirects, this leaves the activity running.
   */
  override fun launchBrowser(uri: Uri) {
    startActivity(Intent(Intent.ACTION_VIEW, uri))
  }

  override fun reloadTwa() {
    startActivity(TwaContainerActivity.createIntent(
      this,
      TwaDeepLinkParam(PwaUriUtil.getPwaBaseUrl(this))
    ).apply {
      // CLEAR_TASK together with NEW_TASK empties the existing task, so the container activity
      // starts as the root of a fresh one. CLEAR_TASK has no effect without NEW_TASK.
      flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    })
    finish()
  }

  override fun logout() {
    // Same task clearing as reloadTwa, so the landing screen replaces everything on the stack.
    startActivity(LandingActivity.createIntent(
      this,
      EcTwaMainNavigation(TwaDeepLinkParam(PwaUriUtil.getPwaBaseUrl(this)))
    ).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK })
    finish()
  }

  /**
   * Builds the three PWA page URIs the presenter can route to, keyed by page.
   */
  private fun getWebPageUriMap() = mutableMapOf<WebPageLink.Page, Uri>().apply {
    put(WebPageLink.Page.CLASS, PwaUriUtil.getPwaMyClassUrl(this@DeepLinkActivity))
    put(WebPageLink.Page.VIDEOS, PwaUriUtil.getPwaVideosUrl(this@DeepLinkActivity))
    put(WebPageLink.Page.MY_FEEDS, PwaUriUtil.getPwaMyEnglish(this@DeepLinkActivity))
  }

  override fun subscribeToAccessChanges() = false

  companion object {
    private const val NOTIFICATION_TRACKING_PARAM = "notificationTracking"

    /**
     * The extra is written only when tracking is given; onCreate reads it back under the same key
     * through getParcelableExtra.
     */
    @JvmStatic
    fun createIntent(context: Context, pushTracking: PushPayload.Tracking?): Intent {
      return Intent(context, DeepLinkActivity::class.java).apply {
        if (pushTracking != null) {
          putExtra(NOTIFICATION_TRACKING_PARAM, pushTracking)
        }
      }
    }
  }
}
