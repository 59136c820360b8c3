/*
 * Runs the landing screen as the View for an injected presenter. onViewCreated injects
 * dependencies and attaches the view. It then hides the provider buttons, binds them to the
 * ThirdPartyLoginEntrance and hands the entrance over, and only then starts the presenter.
 * Navigation requests go to an injected LandingContract.View, while loading, toasts, dialogs and
 * the deactivated-account message are handled here. Pause, resume and destroy are relayed to the
 * presenter.
 */
package com.galteren.android.identity.module.presentation.initial

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.utils.ECSpannableString
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.dagger.Injector
import com.galteren.android.identity.module.databinding.LandingFragmentLayoutBinding
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance
import com.galteren.android.identity.module.presentation.initial.params.LandingParam
import com.galteren.android.identity.module.presentation.landing.LandingContract
import com.galteren.android.root.injection.base.BaseFragment

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class LandingInitialFragment : BaseFragment(R.layout.landing_fragment_layout), LandingInitialContract.View {

    companion object {
        /**
         * Opened with an ACTION_VIEW intent from the link inside the deactivated-account message.
         */
        private const val CONTACT_US_PAGE_URL = "https://www.learning-platform.example/support/submit-request"
        fun newInstance(): LandingInitialFragment {
            return LandingInitialFragment()
        }
    }

    /**
     * Kept so that a new no-Google-account dialog can dismiss the previous one first.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * These are injected in onViewCreated through Injector, so they must not be read before then.
     */
    @Inject lateinit var presenter: LandingInitialContract.ActionListener
    @Inject lateinit var landingView: LandingContract.View
    @Inject lateinit var thirdPartyLoginEntrance: ThirdPartyLoginEntrance

    private val compositeDisposable = CompositeDisposable()

    /**
     * Created on first use because requireContext needs the fragment to be attached.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    private val binding: LandingFragmentLayoutBinding by FragmentViewBindingDelegate(
        LandingFragmentLayoutBinding::class.java, this)

    override fun getScreenName(): String = "Welcome screen"

    /**
     * The presenter is destroyed here and also in onDestroyView, so destroy is reached whether the
     * activity finishes or only the view is torn down.
     */
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before setView and setup, which use the presenter and the entrance.
        // start comes last, so the presenter begins with the buttons hidden and the entrance
        // already bound.
        Injector.inject(this)
        presenter.setView(this)
        setup()
        presenter.start()
    }

    private fun setup() {
        // Hides five provider buttons up front; the presenter later decides which ones to reveal.
        showFacebookButton(false)
        showGoogleButton(false)
        showLineLoginButton(false)
        showKakaoLoginButton(false)
        showMicrosoftLoginButton(false)
        binding.btnLogin.setOnClickListener { presenter.onLoginButtonPressed() }
        binding.btnRegister.setOnClickListener { presenter.onRegisterButtonPressed() }
        thirdPartyLoginEntrance.run {
            // Old bindings are cleared before rebinding because setup runs again each time the
            // view is recreated.
            clearBindings()
            bindFacebookBtn(binding.llSocialMediaLogin.btnFblogin)
            bindGoogleBtn(binding.llSocialMediaLogin.btnGooglelogin)
            bindLineLogin(binding.llSocialMediaLogin.btnLinelogin)
            bindKakaoLogin(binding.llSocialMediaLogin.btnKakaologin)
            bindMicrosoftLogin(binding.llSocialMediaLogin.btnMicrosoftlogin)
            bindVnptLogin(binding.llSocialMediaLogin.btnVnptlogin)
        }
        presenter.setupThirdPartyLoginEntrance(thirdPartyLoginEntrance)
    }

    /**
     * In both pause and resume, the presenter is notified before the superclass call.
     */
    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        presenter.resume()
        super.onResume()
    }

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun showGoogleButton(show: Boolean) {
        binding.llSocialMediaLogin.btnGooglelogin.isVisible = show
    }

    override fun showFacebookButton(show: Boolean) {
        binding.llSocialMediaLogin.btnFblogin.isVisible = show
    }

    override fun showLineLoginButton(show: Boolean) {
        binding.llSocialMediaLogin.btnLinelogin.isVisible = show
    }

    override fun showKakaoLoginButton(show: Boolean) {
        binding.llSocialMediaLogin.btnKakaologin.isVisible = show
    }

    override fun showMicrosoftLoginButton(show: Boolean) {
        binding.llSocialMediaLogin.btnMicrosoftlogin.isVisible = show
    }

    override fun showVnptLoginButton(show: Boolean) {
        binding.llSocialMediaLogin.btnVnptlogin.isVisible = show
    }

    override fun showSocialMediaLoginButtons(show: Boolean) {
        // The container uses isInvisible, so it keeps its layout space when hidden. The individual
        // buttons use isVisible and collapse to GONE.
        binding.llSocialMediaLogin.root.isInvisible = !show
        showFacebookButton(show)
        showGoogleButton(show)
        showLineLoginButton(show)
        showKakaoLoginButton(show)
        showMicrosoftLoginButton(show)
    }

    /**
     * Navigation calls are forwarded to the host LandingContract.View; showTrackSelectorScreen
     * maps to its showTrackScreen.
     */
    override fun showMainNavigation() {
        landingView.showMainNavigation()
    }

    override fun showEnglishLevelScreen() {
        landingView.showEnglishLevelScreen()
    }

    override fun showTrackSelectorScreen() {
        landingView.showTrackScreen()
    }

    override fun showGeneralError() {
        Toast.makeText(activity, getString(R.string.whoops_there_was_a_problem), Toast.LENGTH_LONG).show()
    }

    override fun showDeactivatedAccountErrorMessage() {
        // Hides the loading dialog first so it does not cover the error text.
        showLoading(false)
        val errorMessage = getString(R.string.account_deactivated_error)
        showDeactivatedError(errorMessage)
    }

    override fun showNoGoogleAccountError() {
        showLoading(false)
        // Dismisses any dialog from an earlier call so that only one is shown at a time.
        alertDialog?.dismiss()
        alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setMessage(getString(R.string.no_google_account_found))
            .setCancelable(true)
            .setPositiveButton(getString(R.string.close)) { dialog, _ -> dialog.dismiss() }
            .create()
        alertDialog?.show()
    }

    override fun showLoading(show: Boolean) {
        // A first call with false still creates the lazy dialog, which needs an attached context.
        if (show) loadingDialog.show() else loadingDialog.dismiss()
    }

    override fun goToLoginScreen() {
        landingView.showLoginScreen()
    }

    override fun goToRegistrationScreen(params: LandingParam) {
        landingView.showRegistrationScreen(params)
    }

    override fun goToTwoStepLoginScreen(params: LandingParam) {
        landingView.showTwoStepLoginScreen(params)
    }

    private fun showDeactivatedError(errorMessage: String) {
        val deactivatedAccountText = ECSpannableString(errorMessage)
        // The span given to setLink under "cu" opens CONTACT_US_PAGE_URL when tapped.
        deactivatedAccountText.setLink("cu", object : ClickableSpan() {
            override fun onClick(p0: View) {
                // Any failure to start the intent, such as no app handling ACTION_VIEW, is only
                // printed, and the message stays on screen.
                try {
                    val intent = Intent(Intent.ACTION_VIEW,
                        Uri.parse(CONTACT_US_PAGE_URL)
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                // Underlined and tinted tealish_green so that the link stands out from the rest of
                // the message.
                ds.color = ContextCompat.getColor(requireContext(), R.color.tealish_green)
            }
        })
        // Re-applies each existing URLSpan over its current start and end with zero flags.
        deactivatedAccountText.getSpans(0, deactivatedAccountText.length, URLSpan::class.java).forEach { r ->
            deactivatedAccountText.setSpan(
                r, deactivatedAccountText.getSpanStart(r), deactivatedAccountText.getSpanEnd(r), 0)
        }
        binding.tvErrorMessage.isVisible = true
        binding.tvErrorMessage.text = deactivatedAccountText
        // LinkMovementMethod makes the ClickableSpan respond to taps; without it the text would
        // only look like a link.
        binding.tvErrorMessage.movementMethod = LinkMovementMethod.getInstance()
    }
}
