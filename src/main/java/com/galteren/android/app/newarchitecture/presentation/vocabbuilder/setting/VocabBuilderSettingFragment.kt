/*
 * Builds the quiz settings screen from a QuizSettings object passed in the fragment arguments, and
 * reports every user change back through a callback. On view creation it gives the settings to the
 * presenter, then builds a starting-rank number picker and a study-mode list from the presenter's
 * state. Each pick or rank change updates the presenter's settings first and then sends the whole
 * QuizSettings to the callback. The presenter must have this fragment as its view before
 * initialize runs, so it can toggle the rank picker.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.base.BaseVocabBuilderActivity
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.adapter.SelectionAdapter
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.data.QuizSettings

import javax.inject.Inject

import kotlinx.android.synthetic.main.vocab_builder_setting_fragment.*

class VocabBuilderSettingFragment : BaseFragment(), VocabBuilderSettingContract.View {

    companion object {
        private const val EXTRA_QUIZ_SETTINGS = "settings"

        /**
         * The settings go into the arguments bundle, while the callback is only stored in a field
         * of this instance.
         */
        fun newInstance(settings: QuizSettings, listener: (settings: QuizSettings) -> Unit): VocabBuilderSettingFragment {
            val fragment = VocabBuilderSettingFragment()
            fragment.listener = listener

            val args = Bundle()
            args.putSerializable(EXTRA_QUIZ_SETTINGS, settings)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var parent: BaseVocabBuilderActivity
    private var listener: (settings: QuizSettings) -> Unit = {}
    private lateinit var selectionAdapter: SelectionAdapter

    @Inject
    lateinit var presenter: VocabBuilderSettingContract.ActionListener

    override fun getScreenName(): String {
        return "VocabBuilderSetting"
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        // Attaching the view lets setSettings and setCurrentStudyMode reach
        // setStartingRankVisibility.
        presenter.setView(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.vocab_builder_setting_fragment
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The host must be a BaseVocabBuilderActivity, or this cast throws ClassCastException.
        parent = context as BaseVocabBuilderActivity
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        // This must run first, because getMaxRank, getRank and the other presenter getters throw
        // NullPointerException while the settings are null.
        presenter.setSettings(getSettings())
        sns_starting_word.enableRange = true
        sns_starting_word.minValue = 1
        // The upper bound is one below maxRank; for example, a maxRank of 500 gives a range of 1
        // to 499.
        sns_starting_word.maxValue = presenter.getMaxRank() - 1
        sns_starting_word.setCurrentNumber(presenter.getRank())
        // The rank is written into the shared settings before the callback, so the listener
        // receives the new rank.
        sns_starting_word.setOnChangeListener {
            presenter.setRank(it)
            listener.invoke(presenter.getSettings())
        }

        // The click gives a list position, which is turned into a study mode id and then into the
        // matching model. The !! throws if no model has that id.
        selectionAdapter = SelectionAdapter(context!!, presenter.getStuydModeSelections(), {
            val selectedStudyModeId = presenter.getStuydModeSelections()[it].id
            val model = presenter.getStudyModes().firstOrNull { it?.id == selectedStudyModeId }!!
            presenter.setCurrentStudyMode(model)
            listener.invoke(presenter.getSettings())
        })
        // If the current mode is not in the list, this is -1.
        selectionAdapter.selectedPos = getCurrentSelectedStudyModePosition()

        rv_study_mode.layoutManager = LinearLayoutManager(context)
        rv_study_mode.adapter = selectionAdapter
    }

    private fun getSettings(): QuizSettings {
        return arguments?.get(EXTRA_QUIZ_SETTINGS) as QuizSettings
    }

    // Returns the index of the first selection whose id matches the current study mode, or -1 when
    // none matches.
    private fun getCurrentSelectedStudyModePosition(): Int {
        val currentStudyMode = presenter.getCurrentStudyMode()
        var index = 0
        presenter.getStuydModeSelections().forEach {
            if (it.id == currentStudyMode.id) {
                return index
            }
            index++
        }
        return -1
    }

    override fun setStartingRankVisibility(visible: Boolean) {
        // GONE also takes the picker out of the layout, not just out of view.
        sns_starting_word.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showSettings() {

    }

    override fun close() {
        // Closing hands back navigation to the host activity.
        parent.onBackPressed()
    }
}
