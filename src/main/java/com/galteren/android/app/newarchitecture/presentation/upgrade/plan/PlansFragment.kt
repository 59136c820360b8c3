/*
 * Packages a subscription plan list and the views it renders. A factory puts the plan and
 * description lists into the fragment arguments. The fragment reads them back, hands them to the
 * injected presenter, then sets the presenter's view and starts it. The presenter calls showPlans,
 * which binds an Epoxy controller to the recycler view. Plan picks come back through
 * onPlanSelected and go on to the injected subscription listener.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.plan

import android.os.Bundle
import android.view.View

import com.airbnb.epoxy.EpoxyRecyclerView
import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.SubscriptionFragmentContract
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class PlansFragment : BaseFragment(), PlansContract.View, PlanListController.PlanSelectorListener {

    /**
     * Injected presenter; it must receive both lists before start runs.
     */
    @Inject
    lateinit var presenter: PlansContract.ActionListener
    /**
     * Receives each plan the user picks, outside this screen.
     */
    @Inject
    lateinit var planSelectionListener: SubscriptionFragmentContract.ActionListener
    /**
     * One controller for the fragment's life; it is reattached on every showPlans call.
     */
    private val planListController: PlanListController = PlanListController()

    companion object {
        // These keys must match the reads in onCreateView, or the lists come back null.
        private const val EXTRA_PLAN_PARAM = "plans"
        private const val EXTRA_DESCRIPTION_PARAM = "descriptions"

        @JvmStatic
        fun newInstance(descriptions: List<SubscriptionDescriptionData>,
                        plans: List<PlanData>): PlansFragment {
            val bundle = Bundle()
            val subscriptionFragment = PlansFragment()
            // putParcelableArrayList takes an ArrayList, so each List is copied into one, and
            // PlanData must be Parcelable.
            bundle.putParcelableArrayList(EXTRA_PLAN_PARAM, ArrayList(plans))
            bundle.putParcelableArrayList(EXTRA_DESCRIPTION_PARAM, ArrayList(descriptions))
            subscriptionFragment.arguments = bundle
            return subscriptionFragment
        }
    }

    override fun getScreenName(): String = "Plan"

    override fun getLayoutResource(): Int = R.layout.plan_fragment_layout

    override fun onCreateView(savedInstanceState: Bundle?) {
        // A missing key gives null, and the matching setter is then skipped.
        val plans: List<PlanData>? = arguments?.getParcelableArrayList(EXTRA_PLAN_PARAM)
        if (plans != null) {
            presenter.setPlans(plans)
        }
        val descriptions: List<SubscriptionDescriptionData>? = arguments?.getParcelableArrayList(EXTRA_DESCRIPTION_PARAM)
        if (descriptions != null) {
            presenter.setDescriptions(descriptions)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is set before start because start calls straight back into showPlans.
        presenter.setView(this)
        presenter.start()
    }

    override fun onDestroyView() {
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

    /**
     * Attaches the controller to the recycler view, then sets this fragment as its listener, then
     * passes both lists in.
     */
    override fun showPlans(plans: List<PlanData>, descriptions: List<SubscriptionDescriptionData>) {
        val planRecyclerView = view!!.findViewById<EpoxyRecyclerView>(R.id.erv_plans)
        planRecyclerView.setController(planListController)
        planListController.planSelectorListener = this
        planListController.setData(plans, descriptions)
    }

    override fun onPlanSelected(plan: PlanData) {
        planSelectionListener.onPlanSelected(plan)
    }
}
