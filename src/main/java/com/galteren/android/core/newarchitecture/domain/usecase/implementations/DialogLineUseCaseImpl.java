/*
 * Builds the line and word view models for one dialog's speaking activity and stores the user's
 * chosen lines. It combines the cached dialog content, learn and speak progress, selected learn
 * words and featured words. Callers must call setDialogLineParameters first, because every query
 * reads the dialog id, course id and dynamic-selection flag it stores. getLines and
 * getUserSelectedLines both go through getDialogLines, which resets per-build state, loads the
 * featured and selected word sets, then maps each line to a LineModel. getLines then also applies
 * the saved line selection. Many helpers block on repository calls inside the stream, so that work
 * runs on whichever scheduler the stream runs on.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.GoalId;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LearnedLine;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LearnedWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SpokenLine;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SpokenWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.ActivityProgress;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.DialogLineRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.SpokenLineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.presentation.model.LineVM;
import com.galteren.android.core.newarchitecture.presentation.model.SpokenLineVM;
import com.galteren.android.core.newarchitecture.presentation.model.WordVM;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds mutable per-dialog state between calls, so one instance serves one dialog at a time and
 * its builds are not meant to run concurrently.
 */
public class DialogLineUseCaseImpl extends BaseUseCase implements DialogLineUseCase {
    private ProgressRepository progressRepository;
    private ContentRepository contentRepository;
    private DialogLineRepository dialogLineRepository;
    private WordsRepository wordsRepository;
    private FeatureKnobUseCase featureKnobUseCase;
    private long dialogId;
    /**
     * Reset at the start of each build, but createFeaturedWordsList may replace the reference with
     * the list returned by the dialog.
     */
    private List<Word> featuredWords = new ArrayList<>();
    /**
     * Head ids already marked selected during the current build, so a selected non-featured word
     * marks only its first line.
     */
    private List<Long> wordHeadIdsOnSelectedLinesContainer;
    /**
     * Learn progress is loaded lazily and cleared on each build.
     */
    private ActivityProgress learnActivityProgress;
    /**
     * Speak progress is loaded lazily and never cleared, so it stays for the lifetime of the
     * instance.
     */
    private ActivityProgress speakActivityProgress;
    /**
     * Keys are selected word head ids; null means not loaded yet for this build.
     */
    private Map<Long, Long> selectedWordMap;
    /**
     * Used by getGoodGradeThreshold when line feedback is on; GRADE_GOOD_THRESHOLD is used
     * otherwise.
     */
    private final double GRADE_GOOD_THRESHOLD_FEEDBACK_ENABLED = 0.8;
    private final double GRADE_GOOD_THRESHOLD = 0.9;
    private boolean dynamicSelectionEnabled;
    /**
     * Recomputed from the dialog's goals on each build, before the featured words are chosen.
     */
    private boolean isDialogMeantToTeach = false;
    /**
     * Null or -1 means the dialog is not opened within a course.
     */
    private Long courseId;

    @Inject
    public DialogLineUseCaseImpl(ContentRepository contentRepository,
                                 ProgressRepository progressRepository,
                                 DialogLineRepository dialogLineRepository,
                                 WordsRepository wordsRepository,
                                 FeatureKnobUseCase featureKnobUseCase,
                                 ThreadExecutorProvider threadExecutorProvider,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        this.progressRepository = progressRepository;
        this.contentRepository = contentRepository;
        this.dialogLineRepository = dialogLineRepository;
        this.featureKnobUseCase = featureKnobUseCase;
        this.wordsRepository = wordsRepository;
    }

    @Override
    public void setDialogLineParameters(long dialogId, Long courseId) {
        this.dialogId = dialogId;
        this.courseId = courseId;
        this.dynamicSelectionEnabled = featureKnobUseCase.isDynamicSelectionEnabled();
    }

    @Override
    public Observable<List<Long>> getPreviouslySelectedLineIds() {
        // Reads the cached ids, subscribes on the io scheduler and delivers on the post-execution
        // scheduler.
        return dialogLineRepository.getUserSelectedDialogLineIdsFromCache(dialogId, EcConstants.ActivityType.DIALOG_SPEAK)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler());
    }

    @Override
    public Completable postSelectedLines(List<Long> selectedLineIds) {
        // andThen starts the cache write only after the first call completes; if that call errors,
        // the cache is not written. No schedulers are applied here.
        return dialogLineRepository.postSelectedLines(dialogId, selectedLineIds, EcConstants.ActivityType.DIALOG_SPEAK)
                .andThen(dialogLineRepository.postSelectedLinesToCache(dialogId, selectedLineIds, EcConstants.ActivityType.DIALOG_SPEAK));
    }

    @Override
    public Completable deleteSelectedLines(List<Long> lineIds) {
        // A null or empty list completes at once without touching either the repository or the
        // cache.
        if(lineIds != null && !lineIds.isEmpty()) {
            return dialogLineRepository.deleteSelectedLines(dialogId, lineIds, EcConstants.ActivityType.DIALOG_SPEAK)
                    .andThen(dialogLineRepository.deleteSelectedLinesToCache(dialogId, lineIds, EcConstants.ActivityType.DIALOG_SPEAK));
        }else{
            return Completable.complete();
        }
    }

    @Override
    public Observable<List<LineModel>> getUserSelectedLines(List<LineModel> selectedLines) {
        // Builds every line, then keeps only the built models whose ids appear in selectedLines.
        return getDialogLines()
                .flatMap(dialogLines -> getSelectedLineOnly(dialogLines, selectedLines))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler());
    }

    @Override
    public Observable<List<LineModel>> getLines() {
        // No schedulers are set here, so the blocking lookups run on the subscriber's thread.
        return getDialogLines()
                .flatMap(this::preSelectLines);
    }

    private Observable<List<LineModel>> getDialogLines() {
        // Clear the per-build state so that the word map and learn progress reload and the
        // first-occurrence tracking starts empty.
        wordHeadIdsOnSelectedLinesContainer = new ArrayList<>();
        selectedWordMap = null;
        featuredWords.clear();
        learnActivityProgress = null;
        return contentRepository.getDialogByIdFromCache(dialogId)
                .map(dialog -> {
                    // Set before the flatMap below, because createFeaturedWordsList and
                    // lockFeaturedLine read this flag.
                    isDialogMeantToTeach = dialogMeantToTeach(dialog);
                    return dialog;
                })
                .flatMap(dialog -> {
                    // With dynamic selection off, the map is empty, so no word counts as selected
                    // from learn selections.
                    if(dynamicSelectionEnabled) {
                        createSelectedWordMap();
                    }else{
                        selectedWordMap = new HashMap<>();
                    }
                    createFeaturedWordsList();
                    return getSelectedLines(dialog);
                }).toList().toObservable();
    }

    private Observable<LineModel> getSelectedLines(Dialog dialog){
        return dialog.getLines().map(line -> {
            // Blocks until the line's words are available.
            List<Word> wordModels = line.getAllWords().blockingSingle();
            List<WordModel> wordViewModels = new ArrayList<>();
            boolean lineSelected = false;
            boolean isFeaturedLine = false;
            SpokenLine spokenLine = getSpokenLine(line.getLineId());
            LearnedLine learnedLine = getLearnedLine(line.getLineId());
            for (int x = 0; x < wordModels.size(); x++) {
                String wordStatus = getWordStatus(spokenLine, wordModels.get(x));
                Integer wordLearnState = getWordLearnState(learnedLine, wordModels.get(x));
                WordModel wordViewModel = new WordVM(wordModels.get(x));
                wordViewModel.setWordLearnState(wordLearnState);
                boolean isFeaturedWord = isWordInList(featuredWords, wordViewModel);
                boolean isSelectedWord = selectedWordMap.containsKey(wordViewModel.getWordHeadId());
                if (!isFeaturedWord && isSelectedWord && !wordHeadIdsOnSelectedLinesContainer.contains(wordViewModel.getWordHeadId())) {
                    wordHeadIdsOnSelectedLinesContainer.add(wordViewModel.getWordHeadId());
                    wordViewModel.setSessionSelected(isSelectedWord);
                    wordViewModel.setSelected(isSelectedWord);
                    lineSelected = true;
                }
                boolean isWordOfFeaturedLine = false;
                if (isFeaturedWord) {
                    // Checks whether any featured word belongs to this line, not necessarily this
                    // same word.
                    isWordOfFeaturedLine = isLineIdInParentOfWordIn(featuredWords, line.getLineId());
                }

                if (isWordOfFeaturedLine && isFeaturedWord) {
                    // Featured words are added even if already present, and the first-occurrence
                    // rule is not applied to them.
                    wordHeadIdsOnSelectedLinesContainer.add(wordViewModel.getWordHeadId());
                    wordViewModel.setIsFeaturedWord(isFeaturedWord);
                    wordViewModel.setSessionSelected(isFeaturedWord);
                    wordViewModel.setSelected(isFeaturedWord);
                    isFeaturedLine = true;
                }
                wordViewModel.setWordSpeakStatus(wordStatus);

                wordViewModels.add(wordViewModel);
            }
            LineModel lineModel = new LineVM(line);
            lineModel.setWords(wordViewModels);
            lineModel.setSelected(lineSelected || isFeaturedLine);
            lineModel.setSessionSelected(lineSelected || isFeaturedLine);
            // When no lock applies, the model's locked flag is left at whatever LineVM starts
            // with.
            if (lockFeaturedLine()) {
                lineModel.setIsLocked(isFeaturedLine);
            }
            // A spoken line is always session-selected. Example with feedback on (threshold 0.8):
            // a score of 0.85 on an unlocked line deselects it, and 0.5 selects it. A score of 0
            // or below keeps the selection set above.
            if (spokenLine != null) {
                lineModel.setSpokenLine(new SpokenLineVM(spokenLine));
                lineModel.setSessionSelected(true);
                if (spokenLine.getScore() >= getGoodGradeThreshold() && !lineModel.isLocked()) {
                    lineModel.setSelected(false);
                } else if (spokenLine.getScore() < getGoodGradeThreshold() && spokenLine.getScore() > 0) {
                    lineModel.setSelected(true);//this will override the above statement that initializes it to false
                }
            }
            return lineModel;
        });
    }

    /**
     * Returns true if any word in the list belongs to the given line id.
     */
    private boolean isLineIdInParentOfWordIn(List<Word> wordModels, long lineId) {
        for (Word wordObj : wordModels) {
            if (wordObj.getLineId() == lineId) {
                return true;
            }
        }
        return false;
    }

    private boolean lockFeaturedLine(){
        //only lock if in course or meant to teach
        return (courseId != null && courseId != -1) || isDialogMeantToTeach;
    }

    //Have the same id and word not sure how to get WordInstance otherwise
    private boolean isWordInList(List<Word> wordModels, WordModel listWordModel) {
        for (Word wordObj : wordModels) {
            if (wordObj.getWordHeadID().equals(listWordModel.getWordHeadId()) && wordObj.getOrthography().equalsIgnoreCase(listWordModel.getOrthography())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the knob on every call: 0.8 when line feedback is enabled, otherwise 0.9.
     */
    private Double getGoodGradeThreshold() {
        return featureKnobUseCase.lineFeedbackEnabled()
                ? GRADE_GOOD_THRESHOLD_FEEDBACK_ENABLED
                : GRADE_GOOD_THRESHOLD;
    }

    private ActivityProgress getLearnActivityProgress(){
        if(learnActivityProgress == null) {
            // Blocks on the cached progress the first time it is needed in a build.
            learnActivityProgress = progressRepository.getDialogActivityProgressFromCache(dialogId, EcConstants.ActivityType.DIALOG_LEARN).blockingSingle();
        }
        return learnActivityProgress;
    }

    /**
     * Returns the state of the first learned word with the same head and root ids. Instance ids
     * are compared only when both are non-null. Returns null if there is no learned line or no
     * match.
     */
    private Integer getWordLearnState(LearnedLine learnedLine, Word word) {
        if(learnedLine != null) {
            List<LearnedWord> learnedWords = learnedLine.getLearnedWords();
            for (int i = 0; i < learnedWords.size(); i++) {
                LearnedWord learnedWord = learnedWords.get(i);
                if ((word.getWordHeadID() == learnedWord.getWordHeadId()) &&
                        (word.getWordRootID() == learnedWord.getWordRootId()) &&
                        ((word.getWordInstanceId() == null || learnedWord.getWordInstanceId() == null)
                                || word.getWordInstanceId().longValue() == learnedWord.getWordInstanceId().longValue())) {
                    return learnedWord.getState();
                }
            }
        }
        return null;
    }

    /**
     * Linear scan returning the first learned line with this id, or null when progress is empty or
     * nothing matches.
     */
    private LearnedLine getLearnedLine(long lineId) {
        ActivityProgress progress = getLearnActivityProgress();
        if(!progress.isEmpty()) {
            List<LearnedLine> learnedLines = progress.getLearnedLines();
            for (int i = 0; i < learnedLines.size(); i++) {
                LearnedLine learnedLine = learnedLines.get(i);
                if (lineId == learnedLine.getLineId()) {
                    return learnedLine;
                }
            }
        }
        return null;
    }

    /**
     * True if any goal is pronunciation, grammar or communication. A null dialog or any exception
     * while reading the goals gives false.
     */
    private boolean dialogMeantToTeach(Dialog dialog) {
        if (dialog != null) {
            try { //safety catch for malformed goal data
                List<GoalId> goalIdList = dialog.getGoals();
                for (int x = 0; x < goalIdList.size(); x++) {
                    int goalId = goalIdList.get(x).getGoalId().intValue();
                    if ((goalId == EcConstants.Topic.PRONUNCIATION.getValue()) ||
                            (goalId == EcConstants.Topic.GRAMMAR.getValue()) ||
                            (goalId == EcConstants.Topic.COMMUNICATION.getValue())) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Loads only when the map is null. toMap(val -> val) maps each id to itself, so duplicate ids
     * collapse into one key. Blocks until the cache responds.
     */
    private void createSelectedWordMap() {
        if(selectedWordMap == null) {
            selectedWordMap = wordsRepository.getSelectedWordsFromCache(dialogId, EcConstants.ActivityType.DIALOG_LEARN)
                    .flatMap(longs -> Observable.fromIterable(longs)).toMap(val -> val).blockingGet();
        }
    }

    /**
     * Fills the list only when it is empty. In a course, it prefers the cached course video words
     * and falls back to the dialog's featured words for that course. Outside a course, it fills
     * the list only for teaching dialogs or when dynamic selection is off; otherwise the list
     * stays empty.
     */
    private void createFeaturedWordsList() {
        if(featuredWords.size() == 0) {
            if (courseId != null && courseId != -1) {
                Map<Long, Word> wordMap = wordsRepository.getCourseVideoWordsFromCache(dialogId, courseId).blockingGet();
                if (wordMap != null && wordMap.size() > 0) {
                    for (Long key : wordMap.keySet()) {
                        featuredWords.add(wordMap.get(key));
                    }
                } else {
                    Dialog dialog = contentRepository.getDialogByIdFromCache(dialogId).blockingSingle();
                    this.featuredWords = dialog.getFeaturedWords(courseId);
                }
            } else if (isDialogMeantToTeach || !dynamicSelectionEnabled) {
                Dialog dialog = contentRepository.getDialogByIdFromCache(dialogId).blockingSingle();
                this.featuredWords = dialog.getFeaturedWords(courseId);
            }
        }
    }

    /**
     * Same lookup as getLearnedLine, but over speak progress.
     */
    private SpokenLine getSpokenLine(long lineId) {
        ActivityProgress progress = getSpeakActivityProgress();
        if(!progress.isEmpty()) {
            List<SpokenLine> spokenLines = progress.getSpokenLines();
            for (int i = 0; i < spokenLines.size(); i++) {
                SpokenLine spokenLine = spokenLines.get(i);
                if (lineId == spokenLine.getLineId()) {
                    return spokenLine;
                }
            }
        }
        return null;
    }

    /**
     * Returns null without a spoken line. A Sphinx match on both instance and root id returns at
     * once: GOOD for good status, otherwise OKAY, and BAD for a deletion. Any other instance-id
     * match sets a classifier status, and a later match overwrites an earlier one. With no match,
     * the result is BAD.
     */
    private String getWordStatus(SpokenLine spokenLine, Word word) {
        if (spokenLine != null) {
            EcConstants.RecognizerType recognizerType = EcConstants.RecognizerType.parse(spokenLine.getRecognizerType());
            String preferredStatus = "BAD";
            List<SpokenWord> spokenWords = spokenLine.getSpokenWords();
            for (int i = 0; i < spokenWords.size(); i++) {
                SpokenWord spokenWord = spokenWords.get(i);

                if (recognizerType == EcConstants.RecognizerType.SPHINX &&
                        (spokenWord.getWordInstanceId() == word.getWordInstanceId()) &&
                        (spokenWord.getWordRootId() == word.getWordRootID())) {
                    String status = "OKAY";
                    if (spokenWord.getStatus() == EcConstants.SpokenWordStatus.GOOD.getValue()) {
                        status = "GOOD";
                    }
                    if (spokenWord.getEvaluation() == EcConstants.SpokenWordEvaluation.DELETION.getValue()) { //deletion overrides the status
                        status = "BAD";
                    }
                    return status;
                } else if ((spokenWord.getWordInstanceId() == word.getWordInstanceId())) {
                    if (spokenWord.isClassifierStatusGood()) {
                        preferredStatus = "GOOD";
                    } else if (!spokenWord.isClassifierStatusIgnored() && !spokenWord.isClassifierStatusGood() &&
                            spokenWord.getEvaluation() != EcConstants.SpokenWordEvaluation.DELETION.getValue()) {
                        preferredStatus = "OKAY";
                    } else if (!spokenWord.isClassifierStatusIgnored() && !spokenWord.isClassifierStatusGood() &&
                            spokenWord.getEvaluation() == EcConstants.SpokenWordEvaluation.DELETION.getValue()) {
                        preferredStatus = "BAD";
                    } else if (spokenWord.isClassifierStatusIgnored()) {
                        preferredStatus = "IGNORED";
                    }
                }
            }
            return preferredStatus;
        } else {
            return null;
        }
    }

    private ActivityProgress getSpeakActivityProgress(){
        if(speakActivityProgress == null) {
            // Blocks on the first call only; later builds reuse this value.
            speakActivityProgress = progressRepository.getDialogActivityProgressFromCache(
                    dialogId, EcConstants.ActivityType.DIALOG_SPEAK).blockingSingle();
        }
        return speakActivityProgress;
    }

    /**
     * Changes the given models in place. Each saved id marks the first line with that id as
     * session-selected. The line is deselected if it is unlocked and its score reaches the
     * threshold, and selected otherwise, including a score of 0. On error, the lines are returned
     * unchanged.
     */
    private Observable<List<LineModel>> preSelectLines(List<LineModel> dialogLines){
        return dialogLineRepository.getUserSelectedDialogLineIds(dialogId, EcConstants.ActivityType.DIALOG_SPEAK)
                .map(userSelectedLineIds -> {
                    for (Long selectedLineId : userSelectedLineIds) {
                        for (int x = 0; x < dialogLines.size(); x++) {
                            if (selectedLineId.longValue() == dialogLines.get(x).getLineId().longValue()) {
                                SpokenLineModel spokenLineViewModel = dialogLines.get(x).getSpokenLine();
                                dialogLines.get(x).setSessionSelected(true);
                                if ((spokenLineViewModel != null) && (spokenLineViewModel.getLineScore() >= getGoodGradeThreshold()) && !dialogLines.get(x).isLocked()) {
                                    dialogLines.get(x).setSelected(false);
                                } else {
                                    dialogLines.get(x).setSelected(true);
                                }
                                break;
                            }
                        }
                    }
                    return dialogLines;
                }).onErrorReturn(error -> dialogLines);
    }

    /**
     * Result follows the order of selectedLines and uses the freshly built models. Ids with no
     * built line are skipped, and an error gives an empty list.
     */
    private Observable<List<LineModel>> getSelectedLineOnly(List<LineModel> dialogLines, List<LineModel> selectedLines) {
        return Observable.just(selectedLines)
                .map(userPreviouslySelectedLines -> {
                    List<LineModel> userSelectedLines = new ArrayList<>();
                    for (LineModel line : userPreviouslySelectedLines) {
                        for (int x = 0; x < dialogLines.size(); x++) {
                            if (line.getLineId().longValue() == dialogLines.get(x).getLineId().longValue()) {
                                userSelectedLines.add(dialogLines.get(x));
                                break;
                            }
                        }
                    }
                    return userSelectedLines;
                }).onErrorReturn(error -> new ArrayList<>());
    }
}
