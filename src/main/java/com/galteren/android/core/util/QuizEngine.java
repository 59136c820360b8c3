/*
 * Drives a two-stage vocabulary quiz over a fixed word list: each word is asked first in match
 * mode (name shown, descriptions offered) and later in reverse-match mode (description and blanked
 * example shown, spellings offered). Words sit in id-keyed SparseArrays by stage; the constructor
 * sorts them from stored progress and isAnswerCorrect moves them forward. Callers must go
 * getNextWord, then getQuestion, getExample and getShuffledChoices, then isAnswerCorrect, because
 * currentWord, matchWord, startTime, choices and correctIndex are set by the earlier calls and
 * read by the later ones. Each answer writes mode progress, queues events through EventQueue and
 * persists a word state row linked to the unit.
 */
package com.galteren.android.core.util;

import android.content.Context;
import android.util.SparseArray;

import com.galteren.android.core.data.InternalProgress;
import com.galteren.android.core.data.Progress;
import com.galteren.android.core.data.db.ProgressDB;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.events.EventQueue;
import com.galteren.android.core.data.models.AbstractModel;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.data.models.ModelHelper;
import com.galteren.android.core.data.models.Models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizEngine extends Observable {

    /**
     * Recency window: getNextWord refuses the last this-many accepted word ids, but only while
     * more than this many words remain across both pending maps.
     */
    private final static int MAX_RECENT_WORD_SIZE = 2;
    /**
     * Backlog cap: while reverseMatchWordMap holds this many words or more, selectRandomWord draws
     * only from it, so no new match-mode word starts until the backlog drops below the cap.
     */
    private final static int MAX_REVERSE_MATCH_WORD_SIZE = 6;
    /**
     * Distractors per question; with the correct word this gives four choices when enough
     * distractors have a description.
     */
    private final static int DISTRACTOR_SIZE = 3;
    private final static String BLANK = "________";

    /**
     * Words whose match mode is still pending, keyed by word id.
     */
    private SparseArray<Word> matchWordMap = new SparseArray<Word>();
    /**
     * Words that passed match mode, in an earlier session or this one, and still await reverse
     * mode.
     */
    private SparseArray<Word> reverseMatchWordMap = new SparseArray<Word>();
    /**
     * Words answered in reverse mode this session; selection never draws from this map, so they
     * are not asked again.
     */
    private SparseArray<Word> completedWordMap = new SparseArray<Word>();

    /**
     * Ids of the most recently accepted words, oldest at the head; isRecentWord keeps it at
     * MAX_RECENT_WORD_SIZE entries.
     */
    private ConcurrentLinkedQueue<Integer> lastTwoWords = new ConcurrentLinkedQueue<Integer>();

    private Context context;
    private String activitySessionId;
    private int quizId;
    private int quizTypeId;
    private int unitId;
    /**
     * Set by getNextWord; most getters dereference it, so they throw until a word has been drawn.
     */
    private Word currentWord;
    private boolean matchWord;
    /**
     * Answered mode count, seeded from stored progress in the constructor and raised by one per
     * answer.
     */
    private int progress;
    /**
     * Choice list from the last getShuffledChoices call, in the same order as the strings it
     * returned.
     */
    private List<InternalModels.QuizWord> choices;
    private int correctIndex;
    /**
     * Set when a word is drawn; events report now minus this as the response time.
     */
    private long startTime;

    private List<Word> allWords;

    /**
     * Wrapper around a root quiz word, used as the value in the stage maps and in allWords.
     */
    public class Word {

        InternalModels.RootQuizWord rootQuizWord;

        Word(InternalModels.RootQuizWord rootQuizWord) {
            this.rootQuizWord = rootQuizWord;
        }

        public InternalModels.RootQuizWord getRootQuizWord() {
            return rootQuizWord;
        }
    }

    /**
     * Sorts each word by stored progress: any reverse result other than INCOMPLETE adds 2 and puts
     * the word in no map, so it is never asked; a match result alone adds 1 and queues the word
     * for reverse mode; the rest wait for match mode. Example: three words with no result, a match
     * result, and both results give progress 0 + 1 + 2 = 3 out of getMaxProgress() = 6.
     */
    public QuizEngine(Context context, String activitySessionId, int quizId, int quizTypeId, int unitId, List<InternalModels.RootQuizWord> quizWords) {
        this.activitySessionId = activitySessionId;
        this.context = context;
        this.quizId = quizId;
        this.quizTypeId = quizTypeId;
        this.unitId = unitId;

        progress = 0;
        allWords = new LinkedList<Word>();
        Word w;
        for (InternalModels.RootQuizWord rootQuizWord : quizWords) {
            w = new Word(rootQuizWord);
            allWords.add(w);

            if (isModeDone(rootQuizWord, "ReverseMatchModeProgress")) {
                progress = progress + 2;
            } else if (isModeDone(rootQuizWord, "MatchModeProgress")) {
                progress = progress + 1;
                reverseMatchWordMap.put(rootQuizWord.getId(), w);
            } else {
                matchWordMap.put(rootQuizWord.getId(), w);
            }
        }
    }

    /**
     * Draws random candidates until one is not recent, and returns null once both pending maps are
     * empty, which ends the quiz. The loop ends because the recency rule only applies with at
     * least three candidates and blocks at most two of them.
     */
    public InternalModels.RootQuizWord getNextWord() {
        boolean done = false;
        Word selectedWord;
        Word word;

        do {
            selectedWord = selectRandomWord();

            if (selectedWord == null) {
                return null;
            }

            word = selectedWord;
            // isRecentWord records an accepted word in lastTwoWords as a side effect, so each draw
            // is checked exactly once.
            if (isRecentWord(word)) {
                done = false;
            } else {
                done = true;
            }
        } while (!done);

        // The mode comes from the stored MatchModeProgress, not from which map held the word; any
        // stored result other than INCOMPLETE, BAD included, selects reverse mode.
        if (!isModeDone(word, "MatchModeProgress")) {
            matchWord = true;
        } else {
            matchWord = false;
        }
        currentWord = word;
        // Only match mode queues a start event, so each word gets one start event across both
        // stages.
        if (matchWord) {
            queueStartWordEvent();
        }
        startTime = System.currentTimeMillis();

        return currentWord.rootQuizWord;
    }

    public InternalModels.RootQuizWord getCurrentWord() {
        return currentWord.rootQuizWord;
    }

    /**
     * Each mode shows one side of the word and getShuffledChoices offers the other: match shows
     * the name against descriptions, reverse shows the description against spellings.
     */
    public String getQuestion() {
        InternalModels.QuizWord quizWord = currentWord.rootQuizWord.getWordDetail(context);
        if (matchWord) {
            return quizWord.getName();
        } else {
            return quizWord.getDescription();
        }
    }

    /**
     * Uses only the first example; in reverse mode the word's spelling is blanked so the sentence
     * does not reveal the answer.
     */
    public String getExample() {
        InternalModels.QuizExample example = getQuizExample();

        if (matchWord) {
            return example.getText();
        } else {
            return blankWord(example.getText(),
                    example.getOrthogrophy(context, currentWord.rootQuizWord));
        }
    }

    public List<Word> getAllWords() {
        return allWords;
    }

    /**
     * Builds the choice list and stores it in choices and correctIndex, which isAnswerCorrect,
     * getAudioURL(int) and the event methods read, so call it once per question after getNextWord.
     * After shuffling, the correct word is located again by id. In reverse mode the correct entry
     * shows the spelling from the first example instead of the name, so it matches the blank in
     * getExample.
     */
    public List<String> getShuffledChoices() {
        List<AbstractModel> distractors = getDistractors(DISTRACTOR_SIZE);
        List<InternalModels.QuizWord> localChoices = new ArrayList<InternalModels.QuizWord>();
        for (AbstractModel abstractModel : distractors) {
            localChoices.add((InternalModels.QuizWord) abstractModel);
        }
        InternalModels.QuizWord quizWord = currentWord.rootQuizWord.getWordDetail(context);

        localChoices.add(quizWord);
        Collections.shuffle(localChoices);
        Collections.shuffle(localChoices);

        choices = localChoices;
        List<String> words = new ArrayList<String>();

        for (int i = 0; i < choices.size(); i++) {
            InternalModels.QuizWord tempQuizChoices = currentWord.rootQuizWord.getWordDetail(context);
            InternalModels.QuizWord quizChoices = choices.get(i);
            if (tempQuizChoices.getId() == quizChoices.getId()) {
                correctIndex = i;
                break;
            }
        }

        for (int i = 0; i < choices.size(); i++) {
            if (matchWord) {
                words.add(choices.get(i).getDescription());
            } else {
                if (correctIndex == i) {
                    // Correct Word
                    words.add(((InternalModels.QuizExample) currentWord.rootQuizWord.getExamples(context).get(0))
                            .getOrthogrophy(context, currentWord.rootQuizWord));
                } else {
                    // Distractor
                    words.add(choices.get(i).getName());
                }
            }
        }

        return words;
    }

    public String getAudioURL() {
        return currentWord.rootQuizWord.getWordDetail(context).getAudioURL();
    }

    /**
     * The position indexes the list from the last getShuffledChoices call.
     */
    public String getAudioURL(int position) {
        String url = choices.get(position).getAudioURL();
        return url;
    }

    /**
     * One point per mode per word, matching the one-point steps in isAnswerCorrect and the 0, 1 or
     * 2 points given per word at construction.
     */
    public int getMaxProgress() {
        return allWords.size() * 2;
    }

    public int getProgress() {
        return progress;
    }

    /* Update Progress and return correct index */
    public int isAnswerCorrect(int index) {
        // Moves the current word one stage forward whether the answer was right or wrong, so it is
        // not asked again in the same mode this session; correctness only picks the GOOD or BAD
        // value stored for the mode. The word counts as completed when the other mode already
        // reads GOOD, and the complete event is queued only from the reverse-mode branch.
        boolean correct = false;
        boolean isCompleted = false;

        Integer wordId = currentWord.rootQuizWord.getId();

        if (matchWord) {
            Word word = matchWordMap.get(wordId);
            matchWordMap.remove(wordId);
            reverseMatchWordMap.put(wordId, word);

            if (index == correctIndex) {
                correct = true;
                InternalProgress.setProgress(context, currentWord.rootQuizWord,
                        "MatchModeProgress", "GOOD");
                if ("GOOD".equals(
                        Progress.getProgress(context, currentWord.rootQuizWord,
                                "ReverseMatchModeProgress"))) {
                    isCompleted = true;
                }
            } else {
                InternalProgress.setProgress(context, currentWord.rootQuizWord,
                        "MatchModeProgress", "BAD");
            }

            // Queued after the progress write; it carries the choice list, the selected and
            // correct positions and the time since the word was drawn.
            queueMatchWordEvent(index);
        } else {

            Word word = reverseMatchWordMap.get(wordId);
            reverseMatchWordMap.remove(wordId);
            completedWordMap.put(wordId, word);

            if (index == correctIndex) {
                correct = true;
                InternalProgress.setProgress(context, currentWord.rootQuizWord,
                        "ReverseMatchModeProgress", "GOOD");
                if ("GOOD".equals(Progress.getProgress(context, currentWord.rootQuizWord,
                        "MatchModeProgress"))) {
                    isCompleted = true;
                }
            } else {
                InternalProgress.setProgress(context, currentWord.rootQuizWord,
                        "ReverseMatchModeProgress", "BAD");
            }

            queueReverseMatchWordEvent(index);

            if (isCompleted) {
                queueCompleteWordEvent();
            }
        }

        // One point per answer, right or wrong.
        progress++;
        // Stores 1 or 0 for the mode just answered.
        updateWordStateInDB(currentWord.rootQuizWord, isCompleted, correct ? 1 : 0);
        return correctIndex;
    }

    public boolean isMatchWord() {
        return matchWord;
    }

    /**
     * Stricter than isModeDone: only GOOD counts, so BAD or no stored value give false.
     */
    public boolean isModeCorrect(Word word, String mode) {
        String result = Progress.getProgress(context, word.rootQuizWord, mode);
        if (result == null) {
            return false;
        }

        return result.equals("GOOD");
    }

    private boolean isModeDone(Word word, String mode) {
        return isModeDone(word.rootQuizWord, mode);
    }

    /**
     * Any stored value other than INCOMPLETE counts as done, BAD included; null means the mode was
     * never attempted.
     */
    private boolean isModeDone(AbstractModel abstractModel, String mode) {
        String result = Progress.getProgress(context, abstractModel, mode);
        if (result == null) {
            return false;
        }

        return !result.equals("INCOMPLETE");
    }

    /**
     * Expects the word to have at least one example; get(0) throws on an empty list.
     */
    private InternalModels.QuizExample getQuizExample() {
        return (InternalModels.QuizExample) currentWord.rootQuizWord.getExamples(context).get(0);
    }

    /**
     * First keeps those of the first number entries that have a description, so the list must hold
     * at least number entries or get(i) throws. If some lacked one, it scans the whole list for
     * further described entries not yet taken. Example: number 3 with A, B (no description), C, D
     * yields A and C, then D. The result can still be shorter than number.
     */
    private List<AbstractModel> getDistractors(int number) {
        List<AbstractModel> distractors = currentWord.rootQuizWord.getDistractors(context);
        List<AbstractModel> choices = new ArrayList<AbstractModel>();
        for (int i = 0; i < number; i++) {
            if (((InternalModels.QuizWord) distractors.get(i)).getDescription() != null)
                choices.add(distractors.get(i));
        }

        if (choices.size() < number) {
            for (int i = 0; i < distractors.size(); i++) {
                AbstractModel distractor = distractors.get(i);
                if (!choices.contains(distractor))
                    if (((InternalModels.QuizWord) distractor).getDescription() != null) {
                        choices.add(distractor);
                        if (choices.size() >= number) {
                            break;
                        }
                    }
            }
        }

        return choices;
    }

    /**
     * Reverse-mode words are always candidates; match-mode words join only while the reverse
     * backlog is below its cap. Example: with 6 words awaiting reverse and 10 awaiting match, only
     * the 6 are drawn from. Returns null when no candidate remains.
     */
    private Word selectRandomWord() {
        List<Word> words = new ArrayList<Word>();

        for (int i = 0; i < reverseMatchWordMap.size(); i++)
            words.add(reverseMatchWordMap.valueAt(i));

        if (reverseMatchWordMap.size() < MAX_REVERSE_MATCH_WORD_SIZE) {
            for (int i = 0; i < matchWordMap.size(); i++)
                words.add(matchWordMap.valueAt(i));
        }

        if (words.size() == 0) {
            return null;
        }

        // Math.random() is below 1, so the index stays below words.size().
        return words.get((int) (Math.random() * words.size()));
    }

    /**
     * With two or fewer words pending in total there is no recency rule and nothing is recorded,
     * so the last words can repeat. Otherwise a queued id is refused; an accepted one is appended,
     * dropping the oldest once the queue is full. Example: queue [7, 9] and accepted word 4 give
     * [9, 4].
     */
    private boolean isRecentWord(Word rootQuizWord) {

        if ((matchWordMap.size() + reverseMatchWordMap.size()) > MAX_RECENT_WORD_SIZE) {

            if (lastTwoWords.contains(rootQuizWord.rootQuizWord.getId())) {
                return true;
            } else if (lastTwoWords.size() < MAX_RECENT_WORD_SIZE) {
                if (lastTwoWords.contains(rootQuizWord.rootQuizWord.getId())) {
                    return true;
                } else {
                    lastTwoWords.offer(rootQuizWord.rootQuizWord.getId());
                }
            } else {
                if (lastTwoWords.contains(rootQuizWord.rootQuizWord.getId())) {
                    return true;
                } else {
                    lastTwoWords.poll();
                    lastTwoWords.offer(rootQuizWord.rootQuizWord.getId());
                }
            }
        }

        return false;
    }

    private void updateWordState(InternalModels.RootQuizWord rootQuizWord, boolean isCorrect, int selectedIndex) {

        if (!NetworkHelper.verifyConnection(context.getApplicationContext())) {
            InternalModels.WordState wordState = rootQuizWord.getWordDetail(context).getWordState();
            if (wordState == null) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject();
                    jsonObject.put("wordHeadID", rootQuizWord.getWordDetail(context).getWordHeadId());

                    wordState = ModelHelper.buildWordState(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }

            wordState.setReadyDate(ECStringUtils.getSynchronizedDateString(context, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

            ReflectionDB reflectionDB = ProgressDB.getInstance(context);
            try {
                reflectionDB.updateById(wordState);
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("Failed persisting word state to db.");
            }
        }
    }

    /**
     * Writes the answer into the word's stored state. If the word detail has no state, one is
     * built from the word head id; when the database already holds a row with that id, its earlier
     * mode results and dates are carried over so the other mode's result survives, otherwise the
     * row is inserted and linked to the unit. Any failure in that step returns before the answer
     * is written.
     */
    private void updateWordStateInDB(InternalModels.RootQuizWord rootQuizWord, boolean isCompleted, int result) {
        InternalModels.WordState wordState = rootQuizWord.getWordDetail(context).getWordState();

        ReflectionDB reflectionDB = ProgressDB.getInstance(context);
        // The unit row is needed for addLink; unitId comes from the constructor.
        Models.Unit unit = reflectionDB.retrieve(new Models.Unit(), "id", unitId);

        if (wordState == null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("wordHeadID", rootQuizWord.getWordDetail(context).getWordHeadId());
                wordState = ModelHelper.buildWordState(jsonObject);

                InternalModels.WordState old = reflectionDB.retrieve(new InternalModels.WordState(), "id", wordState.getId());

                if (old != null) {
                    wordState.setMatchMode(old.getMatchMode());
                    wordState.setMatchModeDate(old.getMatchModeDate());
                    wordState.setReverseMatchMode(old.getReverseMatchMode());
                    wordState.setReverseMatchModeDate(old.getReverseMatchModeDate());
                    reflectionDB.updateById(wordState);
                } else {
                    reflectionDB.insert(wordState);
                    reflectionDB.addLink(unit, unit.getId(), wordState.getId());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        // The bucket rises only for a completed word and only when NetworkHelper.verifyConnection
        // returns false.
        if (isCompleted && !NetworkHelper.verifyConnection(context.getApplicationContext())) {
            wordState.setBucket(wordState.getBucket() + 1);
        }
        wordState.setReadyDate(ECStringUtils.getSynchronizedDateString(context,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        long date = System.currentTimeMillis();
        if (matchWord) {
            wordState.setMatchMode(result);
            // Mode dates are stored as epoch milliseconds in a string, while the ready date uses
            // the formatted synchronized time.
            wordState.setMatchModeDate(date+"");
        } else {
            wordState.setReverseMatchMode(result);
            wordState.setReverseMatchModeDate(date+"");
        }

        try {
            // An exception from the update or the link is only printed; the mode progress already
            // set through InternalProgress stays in place.
            reflectionDB.updateById(wordState);
            reflectionDB.addLink(unit,unit.getId(),wordState.getId());
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Failed persisting word state to db.");
        }
    }

    /**
     * Replaces every whole-word, case-insensitive occurrence of the spelling with BLANK;
     * Pattern.quote keeps characters such as '.' in the spelling literal. Example: "The Cat sat"
     * with "cat" gives "The ________ sat", while "concatenate" is left unchanged.
     */
    private String blankWord(String line, String orthography) {

        // Add word boundary checks
        String regex = "\\b" + Pattern.quote(orthography) + "\\b";

        // Replace ignore case
        line = line.replaceAll("(?i)" + regex, BLANK);

        return line;
    }

    // SETTERS FOR OBSERVER

    public void setObserverChanged() {
        // Observable.setChanged is protected, so this lets outside code set the changed flag;
        // notifyObservers only reaches observers after that flag is set.
        this.setChanged();
    }

    private void queueStartWordEvent() {
        InternalModels.QuizWord quizWord = currentWord.rootQuizWord.getWordDetail(context);
        EventQueue.queueStartWordEvent(context, activitySessionId, quizId, quizTypeId,
                ECStringUtils.getSynchronizedDateString(context, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                quizWord, quizWord.getWordHeadId());
    }

    /**
     * Must run while choices, correctIndex and startTime still belong to the current question.
     */
    private void queueMatchWordEvent(int selectedIndex) {
        InternalModels.QuizWord quizWord = currentWord.rootQuizWord.getWordDetail(context);
        EventQueue.queueMatchWordEvent(context, activitySessionId,
                quizId, quizTypeId,
                ECStringUtils.getSynchronizedDateString(context, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                quizWord, getQuizExample().getId(), choices,
                selectedIndex, correctIndex, System.currentTimeMillis() - startTime,
                quizWord.getWordHeadId());
    }

    private void queueReverseMatchWordEvent(int selectedIndex) {
        InternalModels.QuizWord quizWord = currentWord.rootQuizWord.getWordDetail(context);
        EventQueue.queueReverseMatchWordEvent(context, activitySessionId,
                quizId, quizTypeId,
                ECStringUtils.getSynchronizedDateString(context, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                quizWord, getQuizExample().getId(), choices,
                selectedIndex, correctIndex, System.currentTimeMillis() - startTime,
                quizWord.getWordHeadId());
    }

    private void queueCompleteWordEvent() {
        InternalModels.QuizWord quizWord = currentWord.rootQuizWord.getWordDetail(context);
        EventQueue.queueCompleteWordEvent(context, activitySessionId,
                quizId, quizTypeId,
                ECStringUtils.getSynchronizedDateString(context, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                quizWord, quizWord.getWordHeadId());
    }

}
