/*
 * Hosts the reset-password form: it injects its presenter and a landing view, binds itself to the
 * presenter, pre-fills the email field and forwards the trimmed input on each button press. The
 * presenter answers through the View callbacks, which set an inline error on the email layout,
 * show a Toast, toggle a loading dialog or swap the form for a success panel. Lifecycle events are
 * forwarded to the presenter, and both onDestroyView and onActivityFinishing call destroy.
 */
package com.galteren.android.identity.module.presentation.resetpassword

import android.os.Bundle
import android.widget.Toast
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.dagger.Injector
import com.galteren.android.identity.module.databinding.ResetPasswordFragmentLayoutBinding
import com.galteren.android.identity.module.presentation.landing.LandingContract
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

class ResetPasswordFragment : BaseFragment(R.layout.reset_password_fragment_layout), ResetPasswordContract.View {
    private val binding:ResetPasswordFragmentLayoutBinding by FragmentViewBindingDelegate(ResetPasswordFragmentLayoutBinding::class.java, this)
    @Inject
    lateinit var presenter: ResetPasswordContract.ActionListener
    @Inject
    lateinit var landingView: LandingContract.View
    /**
     * Created on first use with the hosting activity, so requireActivity() runs only when loading
     * is first shown, which must happen while the fragment is attached.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireActivity()) }

    companion object {
        fun newInstance() = ResetPasswordFragment()
    }

    override fun getScreenName(): String = "Reset password screen"

    override fun onActivityFinishing() { presenter.destroy() }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the presenter is touched, because both lateinit fields are unset until
        // now; setView then comes before setup and start so every callback has a view to reach.
        Injector.inject(this)
        presenter.setView(this)
        setup()
        presenter.start()
    }

    private fun setup() {
        // Filled from the presenter before the click listeners exist, so the user sees the
        // previously entered email on opening.
        binding.tieEmail.setText(presenter.getLastEmailInputted())
        // The presenter trims again, so the extra trim here changes nothing.
        binding.btnChangePassword.setOnClickListener { val email = binding.tieEmail.text.toString().trim(); presenter.resetPassword(email)}
        binding.btnOk.setOnClickListener { landingView.returnToInitialScreen() }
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
        presenter.destroy()
        super.onDestroyView()
    }

    /**
     * Hides the form and shows the success panel with the submitted email; the OK button on that
     * panel leads back through landingView.
     */
    override fun resetPasswordComplete(email: String) {
        binding.clResetPassword.visibility = android.view.View.GONE
        binding.clResetPasswordSuccess.visibility = android.view.View.VISIBLE
        binding.tvEmail.text = email
    }

    /**
     * Nulling the error removes the message shown by either inline error method below.
     */
    override fun clearError() { binding.tilEmail.error = null }

    override fun showLoading(show: Boolean) { if (show) loadingDialog.show() else loadingDialog.dismiss() }

    override fun showInvalidEmailError() { binding.tilEmail.error = getString(R.string.invalidEmailAddress) }

    override fun showEmailEmptyError() { binding.tilEmail.error = getString(R.string.label_email_empty_error) }

    override fun emailDoesNotBelongToAnyAccountError() = Toast.makeText(activity, getString(R.string.error_invalid_email), Toast.LENGTH_LONG).show()

    override fun showGeneralError() = Toast.makeText(activity, getString(R.string.whoops_there_was_a_problem), Toast.LENGTH_LONG).show()
}
