/*
 * Shows the quiz settings screen inside a parent VocabBuilderFragment. onViewCreated injects the
 * presenter, attaches itself as the view, and hands over the QuizSettings read from the fragment
 * arguments. A number picker edits the rank and a list selects the study mode. Each change writes
 * into the presenter's settings object and then passes that same object to the listener given in
 * newInstance. The close and continue buttons both ask the parent to return to its start screen.
 */
package com.galteren.android.quiz.module.vocab.settings

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.dagger.Injector
import com.galteren.android.quiz.module.databinding.VocabBuilderSettingFragmentBinding
import com.galteren.android.quiz.module.vocab.SelectionAdapter
import com.galteren.android.quiz.module.vocab.VocabBuilderFragment
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettings
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

class VocabBuilderSettingFragment : BaseFragment(R.layout.vocab_builder_setting_fragment),
    VocabBuilderSettingContract.View {

    private val binding by FragmentViewBindingDelegate(VocabBuilderSettingFragmentBinding::class.java, this)

    @Inject
    lateinit var presenter: VocabBuilderSettingContract.ActionListener

    /**
     * Defaults to a no-op so that the change handlers can call it without a check, and newInstance
     * replaces it.
     */
    private var listener: (QuizSettings) -> Unit = {}

    private lateinit var selectionAdapter: SelectionAdapter

    override fun getScreenName(): String {
        return "VocabBuilderSetting"
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before setView, because presenter is lateinit and reading it earlier
        // throws.
        Injector.inject(this)
        presenter.setView(this)

        initialize()
    }

    override fun onActivityFinishing() {
    }

    override fun close() {
    }

    override fun showSettings() {
    }

    private fun initialize() {
        val binding = binding

        // Settings reach the presenter before the picker and the list are built, since maxRank,
        // rank and the study-mode lists are all read from them, and setSettings also sets the
        // picker's visibility.
        presenter.setSettings(getSettings())
        binding.snsStartingWord.apply {
            enableRange = true
            minValue = 1
            // The upper bound is one below maxRank, so a maxRank of 500 gives a range of 1 to 499.
            maxValue = presenter.maxRank - 1
            setCurrentNumber(presenter.rank)
            // Each change writes the rank into the shared settings object, then reports that same
            // object.
            setOnChangeListener { number ->
                presenter.rank = number
                listener.invoke(presenter.settings)
            }
        }

        // study mode selection
        val context = this.context!!

        selectionAdapter = SelectionAdapter(
            context,
            presenter.stuydModeSelections
        ) { position: Int ->
            val id = presenter.stuydModeSelections[position].id
            // Maps the tapped row back to its StudyModeData by id, and the !! throws if no study
            // mode has that id.
            presenter.currentStudyMode = presenter.studyModes.firstOrNull { it?.id == id }!!
            listener.invoke(presenter.settings)
        }
        // Preselects the row that matches the current mode, or NO_POSITION when none matches.
        selectionAdapter.selectedPos = getCurrentSelectedStudyModePosition()
        binding.apply {
            rvStudyMode.layoutManager = LinearLayoutManager(context)
            rvStudyMode.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            rvStudyMode.adapter = selectionAdapter
        }

        binding.ibVocabSettingsClose.setOnClickListener {
            gotoStartScreen()
        }

        binding.btnVocabSettingsContinue.setOnClickListener {
            gotoStartScreen()
        }
    }

    private fun getSettings(): QuizSettings {
        // Throws if the arguments or the entry are missing, since null cannot be cast to the
        // non-null QuizSettings.
        return arguments?.get(EXTRA_QUIZ_SETTINGS) as QuizSettings
    }

    private fun getCurrentSelectedStudyModePosition(): Int {
        val currentStudyMode = presenter.currentStudyMode
        // Linear scan by id that returns the first matching index.
        presenter.stuydModeSelections.forEachIndexed { index, it ->
            if (it.id == currentStudyMode.id) return index
        }
        return RecyclerView.NO_POSITION
    }

    override fun setStartingRankVisibility(visible: Boolean) {
        binding.snsStartingWord.isVisible = visible
    }

    private fun gotoStartScreen() {
        val parent = parentFragment
        // Does nothing when hosted by any other parent.
        if (parent is VocabBuilderFragment) {
            parent.hideSettingsFragment()
            parent.showStartFragment()
        }

    }

    companion object {
        private const val EXTRA_QUIZ_SETTINGS = "settings"

        /**
         * The settings travel in the arguments bundle, while the listener is kept only in the
         * field.
         */
        fun newInstance(
            settings: QuizSettings,
            listener: (quizSettings: QuizSettings) -> Unit
        ): VocabBuilderSettingFragment {
            val fragment = VocabBuilderSettingFragment()
            fragment.listener = listener
            val args = Bundle()
            args.putParcelable(EXTRA_QUIZ_SETTINGS, settings)
            fragment.arguments = args
            return fragment
        }
    }
}
