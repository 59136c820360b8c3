/*
 * Drives the start screen of a vocabulary quiz: it reads two parcelable configs from its
 * arguments, injects a presenter and passes the presenter both configs along with itself as the
 * view. Click listeners ask the presenter for selection items and settings, show a picker or
 * delegate to the parent, and feed each choice back to the presenter. The presenter pushes results
 * back through the view methods: loadUi, the start and resume layouts, and the error dialogs.
 * Calls must come in this order: newInstance sets the arguments, onViewCreated injects and
 * configures before anything touches the presenter, onStart calls start, and onDestroyView calls
 * destroy.
 */
package com.galteren.android.quiz.module.vocab.start

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.galteren.android.core.lib.presentation.data.QuizData
import com.galteren.android.core.lib.presentation.data.QuizTypeData
import com.galteren.android.core.lib.presentation.data.StudyModeData
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.core.lib.presentation.view.dialog.SimpleSelectorDialog
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.dagger.Injector
import com.galteren.android.quiz.module.databinding.VocabBuilderStartFragmentBinding
import com.galteren.android.quiz.module.vocab.SelectionItem
import com.galteren.android.quiz.module.vocab.VocabBuilderFragment
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettings
import com.galteren.android.quiz.module.vocab.start.config.EndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.QuizViewConfig
import com.galteren.android.quiz.module.vocab.start.config.RecommendedThumbEndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.VocabBuilderQuizViewConfig
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

/**
 * Passive view in the contract: it holds no quiz state of its own and only renders what the
 * presenter asks for or forwards user input to it.
 */
class VocabBuilderStartFragment : BaseFragment(R.layout.vocab_builder_start_fragment),
    VocabBuilderStartContract.View {

    companion object {
        private const val TAG = "VocabBuilderStartFragment"
        private const val EXTRA_QUIZ_VIEW_CONFIG = "quizViewConfig"
        private const val EXTRA_END_POINT_CONFIG = "endpointConfig"

        /**
         * Both configs go into the arguments bundle as parcelables, which lets onViewCreated read
         * them back with getParcelable; callers that pass nothing get the recommended-thumb
         * endpoint and the vocab builder view config.
         */
        fun newInstance(
            endPointConfig: EndPointConfig = RecommendedThumbEndPointConfig(),
            quizViewConfig: QuizViewConfig = VocabBuilderQuizViewConfig(),
        ): VocabBuilderStartFragment =
            VocabBuilderStartFragment().apply {
                arguments = bundleOf(
                    EXTRA_QUIZ_VIEW_CONFIG to quizViewConfig,
                    EXTRA_END_POINT_CONFIG to endPointConfig
                )
            }
    }

    /**
     * The binding is nullable, so every UI update below uses safe calls and does nothing when no
     * view is bound.
     */
    private val binding by FragmentViewBindingDelegate(VocabBuilderStartFragmentBinding::class.java, this)

    /**
     * Filled by Injector.inject in onViewCreated; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: VocabBuilderStartContract.ActionListener

    /**
     * Set only from the arguments in onViewCreated; if a key is missing the !! throws a
     * NullPointerException.
     */
    private lateinit var quizViewConfig: QuizViewConfig
    private lateinit var endPointConfig: EndPointConfig

    override fun getScreenName(): String = "VocabBuilderStart"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come first because the presenter calls just below need the injected
        // instance.
        Injector.inject(this)
        arguments?.run {
            quizViewConfig = getParcelable(EXTRA_QUIZ_VIEW_CONFIG)!!
            endPointConfig = getParcelable(EXTRA_END_POINT_CONFIG)!!
        }

        // The view is attached before the configs are set and before initialize wires listeners
        // that call into the presenter.
        presenter.run {
            setView(this@VocabBuilderStartFragment)
            setEndPointConfig(endPointConfig)
            setQuizViewConfig(quizViewConfig)
        }
        initialize()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment becomes started, so a return to the screen makes the
        // presenter start again.
        presenter.start()
    }

    override fun onDestroyView() {
        // The presenter is released before super tears the view down.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reapplies the presenter's current maximum to the item-count selector whenever visibility
        // changes.
        binding?.snsNoOfStudyItems?.maxValue = presenter.calcMaxValueStudyItems
    }

    private fun initialize() {
        binding?.run {
            // The presenter builds the word-list choices and the index of the current one, and the
            // picker dialog reports the user's pick.
            focWordList.setOnClickListener {
                val wordLists = presenter.generateSelectionItemsFromWordList()
                val currentWordListPosition = presenter.getSelectedWordListPosition(wordLists)
                val title = getString(R.string.label_select_word_list)
                showSelectionFragment(title, wordLists, currentWordListPosition) { selectedWordList ->
                    Handler(Looper.getMainLooper()).postDelayed({
                        presenter.onSelectWordList(selectedWordList)
                    }, 500)
                }
            }
            socQuizType.setOnClickListener {
                val quizTypes = presenter.generateSelectionItemsFromQuizType()
                val currentQuizTypePosition = presenter.getSelectedQuizTypePosition(quizTypes)
                val title = getString(R.string.label_select_quiz_type)
                showSelectionFragment(title, quizTypes, currentQuizTypePosition) { selectedQuizType ->
                    Handler(Looper.getMainLooper()).postDelayed({
                        presenter.onSelectQuizType(selectedQuizType)
                    }, 200)
                }
            }
            // Limits the count to between 1 and the presenter's maximum; each change is stored in
            // the presenter first and then written back to the selector.
            snsNoOfStudyItems.apply {
                minValue = 1
                maxValue = presenter.calcMaxValueStudyItems
                setOnChangeListener {
                    presenter.setStudyItemCount(it)
                    setCurrentStudyItemCount(it)
                }
            }
            btnStartNewQuiz.setOnClickListener {
                // Tells the presenter to start a new practice, then switches to the editable start
                // layout without waiting for the presenter.
                presenter.setToStartNewPractice(true)
                setStartNewQuizState()
            }
            btnStartQuiz.setOnClickListener {
                presenter.startQuiz()
            }
            ibVocabSettings.setOnClickListener {
                // The settings screen returns a QuizSettings, and only its rank and study mode are
                // applied to the presenter.
                showSettingsFragment(presenter.generateSettings()) { s ->
                    presenter.run {
                        setRank(s.rank)
                        setCurrentStudyMode(s.studyMode)
                    }
                }
            }
        }
    }

    override fun showAllViews(show: Boolean) {
        binding?.llStartLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showLoading(show: Boolean) {
        binding?.flLoading?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setCurrentWordList(wordList: WordListData) {
        binding?.run {
            focWordList.apply {
                txtTitle.text = wordList?.name
                txtListSize.text = wordList?.maxWordRank.toString()
            }
        }
    }

    /**
     * With two or more types the card shows the mixed-mode strings, so three selected types show
     * the mixed label; with one type it shows that type's name and description; an empty list
     * leaves the card unchanged.
     */
    override fun setCurrentQuizType(quizTypes: List<QuizTypeData>) {
        binding?.run {
            socQuizType.apply {
                when {
                    quizTypes.size > 1 -> {
                        val (name, description) = getMixedModeStrings()
                        txtTitle.text = name
                        txtDesc.text = description
                    }
                    quizTypes.size == 1 -> {
                        txtTitle.text = quizTypes[0]?.name
                        txtDesc.text = quizTypes[0]?.description
                    }
                }
            }
        }
    }

    override fun setCurrentStudyItemCount(itemCount: Int) {
        binding?.run {
            snsNoOfStudyItems.setCurrentNumber(itemCount)
        }
    }

    override fun setCurrentStudyMode(style: StudyModeData) {
    }

    override fun setMaxValue(maxValue: Int) {
        binding?.run {
            snsNoOfStudyItems.maxValue = maxValue
        }
    }

    /**
     * Pulls the presenter's current word list, quiz types, item count and maximum, and renders
     * them in one pass.
     */
    override fun loadUi() {
        presenter.run {
            setCurrentWordList(currentWordList)
            setCurrentQuizType(currentQuizTypes)
            setCurrentStudyItemCount(currentStudyItemCount)

            binding?.snsNoOfStudyItems?.maxValue = calcMaxValueStudyItems
        }
    }

    override fun startQuiz(quiz: QuizData) {
        showQuizActivity(quiz)
    }

    override fun showQuizActivity(quiz: QuizData) {
    }

    /**
     * Names and descriptions are mapped in the same order as selectionItems, so the index the
     * dialog reports picks the matching item: index 2 returns selectionItems[2]. The caller's
     * listener runs before the dialog is dismissed.
     */
    override fun showSelectionFragment(
        title: String,
        selectionItems: List<SelectionItem>,
        selectedPosition: Int,
        listener: (SelectionItem) -> Unit
    ) {
        val items = selectionItems.map { it.name }
        val descriptions = selectionItems.map { it.description }
        SimpleSelectorDialog(requireContext()).apply {
            setTitle(title)
            this.items = items
            this.descriptions = descriptions
            this.listener = {
                val selectedItem = selectionItems[it]
                listener.invoke(selectedItem)
                dismiss()
            }
            show()
        }
    }

    override fun showCompletedWordListEndScreen() {
    }

    override fun showSettingsFragment(settings: QuizSettings, listener: (QuizSettings) -> Unit) {
        // Settings are shown by the parent VocabBuilderFragment, if there is one
        when (parentFragment) {
            is VocabBuilderFragment -> {
                (parentFragment as VocabBuilderFragment).showSettingsFragment(settings, listener)
            }
        }
    }

    /**
     * Dismissing this dialog only closes it and leaves the screen as it is.
     */
    override fun showFailedToGenerateQuiz() {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        dialog.setTitle(getString(R.string.error))
        dialog.setMessage(getString(R.string.label_failed_to_load_quiz))
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok))
        { di, _ ->
            di.dismiss()
        }
        dialog.show()
    }

    /**
     * The dialog is not cancelable, so the OK button is the only way to leave it; it closes the
     * dialog and finishes the host activity if one is attached.
     */
    override fun showGenericErrorAlert() {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        dialog.setTitle(getString(R.string.error))
        dialog.setMessage(getString(R.string.generic_error_msg))
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok))
        { di, _ ->
            di.dismiss()
            activity?.finish()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun enableStartQuizBtn(enable: Boolean) {
        binding?.btnStartNewQuiz?.isEnabled = enable
    }

    /**
     * Start state: the incomplete-quiz notice and the new-practice button are hidden, and the word
     * list, quiz type, item count and settings can be edited before the user presses Start.
     */
    override fun setStartNewQuizState() {
        binding?.run {
            tvIncompleteQuiz.visibility = View.GONE
            btnStartNewQuiz.visibility = View.GONE
            btnStartQuiz.visibility = View.VISIBLE
            ibVocabSettings.visibility = View.VISIBLE
            focWordList.setCardEnabled(true)
            socQuizType.setCardEnabled(true)
            snsNoOfStudyItems.isEnabled = true
            btnStartQuiz.text = getString(R.string.label_start)
        }
    }

    /**
     * Resume state: the choices are locked and settings are hidden, so the user can only resume
     * the unfinished quiz or start a new practice, which goes back to the start state.
     */
    override fun setResumeQUizState() {
        binding?.run {
            tvIncompleteQuiz.visibility = View.VISIBLE
            btnStartNewQuiz.visibility = View.VISIBLE
            btnStartQuiz.visibility = View.VISIBLE
            ibVocabSettings.visibility = View.GONE
            focWordList.setCardEnabled(false)
            socQuizType.setCardEnabled(false)
            snsNoOfStudyItems.isEnabled = false
            btnStartNewQuiz.text = getString(R.string.label_start_new_practice)
            btnStartQuiz.text = getString(R.string.label_resume)
        }
    }

    /**
     * Returns the name and the description of mixed mode, in that order; setCurrentQuizType
     * destructures the pair in that order.
     */
    override fun getMixedModeStrings(): Pair<String, String> =
        getString(R.string.label_mixed) to getString(R.string.label_mixed_mode_description)

    override fun onActivityFinishing() {
    }
}
