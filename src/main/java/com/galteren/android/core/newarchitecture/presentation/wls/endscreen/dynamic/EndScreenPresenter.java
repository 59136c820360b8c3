/*
 * Drives the end screen shown after a dialog session in one of two modes: mode 0 loads the user's
 * selected words and scores them as a learn session, and any other mode loads selected lines and
 * scores them as a speak session. The view, the details and the selections are fed in through
 * setters. Then start() picks the layout and subscribes to the matching use case. Each emitted
 * list is counted, and the summary, XP, tap instructions and either encouragement or a completion
 * percentage are pushed to the view. Every subscription goes into one CompositeDisposable, which
 * destroy() releases.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic;

import android.util.Log;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ExperiencePoints;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class EndScreenPresenter implements EndScreenContract.ActionListener {
    private static final String TAG = EndScreenPresenter.class.getSimpleName();
    private EndScreenContract.View view;

    private DialogLineUseCase dialogLineUseCase;
    private FeatureKnobUseCase featureKnobUseCase;
    private LineWordsUseCase lineWordsUseCase;
    private ProgressRepository progressRepository;
    private ExperiencePoints experiencePoints;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;

    private EventLogger eventLogger;
    private ConfigRepository configRepository;
    private CompositeDisposable compositeDisposable ;


    /**
     * Minimum line score that counts as green when line feedback is off, so a score of 0.85 is not
     * green here but is green under the 0.8 threshold below.
     */
    private static final double YELLOW_THRESHOLD = 0.9;
    private static final double YELLOW_THRESHOLD_FEEDBACK_ENABLED = 0.8;

    private List<WordModel> selectedWords;
    private List<LineModel> selectedLines;
    /**
     * 0 selects the learn screen with its word list; any other value selects the speak screen with
     * its lines.
     */
    private int endScreenMode;
    private long dialogId;
    private Long courseId;
    private boolean modeCompleted ;
    /**
     * Read once in the constructor, so a later change to the knob does not move this presenter's
     * green threshold.
     */
    boolean isLineFeedBackEnabled = false;

    @Inject
    public EndScreenPresenter(DialogLineUseCase dialogLineUseCase,
                              LineWordsUseCase lineWordsUseCase,
                              FeatureKnobUseCase featureKnobUseCase,
                              ProgressRepository progressRepository,
                              EventLogger eventLogger,
                              ConfigRepository configRepository,
                              ThreadExecutorProvider threadExecutorProvider,
                              PostExecutionThread postExecutionThread) {
        this.dialogLineUseCase = dialogLineUseCase;
        this.lineWordsUseCase = lineWordsUseCase;
        this.progressRepository = progressRepository;
        this.eventLogger = eventLogger;
        this.configRepository = configRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.featureKnobUseCase = featureKnobUseCase;
        this.compositeDisposable = new CompositeDisposable();

        isLineFeedBackEnabled = featureKnobUseCase.lineFeedbackEnabled();
    }

    @Override
    public void setView(EndScreenContract.View view) {
        this.view = view;
    }

    /**
     * Call setView, setDetails and the matching setSelectedWords or setSelectedLines first,
     * because the layout choice and the request read endScreenMode and the selected lists. The
     * cached experience points are then read by blocking the calling thread until the single value
     * arrives.
     */
    @Override
    public void start() {
        initialUi();
        requestListItems();
        experiencePoints = progressRepository.loadExperiencePointsFromCache().blockingSingle();
        if (featureKnobUseCase.isExperiencePointsVisible()) {
            updateUserXp();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // After dispose, anything added to the same CompositeDisposable is disposed at once, so
        // this presenter cannot be started again.
        compositeDisposable.dispose();
    }

    @Override
    public void setDetails(int endScreenMode, long dialogId, Long courseId, boolean modeCompleted) {
        this.endScreenMode = endScreenMode;
        this.dialogId = dialogId;
        this.courseId = courseId;
        this.modeCompleted = modeCompleted;

        // Gives both use cases the same dialog and course, so later word or line requests run
        // against them.
        dialogLineUseCase.setDialogLineParameters(dialogId, courseId);
        lineWordsUseCase.setWordSelectionParameters(dialogId, courseId);
    }

    @Override
    public void setSelectedWords(List<WordModel> selectedWords) {
        this.selectedWords = selectedWords;
    }

    @Override
    public void setSelectedLines(List<LineModel> selectedLines) {
        this.selectedLines = selectedLines;
    }

    private void initialUi() {
        if(endScreenMode == 0) {
            view.showLearnEndScreen();
        } else {
            view.showSpeakEndScreen();
        }
    }

    private void requestListItems() {
        if(endScreenMode == 0) {
            requestForWordItems();
        } else {
            requestForLineItems();
        }
    }

    private void requestForWordItems() {
        // No scheduler is applied here, so scoring and display run on whatever thread the use case
        // emits on; errors are only printed.
        compositeDisposable.add(lineWordsUseCase.getUserSelectedWords(selectedWords)
                .subscribe(
                        wordModels -> {
                            computeLearnScore(wordModels);
                            view.displayListItems(wordModels);
                        },
                        Throwable::printStackTrace)
        );
    }

    private void requestForLineItems(){
        compositeDisposable.add(dialogLineUseCase.getUserSelectedLines(selectedLines)
                .subscribe(
                        lineModels -> {
                            displaySpeakProgressSummary(lineModels);
                            view.displayListItems(lineModels);
                        },
                        Throwable::printStackTrace
                )
        );
    }

    /**
     * Counts answered words (CORRECT or INCORRECT) and correct words, then decides what the view
     * shows. For 4 words with 2 CORRECT, 1 INCORRECT and 1 SELECTED: totalAnswered is 3,
     * totalCorrect is 2 and both flags are true. Tap instructions get (true, true), and unless
     * modeCompleted the view gets floor(3/4*100) = 75 percent.
     */
    private void computeLearnScore(List<WordModel> wordModels) {
        boolean allAnswersIncorrect = false;
        boolean selectedMeansIncomplete = false;

        int totalAnswered = 0;
        int totalCorrect = 0;

         for (WordModel wordModel : wordModels) {
             if (wordModel.getWordLearnState() != null) {
                 if (wordModel.getWordLearnState() == EcConstants.LearnedWordState.CORRECT.getValue() ||
                         wordModel.getWordLearnState() == EcConstants.LearnedWordState.INCORRECT.getValue()) {
                     totalAnswered++;
                 }
                 if (wordModel.getWordLearnState() == EcConstants.LearnedWordState.CORRECT.getValue()) {
                     totalCorrect++;
                 }

                 // Becomes true on the first INCORRECT word and stays true for the rest of the
                 // loop.
                 if (!allAnswersIncorrect &&
                         wordModel.getWordLearnState() == EcConstants.LearnedWordState.INCORRECT.getValue()) {
                     allAnswersIncorrect = true;
                 }
             }
             // A word with no state, or one still SELECTED, marks the session as not finished.
             if (wordModel.getWordLearnState() == null ||
                     (wordModel.getWordLearnState() == EcConstants.LearnedWordState.SELECTED.getValue() &&
                             !selectedMeansIncomplete)) {
                 selectedMeansIncomplete = true;
             }
         }

        if(featureKnobUseCase.isExperiencePointsVisible()) {
            // XP is the learn value times the correct count, e.g. 3 correct with getLearn()
            // returning 10 gives 30.
            view.displayXP(experiencePoints.getLearn() * totalCorrect);
            view.displayLearnProgressSummary(totalCorrect, wordModels.size(), experiencePoints.getLearn() * totalCorrect);
        } else {
            view.displayLearnProgressSummary(totalCorrect, wordModels.size());
        }

        // Tap instructions appear only while at least one word is not correct.
        if (totalCorrect < wordModels.size()) {
            view.showLearnTapInstruction(selectedMeansIncomplete, allAnswersIncorrect);
        }

        // A completed mode or a fully answered list shows the correct ratio as encouragement;
        // otherwise the answered share is shown as a whole percent rounded down.
        if(modeCompleted || !selectedMeansIncomplete) {
            view.showEncouragement((double) totalCorrect / wordModels.size());
        }else {
            view.showCompletionPercentage((int) Math.floor((double)totalAnswered / wordModels.size() * 100));
        }
    }

    /**
     * Speak End Screen Computation
     *
     * Possible things:
     *  1. Not all speak involves green lines ~ means speak incomplete
     *  1a. Not all speak line are tapped - means speak incomplete
     *  1a1. Some speak line are tapped - means partial speak incomplete
     *  2. All speak line greater than yellow threshold ~ means speak complete
     *
     *
     */
    private void displaySpeakProgressSummary(List<LineModel> lineModels) {
        boolean selectedMeansIncomplete = false;

        int totalSpoken = 0;
        boolean allLinesGreen = true;

        //Check if speak is Complete
        for (LineModel lineModel : lineModels) {
            if (lineModel.getSpokenLine() != null) {
                totalSpoken++;
                // Once one spoken line misses the threshold, the score check is skipped for the
                // remaining lines.
                if (allLinesGreen && !isLineGreen(lineModel.getSpokenLine().getLineScore())) {
                    allLinesGreen = false;
                }
            } else if (!selectedMeansIncomplete) {
                selectedMeansIncomplete = true;
                allLinesGreen = false;
            }
        }

        // Example: 3 lines with 1 spoken and the mode not completed gives floor(1/3*100) = 33
        // percent. A completed or fully spoken mode shows the grade instead, but only when at
        // least one line was spoken.
        if(!modeCompleted && selectedMeansIncomplete) {
            view.showCompletionPercentage((int) Math.floor(((double)totalSpoken / lineModels.size()) * 100));
        } else if (totalSpoken > 0){
            view.showSpeakGrade();
        }

        if (!allLinesGreen) {
            view.showSpeakTapInstruction(selectedMeansIncomplete);
        }

        // Speak XP counts every spoken line, whatever its score.
        if(featureKnobUseCase.isExperiencePointsVisible()) {
            view.displaySpeakProgressSummary(totalSpoken, lineModels.size(), experiencePoints.getSpeak() * totalSpoken);
            view.displayXP(totalSpoken*experiencePoints.getSpeak());
        } else {
            view.displaySpeakProgressSummary(totalSpoken, lineModels.size());
        }
    }

    private void updateUserXp() {
        // Fetches the accumulated total on the computation scheduler and delivers it on the
        // post-execution scheduler, where it is only logged.
        compositeDisposable.add(progressRepository.getAccumulatedExperiencePoints()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        xp -> Log.i(TAG, "Updated User Xp: " + xp),
                        Throwable::printStackTrace)
        );
    }

    /**
     * Picks the threshold from the feedback knob, 0.8 when on and 0.9 when off; a score equal to
     * the threshold counts as green.
     */
    private boolean isLineGreen(Double lineScore) {
        boolean isLineGreen;
        if (isLineFeedBackEnabled) {
            isLineGreen = lineScore >= YELLOW_THRESHOLD_FEEDBACK_ENABLED ? true : false;
            return isLineGreen;
        } else {
            isLineGreen = lineScore >= YELLOW_THRESHOLD ? true : false;
            return isLineGreen;
        }

    }
}
