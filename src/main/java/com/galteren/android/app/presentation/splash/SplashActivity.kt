/*
 * Entry screen that reads an incoming deep link, hands it to the presenter and then carries out
 * whichever outcome the presenter picks: landing, onboarding, the invalid QR screen, an error
 * toast, or a dialog about installing, updating or enabling Chrome. The order in onCreate matters:
 * the URL is stored before setView and start, because start may begin redirection at once using
 * that stored URL. onResume and onPause are forwarded so the presenter can recheck Chrome when the
 * user comes back to this screen.
 */
package com.galteren.android.app.presentation.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.galteren.android.app.R
import com.galteren.android.app.constants.TwaDeepLinkParam
import com.galteren.android.app.dagger.Injector
import com.galteren.android.app.databinding.SplashActivityLayoutBinding
import com.galteren.android.app.presentation.onboarding.OnBoardingActivity
import com.galteren.android.app.presentation.qrcode.QrCodeInvalidActivity
import com.galteren.android.app.presentation.twa.EcTwaMainNavigation
import com.galteren.android.app.utils.ChromeUtils
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.identity.module.presentation.landing.LandingActivity
import com.galteren.android.root.injection.base.activity.BaseActivity
import javax.inject.Inject

class SplashActivity : BaseActivity(), SplashContract.View {

    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, SplashActivity::class.java)
    }

    @Inject
    lateinit var presenter: SplashContract.ActionListener

    /**
     * Kept so that dismissDialog can close it before resume shows a fresh one; it stays null until
     * an unsupported status is first handled.
     */
    private var alertDialog: AlertDialog? = null

    private val binding by ActivityViewBindingDelegate(SplashActivityLayoutBinding::class.java)

    override fun getScreenName(): String = "Splash screen"

    override fun onActivityFinishing() = presenter.destroy()

    override fun setupInjection() = Injector.inject(this)

    public override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before content is set, so this call precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A launch from recents replays the original intent, so its data is ignored there to avoid
        // handling an old deep link twice; the presenter then keeps whatever URL it already had.
        val uri: Uri? = if (isFromHistory()) null else intent?.data
        // The deep link may carry a login token, so only its presence is logged
        Log.d("here", if (uri != null) "Deep link received" else "None")
        uri?.let { presenter.setDeepLinkUrl(it.toString()) }
        presenter.setView(this)
        presenter.start()
    }

    /**
     * Bit test: true only when the launched-from-history bit is set, whatever other flags
     * accompany it.
     */
    private fun isFromHistory(): Boolean =
        intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY

    override fun proceed(twaDeepLinkParam: TwaDeepLinkParam) {
        // Both forward routes wrap the same parameter in EcTwaMainNavigation and finish, so Back
        // does not return to the splash.
        startActivity(LandingActivity.createIntent(this, EcTwaMainNavigation(twaDeepLinkParam)))
        finish()
    }

    override fun goToOnBoardTutorial(twaDeepLinkParam: TwaDeepLinkParam) {
        startActivity(OnBoardingActivity.createIntent(this, EcTwaMainNavigation(twaDeepLinkParam)))
        finish()
    }

    override fun onResume() {
        // Forwarded before super; the presenter only acts here if a pause came first.
        presenter.resume()
        super.onResume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun getChromeTwaStatus(): ChromeUtils.ChromeTwaStatus =
        ChromeUtils.isTwaSupported(this.packageManager)

    override fun handleUnsupportedTwa(status: ChromeUtils.ChromeTwaStatus) {
        // The listed statuses choose the text: not installed and unsupported version share one
        // message and differ only in the button label.
        var message = ""
        var button = ""
        when (status) {
            ChromeUtils.ChromeTwaStatus.CHROME_NOT_INSTALLED -> {
                message = getString(R.string.chrome_required)
                button = getString(R.string.label_install)
            }
            ChromeUtils.ChromeTwaStatus.VERSION_DOES_NOT_SUPPORT_TWA -> {
                message = getString(R.string.chrome_required)
                button = getString(R.string.update)
            }
            ChromeUtils.ChromeTwaStatus.CHROME_DISABLED -> {
                message = getString(R.string.chrome_disabled)
                button = getString(R.string.label_enable)
            }
            else -> Unit
        }
        // Not cancelable, so the user must choose. Positive opens Chrome settings when Chrome is
        // disabled and the download page otherwise, and leaves this activity alive so a later
        // resume rechecks the status. Negative finishes the activity.
        alertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(button) { dialog, _ ->
                if (status == ChromeUtils.ChromeTwaStatus.CHROME_DISABLED) {
                    ChromeUtils.redirectToChromeSettings(this)
                } else {
                    ChromeUtils.redirectToChromeDownloadPage(this)
                }
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                finish()
                dialog.dismiss()
            }
            .create()
        alertDialog?.show()
    }

    override fun dismissDialog() {
        alertDialog?.dismiss()
    }

    override fun subscribeToAccessChanges(): Boolean = false

    override fun showInvalidQrCodeMessage() {
        // Finishes after starting the screen, so Back from the invalid QR screen does not land
        // here.
        startActivity(QrCodeInvalidActivity.createIntent(this))
        finish()
    }

    override fun showGenericError() {
        // Only a toast; the activity stays open, and the next resume after a pause retries the
        // redirection because the failed chain is already disposed.
        Toast.makeText(this, getString(R.string.whoops_there_was_a_problem), Toast.LENGTH_LONG)
            .show()
    }
}
