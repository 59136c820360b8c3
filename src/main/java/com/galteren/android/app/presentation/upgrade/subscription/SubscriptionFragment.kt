/*
 * Shows the subscription plans and the states around them for the presenter, which decides what to
 * show and calls one of the view methods here. onViewCreated injects, binds the view and starts
 * the presenter, and the retry button starts it again. setSubscriptions fills the plan pager and
 * its tabs; the other methods hide the product list and show a message, an active plan or a
 * support contact, and upgradeComplete ends the activity with a result. The presenter is destroyed
 * with the view and also from onActivityFinishing.
 */
package com.galteren.android.app.presentation.upgrade.subscription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.galteren.android.app.R
import com.galteren.android.app.dagger.Injector
import com.galteren.android.app.databinding.UpgradeFragmentLayoutBinding
import com.galteren.android.app.domain.upgrade.AccountDetail
import com.galteren.android.app.presentation.upgrade.subscription.adapter.UpgradePagerAdapter
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionTypeData
import com.galteren.android.core.lib.enums.PlanType
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.root.injection.base.BaseFragment
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

/**
 * Fragment that draws the subscription screen
 */
class SubscriptionFragment : BaseFragment(R.layout.upgrade_fragment_layout), SubscriptionFragmentContract.View {

    /**
     * Filled by Injector.inject in onViewCreated, so nothing may use it before that call.
     */
    @Inject
    lateinit var presenter: SubscriptionFragmentContract.ActionListener

    private val binding: UpgradeFragmentLayoutBinding by FragmentViewBindingDelegate(UpgradeFragmentLayoutBinding::class.java, this)

    /**
     * Created on first showLoading, so it needs the fragment attached to an activity by then.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireActivity()) }

    /**
     * Bundle keys for the optional item name and category of sendFirebaseEvent.
     */
    companion object {
        private const val ITEM_NAME = "item_name"
        private const val ITEM_CATEGORY = "item_category"

        /**
         * The result TwaContainerActivity relaunches the web app on.
         */
        private const val RESULT_UPGRADE_COMPLETE = 90001

        @JvmStatic
        fun newInstance(): SubscriptionFragment {
            return SubscriptionFragment()
        }
    }

    override fun getScreenName(): String = "Upgrade"

    /**
     * The presenter is also destroyed in onDestroyView, so its destroy may be called twice and
     * must cope with that.
     */
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before PlansFragment is injected, which reuses this fragment's component.
        Injector.inject(this)
        // The view is bound before start, so the presenter can call back as soon as it starts.
        presenter.setView(this)
        // Retry hides itself and shows the spinner before restarting, so it cannot be pressed
        // again while the presenter loads.
        binding.btnRetry.setOnClickListener {
            binding.btnRetry.visibility = View.GONE
            binding.pbLoading.visibility = View.VISIBLE
            presenter.start()
        }
        // The first load; later loads come only from the retry button.
        presenter.start()
    }

    override fun onDestroyView() {
        // The presenter is released before the base teardown, so it stops calling into views that
        // are going away.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        presenter.resume()
        super.onResume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun sendFirebaseEvent(eventName: String, itemName: String?, itemCategory: String?) {
        val bundle = Bundle()
        // A null name or category is left out of the bundle rather than stored as null.
        itemName?.let { bundle.putString(ITEM_NAME, itemName) }
        itemCategory?.let { bundle.putString(ITEM_CATEGORY, itemCategory) }
        // The event is logged even when both values are null, with an empty bundle.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(eventName, bundle)
    }

    override fun setSubscriptions(selectedPosition: Int, subscriptionTypes: List<SubscriptionTypeData>) {
        // Shows the products and title and hides loading and retry, the reverse of what showRetry
        // does.
        binding.llProducts.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.VISIBLE
        binding.pbLoading.visibility = View.GONE
        binding.btnRetry.visibility = View.GONE
        // The plan pages are child fragments, so they use childFragmentManager and are kept under
        // this fragment.
        binding.vpPlans.adapter = UpgradePagerAdapter(requireContext(), childFragmentManager, subscriptionTypes)
        // All pages are kept alive, so swiping never rebuilds a plan page.
        binding.vpPlans.offscreenPageLimit = subscriptionTypes.size
        // Keeps the presenter's plan in step with the visible page, whether it changes by swipe,
        // tab tap or the selection below.
        binding.vpPlans.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The position indexes the same list given to the adapter.
                presenter.onSubscriptionTypeSelected(subscriptionTypes[position])
            }
        })
        binding.tlPlans.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.lipstick_red))
        // Runs after the adapter is set, because the tabs are built from the adapter's pages.
        binding.tlPlans.setupWithViewPager(binding.vpPlans)
        // Set after the listener is added, so a move to a page other than the current one is
        // reported to the presenter like any other change.
        binding.vpPlans.currentItem = selectedPosition
    }

    override fun showLoading(show: Boolean) {
        // The presenter shows it from the billing library's acknowledgement callback, which the
        // library (4.0 and later) calls on its own thread; a dialog needs the main thread.
        requireActivity().runOnUiThread {
            if (show) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }
    }

    override fun upgradeComplete() {
        // The result is set before finish so it goes back with the activity; when no activity is
        // attached both calls do nothing.
        activity?.setResult(RESULT_UPGRADE_COMPLETE)
        activity?.finish()
    }

    /**
     * Only the message replaces the spinner and products; the retry button keeps its visibility.
     */
    override fun googleServicesUnavailable() {
        binding.pbLoading.visibility = View.GONE
        binding.llProducts.visibility = View.GONE
        binding.tvSubscriptionInactiveMsg.setText(R.string.google_services_unavailable)
        binding.tvSubscriptionInactiveMsg.visibility = View.VISIBLE
    }

    override fun showRetry() {
        binding.pbLoading.visibility = View.GONE
        binding.llProducts.visibility = View.GONE
        binding.btnRetry.visibility = View.VISIBLE
    }

    /**
     * accountDetail may be null; name and email then show as empty text while the plan name is
     * still shown.
     */
    override fun showActiveSubscription(plan: PlanType, accountDetail: AccountDetail?) {
        binding.pbLoading.visibility = View.GONE
        binding.llProducts.visibility = View.GONE
        binding.llAlreadyHavePlan.visibility = View.VISIBLE
        binding.tvUserPlanType.text = plan.planName
        binding.tvUserName.text = accountDetail?.name.orEmpty()
        binding.tvUserEmail.text = accountDetail?.email.orEmpty()
    }

    override fun showAccountSubscriptionIsOnHold() {
        binding.pbLoading.visibility = View.GONE
        binding.llProducts.visibility = View.GONE
        binding.tvSubscriptionInactiveMsg.setText(R.string.subscription_on_hold_message)
        binding.tvSubscriptionInactiveMsg.visibility = View.VISIBLE
    }

    override fun showContactUsByWhatsApp(whatsAppUrl: String, contact: String) {
        showSupportContact(getString(R.string.subscription_contact_us, contact), whatsAppUrl)
    }

    override fun showJapanContactUsLink(url: String) {
        showSupportContact(getString(R.string.subscription_contact_us, url), url)
    }

    override fun showContactUsByPhoneNumber(contact: String) {
        // The contact is turned into a tel URI, e.g. 123 becomes tel:123 for ACTION_VIEW.
        showSupportContact(getString(R.string.subscription_contact_us, contact), "tel:$contact")
    }

    /**
     * Shared by the three contact methods, which differ only in the text shown and the target URI:
     * the WhatsApp URL, the given URL or a tel URI.
     */
    private fun showSupportContact(text: String, target: String) {
        binding.tvSupportContact.text = text
        binding.tvSupportContact.visibility = View.VISIBLE
        // Each call replaces the click listener, so a click opens the target of the last contact
        // shown.
        binding.tvSupportContact.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
        }
    }
}
