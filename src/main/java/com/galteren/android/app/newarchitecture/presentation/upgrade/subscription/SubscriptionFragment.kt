/*
 * Shows the subscription screen as the view half of a presenter pair, using an injected presenter.
 * The fragment hands itself to the presenter in its onCreateView hook, starts the presenter once
 * the view exists, and passes resume, pause and destroy on to it. The presenter sends back
 * subscription types through setSubscriptions, which fills a tabbed pager and reports each page
 * change to the presenter. When an upgrade completes, the host activity gets a result with the new
 * plan name and is finished. Analytics requests from the presenter go to Firebase or to the Adjust
 * tracker, and the presenter can show or hide a loading dialog.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.subscription

import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.adapter.UpgradePagerAdapter
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.SubscriptionTypeData
import com.galteren.android.core.newarchitecture.presentation.enums.PlanType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.Analytics
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.AdjustTracker
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.event.AdjustTrackingEvent
import com.galteren.android.core.util.EcConstants
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.upgrade_fragment_layout.*

import javax.inject.Inject

/**
 * Fragment that draws the subscription screen
 */
class SubscriptionFragment : BaseFragment(), SubscriptionFragmentContract.View {

    override fun getLayoutResource(): Int = R.layout.upgrade_fragment_layout

    override fun getScreenName(): String = "Upgrade"

    /**
     * Set by injection; lateinit, so any use before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: SubscriptionFragmentContract.ActionListener

    /**
     * Built on the first showLoading call, which needs an attached activity then, because
     * activity!! throws if it is null.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(activity!!) }

    companion object {
        private const val ACCOUNT_ID_KEY = "accountId"
        private const val JWT_KEY = "jwt"

        private const val ITEM_NAME = "item_name"
        private const val ITEM_CATEGORY = "item_category"

        @JvmStatic
        fun newInstance(): SubscriptionFragment {
            return SubscriptionFragment()
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        // Lets the presenter's later callbacks, such as setSubscriptions or showLoading, reach
        // this fragment.
        presenter.setView(this)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started only after the view exists, so a callback during start that touches vp_plans or
        // tl_plans finds the layout in place.
        presenter.apply {
            start()
        }

        // This is a dev only feature for bypassing the subscriptions and granting plan type
        tv_title.setOnClickListener {
            if ("prod".equals("prod", ignoreCase = true).not()) {
                upgradeComplete(PlanType.PREMIUM)
            }
        }
    }

    override fun onDestroyView() {
        // The presenter is torn down before the superclass releases the view.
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

    override fun upgradeComplete(planType: PlanType) {
        // Result code 1011 carries the plan name under NEW_SUBSCRIPTION_KEY; if the fragment has
        // no activity, both safe calls do nothing.
        activity?.setResult(1011, Intent().apply { putExtra(EcConstants.NEW_SUBSCRIPTION_KEY, planType.planName) })
        activity?.finish()
    }

    override fun setSubscriptions(subscriptionTypes: List<SubscriptionTypeData>) {
        ll_products.visibility = View.VISIBLE
        tv_title.visibility = View.VISIBLE
        pb_loading.visibility = View.GONE
        val adapter = UpgradePagerAdapter(activity!!, childFragmentManager, subscriptionTypes)
        vp_plans.adapter = adapter
        // Keeps every page alive; with 3 subscription types the limit is 3, so no page is
        // destroyed when swiping between them.
        vp_plans.offscreenPageLimit = subscriptionTypes.size
        vp_plans.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The position indexes the same list the adapter was given, so page 0 selects
                // subscriptionTypes[0].
                presenter.onSubscriptionTypeSelected(subscriptionTypes[position])
            }
        })

        activity?.let {
            val tabInCollisionColor = android.support.v4.content.ContextCompat.getColor(it, R.color.lipstick_red)
            tl_plans.setSelectedTabIndicatorColor(tabInCollisionColor)
        }

        // Runs after the adapter is set, so the tabs are built from the adapter's pages.
        tl_plans.setupWithViewPager(vp_plans)
    }


    override fun sendFirebaseEvent(eventName: String, itemName: String?, itemCategory: String?) {
        val bundle = Bundle()
        // Null values are left out of the bundle, so sendFirebaseEvent("x") logs an event with an
        // empty bundle.
        itemName?.let { bundle.putString(ITEM_NAME, itemName) }
        itemCategory?.let { bundle.putString(ITEM_CATEGORY, itemCategory) }
        FirebaseAnalytics.getInstance(activity!!).logEvent(eventName, bundle)
    }


    override fun showLoading(show: Boolean) {
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun sendAdjustEvent(adjustTrackingEvent: AdjustTrackingEvent) {
        val adjustTracker = AdjustTracker.tracker
        // Upserts the event in the shared tracker, then records it by its identifier on the Adjust
        // channel.
        adjustTracker.upsertEvent(adjustTrackingEvent).recordEvent(context, adjustTrackingEvent.identifier, Analytics.ADJUST)
    }
}
