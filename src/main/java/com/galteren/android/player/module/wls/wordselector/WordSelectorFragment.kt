/*
 * Shows the word-selection screen: a segmented control with two tabs, a swipe-disabled pager of
 * word lists, and a start-learning button, all driven by an injected presenter. onViewCreated
 * injects dependencies, ties presenter pause, resume and destroy to the view lifecycle, then hands
 * the presenter this view and the argument param and starts it. The presenter pushes the word
 * lists through setData. Row taps come back through onSelectWord and onSelectedWordFromLine, which
 * update the presenter and then re-read its lists to refresh the labels and the button.
 * goToLearnMode leaves for learn mode.
 */
package com.galteren.android.player.module.wls.wordselector

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WordSelectorFragmentBinding
import com.galteren.android.player.module.extentions.toPluralString
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.WlsParam
import com.galteren.android.player.module.wls.type.WlsMode
import com.galteren.android.player.module.wls.wordselector.WordSelectorContract.ActionListener
import com.galteren.android.player.module.wls.wordselector.WordSelectorContract.Variant
import com.galteren.android.player.module.wls.wordselector.adapter.WordSelectorStateAdapter
import javax.inject.Inject

/**
 * Word selector view.
 */
class WordSelectorFragment : BaseWlsFragment(R.layout.word_selector_fragment), WordSelectorContract.View,
    WordSelectorContract.EventListener {

    @Inject
    lateinit var presenter: ActionListener

    private val binding: WordSelectorFragmentBinding by FragmentViewBindingDelegate(
        WordSelectorFragmentBinding::class.java,
        this
    )

    private var loadingDialog: LoadingDialog? = null
    private var wordSelectorParam: WordSelectorParam? = null

    override fun getScreenName(): String = "Dynamic learn start screen"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must happen before the observer or setup can reach the lateinit presenter.
        Injector.inject(this)

        // The observer is bound to the view lifecycle, not the fragment, so the presenter is
        // paused, resumed and destroyed along with the view.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                this@WordSelectorFragment.presenter.destroy()
                super.onDestroy(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                this@WordSelectorFragment.presenter.resume()
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                this@WordSelectorFragment.presenter.pause()
                super.onPause(owner)
            }
        })

        setup()
        // The view and param must reach the presenter before start(). With no param in the
        // arguments nothing is started, and the screen keeps the zero counts set by setup.
        getParam()?.let { param ->
            wordSelectorParam = param
            presenter.setView(this)
            presenter.setParam(param)
            presenter.start()
        }
    }

    override fun onActivityFinishing() {
        // This destroys the presenter as soon as the activity finishes, ahead of the view's
        // onDestroy callback in the observer.
        presenter.destroy()
    }

    override fun getWlsFragmentTag(): String = TAG

    /**
     * Labels start at a count of 0 until setData supplies the real lists.
     */
    private fun setup() = with(binding) {
        val allWords = getString(R.string.label_all_words) + ": ${0}"
        val selectedWords = getString(R.string.label_selected_words) + ": ${0}"

        svWsSelect.segmentNames = listOf(allWords, selectedWords)
        // The pager and segmented control mirror each other: a page change selects the matching
        // segment, and a segment tap sets the pager item.
        vpWsListContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.svWsSelect.currentSelected = position
            }
        })

        svWsSelect.setOnSegmentSelected { index -> vpWsListContainer.currentItem = index }

        btnWsStartLearning.setOnClickListener {
            this@WordSelectorFragment.presenter.startLearning()
        }

        // Swiping is off, so pages change only through segment taps, setSelectedTab or onClickCta.
        vpWsListContainer.isUserInputEnabled = false
    }

    private fun getParam(): WordSelectorParam? {
        return arguments?.getParcelable(EXTRA_PARAM)
    }

    override fun setTitle(title: String) {
        val wlsActivity = activity
        // The title is applied only when hosted by WlsActivity; any other host ignores it.
        if (wlsActivity is WlsActivity) {
            wlsActivity.setCustomBarTitle(title)
        }
    }

    override fun enableCta(enable: Boolean) {
        binding.btnWsStartLearning.isEnabled = enable
    }

    override fun setData(
        words: List<WordData>,
        selectedWords: List<WordData>
    ) {
        // Example: 12 words with 1 selected gives "All words: 12", the selected label built from
        // count 1 followed by ": 1", and an enabled button. With 0 selected, the button shows the
        // "select words to start" text and is disabled.
        val allWordsLabelText = getString(R.string.label_all_words) + ": ${words.size}"
        val selectedWordsLabelText = requireContext().toPluralString(
            R.string.label_selected_words,
            R.string.label_selected_word,
            selectedWords.size
        ) + ": ${selectedWords.size}"
        val isEnabled = selectedWords.isNotEmpty()
        val ctaText = when {
            selectedWords.isEmpty() -> getString(R.string.label_select_words_to_start)
            else -> requireContext().toPluralString(R.string.learn_words, R.string.learn_word, selectedWords.size)
        }

        val activityId = presenter.getLearnActivityId()
        val withUnlockedWordsCount = presenter.lockFeaturedWords()
        val dialogId = getParam()?.dialogId ?: 0L

        // A new adapter is created on each call, so the pager's pages are rebuilt with the current
        // activity id, unlocked count and dialog id. The dialog id falls back to 0 when there are
        // no arguments.
        binding.vpWsListContainer.adapter =
            WordSelectorStateAdapter(activityId, withUnlockedWordsCount, dialogId, this@WordSelectorFragment)

        with(binding) {
            svWsSelect.segmentNames = listOf(allWordsLabelText, selectedWordsLabelText)
            btnWsStartLearning.text = ctaText
            btnWsStartLearning.isEnabled = isEnabled
        }
    }

    override fun setSelectedTab(position: Int) {
        binding.vpWsListContainer.currentItem = position
    }

    override fun onSelectWord(
        variant: Variant,
        wordData: WordData,
        isChecked: Boolean
    ) {
        // In WORD_SELECTION a check adds and an uncheck removes. In any other variant only
        // unchecking has an effect, and a check leaves the selection unchanged.
        if (variant == Variant.WORD_SELECTION) {
            when {
                isChecked -> presenter.addAsSelectedWord(wordData)
                else -> presenter.removeAsSelectedWord(wordData)
            }
        } else if (!isChecked) {
            presenter.removeAsSelectedWord(wordData)
        }
        // The counts are re-read from the presenter rather than adjusted locally, so the labels
        // reflect whatever the presenter kept. The pager adapter is not rebuilt here.
        val allWords = presenter.getAllWords()
        val selectedWords = presenter.getSelectedWords()

        val selectedWordsLabelText = requireContext().toPluralString(
            R.string.label_selected_words,
            R.string.label_selected_word,
            selectedWords.size
        ) + ": ${selectedWords.size}"
        val allWordsLabelText = getString(R.string.label_all_words) + ": ${allWords.size}"
        val isEnabled = selectedWords.isNotEmpty()
        val ctaText = when {
            selectedWords.isEmpty() -> getString(R.string.label_select_words_to_start)
            else -> requireContext().toPluralString(R.string.learn_words, R.string.learn_word, selectedWords.size)
        }

        binding.svWsSelect.segmentNames = listOf(allWordsLabelText, selectedWordsLabelText)
        binding.btnWsStartLearning.text = ctaText
        binding.btnWsStartLearning.isEnabled = isEnabled
    }

    override fun onSelectedWordFromLine(
        variant: Variant,
        lineId: Long,
        wordData: WordData,
        isChecked: Boolean
    ) {
        // The transcript line is updated first, then onSelectWord handles the word itself and
        // refreshes the labels. In variants other than WORD_SELECTION, a check still marks the
        // line but does not add the word.
        when {
            isChecked -> presenter.addWordAsSelectedInTranscript(lineId, wordData)
            else -> presenter.removeWordAsSelectedInTranscript(lineId, wordData)
        }
        onSelectWord(variant, wordData, isChecked)
    }

    override fun onClickCta() {
        // Smoothly scrolls back to page 0, the all-words tab.
        binding.vpWsListContainer.setCurrentItem(0, true)
    }

    override fun goToLearnMode() {
        // Does nothing if the presenter has no param. Learn mode replaces this fragment.
        val param = presenter.getParam() ?: return
        // Ids and flags are copied from the presenter's param; only the mode and activity type are
        // fixed here.
        val wlsParam = WlsParam(
            dialogId = param.dialogId,
            mode = WlsMode.LEARN,
            activityType = ActivityType.DIALOG_LEARN,
            unitId = param.unitId,
            courseId = param.courseId,
            isLastActivity = param.isLastActivity,
            isLastToComplete = param.isLastToComplete,
            forceDynamicMode = param.forceDynamicMode
        )
        goTo(wlsParam.mode, wlsParam, replace = true)
    }

    override fun showLoading() {
        // The run block executes only while no dialog exists, so the first call creates and shows
        // it and later calls reshow the same instance.
        loadingDialog?.show() ?: run { loadingDialog = LoadingDialog(requireActivity()).apply { show() } }
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showGenericError() {
        Toast.makeText(requireContext(), getString(R.string.whoops_there_was_a_problem), Toast.LENGTH_LONG)
            .show()
    }

    companion object {
        private const val TAG = "WordSelectorFragment"
        private const val EXTRA_PARAM = "wordSelectorParam"
        private const val ID_ALL_WORDS = 0

        /**
         * The param is stored in the arguments bundle under EXTRA_PARAM so getParam can read it
         * again after the fragment is recreated.
         */
        fun newInstance(param: WordSelectorParam): WordSelectorFragment {
            val bundle = Bundle()
            val fragment = WordSelectorFragment()
            bundle.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = bundle
            return fragment
        }
    }
}
