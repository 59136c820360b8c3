/*
 * Shows a paged tutorial: a ViewPager2 fed by OnBoardingPhotoAdapter shows each step's photo,
 * while this activity fills the step label, header, details and button text from the
 * OnBoardingInfo of the selected page. The pager's page-change callback drives setInfo. The button
 * either moves one page forward or, on the last page, calls the injected presenter, which calls
 * back goToLandingPage. The current page is kept across recreation through the saved instance
 * state, and the landing screen needs the MainAppNavigation that createIntent puts in the intent.
 */
package com.galteren.android.app.presentation.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.galteren.android.app.R
import com.galteren.android.app.dagger.Injector
import com.galteren.android.app.databinding.OnboardingActivityBinding
import com.galteren.android.app.presentation.onboarding.adapter.OnBoardingPhotoAdapter
import com.galteren.android.app.presentation.onboarding.photo.OnBoardingInfo
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigation
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.identity.module.presentation.landing.LandingActivity
import com.galteren.android.root.injection.base.activity.BaseActivity
import javax.inject.Inject

class OnBoardingActivity : BaseActivity(), OnBoardingContract.View {

    /**
     * Filled by Injector.inject in setupInjection; onCreate binds it to this view before any click
     * can reach it.
     */
    @Inject
    lateinit var presenter: OnBoardingContract.ActionListener

    override fun getScreenName(): String = "Intro tutorial screen"

    private val binding: OnboardingActivityBinding by ActivityViewBindingDelegate(OnboardingActivityBinding::class.java)

    /**
     * Lazy, so the adapter is built on first use in setup, with this activity as the
     * FragmentActivity host.
     */
    private val adapter: OnBoardingPhotoAdapter by lazy {
        OnBoardingPhotoAdapter(fm = this)
    }

    /**
     * Read once in onCreate and applied once in setup; it does not follow later page changes.
     */
    private var currentPage: Int = 0

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun subscribeToAccessChanges(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // On a first launch the bundle is null, so the pager starts at page 0.
        currentPage = savedInstanceState?.getInt(EXTRA_CURRENT_PAGE) ?: 0

        // Must come before setup, because the button's click path reaches onFinishTutorial, which
        // uses the presenter's lateinit view.
        presenter.setView(this)
        setup()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the pager's live position, not currentPage, which only holds the value from
        // creation.
        outState.putInt(EXTRA_CURRENT_PAGE, binding.vpOnboardingPhoto.currentItem)
        super.onSaveInstanceState(outState)
    }

    private fun setup() {
        with(binding) {
            vpOnboardingPhoto.adapter = adapter
            ciOnboardingPhoto.setViewPager(vpOnboardingPhoto)

            vpOnboardingPhoto.currentItem = currentPage
            vpOnboardingPhoto.registerOnPageChangeCallback(viewPagerPageChangeCallback)

            btnOnboardingNext.setOnClickListener {
                // Index of the last page: with five steps this is 4, so a click on page 4 finishes
                // the tutorial and a click on pages 0 to 3 moves forward.
                val itemCount = adapter.itemCount - 1
                if (vpOnboardingPhoto.currentItem == itemCount) {
                    presenter.onFinishTutorial()
                } else {
                    goToNextPage()
                }
            }

            setInfo(OnBoardingInfo.STEP_1)
        }
    }

    override fun goToLandingPage() {
        // Without the navigation extra nothing starts and the activity stays open; otherwise it
        // finishes so Back does not return to the tutorial.
        getMainAppNavigation()?.let {
            startActivity(LandingActivity.createIntent(context = this, mainAppNavigation = it))
            finish()
        }
    }

    private fun goToNextPage() {
        val newItem = binding.vpOnboardingPhoto.currentItem + 1
        // Smooth scroll; the page change then fires the callback that updates the texts.
        binding.vpOnboardingPhoto.setCurrentItem(newItem, true)
    }

    private val viewPagerPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Pages are zero-based and step values one-based: position 2 gives step 3, which is
            // STEP_3.
            val stepInfo = OnBoardingInfo.getStep(step = position + 1)
            setInfo(stepInfo)
        }
    }

    private fun setInfo(info: OnBoardingInfo) {
        with(binding) {
            tvOnboardingStep.text = getString(R.string.label_step, info.value)
            tvOnboardingHeader.text = getString(info.headerRes)
            tvOnboardingDetails.text = getString(info.detailsRes)

            // Only STEP_5 shows the start-now label, matching the click handler that finishes on
            // the last page.
            val greenButtonText =
                if (info == OnBoardingInfo.STEP_5) R.string.label_start_now else R.string.next
            btnOnboardingNext.text = getString(greenButtonText)
        }
    }

    private fun getMainAppNavigation(): MainAppNavigation? =
        intent?.getParcelableExtra(EXTRA_MAIN_NAVIGATION)

    override fun onActivityFinishing() = Unit

    companion object {
        private const val EXTRA_CURRENT_PAGE = "currentPage"
        private const val EXTRA_MAIN_NAVIGATION = "mainNavigation"
        fun createIntent(context: Context, navigation: MainAppNavigation): Intent =
            Intent(context, OnBoardingActivity::class.java).apply {
                putExtra(EXTRA_MAIN_NAVIGATION, navigation)
            }
    }
}
