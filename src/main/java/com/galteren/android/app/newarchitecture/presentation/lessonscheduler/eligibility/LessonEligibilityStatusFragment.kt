/*
 * Shows the lesson eligibility panel: a header whose click either starts loading or toggles the
 * segment view, plus a spinner while loading. The fragment binds itself to the presenter in
 * onCreateView, then registers as a section with the scheduler once its view exists. The scheduler
 * then drives expand and collapse, and expanding reports back through sectionExpanded. Every UI
 * helper reaches the layout through view!!, so calls must fall between onViewCreated and view
 * destruction.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.widget.ProgressBar
import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.common.LessonEligibilitySegment
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.common.data.SegmentData
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class LessonEligibilityStatusFragment : BaseFragment(), LessonEligibilityStatusContract.View, LessonSchedulerContract.View.ExpandableSection {
    /**
     * Must be injected before onCreateView calls setView, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: LessonEligibilityStatusContract.ActionListener

    /**
     * Every use is a safe call, so with no scheduler the section is neither registered nor
     * notified.
     */
    @JvmField
    @Inject
    var schedulerView: LessonSchedulerContract.View? = null

    override fun getScreenName(): String = "Lesson eligibility status screen"

    override fun getLayoutResource(): Int = R.layout.lesson_eligibility_layout

    override fun onCreateView(savedInstanceState: Bundle?) {
        presenter.setView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
        // Runs after setup, so the scheduler receives a section that is already collapsed.
        schedulerView?.sectionAttached(this)
    }

    private fun setup() {
        view!!.findViewById<LessonEligibilitySegment>(R.id.sv_lesson_eligibility_status).allowToolTip(this)
        view!!.findViewById<ConstraintLayout>(R.id.ll_available_lesson).setOnClickListener {
            // Visibility is read at click time: a visible segment view collapses and a hidden one
            // expands.
            val isSegmentViewVisible = view!!.findViewById<LessonEligibilitySegment>(R.id.sv_lesson_eligibility_status).visibility == View.VISIBLE
            if (presenter.hasBeenLoaded()) {
                toggleLessonEligibilityMechanism(!isSegmentViewVisible)
            } else {
                // Until loading has finished, a click starts a load instead of expanding, and the
                // segment view stays hidden.
                presenter.load()
            }
        }
        // The panel starts collapsed and does not notify the scheduler, because only expanding
        // does.
        toggleLessonEligibilityMechanism(false)
    }

    override fun reset() {
        presenter.reset()
        toggleLessonEligibilityMechanism(false)
    }

    override fun setAvailableLessons(lessons: List<SegmentData>) {
        view!!.findViewById<LessonEligibilitySegment>(R.id.sv_lesson_eligibility_status).segments = lessons
    }

    override fun setLoading(loading: Boolean) {
        // INVISIBLE keeps the chevron's space while the spinner shows, so the header does not
        // shift.
        view!!.findViewById<ProgressBar>(R.id.pb_loading_lesson_eligibility).visibility = if (loading) View.VISIBLE else View.GONE
        view!!.findViewById<AppCompatImageView>(R.id.iv_available_lesson_toggle).visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    override fun showAvailableLessons(show: Boolean) {
        toggleLessonEligibilityMechanism(show)
    }

    /**
     * The order is upcoming, remaining, credits, and availableLessonTips uses the same order.
     */
    override val availableLessonNames: List<String>
        get() = arrayListOf(getString(R.string.label_upcoming_lesson),
                getString(R.string.label_remaining_lesson),
                getString(R.string.label_lesson_credits))

    override val availableLessonTips: List<String>
        get() = arrayListOf(getString(R.string.tip_upcoming_lesson),
                getString(R.string.tip_remaining_lesson),
                getString(R.string.tip_lesson_credits))

    /**
     * This also hides the spinner, shows the icon and dismisses any tooltip. It reaches the view
     * through view!!, so it must run only after the view exists. Only expanding notifies
     * the scheduler.
     */
    private val toggleLessonEligibilityMechanism: (Boolean) -> Unit = { toggle: Boolean ->
        view!!.findViewById<AppCompatImageView>(R.id.iv_available_lesson_toggle).setImageResource(if (toggle) R.drawable.chevron_up else R.drawable.chevron_down)
        view!!.findViewById<LessonEligibilitySegment>(R.id.sv_lesson_eligibility_status).visibility = if (toggle) View.VISIBLE else View.GONE
        view!!.findViewById<ProgressBar>(R.id.pb_loading_lesson_eligibility).visibility = View.GONE
        view!!.findViewById<AppCompatImageView>(R.id.iv_available_lesson_toggle).visibility = View.VISIBLE
        view!!.findViewById<LessonEligibilitySegment>(R.id.sv_lesson_eligibility_status).dismissToolTip()
        if (toggle) {
            schedulerView?.sectionExpanded(this)
        }
    }

    override fun includeAsSection(): Boolean = false

    override fun isCompleted(): Boolean = true

    /**
     * Does nothing before the data has loaded, so the scheduler cannot open an empty panel.
     */
    override fun expand() {
        if (presenter.hasBeenLoaded()) {
            toggleLessonEligibilityMechanism(true)
        }
    }

    override fun collapse() {
        // If the section is collapsed before loading finishes, presenter.destroy() is called, and
        // the UI collapses in both cases.
        if (!presenter.hasBeenLoaded()) {
            presenter.destroy()
        }
        toggleLessonEligibilityMechanism(false)
    }

    override fun applyExpandedMaxHeight(sectionsContainerHeight: Int, numberOfSections: Int) {
    }

    override fun restart() {
    }

    companion object {
        @JvmStatic
        fun newInstance(): LessonEligibilityStatusFragment = LessonEligibilityStatusFragment()
    }
}
