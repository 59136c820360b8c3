/*
 * Shows the results of a speaking session and hands the user's next step back to the hosting
 * activity as an activity result. The presenter drives the screen through the View contract: it
 * sends lines, summary counts, grade, XP state, button visibility and labels. The list controller
 * renders the lines and reports taps back here through SelectorListener. Every exit path (schedule
 * button, tapped line, CTA button, add-sentences link) sets a result code on the activity and then
 * finishes it. Startup order in onViewCreated is injection, view setup, then setParam, setView and
 * start on the presenter.
 */
package com.galteren.android.player.module.wls.speak.summary

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar
import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView
import com.galteren.android.core.lib.utils.ECSpannableString
import com.galteren.android.core.lib.utils.grade.LetterGradeUtils
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.SpeakSummaryFragmentBinding
import com.galteren.android.player.module.domain.summary.SummaryCta
import com.galteren.android.player.module.extentions.toFirstValuePluralString
import com.galteren.android.player.module.extentions.toPluralString
import com.galteren.android.player.module.extentions.toSecondValuePluralString
import com.galteren.android.root.injection.base.BaseFragment
import com.google.android.material.snackbar.Snackbar

import java.util.Random

import javax.inject.Inject

class SpeakSummaryFragment: BaseFragment(R.layout.speak_summary_fragment), SpeakSummaryContract.View, SpeakSummaryListController.SelectorListener, DialogActivitiesToolbar.OnMenuClickListener {

    private val binding by FragmentViewBindingDelegate(SpeakSummaryFragmentBinding::class.java, this)

    /**
     * Created with the fragment; setup registers this fragment as its selector listener and
     * attaches it to the list view, and later presenter calls replace its data and flags.
     */
    private val listController = SpeakSummaryListController()

    @Inject
    lateinit var presenter: SpeakSummaryContract.ActionListener

    companion object {
        private const val EXTRA_PARAM = "playerParam"

        /**
         * The param is stored in the arguments bundle under EXTRA_PARAM so that getParam can read
         * it back on each call.
         */
        fun newInstance(param: SpeakSummaryParam): SpeakSummaryFragment {
            val b = Bundle()
            val fragment = SpeakSummaryFragment()
            b.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = b

            return fragment
        }

        val TAG = "SpeakSummaryFragment"
    }

    override fun getScreenName() = ""

    /**
     * The presenter is destroyed only from this hook, not from any view or fragment lifecycle
     * callback in this class.
     */
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    private fun getParam(): SpeakSummaryParam? {
        return arguments?.getParcelable(EXTRA_PARAM)
    }

    /**
     * Injection must run before the presenter is touched, because presenter is lateinit and would
     * throw if read unset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Injector.inject(this)
        setup()
        // With no param in the arguments, the method returns here, so the presenter never receives
        // the view and is never started.
        presenter.setParam(getParam()?: return)
        presenter.setView(this)
        presenter.start()
    }

    override fun setLines(lines: List<SpeakLineData>) {
        listController.setData(lines)
    }

    override fun setIsAddToSentenceEnabled(enabled: Boolean) {
        listController.isAddToSentenceEnabled = enabled
    }

    override fun underlineFeaturedWords(underline: Boolean) {
        listController.underlineFeaturedWords = underline
    }

    private fun setup() {
        LetterGradeUtils.init(requireContext())
        listController.setSelectorListener(this)
        binding.ervSummaryList.setController(listController)
        // Starts the list empty until the presenter supplies lines through setLines.
        listController.setData(emptyList())
        binding.btnSchedule.setOnClickListener {
            // This result code tells the caller the schedule button was chosen.
            activity?.setResult(Constants.SCHEDULE_LESSON_RESULT_CODE)
            activity?.finish()

        }
    }

    /**
     * The template is chosen by comparing counts: 5 spoken of 5 uses the points-earned template,
     * while 3 of 5 uses the unspoken-lines template, which also takes the total.
     */
    override fun setSpeakSummary(spokenLineCount: Int, totalLines: Int, earnedPoints: Int) {
        val summary = if (spokenLineCount == totalLines) {
            requireContext().toFirstValuePluralString(R.string.speak_end_screen_points_earned, R.string.speak_end_screen_points_earned_one, spokenLineCount, earnedPoints)
        } else {
            requireContext().toSecondValuePluralString(R.string.speak_summary_w_unspoken_lines_template, R.string.speak_summary_w_unspoken_lines_template_one, spokenLineCount, totalLines, earnedPoints)
        }
        // Legacy HTML mode renders any markup contained in the chosen template string.
        binding.tvSummary.text = HtmlCompat.fromHtml(summary, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.xpvSpeak.points = earnedPoints
        binding.llPointsSummary.visibility = View.VISIBLE
    }

    /**
     * Same selection as setSpeakSummary but without points: 4 of 4 uses speak_end_screen, and 2 of
     * 4 uses the skip template with both counts.
     */
    override fun setSpeakSummaryWithOutPoints(spokenLineCount: Int, totalLines: Int) {
        val summary = if (spokenLineCount == totalLines) {
            requireContext().toPluralString(R.string.speak_end_screen, R.string.speak_end_screen_one_line, spokenLineCount)
        } else {
            requireContext().toFirstValuePluralString(R.string.speak_end_screen_w_skip, R.string.speak_end_screen_w_skip_one_line, spokenLineCount, totalLines)
        }
        binding.tvSummary.text = HtmlCompat.fromHtml(summary, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.llPointsSummary.visibility = View.VISIBLE
    }

    override fun showXPEarned(show: Boolean) {
        binding.xpvSpeak.showPoints = show
    }

    /**
     * "B" and "B+" share one array; any other string, such as "C" or "D", falls back to the single
     * bad1 message.
     */
    override fun showFeedback(grade: String) {
        val textRes: Array<String> =
                when (grade) {
                    "C+" -> resources.getStringArray(R.array.encouragement_average)
                    "B+" -> resources.getStringArray(R.array.encouragement_good)
                    "B" -> resources.getStringArray(R.array.encouragement_good)
                    "A" -> resources.getStringArray(R.array.encouragement_very_good)
                    "A+" -> resources.getStringArray(R.array.encouragement_perfect)
                    else -> arrayOf(getString(R.string.bad1))
                }
        // nextInt requires a positive bound, so each mapped string array must be non-empty.
        val randomIndex = Random().nextInt(textRes.size)
        binding.tvFeedback.text = textRes[randomIndex]
        // The overall-grade label resource is used as a format string, with the grade filling its
        // placeholder.
        binding.tvOverallGrade.text = String.format(getString(R.string.label_overall_grade), grade)
    }

    /**
     * Hides the grade line and shows the same fallback text that showFeedback uses for an
     * unrecognised grade.
     */
    override fun noSpokenLine() {
        binding.tvOverallGrade.visibility = View.GONE
        binding.tvFeedback.text = getString(R.string.bad1)
    }

    override fun setXPColor(color: ExperiencePointsView.Color) {
        binding.xpvSpeak.color = color
    }

    /**
     * The title is applied only when the host is a SpeakSummaryActivity; in any other host this
     * call does nothing.
     */
    override fun setTitle(title: String) {
        if(activity is SpeakSummaryActivity) {
            (activity as SpeakSummaryActivity).setCustomBarTitle(title)
        }
    }

    /**
     * Called by the list controller when a line is tapped, because setup registered this fragment
     * as its listener.
     */
    override fun onLineSelected(speakLine: SpeakLineData) {
        val result = Intent()
        // The caller reads the selected line from the "keyId" extra, sent with this result code.
        result.putExtra("keyId", speakLine.lineData.lineId)
        activity?.setResult(Constants.JUMP_TO_LINE_RESULT_CODE, result)
        activity?.finish()
    }

    /**
     * Adding a line is forwarded to the presenter; this fragment keeps no state of its own for it.
     */
    override fun onLineAdded(speakLine: SpeakLineData) {
        presenter.onLineAdded(speakLine)
    }

    override fun setCta(cta: SummaryCta) {
        binding.btnCta.visibility = View.VISIBLE
        binding.btnCta.setOnClickListener {
            // The param is read at click time; if it is missing, the apply block is skipped and
            // the activity neither sets a result nor finishes.
            getParam()?.apply {
                val completed = presenter.isCompleted()
                // The last activity always counts as finished; otherwise it must be the last to complete
                val finished = this.isLastActivity || (completed && this.isLastToComplete)
                // A courseId of 0 marks a non-WLS activity. So the result is
                // MORE_VIDEOS_FROM_COURSE_RESULT_CODE for a finished WLS activity,
                // MORE_VIDEOS_RESULT_CODE for a finished non-WLS one, and NEXT_ACTIVITY_RESULT_CODE
                // when not finished.
                val isWlsActivity = this.courseId != 0L

                // Example: isLastActivity false, completed true and isLastToComplete true gives
                // finished; with courseId 42 the result is MORE_VIDEOS_FROM_COURSE_RESULT_CODE.
                if (finished) {
                    if (isWlsActivity) {
                        activity?.setResult(Constants.MORE_VIDEOS_FROM_COURSE_RESULT_CODE)
                    } else {
                        activity?.setResult(Constants.MORE_VIDEOS_RESULT_CODE)
                    }
                } else {
                    activity?.setResult(Constants.NEXT_ACTIVITY_RESULT_CODE)
                }
                // The result is set before finish so that the caller receives it when this
                // activity closes.
                activity?.finish()
            }
        }
    }

    override fun showScheduleButton(show: Boolean) {
        binding.btnSchedule.visibility = if(show) View.VISIBLE else View.GONE
    }

    /**
     * Paying users see the live-lesson-with-tutor label; everyone else sees the try-free-lesson
     * label.
     */
    override fun setProperScheduleButtonLabel(isPayingUser: Boolean) {
        val text = if(isPayingUser) R.string.label_go_live_lesson_with_tutor else R.string.label_golive_try_free_lesson
        binding.btnSchedule.text = getString(text)
    }

    /**
     * The instruction string marks its link text with [sen] and [/sen], and the "sen" key is
     * passed to ECSpannableString.setLink along with the click span.
     */
    override fun setAddSentencesInstructions(enableLink: Boolean) {
        var text = getString(R.string.add_sentences_instruction_2)
        if(enableLink) {
            val tw = ECSpannableString(text)
            tw.setLink("sen", object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // This result code tells the caller the add-sentences link was tapped.
                    activity?.setResult(Constants.OPEN_SENTENCES)
                    activity?.finish()
                }

                // Draws the link underlined, bold and in the teal colour resource instead of the
                // default link style.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.typeface = Typeface.DEFAULT_BOLD
                    ds.color = ContextCompat.getColor(requireContext(), R.color.tealish_green)
                }
            })
            val spans = tw.getSpans(0, tw.length, Spannable::class.java)
            for (span in spans) {
                tw.setSpan(span, tw.getSpanStart(span), tw.getSpanEnd(span), 0)
            }
            binding.tvInstruction.text = tw
            // LinkMovementMethod is needed for taps on the ClickableSpan to reach onClick.
            binding.tvInstruction.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // With the link disabled, both markers are stripped so that only the plain sentence
            // text is shown.
            text = text.replace("[sen]", "").replace("[/sen]", "")
            binding.tvInstruction.text = text
        }
    }

    override fun showAddSentencesInstructions(show: Boolean) {
        binding.tvInstruction.visibility = if(show) View.VISIBLE else View.GONE
    }

    /**
     * The safe cast makes this call a no-op in other hosts; passing this means the menu's settings
     * action calls back into onMenuSettings.
     */
    override fun showRetryInstructionMenu() {
        (activity as? SpeakSummaryActivity)?.showMenu(this)
    }

    /**
     * The snackbar is anchored to the points summary and moved to the top of its parent.
     */
    override fun onMenuSettings() {
        val snack = Snackbar.make(binding.llPointsSummary, getString(R.string.tap_line_to_try_again), Snackbar.LENGTH_LONG)
        val view: View = snack.view
        // This cast requires the snackbar view's layout params to be FrameLayout.LayoutParams.
        val lp: FrameLayout.LayoutParams = view.layoutParams as FrameLayout.LayoutParams
        lp.gravity = Gravity.TOP

        val str = "topMargin ${lp.topMargin}"
        print(str)
        // Only the top margin is scaled, to six times its current value: a margin of 8 becomes 48,
        // and the other sides stay unchanged.
        lp.setMargins(lp.leftMargin, lp.topMargin * 6, lp.rightMargin, lp.bottomMargin)
        view.layoutParams = lp

        snack.show()
    }

}
