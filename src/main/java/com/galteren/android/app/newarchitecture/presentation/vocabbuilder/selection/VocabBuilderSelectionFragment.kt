/*
 * Shows a titled list of SelectionItem choices in a RecyclerView and reports the one the user
 * taps. newInstance packs the items, starting position and title into the arguments bundle and
 * keeps the callback on the instance. Once the view exists, initialize copies the arguments into
 * the presenter, and showSelections builds the adapter from the presenter's state. A tap updates
 * the presenter, calls the callback, and shortly afterwards closes the screen by asking the host
 * activity to go back.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.base.BaseVocabBuilderActivity
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.adapter.SelectionAdapter
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.data.SelectionItem

import java.io.Serializable

import javax.inject.Inject

class VocabBuilderSelectionFragment : BaseFragment(), VocabBuilderSelectionContract.View {

    @Inject
    lateinit var presenter: VocabBuilderSelectionContract.ActionListener

    private lateinit var selectionAdapter: SelectionAdapter
    private lateinit var parent: BaseVocabBuilderActivity
    /**
     * Set only by newInstance and not stored in the arguments bundle, so it is checked with
     * isInitialized before use.
     */
    private lateinit var listener: (SelectionItem) -> Unit

    override fun getLayoutResource() = R.layout.vocab_builder_selection_fragment

    override fun getScreenName() = "VocabBuilderSelection"

    override fun onCreateView(savedInstanceState: Bundle?) {
    }

    /**
     * Runs after onAttach, so parent is already set before any tap can reach close.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The host must be a BaseVocabBuilderActivity. Any other context makes this cast throw.
        parent = context as BaseVocabBuilderActivity
    }

    private fun initialize() {
        // The presenter must be filled before showSelections, which reads both values from it.
        presenter.selections = getItems()
        presenter.selectedPosition = getSelectedPosition()
        showSelections()
    }

    override fun showSelections() {
        view!!.findViewById<AppCompatTextView>(R.id.tv_selection_title).text = getTitle()

        selectionAdapter = SelectionAdapter(context!!, presenter.selections) { position ->
            presenter.selectedPosition = position
            if (::listener.isInitialized) listener(presenter.selections[position])
            // Close is posted 200 ms later through a Handler on the current thread's looper
            // instead of running inside the click callback.
            Handler().postDelayed( { close() }, 200)

        }
        // Passes the presenter's index to the adapter before the adapter is attached. For example,
        // 2 refers to the third item.
        selectionAdapter.selectedPos = presenter.selectedPosition
        view!!.findViewById<RecyclerView>(R.id.rv_vocab_selection).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.rv_vocab_selection).adapter = selectionAdapter
    }

    override fun close() {
        parent.onBackPressed()
    }

    private fun getSelectedPosition(): Int {
        // getInt returns 0 when the key is absent. The !! throws only when there is no arguments
        // bundle at all.
        return arguments?.getInt(EXTRA_SELECTED_POS)!!
    }

    private fun getItems(): List<SelectionItem> {
        // A value that is not a List gives an empty list. Entries that are not SelectionItem are
        // dropped, so a list of three with one foreign entry shows two.
        val obj = arguments?.get(EXTRA_ITEMS)

        return if (obj is List<*>) {
            obj.filterIsInstance<SelectionItem>()
        } else {
            emptyList()
        }
    }

    private fun getTitle(): String {
        // The label resource is used only when the title key is missing. newInstance always stores
        // a title, so a fragment it creates shows the title passed in.
        return arguments?.getString(EXTRA_TITLE, getString(R.string.label_select_an_item))!!
    }

    companion object {

        private const val EXTRA_ITEMS = "items"
        private const val EXTRA_SELECTED_POS = "selectedPos"
        private const val EXTRA_TITLE = "title"

        fun newInstance(title: String = "", items: List<SelectionItem>,
            selectedPos: Int = 0, listener: (SelectionItem) -> Unit): VocabBuilderSelectionFragment {

            val fragment = VocabBuilderSelectionFragment()
            fragment.listener = listener
            val bundle = Bundle()
            // The list goes into the bundle as a Serializable, so its runtime type must implement
            // Serializable or this cast throws.
            bundle.putSerializable(EXTRA_ITEMS, items as Serializable)
            bundle.putInt(EXTRA_SELECTED_POS, selectedPos)
            bundle.putString(EXTRA_TITLE, title)
            fragment.arguments = bundle

            return fragment
        }
    }
}
