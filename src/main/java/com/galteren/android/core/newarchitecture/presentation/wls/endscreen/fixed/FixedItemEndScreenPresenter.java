/*
 * Drives the end screen shown after a dialog learning activity: it scores the words the user
 * picked, then picks one call-to-action button to show. After setView and setData, start reads
 * cached experience points and asks the line-words use case to resolve the selected words.
 * computeLearnScore then sends points, correct and total counts and a ratio to the view. showCTA
 * runs its decision on the computation scheduler and hands the chosen code back on the
 * post-execution scheduler, sometimes chaining into a GL session check or a recommended-dialog
 * load. Every subscription goes into one CompositeDisposable, which destroy disposes.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed;

import android.support.annotation.Nullable;

import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountFeature;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ExperiencePoints;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LessonEligibility;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogActivityUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.model.DialogVM;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

/**
 * Only start and destroy do work in the lifecycle; resume and pause are empty.
 */
public class FixedItemEndScreenPresenter implements FixedItemEndScreenContract.ActionListener{
    private ConfigRepository configRepository;
    private TutorRepository tutorRepository;
    private ProgressRepository progressRepository;
    private FeatureKnobUseCase featureKnobUseCase;
    private DialogActivityUseCase dialogActivityUseCase;
    /**
     * Loaded in start from the progress cache; computeLearnScore multiplies its learn value by the
     * number of correct words.
     */
    private ExperiencePoints experiencePoints;
    private FixedItemEndScreenContract.View view;
    /**
     * dialogId and courseId come from setData and key the completion, recommendation and
     * GL-session queries; courseId may be null.
     */
    private long dialogId;
    private Long courseId;
    private PostExecutionThread postExecutionThread;
    private ThreadExecutorProvider threadExecutorProvider;
    private ContentRepository contentRepository;
    private AccountRepository accountRepository;
    private LineWordsUseCase lineWordsUseCase;
    /**
     * Holds every subscription of this presenter, including the nested feedback-dialog task and
     * the chained GL and recommendation loads, so one dispose in destroy cancels them all.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Words handed in through setData and passed unchanged to the use case, which returns them
     * with their learn states.
     */
    private List<WordModel> selectedWords;

    @Inject
    public FixedItemEndScreenPresenter(ProgressRepository progressRepository,
                                       DialogActivityUseCase dialogActivityUseCase,
                                       ContentRepository contentRepository,
                                       TutorRepository tutorRepository,
                                       AccountRepository accountRepository,
                                       FeatureKnobUseCase featureKnobUseCase,
                                       LineWordsUseCase lineWordsUseCase,
                                       ConfigRepository configRepository,
                                       ThreadExecutorProvider threadExecutorProvider,
                                       PostExecutionThread postExecutionThread) {
        this.progressRepository = progressRepository;
        this.tutorRepository = tutorRepository;
        this.featureKnobUseCase = featureKnobUseCase;
        this.dialogActivityUseCase = dialogActivityUseCase;
        this.contentRepository = contentRepository;
        this.accountRepository = accountRepository;
        this.lineWordsUseCase = lineWordsUseCase;
        this.configRepository = configRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        // Created once per presenter and never replaced, so after destroy any later add is
        // disposed at once and the presenter can't be started again.
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void setView(FixedItemEndScreenContract.View view) {
        this.view = view;
    }

    @Override
    public void setData(long dialogId, @Nullable Long courseId, List<WordModel> selectedWords) {
        this.dialogId = dialogId;
        this.courseId = courseId;
        this.selectedWords = selectedWords;
        lineWordsUseCase.setWordSelectionParameters(dialogId, courseId);
    }

    @Override
    public void resume() {

    }

    @Override
    public void start() {
        // Blocks the calling thread until the cached points arrive; it runs first so
        // experiencePoints is set before computeLearnScore can run on the word result.
        experiencePoints = progressRepository.loadExperiencePointsFromCache().blockingSingle();
        requestForWordItems();
        showCTA();
    }

    @Override
    public void destroy() {
        compositeDisposable.dispose();
    }

    @Override
    public void pause() {

    }
    private void requestForWordItems(){
        // No schedulers are set here, so the use case decides which thread computeLearnScore runs
        // on; on error the trace is only printed and the view gets no score.
        compositeDisposable.add(lineWordsUseCase.getUserSelectedWords(this.selectedWords)
                .subscribe(this::computeLearnScore,
                        Throwable::printStackTrace));
    }

    /**
     * Example: states CORRECT, CORRECT, INCORRECT, CORRECT give learnPoints 3, a count of 3 of 4
     * and a ratio of 0.75, and with a learn value of 10 the view gets 30 points; a word with a
     * null state is never counted as correct.
     */
    private void computeLearnScore(List<WordModel> wordModelList){
        int learnPoints = 0;
        boolean isCorrect = false;
        boolean isSelected = false;
        for (WordModel wordModel:wordModelList){
            if(wordModel.getWordLearnState() != null){
                if(wordModel.getWordLearnState() == EcConstants.LearnedWordState.CORRECT.getValue()){
                    learnPoints++;
                }
                if(!isCorrect && wordModel.getWordLearnState() == EcConstants.LearnedWordState.INCORRECT.getValue()){
                    isCorrect = true;
                }
            }
            if(wordModel.getWordLearnState() == null || (wordModel.getWordLearnState() == EcConstants.LearnedWordState.SELECTED.getValue() && !isSelected)){
                isSelected = true;
            }
        }

        // Points are shown only when the feature knob allows them; the counts and the ratio are
        // always sent.
        if(featureKnobUseCase.isExperiencePointsVisible()) {
            view.setPoints(experiencePoints.getLearn()*learnPoints);
        }

        view.setCorrectAndTotalItemCount(learnPoints, wordModelList.size());

        // Both operands are cast to double so the ratio keeps its fraction; integer division would
        // give only 0 or 1.
        double encouragementValue = (double) learnPoints / (double) wordModelList.size();

        view.showEncouragement(encouragementValue);
    }

    /**
     * Maps the completion status to one CTA code inside map on the computation scheduler, where
     * the blocking repository calls can run, then switches on that code on the post-execution
     * scheduler.
     */
    private void showCTA(){
        // CTA codes: 0 next, 1 GL, 2 FL, 3 recommended videos, 4 done
        compositeDisposable.add(dialogActivityUseCase.isWLSCompleted(dialogId,
                courseId, EcConstants.ActivityType.DIALOG_LEARN)
                        .map(completedDialogStatus -> {
                            // Unfinished activity: code 4 if this is the last mode left to
                            // complete, otherwise 0, and no feedback dialog is shown in either
                            // case.
                            if(!completedDialogStatus.isCompleted()) {
                                if (completedDialogStatus.isLastModeToComplete()) {
                                    return 4;
                                }
                                return 0;
                            }
                            // map runs on the computation scheduler, so the feedback dialog is
                            // posted to the post-execution scheduler; it is queued before the CTA
                            // code is chosen and tracked for disposal.
                            compositeDisposable.add(postExecutionThread.getScheduler()
                                    .scheduleDirect(() -> view.showFeedbackDialog()));
                            boolean isPremiumMember = featureKnobUseCase.isPremiumOrBetter();
                            // GL needs the knob on, premium or better, a schedulable GL and GL
                            // eligibility, plus either eligibility or credits or a lessonXP value
                            // of 0; noRequiredXpForGL is only called when hasEnoughExperienceForGL
                            // returns false.
                            if(featureKnobUseCase.isGoLiveEnabled() &&
                                    isPremiumMember && featureKnobUseCase.canScheduleGL() &&
                                    isGLEligible() &&
                                    (hasEnoughExperienceForGL() || noRequiredXpForGL()) ){
                                return 1;
                            }
                            if(featureKnobUseCase.isLevelTestEnabled()) {
                                // Blocks on the cached latest LT session; code 2 is chosen when it
                                // is empty or its status allows a new one, otherwise the decision
                                // falls through.
                                TutorSession session = tutorRepository.getLatestLTSessionFromCache().blockingSingle();
                                if(session.isEmpty() || canScheduleLt(session)) {
                                    return 2;
                                }
                            }
                            if(featureKnobUseCase.isEndScreenRecommendedVideosEnabled()){
                                return 3;
                            }
                            return 4;
                        })
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(type -> {
                    // Codes 1 and 3 start further loads instead of updating the view directly; any
                    // value outside 0 to 4 is ignored.
                    switch (type) {
                        case 0:
                            view.showNextCta();
                            break;
                        case 1:
                            showGLCta();
                            break;
                        case 2:
                            view.showFLCta();
                            break;
                        case 3:
                            loadRecommendedDialogs();
                            break;
                        case 4:
                            view.showDoneCta();
                            break;
                    }

                }, (Throwable e) -> {
                    // Any failure in the decision, such as a blocking call throwing or lessonXP
                    // not parsing as an integer, falls back to the Done button.
                    e.printStackTrace();
                    view.showDoneCta();
                }));
    }
    /**
     * Example: a CANCELLED or MISSED session returns true, a SCHEDULED one false, and a null
     * session false.
     */
    private boolean canScheduleLt(TutorSession session){
        boolean canSchedule = false;
        if(session != null) {
            EcConstants.SessionStatus sessionStatus = EcConstants.SessionStatus.fromInt(session.getStatus());
            canSchedule = (sessionStatus == EcConstants.SessionStatus.CANCELLED
                    || sessionStatus == EcConstants.SessionStatus.UNSCHEDULED
                    || sessionStatus == EcConstants.SessionStatus.FAILED
                    || sessionStatus == EcConstants.SessionStatus.MISSED);
        }
        return canSchedule;
    }

    /**
     * Blocks on the GL lesson eligibility; a null result counts as not eligible.
     */
    private boolean isGLEligible(){
        LessonEligibility eligibility = tutorRepository
                .getUserLessonEligibility(EcConstants.SessionType.GL).blockingSingle();
        if(eligibility != null){
            return eligibility.isEligible();
        }
        return false;
    }

    /**
     * Flattens the recommended list, wraps each item in a DialogVM and collects them back into one
     * list, so the view gets a single update; on error the trace is only printed and the view gets
     * nothing.
     */
    private void loadRecommendedDialogs(){
        compositeDisposable.add(contentRepository.getDialogRecommendation(dialogId, courseId)
                .flatMap(dialogs-> Observable.fromIterable(dialogs))
                .<DialogModel>map(dialog -> new DialogVM(dialog))
                .toList()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe((List<DialogModel> dialogModelList) -> {
                    view.showRecommendedVideos(dialogModelList);
                }, Throwable::printStackTrace));
    }

    /**
     * Reached only from code 1, so GL is offered only after the session query below confirms it.
     */
    private void showGLCta(){
        //Only offer GL when the user has no completed, pending or scheduled GL session for this dialog
        compositeDisposable.add(tutorRepository.getLatestSessionsFromCache(EnumSet.of(EcConstants.SessionType.GL), EnumSet.of(EcConstants.SessionStatus.COMPLETED,EcConstants.SessionStatus.REPORT_PENDING, EcConstants.SessionStatus.SCHEDULED), dialogId, 0, 1)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(tutorSessions -> {
                    // A null result is treated like a non-empty one and leads to recommended
                    // dialogs instead.
                    if(tutorSessions != null && tutorSessions.isEmpty()){
                        view.showGLCta();
                    }else {
                        loadRecommendedDialogs();
                    }
                }, Throwable::printStackTrace));
    }
    private boolean hasEnoughExperienceForGL(){
        LessonEligibility eligibility = tutorRepository.getUserLessonEligibility(EcConstants.SessionType.GL)
                .blockingSingle();
        // True when the user is eligible or has more than zero credits; a null eligibility gives
        // false.
        return eligibility != null && (eligibility.isEligible() || eligibility.getCredits()>0);
    }

    private boolean noRequiredXpForGL(){
        AccountFeature accountFeature = accountRepository.getAccountFeature("lessonXP").blockingSingle();
        // Only a value of exactly 0 passes; a non-numeric value throws NumberFormatException,
        // which reaches the decision's error handler.
        return accountFeature != null && Integer.parseInt(accountFeature.getFeatureValue())==0;
    }


}
