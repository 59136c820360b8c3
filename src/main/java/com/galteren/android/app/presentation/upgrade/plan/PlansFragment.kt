/*
 * Hosts the plan list screen. The plans and descriptions travel in the fragment arguments and are
 * handed to the injected presenter once the view exists. They come back through showPlans, which
 * binds them to the Epoxy list. A tapped plan returns via onPlanSelected and is passed to the
 * injected subscription ActionListener, so the selection is handled outside this fragment.
 */
package com.galteren.android.app.presentation.upgrade.plan

import android.os.Bundle
import android.view.View
import com.galteren.android.app.R
import com.galteren.android.app.dagger.Injector
import com.galteren.android.app.databinding.PlanFragmentLayoutBinding
import com.galteren.android.app.presentation.upgrade.subscription.SubscriptionFragmentContract
import com.galteren.android.app.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

class PlansFragment : BaseFragment(R.layout.plan_fragment_layout), PlansContract.View, PlanListController.PlanSelectorListener {

    @Inject
    lateinit var presenter : PlansContract.ActionListener

    private val binding : PlanFragmentLayoutBinding by FragmentViewBindingDelegate(PlanFragmentLayoutBinding::class.java, this)

    @Inject
    lateinit var planSelectionListener: SubscriptionFragmentContract.ActionListener

    private val planListController = PlanListController() //Epoxy controller for the plan list

    companion object{

        private const val EXTRA_PLAN_PARAM = "plans"
        private const val EXTRA_DESCRIPTION_PARAM = "descriptions"

        @JvmStatic
        fun newInstance(descriptions : List<SubscriptionDescriptionData>, plans : List<PlanData>) = PlansFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(EXTRA_PLAN_PARAM, ArrayList(plans))
                putParcelableArrayList(EXTRA_DESCRIPTION_PARAM, ArrayList(descriptions))
            }
        }
    }


    override fun getScreenName(): String {
        return ""
    }

    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must run before the presenter is used below, because both lateinit properties
        // stay unset until then.
        Injector.inject(this) //Injecting the dependencies to this fragment

        // If an argument is missing, its setter is skipped and that presenter field stays unset.
        // The presenter needs both fields set before start.
        arguments?.getParcelableArrayList<PlanData>(EXTRA_PLAN_PARAM)?.let { plans ->
                presenter.setPlans(plans)
            }
        arguments?.getParcelableArrayList<SubscriptionDescriptionData>(EXTRA_DESCRIPTION_PARAM)?.let { descriptions ->
                presenter.setDescriptions(descriptions)
            }

        // The view must be attached before start, because start calls showPlans on it immediately.
        presenter.setView(this)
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

    /**
     * Show the plan list to the screen
     */
    override fun showPlans(plans: List<PlanData>, descriptions: List<SubscriptionDescriptionData>) {
        // The row click lambdas read planSelectorListener when a row is tapped, not when it is
        // built, so the listener only has to be set before the first tap.
        binding.ervPlans.setController(planListController)
        planListController.planSelectorListener = this
        planListController.setData(plans, descriptions)
    }


    /**
     * Plan view on click listener
     */

    override fun onPlanSelected(plan: PlanData) {
        planSelectionListener.onPlanSelected(plan)
    }
}
