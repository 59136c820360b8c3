/*
 * Hosts the lessons list screen and, for plans the presenter allows, an eligibility status widget
 * above it. After onCreate sets the layout and action bar, onPostCreate asks the injected
 * presenter whether to add the eligibility fragment, then always puts the lessons list fragment in
 * the main container. A settings event hides the widget and swaps in settings, and back navigation
 * shows the widget again once its container is hidden. onResume and onActivityResult close the
 * screen when no login is active, unless login is disabled in config.
 */
package com.galteren.android.app.newarchitecture.presentation.mylessons

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout

import com.galteren.android.app.R
import com.galteren.android.app.activities.BoundServiceBaseActivity
import com.galteren.android.app.fragments.MyLessonsFragment_
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusFragment
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment
import com.galteren.android.core.data.EcAccountManager
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession
import com.galteren.android.core.newdesign.events.EcShowSettingsEvent
import com.galteren.android.core.util.Config
import com.galteren.android.core.util.EcBadgeUtil

import javax.inject.Inject

import kotlin.jvm.JvmField

class MyLessonsActivity : BoundServiceBaseActivity(), MyLessonsContract.View, LessonSchedulerContract.View {
    @Inject
    @JvmField
    var lessonSchedulerView: LessonSchedulerContract.View? = null

    @Inject
    lateinit var presenter: MyLessonsContract.ActionListener

    /**
     * Set only by showAvailableLessons. It stays null when the plan excludes the widget, so the
     * safe call in onResume then does nothing.
     */
    private var lessonEligibilityStatusFragment: LessonEligibilityStatusFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_lessons_activity)

        setup()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The presenter's answer decides whether the eligibility fragment is added. The lessons
        // list is shown in either case.
        if (presenter.isToShowAvailableLessons) {
            showAvailableLessons()
        }

        showList()
    }

    private fun setup() {
        val actionBar = supportActionBar
        // The non-null assertion throws if the layout or theme gives no support action bar.
        actionBar!!.setTitle(R.string.my_lessons)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow is routed through onBackPressed, so it also restores the eligibility
        // widget.
        return when (item!!.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Super handles the back press first. The container check below then sees the state left
        // after settings hid the widget.
        super.onBackPressed()

        val container = findViewById<FrameLayout>(R.id.fl_available_lessons_container)
        // GONE here means a settings event hid the widget. A visible container is left untouched.
        if (container.visibility == android.view.View.GONE) {
            showLessonEligibilityWidget(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // finish() does not end this method, so the badge update and reset below still run on a
        // closing activity.
        if (EcAccountManager.getInstance().getActiveLogin(this) == null && !Config.getDisableLogin(this)) {
            finish()
        }

        EcBadgeUtil.updateAllSessionStateBadgeSeen(this)

        // Runs on every resume so the widget is refreshed after returning to this screen.
        lessonEligibilityStatusFragment?.reset()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Repeats the onResume login check for results that come back from another screen.
        if (EcAccountManager.getInstance().getActiveLogin(this) == null && !Config.getDisableLogin(this)) {
            finish()
        }
    }

    override fun onEventMainThread(event: EcShowSettingsEvent) {
        // This guard keeps a repeated settings event from stacking another SettingsFragment.
        if (currentFragmentOnMainContainer !is SettingsFragment) {
            showLessonEligibilityWidget(false)
            replaceFragment(SettingsFragment.newInstance(), true, R.id.my_lessons_fragment_container)
        }
    }

    override fun getContext(): Context = this

    private fun showList() {
        // A fresh fragment instance replaces any restored one each time onPostCreate runs.
        supportFragmentManager.beginTransaction().replace(R.id.my_lessons_fragment_container, MyLessonsFragment_()).commit()
    }

    private fun showAvailableLessons() {
        lessonEligibilityStatusFragment = LessonEligibilityStatusFragment.newInstance()

        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_availabe_lessons_fragment_container, lessonEligibilityStatusFragment!!)
                .commit()
    }


    private fun showLessonEligibilityWidget(show: Boolean) {
        val container = findViewById<FrameLayout>(R.id.fl_available_lessons_container)

        if (show) {
            container.visibility = android.view.View.VISIBLE
        } else {
            container.visibility = android.view.View.GONE
        }
    }

    /**
     * Reports zero scheduler sections. The scheduler view methods below have empty bodies.
     */
    override fun getNumberOfSections(): Int {
        return 0
    }

    override fun sectionAttached(section: LessonSchedulerContract.View.ExpandableSection?) {}

    override fun sectionExpanded(section: LessonSchedulerContract.View.ExpandableSection?) {}

    override fun expandSection(position: Int) {}

    override fun setScheduleBtnToReschedule() {
    }

    override fun showZoomLessonPopup() {
    }

    override fun showSchedulerSections() {}

    override fun showScheduledDetails(tutorSession: TutorSession?) {}

    override fun showTutorSessionScheduleDetails(tutorSession: TutorSession?) {}

    override fun setLessonDetailLabelVisibility(visible: Boolean) {}

    override fun setContactSectionVisibility(visible: Boolean) {}

    override fun showSchedulerSpinner(show: Boolean) {}

    override fun showLessonSchedulingMessageError(errorMessage: Int, showContactSupport: Boolean) {}

    override fun exitScheduler() {}

    override fun showPhoneNumberPopup() {}

    override fun showContactDetailsViews(type: Int) {}

    override fun setTitle(title: String?) {}

    override fun showHeader(visible: Boolean) {}

    override fun onPhonePopupDismiss() {}

    override fun showScheduleLessonProgress(show: Boolean) {}

    override fun showFLInfoInterstitialScreen() {

    }

    override fun recalculateLayout() {

    }

    override fun notifySectionStateChange() {

    }

    override fun showTutorNotAvailableError() {

    }

    override fun showOfflineView() {

    }

}
