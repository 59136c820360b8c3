/*
 * Registration screen view. It shows the social buttons allowed by the LandingParam it was created
 * with, asks for the native language on the first register tap and hands the form to the
 * presenter. The presenter calls back through the View methods for field errors, the loading
 * dialog and alerts. Every navigation goes through the injected landing view. Injection happens in
 * onViewCreated, so the injected fields are usable only from then on. The presenter is destroyed
 * both with the view and when the activity finishes.
 */
package com.galteren.android.identity.module.presentation.registration

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.language.NativeLanguage
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigation
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.utils.ECSpannableString
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.dagger.Injector
import com.galteren.android.identity.module.databinding.RegistrationFragmentLayoutBinding
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance
import com.galteren.android.identity.module.presentation.initial.params.LandingParam
import com.galteren.android.identity.module.presentation.landing.LandingContract
import com.galteren.android.identity.module.presentation.languageselector.LanguageSelectorDialogFragment
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

/**
 * Each presenter lifecycle call is tied to the fragment callback of the same stage: start in
 * onViewCreated, then resume, pause and destroy.
 */
class RegistrationFragment : BaseFragment(R.layout.registration_fragment_layout),
    RegistrationContract.View {

    /**
     * The host screen; every navigation out of registration goes through it.
     */
    @Inject
    lateinit var landingView: LandingContract.View

    @Inject
    lateinit var presenter: RegistrationContract.ActionListener

    @Inject
    lateinit var thirdPartyLoginEntrance: ThirdPartyLoginEntrance

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    /**
     * Keeps the alert that is showing, so a new one first dismisses the old one and only one is
     * open at a time.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * The native language is asked for once, on the first tap of the register button.
     */
    private var nativeLanguagePicked = false

    /**
     * Tied to the fragment's view through FragmentViewBindingDelegate, so it is used only while
     * that view exists.
     */
    private val binding by FragmentViewBindingDelegate(RegistrationFragmentLayoutBinding::class.java, this)

    /**
     * Created on first use, which needs the fragment to be attached because of requireContext.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun getScreenName(): String = "Registration screen"

    /**
     * When the activity finishes, the presenter's subscriptions are cleared even if onDestroyView
     * has not run yet.
     */
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before setView, since presenter is one of the injected fields. setup
        // runs before start so the social-login state stream is already subscribed.
        Injector.inject(this)
        presenter.setView(this)
        setup()
        presenter.start()
    }

    override fun onResume() {
        presenter.resume()
        super.onResume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Clears the presenter's subscriptions so no result reaches a view that is gone.
        // onViewCreated sets them up again if the view is recreated.
        presenter.destroy()
        super.onDestroyView()
    }

    private fun setup() {
        // newInstance always stores a param. A bundle without one falls back to the LandingParam
        // defaults.
        val params: LandingParam = requireArguments().getParcelable(EXTRA_PARAM) ?: LandingParam()

        // The same social-login rules as on the login screen.
        binding.llSocialMediaLogin.btnFblogin.isVisible = !params.isLoginByInstitution && params.showFacebookLogin
        // Institution login hides only btnFblogin, btnLinelogin and btnKakaologin. The Google,
        // Microsoft and Vnpt buttons follow their own flags alone.
        binding.llSocialMediaLogin.btnGooglelogin.isVisible = params.showGoogleLogin
        binding.llSocialMediaLogin.btnLinelogin.isVisible = !params.isLoginByInstitution && params.showLineLogin
        binding.llSocialMediaLogin.btnKakaologin.isVisible = !params.isLoginByInstitution && params.showKakaoLogin
        binding.llSocialMediaLogin.btnMicrosoftlogin.isVisible = params.showMicrosoftLogin
        binding.llSocialMediaLogin.btnVnptlogin.isVisible = params.isVnptLoginEnabled

        val terms = ECSpannableString(getString(R.string.label_registration_terms))
        // Both link taps go to the presenter, which answers with showTermsOfService or
        // showPrivacyPolicy.
        terms.setLink("tos", object : ClickableSpan() {
            override fun onClick(widget: View) = presenter.onClickTermsOfService()
        })
        terms.setLink("pp", object : ClickableSpan() {
            override fun onClick(widget: View) = presenter.onClickPrivacyPolicy()
        })
        binding.tvTerms.text = terms
        // LinkMovementMethod is what lets the ClickableSpan parts of tvTerms receive taps.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()

        binding.btnRegister.setOnClickListener {
            // The first tap opens the language selector, and the register call then comes from
            // onActivityResult. Once a language has been confirmed, later taps submit directly.
            if (nativeLanguagePicked) submit() else showLanguageSelector()
        }
        binding.tvLogin.setOnClickListener {
            // Hands the same params on, so the login screen shows the same buttons.
            landingView.showLoginScreen(params)
        }

        // setup runs each time the view is created, so the entrance is cleared before the new
        // buttons are bound. The presenter subscribes last, once all six buttons are bound.
        thirdPartyLoginEntrance.clearBindings()
        thirdPartyLoginEntrance.bindFacebookBtn(binding.llSocialMediaLogin.btnFblogin)
        thirdPartyLoginEntrance.bindGoogleBtn(binding.llSocialMediaLogin.btnGooglelogin)
        thirdPartyLoginEntrance.bindLineLogin(binding.llSocialMediaLogin.btnLinelogin)
        thirdPartyLoginEntrance.bindKakaoLogin(binding.llSocialMediaLogin.btnKakaologin)
        thirdPartyLoginEntrance.bindMicrosoftLogin(binding.llSocialMediaLogin.btnMicrosoftlogin)
        thirdPartyLoginEntrance.bindVnptLogin(binding.llSocialMediaLogin.btnVnptlogin)
        presenter.setupThirdPartyLoginEntrance(thirdPartyLoginEntrance)
    }

    private fun showLanguageSelector() {
        val selector = LanguageSelectorDialogFragment.newInstance()
        // The target fragment sends the selector's result to onActivityResult under
        // REQUEST_NATIVE_LANGUAGE.
        @Suppress("DEPRECATION")
        selector.setTargetFragment(this, REQUEST_NATIVE_LANGUAGE)
        selector.show(parentFragmentManager, LanguageSelectorDialogFragment::class.java.simpleName)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other result, such as a cancel, leaves nativeLanguagePicked false, so the next
        // register tap opens the selector again.
        if (requestCode == REQUEST_NATIVE_LANGUAGE && resultCode == Activity.RESULT_OK) {
            nativeLanguagePicked = true
            // A missing intent or extra passes null, and the presenter then uses the device's
            // language.
            presenter.onNativeLanguageSelected(
                data?.getParcelableExtra<NativeLanguage>(LanguageSelectorDialogFragment.SELECTED_LANGUAGE)
            )
            // Finishes the register tap that opened the selector.
            submit()
            return
        }
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun submit() {
        // The raw field texts go to the presenter, which does the trimming.
        presenter.doRegister(
            binding.tieName.text.toString(),
            binding.tieEmail.text.toString(),
            binding.tiePassword.text.toString()
        )
    }

    override fun showBlankNameError() {
        binding.tilName.error = getString(R.string.label_name_empty_error)
    }

    override fun showInvalidNameError() {
        binding.tilName.error = getString(R.string.label_invalid_name_error)
    }

    override fun showInvalidNameLengthError() {
        binding.tilName.error = getString(R.string.label_invalid_name_length_error)
    }

    override fun showInvalidEmailError() {
        binding.tilEmail.error = getString(R.string.invalidEmailAddress)
    }

    override fun showEmailEmptyError() {
        binding.tilEmail.error = getString(R.string.label_email_empty_error)
    }

    override fun showInvalidPasswordError() {
        binding.tilPassword.error = getString(R.string.label_invalid_password_error)
    }

    override fun showAccountAlreadyExistError() {
        binding.tilEmail.error = getString(R.string.label_email_already_exists_error)
    }

    override fun showTermsCheckError() {
        binding.tvTncError.isVisible = true
    }

    /**
     * Resets every field error and hides the terms error. The presenter calls it before each round
     * of checks.
     */
    override fun clearError() {
        binding.tilName.error = null
        binding.tilEmail.error = null
        binding.tilPassword.error = null
        binding.tvTncError.isVisible = false
    }

    override fun isTermsChecked(): Boolean = binding.cbTerms.isChecked

    override fun showGeneralError() {
        Toast.makeText(activity, getString(R.string.whoops_there_was_a_problem), Toast.LENGTH_LONG).show()
    }

    override fun showNoGoogleAccountError() {
        // Hides the spinner first, because this state can arrive while a social login is still
        // loading.
        showLoading(false)
        alertDialog?.dismiss()
        alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setMessage(getString(R.string.no_google_account_found))
            .setCancelable(true)
            .setPositiveButton(getString(R.string.close)) { dialog, _ -> dialog.dismiss() }
            .create()
        alertDialog?.show()
    }

    override fun showLoading(show: Boolean) {
        // The dialog is created on the first call, even when that call only hides it.
        if (show) loadingDialog.show() else loadingDialog.dismiss()
    }

    override fun showTermsOfService() {
        openPage(getString(R.string.terms_of_service_url))
    }

    override fun showPrivacyPolicy() {
        openPage(getString(R.string.privacy_policy_url))
    }

    private fun openPage(url: String) {
        // A failure to open the page, such as no app for the link, is only logged and the screen
        // stays as it is.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showMainNavigation() {
        landingView.showMainNavigation()
    }

    override fun showTrackSelector() {
        landingView.showTrackScreen()
    }

    override fun showEnglishLevelSelector() {
        landingView.showEnglishLevelScreen()
    }

    override fun showEmailPermissionScreen() {
        // A new account has never seen the marketing e-mail question; the notification permission
        // is asked only on API 33+ while notifications are off.
        landingView.showEmailPermissionScreen(
            marketingEmail = true,
            notificationPermission = needsNotificationPermission()
        )
    }

    private fun needsNotificationPermission(): Boolean {
        // Below API 33 the answer is always false. From API 33 on it is true only while
        // notifications are switched off, so API 34 with notifications off gives true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return false
        val notificationManager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return !notificationManager.areNotificationsEnabled()
    }

    companion object {
        /**
         * Argument keys; EXTRA_PARAM is read back in setup.
         */
        private const val EXTRA_PARAM = "params"
        private const val EXTRA_MAIN_NAVIGATION = "mainNavigation"
        /**
         * Request code that onActivityResult matches to recognise the selector's result.
         */
        private const val REQUEST_NATIVE_LANGUAGE = 100

        /**
         * Stores both values as parcelables in the arguments, which the fragment keeps when it is
         * recreated.
         */
        fun newInstance(params: LandingParam, mainNavigation: MainAppNavigation): RegistrationFragment {
            return RegistrationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_PARAM, params)
                    putParcelable(EXTRA_MAIN_NAVIGATION, mainNavigation)
                }
            }
        }
    }
}
