/*
 * A screen that offers the two login choices as a list, plus a register link and a continue
 * button. The fragment keeps the selected index in its list controller. It only forwards user
 * events to the presenter, and it carries out navigation through the injected landing view.
 * onViewCreated runs in a fixed order: inject, attach the view, build the UI, pass the params,
 * then start. The presenter must already have its view and params when start runs.
 */
package com.galteren.android.identity.module.presentation.twosteplogin

import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigation
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.dagger.Injector
import com.galteren.android.identity.module.databinding.TwoStepLoginFragmentLayoutBinding
import com.galteren.android.identity.module.presentation.initial.params.LandingParam
import com.galteren.android.identity.module.presentation.landing.LandingContract
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

class TwoStepLoginFragment : BaseFragment(R.layout.two_step_login_fragment_layout),
    TwoStepLoginContract.View, TwoStepLoginListController.EventListener {

  companion object {
    private const val EXTRA_PARAM = "params"
    private const val MAIN_APP_NAVIGATION = "mainNavigation"

    /**
     * Both values travel as Parcelables in the arguments bundle. This is why the fragment must be
     * created here rather than through its constructor.
     */
    fun newInstance(params: LandingParam, mainAppNavigation: MainAppNavigation):
        TwoStepLoginFragment {
      val fragment = TwoStepLoginFragment()

      val bundle = Bundle()
      bundle.putParcelable(MAIN_APP_NAVIGATION, mainAppNavigation)
      bundle.putParcelable(EXTRA_PARAM, params)
      fragment.arguments = bundle

      return fragment
    }
  }

  @Inject
  lateinit var landingView: LandingContract.View

  @Inject
  lateinit var presenter: TwoStepLoginContract.ActionListener

  private val binding by FragmentViewBindingDelegate(TwoStepLoginFragmentLayoutBinding::class.java, this)

  // Created for each new view, because the binding exists only once the view has been created.
  private lateinit var listController: TwoStepLoginListController

  /**
   * The order of this list sets the positions that onSelectTwoStepLogin receives back from the
   * controller.
   */
  private val choices = listOf(TwoStepLogin.LOGIN_BY_INSTITUTION, TwoStepLogin.LOGIN_BY_MYSELF)

  override fun getScreenName(): String {
    return "Two step login screen"
  }

  override fun onActivityFinishing() {
    // The presenter is destroyed only when the activity finishes, not every time the view is torn
    // down.
    presenter.destroy()
  }

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Injection must come before the presenter is used on the next line. Otherwise the lateinit
    // fields would throw.
    Injector.inject(this)

    presenter.setView(this)
    setup()

    // Both !! assertions crash if the fragment was not created through newInstance.
    val params = arguments!!.getParcelable<Parcelable>(EXTRA_PARAM)!!
    presenter.setParams(params as LandingParam)
    presenter.start()
  }

  private fun setup() {
    // The controller is rebuilt for each new view, because its container is part of the current
    // binding.
    listController = TwoStepLoginListController(binding.llTwoStepSelections)
    listController.context = context
    listController.listener = this@TwoStepLoginFragment
    listController.setData(choices)

    // The flag 0 is the legacy HTML mode, so markup in the string resource is rendered.
    binding.tvTwoStepRegister.text = Html.fromHtml(getString(R.string.label_dont_have_account), 0)
    binding.tvTwoStepRegister.setOnClickListener {
      presenter.onRegisterPressed()
    }

    binding.btnTwoStepContinue.setOnClickListener {
      presenter.onContinue()
    }
    // Continue stays disabled until the presenter calls enableContinueButton(true).
    enableContinueButton(false)
  }

  /**
   * position indexes into choices. For example, 1 maps to LOGIN_BY_MYSELF. Calling setData again
   * with the same list rebuilds the rows, so the new selectedIndex shows.
   */
  override fun onSelectTwoStepLogin(position: Int) {
    val twoStepLogin = choices[position]
    presenter.onSelectedTwoStepLogin(twoStepLogin)
    listController.selectedIndex = position
    listController.setData(choices)
  }

  override fun goToLoginScreen(params: LandingParam) {
    landingView.showLoginScreen(params)
  }

  override fun goToRegistrationScreen(params: LandingParam) {
    landingView.showRegistrationScreen(params)
  }

  override fun enableContinueButton(enable: Boolean) {
    // Red marks the enabled state and light gray the disabled one. The tint and isEnabled are
    // always changed together.
    val colorId = if (enable) R.color.lipstick_red else R.color.lt_gray
    binding.btnTwoStepContinue.isEnabled = enable
    ViewCompat.setBackgroundTintList(binding.btnTwoStepContinue,
        ContextCompat.getColorStateList(requireContext(), colorId))
  }
}
