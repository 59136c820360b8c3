/*
 * Shows comprehension quiz questions and forwards each chosen answer index to the injected
 * presenter, which drives the screen back through the View methods. onViewCreated must inject, set
 * up the widgets, attach the view, hand over the parameter and only then start the presenter.
 * Question swaps and the move to results are posted as runnables on a main-thread Handler.
 * Lifecycle callbacks are passed to the presenter as resume, pause and destroy.
 */
package com.galteren.android.quiz.module.cq

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.BaseQuizFragment
import com.galteren.android.quiz.module.Constants
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentContract
import com.galteren.android.quiz.module.dagger.Injector
import com.galteren.android.quiz.module.databinding.ComprehensionQuizFragmentBinding
import javax.inject.Inject

class ComprehensionQuizFragment : BaseQuizFragment(R.layout.comprehension_quiz_fragment), ComprehensionQuizContract.View{

    private val binding by FragmentViewBindingDelegate(ComprehensionQuizFragmentBinding::class.java, this)

    /**
     * Holds the most recently created question or result step, so onDestroyView can cancel it
     * before it touches the binding.
     */
    private var nextQuestionRunnable: Runnable? = null
    /**
     * Built on the main looper, so every posted step runs on the UI thread.
     */
    private val nextQuestionHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    @Inject
    lateinit var presenter: ComprehensionQuizContract.ActionListener

    override fun getScreenName(): String = "Comprehension Questions"

    /**
     * The presenter is destroyed here and also in onDestroy.
     */
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is lateinit, so injection must happen before setup registers the listener
        // that calls it.
        Injector.inject(this)
        setup()

        presenter.setView(this)
        // If the arguments hold no parameter, this returns early and the presenter is never
        // started.
        presenter.setParam(getParam() ?: return)
        presenter.start()
    }

    /**
     * Shows placeholder progress, question 1 of 3, until the presenter sets the real values.
     */
    private fun setup() = with(binding) {
        tvCqQuestionProgress.text = getString(R.string.label_question_of, DEFAULT_PROGRESS, DEFAULT_MAX_PROGRESS)
        spCqProgress.moveToProgress(DEFAULT_PROGRESS)
        spCqProgress.maxProgress = DEFAULT_MAX_PROGRESS
        btnCqWatchAgain.setOnClickListener { watchAgain() }
        mcCompQuiz.setChosenListener { idx, _ ->
            presenter.onSelectedChoice(idx)
        }
    }

    override fun onDestroyView() {
        // Cancels a pending step so it cannot reach the binding after the view is gone.
        nextQuestionRunnable?.let { nextQuestionHandler.removeCallbacks(it) }
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        presenter.resume()
        super.onResume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun showQuestion(show: Boolean) = with(binding){
        // INVISIBLE keeps the layout space, so the screen does not shift when the question is
        // hidden.
        tvCqQuestion.setVisibility(if (show) View.VISIBLE else View.INVISIBLE)
        mcCompQuiz.setVisibility(if (show) View.VISIBLE else View.INVISIBLE)
    }

    override fun setMaxProgress(maxProgress: Int) {
        binding.spCqProgress.maxProgress = maxProgress
    }

    override fun setProgress(progress: Int) {
        // Values above the maximum are ignored; for example, with a maximum of 3, a progress of 4
        // leaves the bar and label unchanged.
        if (progress <= binding.spCqProgress.maxProgress) {
            binding.spCqProgress.moveToProgress(progress)
            binding.tvCqQuestionProgress.text = getString(R.string.label_question_of, progress, binding.spCqProgress.maxProgress)
        }
    }

    override fun setQuestion(
        question: TestQuestionData,
        answerIndex: Int,
        animate: Boolean
    ) {
        // When animate is true, the new question appears 400 ms later; otherwise it is posted with
        // no delay and still runs after the current main-thread work.
        val delay = if(animate) DEFAULT_NEXT_QUESTION_MILLIS else 0L
        nextQuestionRunnable = Runnable {
        binding.tvCqQuestion.text = question.question
        binding.mcCompQuiz.choices = question.answers.map { it.answerText }
        binding.mcCompQuiz.correctAnswer = answerIndex
        // reset runs last, after the new choices and correct index are assigned.
        binding.mcCompQuiz.reset()
    }
        nextQuestionHandler.removeCallbacks(nextQuestionRunnable!!)
        nextQuestionHandler.postDelayed(nextQuestionRunnable!!, delay)
    }

    override fun watchAgain() {
        // This result code tells the launching activity to continue watching instead of treating
        // the quiz as done.
        activity?.setResult(Constants.CONTINUE_WATCHING_RESULT_CODE)
        activity?.finish()
    }

    override fun goToResult() {
        val delay = DEFAULT_NEXT_QUESTION_MILLIS
        nextQuestionRunnable = Runnable {
            // The activity is read when the runnable runs; if it does not implement the parent
            // View, nothing happens.
            val activity: Any? = activity
            // The result parameter is built only when the step runs, 400 ms later, so it reflects
            // the presenter state at that time.
            if (activity is ComprehensionQuizParentContract.View) activity.goToResult(presenter.buildCqResultParam())
        }
        nextQuestionHandler.removeCallbacks(nextQuestionRunnable!!)
        nextQuestionHandler.postDelayed(nextQuestionRunnable!!, delay)
    }

    private fun getParam() = (arguments?.getParcelable(EXTRA_PARAM) as ComprehensionQuizParam?)


    companion object {
        val TAG = "ComprehensionQuizFragment"

        private const val DEFAULT_MAX_PROGRESS = 3
        private const val DEFAULT_PROGRESS = 1
        private const val DEFAULT_NEXT_QUESTION_MILLIS = 400L

        private const val EXTRA_PARAM = "cqParam"

        // Stores the parameter under EXTRA_PARAM, the key getParam reads back in onViewCreated.
        fun newInstance(param: ComprehensionQuizParam) =
            ComprehensionQuizFragment().apply {
                arguments = Bundle().apply{
                    putParcelable(EXTRA_PARAM, param)
                }
            }
    }
}
