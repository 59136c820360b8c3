/*
 * Shows the learn-end results: the word list through an Epoxy controller, a score summary with
 * optional earned points, and buttons that close the activity with a result code. When the view is
 * created it injects the presenter, binds itself as the presenter's view, passes in the
 * LearnEndParam from its arguments and starts the presenter. The presenter then calls back through
 * the View methods. Each exit path sets a result on the host activity and finishes it, so the
 * caller learns the outcome only from that code and, for a chosen word, an extra.
 */
package com.galteren.android.player.module.wls.learnend

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.LearnEndFragmentBinding
import com.galteren.android.player.module.extentions.toFirstValuePluralString
import com.galteren.android.player.module.extentions.toPluralString
import com.galteren.android.player.module.extentions.toSecondValuePluralString
import com.galteren.android.root.injection.base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class LearnEndFragment : BaseFragment(R.layout.learn_end_fragment), LearnEndContract.View, LearnEndListController.EventListener, DialogActivitiesToolbar.OnMenuClickListener {
    private val binding: LearnEndFragmentBinding by FragmentViewBindingDelegate(LearnEndFragmentBinding::class.java, this)

    @Inject
    lateinit var presenter: LearnEndContract.ActionListener

    private val listController = LearnEndListController()
    /**
     * Starts empty until the presenter calls setWords.
     */
    private var wordList: List<WordData> = emptyList()
    override fun getScreenName(): String {
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before presenter is used, since it is a lateinit property.
        Injector.inject(this)
        setup()
        presenter.setView(this)
        // If the arguments hold no parameter, the presenter has a view but is never started, so no
        // View callbacks arrive.
        val param = getParam()
        if (param == null) {
            return
        }
        presenter.param = param
        presenter.start()
    }

    private fun setup() {
        binding.ervLesList.setController(listController)
        listController.setData(wordList, true)
        listController.setListener(this)
        binding.btnLeNext.setOnClickListener {
            val param = getParam() ?: return@setOnClickListener
            val completed = presenter.isCompleted
            // && binds tighter than ||, so this reads isLastActivity or (isLastToComplete and
            // completed). For example, isLastActivity false, isLastToComplete true and completed
            // false gives false, which leads to the next-activity code.
            val isLaunchNext = param.isLastActivity || param.isLastToComplete && completed
            val text = "LearnEndFragment isLastActivity: " + param.isLastActivity + ", isLastToComplete: " + param.isLastToComplete + ", completed: " + completed
            println(text)
            // A nonzero courseId picks the course variant of the more-videos code when launching
            // next.
            val isFreePlacement = param.courseId != 0L
            if (isLaunchNext) {
                if (isFreePlacement) {
                    activity?.setResult(Constants.MORE_VIDEOS_FROM_COURSE_RESULT_CODE)
                } else {
                    activity?.setResult(Constants.MORE_VIDEOS_RESULT_CODE)
                }
            } else {
                // When not launching next, NEXT_ACTIVITY_RESULT_CODE only returns to the caller.
                activity?.setResult(Constants.NEXT_ACTIVITY_RESULT_CODE)
            }
            // Every branch sets a code before finishing, so the caller always receives one of the
            // three codes from this button.
            activity?.finish()
        }
        binding.btnLeSchedule.setOnClickListener {
            activity?.setResult(Constants.SCHEDULE_LESSON_RESULT_CODE)
            activity?.finish()
        }
    }

    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun setTitle(title: String) {
        // Only a LearnEndActivity host has the custom toolbar, so any other host ignores the
        // title.
        if (activity is LearnEndActivity) {
            (activity as LearnEndActivity).setCustomBarTitle(title)
        }
    }

    override fun setWords(words: List<WordData>) {
        wordList = words
        listController.setData(wordList, true)
    }

    override fun setSummary(score: Int, perfectScore: Int, earnedPoints: Int) {
        val resId: String
        // A perfect score uses the all-correct strings, which take the score and points but not
        // perfectScore. For example, 10 of 10 with 20 points passes 10 and 20, while 7 of 10
        // passes 7, 10 and 20.
        resId = if (score == perfectScore) {
            val points = earnedPoints
            requireContext().toFirstValuePluralString(
                    R.string.word_end_screen_points_earned_all_correct,
                    R.string.word_end_screen_points_earned_all_correct_one, score, points)

        } else {
            val points = earnedPoints
            requireContext().toSecondValuePluralString(
                    R.string.word_end_screen_points_earned,
                    R.string.word_end_screen_points_earned_one, score, perfectScore, points)
        }
        // The resolved string is parsed as HTML, so markup in the resources is rendered rather
        // than shown as text.
        val html = Html.fromHtml(resId, Html.FROM_HTML_MODE_LEGACY)
        binding.tvLeSummary.text = html
        // The XP view always gets the points; whether they are shown depends on showXPEarned.
        binding.xpvLeExperiencePoints.points = earnedPoints
    }

    /**
     * Uses the same perfect-score split as setSummary, but without points and without touching the
     * XP view.
     */
    override fun setSummaryWithOutPoints(score: Int, perfectScore: Int) {
        val resId: String
        resId = if (score == perfectScore) {
            requireContext().toPluralString(
                    R.string.word_end_screen_all_correct, R.string.one_word_end_screen_all_correct, score)
        } else {
            requireContext().toFirstValuePluralString(
                    R.string.word_end_screen, R.string.one_word_end_screen, score, perfectScore)
        }
        val html = Html.fromHtml(resId, Html.FROM_HTML_MODE_LEGACY)
        binding.tvLeSummary.text = html
    }

    override fun showSummary(show: Boolean) {
        binding.llLeResult.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showWordDifficulty(show: Boolean) {
        listController.showWordDifficulty = show
    }

    override fun showXPEarned(show: Boolean) {
        binding.xpvLeExperiencePoints.showPoints = show
    }

    override fun showRetryInstructionMenu() {
        if (activity is LearnEndActivity) {
            (activity as LearnEndActivity).showMenu(this)
        }
    }

    override fun onMenuSettings() {
        val snackbar = Snackbar.make(binding.llLeResult, getString(R.string.label_tap_any_incorrect_word), Snackbar.LENGTH_LONG)
        val view = snackbar.view
        val params = view.layoutParams as FrameLayout.LayoutParams
        // Setting the gravity moves the snackbar to the top of its parent instead of its default
        // bottom position.
        params.gravity = Gravity.TOP
        val text = "topMargin " + params.topMargin
        print(text)
        // Keeps the side and bottom margins and multiplies the top margin by six, so a top margin
        // of 8 px becomes 48 px.
        params.setMargins(params.leftMargin, params.topMargin * 6, params.rightMargin, params.bottomMargin)
        view.layoutParams = params
        snackbar.show()
    }

    override fun onSelectWord(position: Int, word: WordData) {
        // Taps on words in the CORRECT state are ignored. Any other state finishes the activity
        // with result code 1000 and puts the word's head id under the extra keyId.
        if (word.learnedWordState != LearnedWordState.CORRECT) {
            val intent = Intent()
            intent.putExtra("keyId", word.legacyWordData.wordHeadId)
            activity?.setResult(1000, intent)
            activity?.finish()
        }
    }

    override fun showScheduleButton(show: Boolean) {
        binding.btnLeSchedule.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setProperScheduleButtonLabel(isPayingUser: Boolean) {
        // Paying users see the tutor-lesson caption, and others see the free-lesson one.
        val caption = if (isPayingUser) R.string.label_go_live_lesson_with_tutor else R.string.label_golive_try_free_lesson
        binding.btnLeSchedule.text = getString(caption)
    }

    private fun getParam(): LearnEndParam? {
        // Returns null when no arguments were set, for example when the fragment was not created
        // through newInstance.
        return arguments?.getParcelable(EXTRA_PARAM)
    }

    companion object {
        val TAG = "LearnEndFragment"

        private const val EXTRA_PARAM = "learnEndParam"
        /**
         * Stores the parameter in the arguments bundle under the same key getParam reads.
         */
        fun newInstance(param: LearnEndParam): LearnEndFragment {
            val fragment = LearnEndFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = bundle
            return fragment
        }
    }
}
