/*
 * Shows one collapsible section of the lesson scheduler that hosts a
 * LessonDetailsPhoneOnlyFragment for entering a phone number. onCreateView registers the section
 * with the scheduler view and binds the presenter. onViewCreated starts collapsed and embeds the
 * child fragment. Header and chevron taps toggle visibility through the presenter. Validation
 * results from the child update sectionState and the state icon, and the scheduler is notified.
 * The scheduler in turn drives expand, collapse, restart and isCompleted through
 * ExpandableSection.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyFragment
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.OnValidationListener
import com.galteren.android.app.newarchitecture.presentation.widgets.SchedulerSectionIcon

import javax.inject.Inject

class PhoneNumberSectionFragment : BaseFragment(),
        PhoneNumberSectionContract.View,
        OnValidationListener,
        LessonSchedulerContract.View.ExpandableSection {

    // 1 when the section is valid, 2 otherwise
    private var sectionState: Int = 2

    private var phoneNumberSection: LessonDetailsPhoneOnlyFragment? = null

    @Inject
    lateinit var presenter: PhoneNumberSectionContract.ActionListener

    @Inject
    lateinit var schedulerView: LessonSchedulerContract.View

    /**
     * Ensures sectionAttached is sent once per fragment instance, even if onCreateView runs again
     * when the view is recreated.
     */
    private var attachedEventSent = false

    override fun includeAsSection() = true

    override fun getLayoutResource() : Int {
        return R.layout.phone_number_section_fragment
    }

    override fun getScreenName() : String {
        return "Lesson booking screen"
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        if (!attachedEventSent) {
            schedulerView.sectionAttached(this)
            attachedEventSent = true
        }
        presenter.setView(this)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The section always starts collapsed, whatever it showed before the view was rebuilt.
        presenter.showSection(false)
        initialize()
    }

    private fun initialize() {
        // The icon starts in state 2 (invalid) until the child reports validation.
        view!!.findViewById<SchedulerSectionIcon>(R.id.phone_number_section_state_icon)
                ?.setSection(getItemNumber().toString(), 2)
        view!!.findViewById<ImageView>(R.id.phone_number_fragment_toggle)
                ?.setOnClickListener { toggleMechanism() }
        view!!.findViewById<RelativeLayout>(R.id.rl_phone_number_section_header)
                ?.setOnClickListener { toggleMechanism() }
        // A new child fragment is created each time the view is built, and this fragment becomes
        // its validation listener.
        phoneNumberSection = LessonDetailsPhoneOnlyFragment.newInstance(
                LESSON_DETAILS_SECTION_ID,
                LessonSchedulerContract.LessonContactDisplayType.SCHEDULER_SECTION
        )
        phoneNumberSection?.setOnValidateListener(this)
        showFragment(fragmentManager, R.id.fl_phone_number_section_container,
                phoneNumberSection, false, false)
    }

    /**
     * sectionExpanded is sent on every toggle, both when opening and when closing.
     */
    private val toggleMechanism = {
        presenter.showSection(!presenter.isPhoneNumberSectionShown())
        // Tell the scheduler that this section was expanded
        schedulerView.sectionExpanded(this)
    }

    override fun showSection(show: Boolean) {

        val headerColor = if (show) R.color.white else R.color.ec_gray_200
        val visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
        val drawable =
                if (show) R.drawable.chevron_up else R.drawable.chevron_down

        // Safe calls skip any view missing from the layout. In contrast, expandSection
        // dereferences each view directly.
        view!!.findViewById<RelativeLayout>(R.id.rl_phone_number_section_header)
                ?.setBackgroundColor(ContextCompat.getColor(context!!, headerColor))
        view!!.findViewById<ImageView>(R.id.phone_number_fragment_toggle)
                ?.setImageResource(drawable)
        view!!.findViewById<LinearLayout>(R.id.toggleable_phone_number_section)
                ?.visibility = visibility
    }

    /**
     * @param valid True when the section is complete.
     * This method is invoked when section is valid / invalid.
     */
    override fun onContactInfoValidation(valid: Boolean) {
        sectionState = if (valid)
            1
        else
            2
        // Every validation result repaints the icon and notifies the scheduler, even when the
        // state did not change.
        view!!.findViewById<SchedulerSectionIcon>(R.id.phone_number_section_state_icon)
                ?.setSectionState(sectionState)
        // Notify the scheduler that the section state changed
        schedulerView.notifySectionStateChange()
    }

    /**
     * Destroying before starting clears the presenter's previous work so that start() begins
     * fresh.
     */
    override fun restart() {
        presenter.destroy()
        presenter.start()
    }

    override fun expand() = expandSection(isExpand = true)

    override fun collapse() = expandSection(isExpand = false)

    override fun applyExpandedMaxHeight(sectionsContainerHeight: Int, numberOfSections: Int) {
    }

    override fun isCompleted() = sectionState == 1

    /**
     * Collapse/Expand section
     * @param isExpand if true we should expand section (Collapse otherwise)
     */
    private fun expandSection(isExpand: Boolean) {
        // Applies the same visuals as showSection but without calling presenter.showSection, so
        // any shown-state the presenter keeps is not updated here.
        val visibility = if (isExpand) android.view.View.VISIBLE else android.view.View.GONE
        val icon = if (isExpand) R.drawable.chevron_up else R.drawable.chevron_down
        val color = if (isExpand) R.color.white else R.color.ec_gray_200
        view!!.findViewById<LinearLayout>(R.id.toggleable_phone_number_section).visibility = visibility
        view!!.findViewById<ImageView>(R.id.phone_number_fragment_toggle).setImageResource(icon)
        view!!.findViewById<RelativeLayout>(R.id.rl_phone_number_section_header)
                .setBackgroundColor(ContextCompat.getColor(activity!!, color))
    }

    /**
     * getInt falls back to 0 when the key is absent. The !! throws only when arguments is null,
     * for example when the fragment was not created through newInstance.
     */
    private fun getItemNumber(): Int = arguments?.getInt(PARAM_ITEM_NUMBER, 0)!!

    companion object {
        private const val LESSON_DETAILS_SECTION_ID = 1
        private const val PARAM_ITEM_NUMBER = "SchedulerItemNumber"

        /**
         * The item number stored here becomes the label on the section's state icon.
         */
        @JvmStatic
        fun newInstance(itemNumber: Int): PhoneNumberSectionFragment {
            val args = Bundle().apply {
                putInt(PARAM_ITEM_NUMBER, itemNumber)
            }
            return PhoneNumberSectionFragment().apply {
                arguments = args
            }
        }
    }
}
