/*
 * Shows one page of line selection, either every line with a select-all checkbox or only the
 * chosen lines. On view creation it injects the presenter, reads its Variant from the arguments
 * and ties presenter resume, pause and destroy to the view lifecycle. It then starts the
 * presenter, which later calls setLines with fresh data. setLines keeps that data, syncs the
 * select-all box and hands the variant's lines and an optional footer to the list controller. Row
 * toggles and footer taps come back through the controller and go to the parent fragment when the
 * parent implements EventListener.
 */
package com.galteren.android.player.module.wls.speak.lineselector.line

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.LineSelectorListBinding
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectionData
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorListController
import javax.inject.Inject

class LineSelectorListFragment : BaseWlsFragment(R.layout.line_selector_list),
    LineSelectorListContract.View, LineSelectorListController.SelectorListener {

    /**
     * Implemented by the parent fragment to receive selection changes; if the parent does not
     * implement it, listener stays null and events are dropped.
     */
    interface EventListener {
        fun onAllLinesSelected(isChecked: Boolean)
        fun onSelectLine(variant: LineSelectorListContract.Variant, speakLine: SpeakLineData, isChecked: Boolean)
        fun onFooterClicked()
    }

    @Inject lateinit var presenter: LineSelectorListContract.ActionListener

    private var variant = LineSelectorListContract.Variant.ALL_LINES
    private val binding by FragmentViewBindingDelegate(LineSelectorListBinding::class.java, this)

    private val listController = LineSelectorListController()

    private var listener: EventListener? = null
    /**
     * Latest data from the presenter; it is null until the first setLines, and row toggles before
     * then are ignored.
     */
    private var lineSelectionData: LineSelectionData? = null

    override fun getScreenName(): String = ""

    /**
     * Clears the presenter's subscriptions when the hosting activity finishes, as well as in the
     * view-lifecycle onDestroy below.
     */
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Injector.inject(this)

        // Needs the argument set by newInstance; without it, null is cast to the non-null Variant
        // and the cast throws.
        @Suppress("DEPRECATION")
        variant = arguments?.getSerializable(VARIANT) as LineSelectorListContract.Variant
        (parentFragment as? EventListener)?.let { listener = it }

        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                presenter.resume()
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                presenter.pause()
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                presenter.destroy()
                super.onDestroy(owner)
            }
        })

        // Order matters: the controller must be attached before data can arrive, and the presenter
        // needs its view before start subscribes and calls setLines.
        setup()
        presenter.setView(this)
        presenter.setVariant(variant)
        presenter.start()
    }

    /**
     * Finds the id in the current variant's list and updates that line object's isSelected in
     * place before telling the parent; unknown ids and calls before any data are ignored.
     */
    override fun onSelectLine(lineId: Long, isChecked: Boolean) {
        val lines = lineSelectionData?.getLines(variant) ?: return

        lines.firstOrNull { it.lineData.lineId == lineId }?.let {
            it.isSelected = isChecked
            listener?.onSelectLine(variant, it, isChecked)
        }

    }

    override fun onFooterClicked() {
        listener?.onFooterClicked()
    }

    override fun setLines(lineSelectionData: LineSelectionData) {
        this.lineSelectionData = lineSelectionData

        listController.underlineFeaturedWords = lineSelectionData.underlineFeatureWords

        val lines = lineSelectionData.getLines(variant)

        // Example: in ALL_LINES with three lines, two of them selected, the box ends unchecked and
        // no footer shows; an empty list counts as all selected because all() is true on empty.
        // SELECTED_LINES shows the footer only while not every line is selected.
        val footerMsg = when {
            variant == LineSelectorListContract.Variant.ALL_LINES -> {
                binding.cbAllLines.isChecked = lines.all { it.isSelected }
                null
            }

            lineSelectionData.allLinesSelected -> {
                null
            }

            else -> {
                getFooterMsg()
            }
        }

        listController.setData(lines, footerMsg)
    }

    private fun setup() {
        binding.ervLsList.setController(listController)
        // The list starts empty until the presenter's first emission arrives.
        listController.setData(emptyList(), null)
        listController.setSelectorListener(this)

        if (variant == LineSelectorListContract.Variant.ALL_LINES) {
            binding.rlAllLinesContainer.visibility = android.view.View.VISIBLE
            binding.allLinesDivider.visibility = android.view.View.VISIBLE

            binding.cbAllLines.setOnClickListener {
                // By the time onClick runs, the checkbox has already toggled itself, so this reads
                // the new state.
                val isChecked = binding.cbAllLines.isChecked
                binding.cbAllLines.isChecked = isChecked
                listener?.onAllLinesSelected(isChecked)
            }

            // Taps on the whole row go through the checkbox, so both paths toggle and notify the
            // same way.
            binding.rlAllLinesContainer.setOnClickListener {
                binding.cbAllLines.performClick()
            }
        }
    }

    private fun getFooterMsg(): Spanned {
        val msgFromResources =
            getString(R.string.select_more_lines)
        return Html.fromHtml(msgFromResources, Html.FROM_HTML_MODE_LEGACY)
    }

    companion object {

        private const val VARIANT = "variant"

        /**
         * Stores the variant in the arguments bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(variant: LineSelectorListContract.Variant): LineSelectorListFragment =
            LineSelectorListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(VARIANT, variant)
                }
            }
    }
}
