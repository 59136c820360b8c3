/*
 * Shows the email and password login form with optional social login buttons, and hands user input
 * to an injected presenter that answers through the View methods below. In onViewCreated the
 * fragment injects its dependencies, attaches itself to the presenter, builds the screen from the
 * LandingParam in its arguments, and only then starts the presenter. Resume, pause and destroy are
 * passed to the presenter as the fragment lifecycle runs. Navigation requests are forwarded
 * unchanged to the injected landing view. Errors appear as field errors, toasts, a dialog, or a
 * linked message under the form.
 */
package com.galteren.android.identity.module.presentation.login

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.utils.ECSpannableString
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.dagger.Injector
import com.galteren.android.identity.module.databinding.LoginFragmentLayoutBinding
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance
import com.galteren.android.identity.module.presentation.initial.params.LandingParam
import com.galteren.android.identity.module.presentation.landing.LandingContract
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

class LoginFragment : BaseFragment(R.layout.login_fragment_layout),
    LoginContract.View {

    /**
     * Keeps the dialog from showNoGoogleAccountError so that a later call can dismiss it before
     * opening a new one.
     */
    private var alertDialog: AlertDialog? = null

    @Inject
    lateinit var presenter: LoginContract.ActionListener

    @Inject
    lateinit var thirdPartyLoginEntrance: ThirdPartyLoginEntrance

    @Inject
    lateinit var landingView: LandingContract.View

    private val binding by FragmentViewBindingDelegate(LoginFragmentLayoutBinding::class.java, this)

    /**
     * Built on first use, not when the fragment is constructed; activity!! throws if the fragment
     * is detached at that moment.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(activity!!)
    }

    override fun getScreenName(): String = "Login screen"

    /**
     * The presenter is also destroyed in onDestroyView, so destroy can be called more than once.
     */
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first: the lateinit fields below throw if they are read before being
        // set, and setup and setView both read them.
        Injector.inject(this)
        presenter.setView(this)
        setup()
        // Start runs after setup, so the presenter already holds the bound third-party login
        // entrance.
        presenter.start()
    }

    override fun onResume() {
        presenter.resume()
        // Hides a deactivation message left from an earlier visit each time the screen returns to
        // the foreground.
        binding.tvErrorMessage.visibility = View.GONE
        super.onResume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    private fun setup() {
        // The arguments must hold a LandingParam under EXTRA_PARAM, which newInstance provides; if
        // either is missing, the non-null assertions throw.
        val params: LandingParam = arguments!!.getParcelable(EXTRA_PARAM)!!
        val is2StepAuth = params.twoStepLoginEnabled
        // Facebook, Line and Kakao are hidden for institution login. Google, Microsoft and VNPT
        // depend only on their own flags. For example, isLoginByInstitution true with
        // showFacebookLogin true still hides Facebook.
        val isFBSupport = !params.isLoginByInstitution && params.showFacebookLogin
        val isGoogleSupport = params.showGoogleLogin
        val isLineSupported = !params.isLoginByInstitution && params.showLineLogin
        val isKakaoLoginVisible = !params.isLoginByInstitution && params.showKakaoLogin
        val isMicrosoftId = params.showMicrosoftLogin
        val isVNPTSupport = params.isVnptLoginEnabled

        // The whole social row follows twoStepLoginEnabled; when it is false, the per-button flags
        // below have no visible effect because their container is gone.
        binding.llSocialMediaLogin.root.visibility = if (is2StepAuth) View.VISIBLE else View.GONE
        binding.llSocialMediaLogin.btnFblogin.visibility = if (isFBSupport) View.VISIBLE else View.GONE
        binding.llSocialMediaLogin.btnGooglelogin.visibility = if (isGoogleSupport) View.VISIBLE else View.GONE
        binding.llSocialMediaLogin.btnLinelogin.visibility = if (isLineSupported) View.VISIBLE else View.GONE
        binding.llSocialMediaLogin.btnKakaologin.visibility = if (isKakaoLoginVisible) View.VISIBLE else View.GONE
        binding.llSocialMediaLogin.btnMicrosoftlogin.visibility = if (isMicrosoftId) View.VISIBLE else View.GONE
        binding.llSocialMediaLogin.btnVnptlogin.visibility = if (isVNPTSupport) View.VISIBLE else View.GONE

        binding.tvRegister.text = Html.fromHtml(getString(R.string.label_dont_have_account), Html.FROM_HTML_MODE_LEGACY)
        binding.btnLogin.setOnClickListener {
            submit()
        }
        binding.tvRegister.setOnClickListener {
            landingView.showRegistrationScreen(params)
        }
        binding.btnForgotPassword.setOnClickListener {
            landingView.showResetPasswordScreen()
        }

        // Done on the keyboard submits the form like the button does. Returning true consumes the
        // action, while any other action returns false and keeps default handling.
        binding.tiePassword.setOnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    submit()
                    true
                }
                else -> false
            }
        }
        checkNeedsForNotificationPermission()
        // Earlier bindings on the entrance are cleared before this view's buttons are bound.
        thirdPartyLoginEntrance.clearBindings()
        thirdPartyLoginEntrance.bindFacebookBtn(binding.llSocialMediaLogin.btnFblogin)
        thirdPartyLoginEntrance.bindGoogleBtn(binding.llSocialMediaLogin.btnGooglelogin)
        thirdPartyLoginEntrance.bindLineLogin(binding.llSocialMediaLogin.btnLinelogin)
        thirdPartyLoginEntrance.bindKakaoLogin(binding.llSocialMediaLogin.btnKakaologin)
        thirdPartyLoginEntrance.bindMicrosoftLogin(
            binding.llSocialMediaLogin.btnMicrosoftlogin
        )
        thirdPartyLoginEntrance.bindVnptLogin(
            binding.llSocialMediaLogin.btnVnptlogin
        )
        // The entrance reaches the presenter only after every button is bound.
        presenter.setupThirdPartyLoginEntrance(thirdPartyLoginEntrance)
    }

    private fun submit() {
        // The raw field text is sent without checks, so empty fields arrive as empty strings and
        // the presenter reports problems through showEmailEmptyError and the methods like it.
        val email = binding.tieEmail.text.toString()
        val password = binding.tiePassword.text.toString()
        presenter.doLogin(email, password)
    }

    override fun setLastLoggedInEmail(email: String) {
        binding.tieEmail.setText(email)
    }

    override fun showInvalidEmailError() {
        binding.tilEmail.error = getString(R.string.invalidEmailAddress)
    }

    override fun showEmailEmptyError() {
        binding.tilEmail.error = getString(R.string.label_email_empty_error)
    }

    override fun showEmptyPasswordError() {
        binding.tilPassword.error = getString(R.string.label_password_empty_error)
    }

    private fun checkNeedsForNotificationPermission() {
        // On API 33 and above the permission is needed only while notifications are disabled; for
        // example, API 34 with notifications off gives true. Below API 33 the value is always
        // false.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            val notificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val isNotificationEnabled = notificationManager.areNotificationsEnabled()
            presenter.setNeedsNotificationPermission(!isNotificationEnabled)
        } else {
            presenter.setNeedsNotificationPermission(false)
        }
    }

    override fun clearError() {
        binding.tilEmail.error = null
        binding.tilPassword.error = null
    }

    override fun showAccountDeactivatedError() {
        // The loading dialog is dismissed before the message is shown.
        showLoading(false)
        val errorMessage = getString(R.string.account_deactivated_error)
        showDeactivatedError(errorMessage)
    }

    override fun showLoginFailedError() {
        Toast.makeText(activity, getString(R.string.authenticationfailed), Toast.LENGTH_LONG).show()
    }

    override fun showLoginFailedCheckLicenseError() {
        val errorMessage = getString(R.string.account_inactive_partner_error)
        showDeactivatedError(errorMessage)
    }

    override fun showGeneralError() {
        Toast.makeText(activity, getString(R.string.whoops_there_was_a_problem), Toast.LENGTH_LONG).show()
    }

    override fun showNoGoogleAccountError() {
        showLoading(false)
        // Dismisses any dialog still open from an earlier call, so only one is on screen at a
        // time.
        if (alertDialog != null) {
            alertDialog!!.dismiss()
        }
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setMessage(getString(R.string.no_google_account_found))
            .setCancelable(true)
            .setPositiveButton(getString(R.string.close)) { dialog, which -> dialog.dismiss() }
        alertDialog = builder.create()
        alertDialog?.show()
    }

    /**
     * Calling this with false on first use still creates the lazy dialog just to dismiss it.
     */
    override fun showLoading(loading: Boolean) {
        if (loading) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }

    }

    override fun showMainNavigation() {
        landingView.showMainNavigation()
    }

    override fun showEnglishLevelScreen() {
        landingView.showEnglishLevelScreen()
    }

    override fun showEmailPermissionScreen(
        needsMarketingEmailPermission: Boolean,
        needsNotificationPermission: Boolean
    ) {
        landingView.showEmailPermissionScreen(
            needsMarketingEmailPermission,
            needsNotificationPermission
        )
    }

    override fun showTrackScreen() {
        landingView.showTrackScreen()
    }

    /**
     * Builds a message whose part tagged "cu" in ECSpannableString is clickable, places it in
     * tvErrorMessage and makes it visible.
     */
    private fun showDeactivatedError(errorMessage: String) {
        val ecs = ECSpannableString(errorMessage)
        ecs.setLink("cu", object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the contact page through any app that handles ACTION_VIEW. A failure, such
                // as no matching app, is caught and printed, so tapping the link does not crash
                // the screen.
                try {
                    val internetIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(CONTACT_US_PAGE_URL)
                    )
                    startActivity(internetIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // The link is drawn underlined and in tealish_green, overriding the colour and
                // underline set by the default draw state.
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.tealish_green)
            }
        })
        // Sets each URLSpan already in the text again on its own start and end, with flags 0.
        val urls = ecs.getSpans(0, ecs.length, URLSpan::class.java)
        for (span in urls) {
            val start = ecs.getSpanStart(span)
            val end = ecs.getSpanEnd(span)
            ecs.setSpan(span, start, end, 0)
        }
        binding.tvErrorMessage.visibility = View.VISIBLE
        binding.tvErrorMessage.text = ecs
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the link is
        // drawn but cannot be tapped.
        binding.tvErrorMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {

        private const val EXTRA_PARAM = "params"

        private const val CONTACT_US_PAGE_URL = "https://www.learnsite.example/support/submit-request"

        /**
         * Stores the param under EXTRA_PARAM so that setup's assertions hold; when no param is
         * given, a default LandingParam is used.
         */
        fun newInstance(params: LandingParam = LandingParam()): LoginFragment {
            val bundle = Bundle()
            val fragment = LoginFragment()
            bundle.putParcelable(EXTRA_PARAM, params)
            fragment.arguments = bundle
            return fragment
        }
    }
}
