/*
 * Shows one list of speak lines through a list controller bound to ervLsList, with an all-lines
 * checkbox on page 0 only. onViewCreated reads the lines, the underline flag and the footer flag
 * from arguments, then setup wires the controller and the checkbox. Row toggles come back through
 * onSelectLine, which updates the matching line and forwards the change to the parent fragment if
 * that fragment implements EventListener. The pager adapter later calls showFooter, setLines and
 * markSelectedAllLines on live instances. Those calls touch binding, so they need the view to
 * exist.
 */
package com.galteren.android.player.module.wls.speak.lineselector

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View

import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.LineSelectorListBinding
import com.galteren.android.player.module.wls.BaseWlsFragment

class LineSelectorListFragment : BaseWlsFragment(R.layout.line_selector_list),
    LineSelectorListController.SelectorListener {

    /**
     * Valid only while the fragment's view exists.
     */
    private val binding by FragmentViewBindingDelegate(LineSelectorListBinding::class.java, this)
    /**
     * One controller serves the fragment's whole life; setLines refeeds it rather than replacing
     * it.
     */
    private val listController = LineSelectorListController()
    private var allLines: List<SpeakLineData> = listOf()
    private var underlineFeatureWord = false
    private var listener: EventListener? = null
    private var showFooter = false

    override fun getScreenName(): String {
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments leave an empty list and false flags.
        allLines = arguments?.getParcelableArrayList(LINES) ?: listOf()
        underlineFeatureWord = arguments?.getBoolean(UNDERLINE_FEATURED_WORDS) ?: false
        showFooter = arguments?.getBoolean(SHOW_FOOTER) ?: false
        // Without a parent that implements EventListener, selection and footer events are dropped.
        if (parentFragment is EventListener) listener = parentFragment as EventListener
        setup()
    }

    /**
     * Matches the row by lineId, mutates that SpeakLineData's isSelected and reports fragmentId as
     * the page id. An unknown id does nothing.
     */
    override fun onSelectLine(lineId: Long, isChecked: Boolean) {
        if (allLines.isEmpty()) return
        allLines.find {
            it.lineData.lineId == lineId
        }?.let {
            it.isSelected = isChecked
            listener?.onSelectLine(fragmentId, it, isChecked)
        }
    }

    override fun onFooterClicked() {
        listener?.onFooterClicked()
    }

    override fun onActivityFinishing() {}

    fun setLines(lines: List<SpeakLineData>) {
        // On page 0 the checkbox is recalculated from the lines held before this call. During the
        // adapter's refresh, markSelectedAllLines then sets it again.
        if (fragmentId == 0) {
            binding.cbAllLines.isChecked = allLines.all { it.isSelected }
        }
        allLines = lines
        // The footer text is built from the current showFooter, so a flag set through showFooter
        // takes effect here.
        listController.setData(allLines, getFooterMsg())
    }

    fun markSelectedAllLines(selected: Boolean) {
        binding.cbAllLines.isChecked = selected
    }

    fun showFooter(showFooter: Boolean) {
        // Only stores the flag; the list changes on the next setLines.
        this.showFooter = showFooter
    }

    private fun setup() {
        // The controller must be attached before setData so the first data appears in ervLsList.
        binding.ervLsList.setController(listController)
        listController.setData(allLines, getFooterMsg())
        listController.setSelectorListener(this)
        listController.underlineFeaturedWords = underlineFeatureWord
        if (fragmentId == 0) {
            binding.rlAllLinesContainer.visibility = View.VISIBLE
            binding.allLinesDivider.visibility = View.VISIBLE
            // all() on an empty list is true, so page 0 with no lines starts checked.
            binding.cbAllLines.isChecked = allLines.all { it.isSelected }
            binding.cbAllLines.setOnClickListener {
                val isChecked = binding.cbAllLines.isChecked
                binding.cbAllLines.isChecked = isChecked
                // By the time the click listener runs, the checkbox has already toggled, so
                // isChecked is the new state sent to the parent.
                listener?.onAllLinesSelected(isChecked)
            }
            binding.rlAllLinesContainer.setOnClickListener {
                // A tap on the row container routes through the checkbox, so both toggle it and
                // notify the parent the same way.
                binding.cbAllLines.performClick()
            }
        }
    }

    /**
     * Returns null when the footer is hidden, so the controller gets no footer message.
     */
    private fun getFooterMsg(): Spanned? {
        return if (showFooter) {
            val footer = getString(R.string.select_more_lines)
            // The two-argument fromHtml exists from API 24; older devices use the one-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(footer, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(footer)
            }
        } else {
            null
        }
    }

    /**
     * Implemented by the parent fragment; pageId is the sending fragment's fragmentId.
     */
    interface EventListener {
        fun onAllLinesSelected(isChecked: Boolean)
        fun onSelectLine(pageId: Int, speakLine: SpeakLineData, isChecked: Boolean)
        fun onFooterClicked()
    }

    companion object {

        private const val LINES = "lines"
        private const val UNDERLINE_FEATURED_WORDS = "underlineFeaturedWord"
        private const val SHOW_FOOTER = "showFooter"

        /**
         * The lines are copied into an ArrayList because Bundle stores Parcelable lists only in
         * that type; onViewCreated reads them back.
         */
        fun newInstance(
            lines: List<SpeakLineData>,
            underlineFeaturedWord: Boolean,
            showFooter: Boolean
        ): LineSelectorListFragment {
            val fragment = LineSelectorListFragment()
            val args = Bundle()
            args.putParcelableArrayList(LINES, ArrayList(lines))
            args.putBoolean(UNDERLINE_FEATURED_WORDS, underlineFeaturedWord)
            args.putBoolean(SHOW_FOOTER, showFooter)
            fragment.arguments = args
            return fragment
        }
    }
}
