/*
 * Runs the vocabulary quiz start screen: a word-list card, a quiz-type card, a study-item count
 * selector, start and start-new buttons and a settings button. The two serialized configs come
 * from the fragment arguments and are handed to an injected presenter. The presenter holds every
 * selection; this fragment reads the state back to fill the cards and writes user choices into it.
 * Picking a word list, a quiz type or settings opens a child fragment with a callback, which
 * updates the presenter and then refreshes the cards. The presenter drives the screen back through
 * the contract methods: loadUi, startQuiz, the start-new and resume state switches, and the error
 * alerts.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatImageButton
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizActivity
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common.FullOptionCardItem
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common.SimpleNumberSelectorItem
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common.SimpleOptionCardItem
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.EndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.QuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.RecommendedThumbEndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabBuilderQuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizDataUtils.generateQuizActivityData
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenActivity
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.VocabBuilderSelectionFragment
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.data.SelectionItem
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.data.SelectionItemUtils
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.VocabBuilderSettingFragment
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.data.QuizSettings
import com.galteren.android.core.newarchitecture.presentation.contract.QuizModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizTypeModel
import com.galteren.android.core.newarchitecture.presentation.contract.StudyModeModel
import com.galteren.android.core.newarchitecture.presentation.contract.WordListModel
import javax.inject.Inject

/**
 * Passive view side of VocabBuilderStartContract. Every UI method looks its widgets up again
 * through view!!, so each one requires the fragment's view to exist when it is called.
 */
class VocabBuilderStartFragment : BaseFragment(), VocabBuilderStartContract.View {

    /**
     * Used first in onCreateView, so injection must have happened before then; otherwise the
     * lateinit access throws.
     */
    @Inject
    lateinit var presenter: VocabBuilderStartContract.ActionListener

    /**
     * Filled only from the arguments bundle in onCreateView. If the fragment is built without
     * newInstance, it stays uninitialized and the presenter call in onCreateView throws.
     */
    private lateinit var quizViewConfig: QuizViewConfig

    private lateinit var endPointConfig: EndPointConfig

    companion object {
        /**
         * Bundle keys shared by newInstance and onCreateView; both sides must use the same key.
         */
        private const val EXTRA_QUIZ_VIEW_CONFIG = "quizViewConfig"
        private const val EXTRA_END_POINT_CONFIG = "endpointConfig"
        /**
         * Both configs go into the bundle through putSerializable, so any config passed here must
         * be Serializable. The casts in onCreateView expect exactly these types back.
         */
        fun newInstance(
            endPointConfig: EndPointConfig = RecommendedThumbEndPointConfig(),
            quizViewConfig: QuizViewConfig = VocabBuilderQuizViewConfig()
        ): VocabBuilderStartFragment {
            val f = VocabBuilderStartFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_QUIZ_VIEW_CONFIG, quizViewConfig)
            args.putSerializable(EXTRA_END_POINT_CONFIG, endPointConfig)
            f.arguments = args
            return f
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.vocab_builder_start_fragment
    }

    /**
     * The view is attached before the configs are passed, so the presenter already has its view
     * when it receives them. The configs are read again on every call, so recreation keeps the
     * same configs.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        arguments?.let {
            quizViewConfig = it.getSerializable(EXTRA_QUIZ_VIEW_CONFIG) as QuizViewConfig
            endPointConfig = it.getSerializable(EXTRA_END_POINT_CONFIG) as EndPointConfig
        }
        presenter.setView(this)
        presenter.setEndPointConfig(endPointConfig)
        presenter.setQuizViewConfig(quizViewConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * The presenter restarts each time the fragment becomes started again, not only the first
     * time.
     */
    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    /**
     * The presenter is released before the base class tears the view down, while the view still
     * exists.
     */
    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    /**
     * Refreshes the selector's upper bound whenever visibility changes. This uses view!!, so it
     * throws if it is called before the view is created.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val snsNoOfStudyItems = view!!.findViewById<SimpleNumberSelectorItem>(R.id.sns_no_of_study_items)
        snsNoOfStudyItems.maxValue = presenter.getCalcMaxValueStudyItems()
    }

    /**
     * Initialize the view and attach listeners.
     */
    private fun initialize() {

        // The word-list card's image is always hidden on this screen.
        view!!.findViewById<FullOptionCardItem>(R.id.foc_word_list).ivImg.visibility = View.GONE
        view!!.findViewById<FullOptionCardItem>(R.id.foc_word_list).setOnClickListener {
            val wordLists = presenter.getWordLists()
            val selectionItems = SelectionItemUtils.fromWordList(wordLists)

            // Figure out the index of the current word list in the wordLists
            var position = -1
            for (i in selectionItems.indices) {
                val selectedPosition = selectionItems[i].id
                val currentWordList = presenter.getCurrentWordList()
                if (currentWordList != null && selectedPosition == currentWordList.wordListTypeId) {
                    position = i
                    break
                }
            }

            val title = getString(R.string.label_select_word_list)

            // The selection fragment reports the chosen item. Work is deferred 500 ms and skipped
            // if the view is gone by then, because the fragment may be destroyed during the delay.
            showSelectionFragment(title, selectionItems, position) {
                val handler = Handler()

                handler.postDelayed({
                    if (view == null) return@postDelayed
                    // Taking [0] throws if no list has the chosen id. The items were built from
                    // getWordLists(), so a match exists as long as the presenter's lists have not
                    // changed meanwhile.
                    val item = presenter.getWordLists().filter { model -> model?.wordListTypeId == it.id }[0]
                    presenter.setCurrentWordList(item)

                    val defaultWordListSettings = presenter.getDefaultWordListSettings(item?.wordListTypeId!!)

                    // Without default settings for the new list, the previous quiz types, count,
                    // rank and study mode stay as they are.
                    if (defaultWordListSettings != null) {
                        // Get the quiz type associated with new word list
                        val quizTypes = if (defaultWordListSettings.vocabBuilderModeIds.size == 1) presenter.getQuizTypes().filter { model -> model?.id == defaultWordListSettings.vocabBuilderModeIds[0] } else presenter.getQuizTypes()

                        // Null when no study mode matches the style id; null is still passed to
                        // setCurrentStudyMode.
                        val styleReference = presenter.getStudyModes().firstOrNull { studyMode ->
                            studyMode != null && studyMode.id == defaultWordListSettings.vocabBuilderStyleId
                        }

                        presenter.setCurrentQuizTypes(quizTypes)
                        presenter.setStudyItemCount(defaultWordListSettings.quizItemCount)
                        presenter.setRank(defaultWordListSettings.styleSetting.rank)
                        presenter.setCurrentStudyMode(styleReference)
                    }

                    // The maximum is recomputed only after the new list and its defaults are in
                    // the presenter, and before the count is redrawn.
                    view!!.findViewById<SimpleNumberSelectorItem>(R.id.sns_no_of_study_items).maxValue = presenter.getCalcMaxValueStudyItems()

                    setCurrentWordList(presenter.getCurrentWordList())
                    setCurrentQuizType(presenter.getCurrentQuizTypes())
                    setCurrentStudyItemCount(presenter.getCurrentStudyItemCount())

                }, 500)
            }
        }

        view!!.findViewById<SimpleOptionCardItem>(R.id.soc_quiz_type).setOnClickListener {
            // The filtered list is captured here, and the callback below reuses this same snapshot
            // for mixed mode.
            val filteredQuizTypes = presenter.getFilteredQuizTypes()

            val selectionItems: MutableList<SelectionItem> = SelectionItemUtils.fromQuizType(filteredQuizTypes).toMutableList()

            // The mixed entry always sits at index 0, so every real quiz type is shifted by one.
            // Example: filtered types [A, B] give [Mixed, A, B].
            selectionItems.add(0, SelectionItem(presenter.getMixedModeId(), getString(R.string.label_mixed)))

            // The mixed mode entry at index 0 is selected unless a single quiz type is current
            var position = 0
            // Figure out the index of the current quiz type in the quiz list
            if (presenter.getCurrentQuizTypes().size == 1) {
                // If the single current type is not in the filtered list, nothing is preselected.
                position = -1
                for (i in selectionItems.indices) {
                    val selectedId = selectionItems[i].id
                    if (selectedId == presenter.getCurrentQuizTypes()[0]?.id) {
                        position = i
                        break
                    }
                }
            }

            val title = getString(R.string.label_select_quiz_type)
            showSelectionFragment(title, selectionItems, position) {
                // Mixed selects every filtered type. A specific choice is looked up in the
                // unfiltered getQuizTypes list.
                val selectedQuizTypes = if (it.id == presenter.getMixedModeId()) {
                    filteredQuizTypes
                } else {
                    val quizTypes = presenter.getQuizTypes()
                    quizTypes.filter { model ->
                        model?.id == it.id
                    }
                }
                // The presenter is updated at once; only the card refresh is delayed 200 ms and
                // skipped if the view is gone.
                presenter.setCurrentQuizTypes(selectedQuizTypes)

                val handler = Handler()

                handler.postDelayed({
                    if (view == null) return@postDelayed
                    setCurrentQuizType(selectedQuizTypes)
                }, 200)
            }
        }

        // The minimum is set before the maximum, and it is also the fallback count used by the
        // start button.
        view!!.findViewById<SimpleNumberSelectorItem>(R.id.sns_no_of_study_items).minValue = 1
        val snsStudyItems = view!!.findViewById<SimpleNumberSelectorItem>(R.id.sns_no_of_study_items)
        snsStudyItems.maxValue = presenter.getCalcMaxValueStudyItems()

        // Each change is stored in the presenter and then written back into the selector.
        view!!.findViewById<SimpleNumberSelectorItem>(R.id.sns_no_of_study_items).setOnChangeListener {
            presenter.setStudyItemCount(it)
            setCurrentStudyItemCount(it)
        }

        view!!.findViewById<AppCompatButton>(R.id.btn_start_new_quiz).setOnClickListener {
            // Only the presenter flag and the local UI change here; no quiz starts until the start
            // button is pressed.
            presenter.setToStartNewPractice(true)
            setStartNewQuizState()
        }

        view!!.findViewById<AppCompatButton>(R.id.btn_start_quiz).setOnClickListener {
            // A blank field is handed to the selector to handle, and the count becomes minValue.
            // Example: clearing the field and pressing start uses 1.
            if (view!!.findViewById<SimpleNumberSelectorItem>(R.id.sns_no_of_study_items).etValue.text.toString().isEmpty()) {
                view!!.findViewById<SimpleNumberSelectorItem>(R.id.sns_no_of_study_items).handleEmptyValue()
                presenter.setStudyItemCount(view!!.findViewById<SimpleNumberSelectorItem>(R.id.sns_no_of_study_items).minValue)
            }
            // What happens next depends on the presenter; it answers through the view methods such
            // as startQuiz or the error alerts.
            presenter.startQuiz()
        }

        view!!.findViewById<AppCompatImageButton>(R.id.ib_vocab_settings).setOnClickListener {
            // The settings fragment receives the current settings from the presenter. Only rank
            // and study mode are copied back from its result.
            showSettingsFragment(presenter.generateSettings()) { settings ->
                presenter.setRank(settings.rank)
                presenter.setCurrentStudyMode(settings.studyMode)
            }
        }
    }

    override fun showAllViews(show: Boolean) {
        view!!.findViewById<LinearLayout>(R.id.ll_start_layout).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showLoading(show: Boolean) {
        view!!.findViewById<FrameLayout>(R.id.fl_loading).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The lookup is null-checked. A null list clears the title and description, but the size shows
     * the text "null", because toString on a null value returns "null".
     */
    override fun setCurrentWordList(wordList: WordListModel?) {
        val fullOptionCardItem = view!!.findViewById<FullOptionCardItem>(R.id.foc_word_list)
        if (fullOptionCardItem != null) {
            fullOptionCardItem.txtTitle.text = wordList?.name
            fullOptionCardItem.txtListSize.text = wordList?.maxWordRank.toString()
            fullOptionCardItem.txtDesc.text = wordList?.description
        }
    }

    /**
     * More than one type shows the mixed labels and one type shows its own name; an empty list
     * leaves the card unchanged.
     */
    override fun setCurrentQuizType(quizTypes: List<QuizTypeModel>) {
        val optionCardItem = view!!.findViewById<SimpleOptionCardItem>(R.id.soc_quiz_type)
        if (optionCardItem != null) {
            if (quizTypes.size > 1) {
                optionCardItem.txtTitle.text = getString(R.string.label_mixed)
                optionCardItem.txtDesc.text = getString(R.string.label_mixed_mode_description)
            } else if (quizTypes.size == 1) {
                optionCardItem.txtTitle.text = quizTypes[0]?.name
                optionCardItem.txtDesc.text = quizTypes[0]?.description
            }
        }
    }

    override fun setCurrentStudyItemCount(itemCount: Int) {
        val numberSelectorItem = view!!.findViewById<SimpleNumberSelectorItem>(R.id.sns_no_of_study_items)
        if (numberSelectorItem != null) {
            numberSelectorItem.setCurrentNumber(itemCount)
        }
    }

    /**
     * Fills every field from the presenter's current state and resets the selector's maximum, the
     * same refresh the word-list callback performs.
     */
    override fun loadUi() {
        setCurrentWordList(presenter.getCurrentWordList())
        setCurrentQuizType(presenter.getCurrentQuizTypes())
        setCurrentStudyItemCount(presenter.getCurrentStudyItemCount())
        view!!.findViewById<SimpleNumberSelectorItem>(R.id.sns_no_of_study_items).maxValue = presenter.getCalcMaxValueStudyItems()
    }

    override fun setCurrentStudyMode(style: StudyModeModel?) {
        return
    }

    /**
     * The presenter's quiz result is only forwarded to showQuizActivity.
     */
    override fun startQuiz(quiz: QuizModel?) {
        showQuizActivity(quiz)
    }

    override fun showSelectionFragment(
        title: String,
        selectionItems: List<SelectionItem>,
        selectedPosition: Int,
        listener: (selectionItem: SelectionItem) -> Unit
    ) {
        // Opens the chooser in R.id.main_container. The listener travels into the selection
        // fragment and is called with the picked item.
        showFragment(
            fragmentManager, R.id.main_container,
            VocabBuilderSelectionFragment.newInstance(title, selectionItems, selectedPosition, listener),
            true, false
        )
    }

    /**
     * Opens the settings screen in the same container; the listener receives the edited settings.
     */
    override fun showSettingsFragment(settings: QuizSettings, listener: (settings: QuizSettings) -> Unit) {
        showFragment(
            fragmentManager, R.id.main_container,
            VocabBuilderSettingFragment.newInstance(settings, listener),
            true, false
        )
    }

    /**
     * Requires a non-null quiz, a current word list with a name and a maximum rank, and a current
     * setting with a style rank; any missing value throws. Progress and points come from the
     * quiz's current total and current correct count.
     */
    override fun showQuizActivity(quiz: QuizModel?) {
        val intent = VocabBuilderQuizActivity.newIntent(
            context = activity, endPointConfig = endPointConfig, quizViewConfig = quizViewConfig,
            quizData = generateQuizActivityData(
                quiz = quiz!!,
                wordListTypeName = presenter.getCurrentWordList()?.name!!,
                rank = presenter.getCurrentSetting()?.styleSetting?.rank!!,
                maxQuizProgress = quiz.currentTotal,
                maxRank = presenter.getCurrentWordList()?.maxWordRank!!,
                points = quiz.currentCorrect
            )
        )

        // Request code 1 is also used by the end screen below.
        startActivityForResult(intent, 1)
    }

    /**
     * Needs a completed-word-list result from the presenter; a null result throws.
     */
    override fun showCompletedWordListEndScreen() {
        val intent = QuizEndScreenActivity.createIntent(
            context = context!!,
            quizViewConfig = presenter.getQuizViewConfig(),
            quizResult = presenter.getCompletedWordListQuizResult()!!
        )

        startActivityForResult(intent, 1)
    }

    /**
     * Only informs the user; the dialog can be dismissed and the screen stays open.
     */
    override fun showFailedToGenerateQuiz() {
        val alertDialog = AlertDialog.Builder(activity).create()
        alertDialog.setTitle(getString(R.string.error))
        alertDialog.setMessage(getString(R.string.label_failed_to_load_quiz))
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Not cancelable, and its only button finishes the host activity, so the user cannot stay on
     * this screen after a generic error.
     */
    override fun showGenericErrorAlert() {
        val alertDialog = AlertDialog.Builder(activity).create()
        alertDialog.setTitle(getString(R.string.error))
        alertDialog.setMessage(getString(R.string.generic_error_msg))
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            activity?.finish()
        }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Only the enabled state changes; visibility is set by the two state methods below.
     */
    override fun enableStartQuizBtn(enable: Boolean) {
        val startQuizBtn = view!!.findViewById<AppCompatButton>(R.id.btn_start_quiz)
        startQuizBtn.isEnabled = enable
    }

    /**
     * Undoes setResumeQUizState for every control that method touches: the cards and the selector
     * are unlocked, settings reappear and the start button goes back to its normal label.
     */
    override fun setStartNewQuizState() {
        // Hide the incomplete quiz text
        val tvIncomplete = view!!.findViewById<AppCompatTextView>(R.id.tv_incomplete_quiz)
        tvIncomplete.visibility = View.GONE

        // Hide the start new quiz button
        val btnStartNewQuiz = view!!.findViewById<AppCompatButton>(R.id.btn_start_new_quiz)
        btnStartNewQuiz.visibility = View.GONE

        // Show the start quiz button
        val btnStartQuiz = view!!.findViewById<AppCompatButton>(R.id.btn_start_quiz)
        btnStartQuiz.visibility = View.VISIBLE

        // Show the settings button
        val settingsButton = view!!.findViewById<AppCompatImageButton>(R.id.ib_vocab_settings)
        settingsButton.visibility = View.VISIBLE

        // Enable the other UI view
        val fullOptionCardItem = view!!.findViewById<FullOptionCardItem>(R.id.foc_word_list)
        fullOptionCardItem.setCardEnabled(true)

        val optionCardItem = view!!.findViewById<SimpleOptionCardItem>(R.id.soc_quiz_type)
        optionCardItem.setCardEnabled(true)

        val numberSelectorItem = view!!.findViewById<SimpleNumberSelectorItem>(R.id.sns_no_of_study_items)
        numberSelectorItem.isEnabled = true

        btnStartQuiz.text = getString(R.string.label_start_quiz)
    }

    /**
     * Shown while an incomplete quiz exists. Selection controls and settings are locked, and the
     * start button becomes resume. The start-new button leads back to setStartNewQuizState.
     */
    override fun setResumeQUizState() {
        // Show the incomplete quiz text
        val tvIncomplete = view!!.findViewById<AppCompatTextView>(R.id.tv_incomplete_quiz)
        tvIncomplete.visibility = View.VISIBLE

        // Show the start new quiz button
        val btnStartNewQuiz = view!!.findViewById<AppCompatButton>(R.id.btn_start_new_quiz)
        btnStartNewQuiz.visibility = View.VISIBLE

        // Show the start quiz button
        val btnStartQuiz = view!!.findViewById<AppCompatButton>(R.id.btn_start_quiz)
        btnStartQuiz.visibility = View.VISIBLE

        // Hide the settings button
        val settingsButton = view!!.findViewById<AppCompatImageButton>(R.id.ib_vocab_settings)
        settingsButton.visibility = View.GONE

        // Disable the other UI view
        val fullOptionCardItem = view!!.findViewById<FullOptionCardItem>(R.id.foc_word_list)
        fullOptionCardItem.setCardEnabled(false)

        val optionCardItem = view!!.findViewById<SimpleOptionCardItem>(R.id.soc_quiz_type)
        optionCardItem.setCardEnabled(false)

        val numberSelectorItem = view!!.findViewById<SimpleNumberSelectorItem>(R.id.sns_no_of_study_items)
        numberSelectorItem.isEnabled = false

        btnStartNewQuiz.text = getString(R.string.label_start_new_practice)
        btnStartQuiz.text = getString(R.string.label_resume)
    }

    /**
     * Fixed name handed to the BaseFragment contract.
     */
    override fun getScreenName(): String {
        return "VocabBuilderStart"
    }
}
