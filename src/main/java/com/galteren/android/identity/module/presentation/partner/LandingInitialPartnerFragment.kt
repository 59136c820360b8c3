/*
 * Shows the partner landing screen. The login and registration buttons hand off to an injected
 * landing view, and the third-party buttons are bound to the injected login provider. Injection
 * happens in onViewCreated, so the injected fields can only be used from then on. The presenter
 * gets this fragment as its view before setup passes it the provider, and only then is start
 * called. The presenter reports results back through the View methods here, which show a toast, an
 * alert dialog or a loading dialog, or forward navigation to the landing view.
 */
package com.galteren.android.identity.module.presentation.partner

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.dagger.Injector
import com.galteren.android.identity.module.databinding.PartnerLoginFragmentLayoutBinding
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLoginProvider
import com.galteren.android.identity.module.presentation.landing.LandingContract
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

class LandingInitialPartnerFragment : BaseFragment(R.layout.partner_login_fragment_layout),
    LandingInitialPartnerContract.View {
    companion object {
        fun newInstance() = LandingInitialPartnerFragment()
    }

    /**
     * Set by Injector.inject in onViewCreated. Reading this lateinit field before then throws
     * UninitializedPropertyAccessException, and the same holds for the two fields below.
     */
    @Inject
    lateinit var landingView: LandingContract.View

    @Inject
    lateinit var presenter: LandingInitialPartnerContract.ActionListener

    @Inject
    lateinit var thirdPartyLoginProvider: ThirdPartyLoginProvider

    private val binding: PartnerLoginFragmentLayoutBinding
            by FragmentViewBindingDelegate(PartnerLoginFragmentLayoutBinding::class.java, this)

    /**
     * Created on first use because requireContext needs the fragment to be attached. The same
     * instance is then shown and dismissed on every call.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun getScreenName(): String = "Login in partner sso screen"

    /**
     * Clears the provider first, then tears down the presenter.
     */
    override fun onActivityFinishing() {
        thirdPartyLoginProvider.clear()
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come before setView and setup, because both read the lateinit fields.
        Injector.inject(this)
        presenter.setView(this)
        setup()
        presenter.start()
    }

    private fun setup() {
        with(binding) {
            btnLogin.setOnClickListener { landingView.showLoginScreen() }
            btnRegister.setOnClickListener { landingView.showRegistrationScreen() }
        }

        // The HKEdCity and Classi buttons are bound to the provider. The Classi binding also gets
        // childFragmentManager.
        with(thirdPartyLoginProvider) {
            bindHkEdCityLogin(binding.btnHkedcityLogin)
            bindClassiLogin(binding.btnClassiLogin, childFragmentManager)
        }

        // Passes the same provider instance that the buttons were just bound to, so the presenter
        // sees the events they trigger.
        presenter.setupThirdPartyLoginProvider(thirdPartyLoginProvider)
    }

    /**
     * Calls the presenter before the superclass callback here and in onPause.
     */
    override fun onResume() {
        presenter.resume()
        super.onResume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun showMainNavigation() {
        landingView.showMainNavigation()
    }

    override fun showGeneralError() {
        Toast.makeText(
            activity,
            getString(R.string.whoops_there_was_a_problem),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The dialog can be cancelled, and its close button only dismisses it.
     */
    override fun showNoGoogleAccountError() {
        val alertDialog: AlertDialog =
            AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setMessage(getString(R.string.no_google_account_found))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.close)) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
        alertDialog.show()
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }


}
