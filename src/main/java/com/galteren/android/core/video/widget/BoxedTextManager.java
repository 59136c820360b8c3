/*
 * Keeps, for each word id, the ordered list of LearnModeBoxedText boxes that make up a featured
 * word, and tracks which box is currently selected so the user's typed answer can be rebuilt as a
 * string. Setting the current boxed text also records its word id, which
 * getCurrentFeaturedWordList then uses to look up the active list. getUserLearnAnswer joins the
 * texts of a word's boxes with spaces. A separate map records a BreakType per position through
 * assignBreakType.
 */
package com.galteren.android.core.video.widget;

import android.widget.EditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxedTextManager {
    private LearnModeBoxedText currentLearnBoxedText;
    /**
     * Word id to its ordered boxes; starts empty, but setLearnBoxedTextMap can replace it,
     * including with null, which the answer getters check for.
     */
    private Map<Integer, List<LearnModeBoxedText>> learnBoxedTextMap = new HashMap<Integer, List<LearnModeBoxedText>>();
    private Map<Integer, BreakType> breakTypeMap;
    /**
     * Matches the word id of currentLearnBoxedText when set through setCurrentLearnBoxedText, but
     * setCurrentWordId can change it alone, so the two may differ.
     */
    private int currentWordId;
    private static final String SPACE = " ";

    public enum BreakType {
        CHARACTER,
        WORD
    }

    public BoxedTextManager() {
        this.setBreakTypeMap(new HashMap<Integer, BreakType>());
    }


    /**
     * Retrieving user learn answer from selected word (make sure to select the right word before invoking this function)
     */
    public String getUserLearnAnswer() {
        // Returns "" when either the map or the current box is unset; a word id with no list gives
        // null, which the join below also turns into "".
        if (this.learnBoxedTextMap != null && this.currentLearnBoxedText != null) {
            List<LearnModeBoxedText> wordsInTheSentence =
                    this.learnBoxedTextMap.get(this.currentLearnBoxedText.getWordId());
            String userAnswer = convertBoxedTextWordstoString(wordsInTheSentence);

            return userAnswer;
        }

        return "";
    }

    /**
     * Retrieving user learn answer from the given word id
     */
    public String getUserLearnAnswer(int wordId) {
        // Still needs a current box even though the lookup uses the wordId argument, so without
        // one every id gives "".
        if (this.learnBoxedTextMap != null && this.currentLearnBoxedText != null) {
            List<LearnModeBoxedText> wordsInTheSentence = this.learnBoxedTextMap.get(wordId);
            String userSelectedWord = convertBoxedTextWordstoString(wordsInTheSentence);

            return userSelectedWord;
        }

        return "";
    }

    /**
     * Combine a list of boxedText words into a whole sentence
     */
    private String convertBoxedTextWordstoString(List<LearnModeBoxedText> textList) {
        // A space follows every box not marked last, e.g. boxes "ab" then "cd" with "cd" last give
        // "ab cd"; if no box is marked last the result ends with a space.
        StringBuffer userSelectedWord = new StringBuffer();

        if (textList != null) {
            for (LearnModeBoxedText boxedText : textList) {
                userSelectedWord.append(boxedText.getText().toString());
                if (!boxedText.isLastWord()) {
                    userSelectedWord.append(SPACE);
                }
            }
        }

        return userSelectedWord.toString();
    }

    public LearnModeBoxedText getCurrentLearnBoxedText() {
        return currentLearnBoxedText;
    }

    public void setCurrentLearnBoxedText(
            LearnModeBoxedText currentLearnBoxedText) {
        this.currentLearnBoxedText = currentLearnBoxedText;
        // Keeps currentWordId in step with the new box, which getCurrentFeaturedWordList relies
        // on.
        this.setCurrentWordId(this.currentLearnBoxedText.getWordId());
    }

    public Map<Integer, List<LearnModeBoxedText>> getLearnBoxedTextMap() {
        return learnBoxedTextMap;
    }

    public void setLearnBoxedTextMap(
            Map<Integer, List<LearnModeBoxedText>> learnBoxedTextMap) {
        this.learnBoxedTextMap = learnBoxedTextMap;
    }

    public void addFeaturedWord(int key, List<LearnModeBoxedText> featuredWordList) {
        // Replaces any list already stored under the same key.
        this.learnBoxedTextMap.put(key, featuredWordList);
    }

    public List<LearnModeBoxedText> getFeaturedWordList(int key) {
        return this.learnBoxedTextMap.get(key);
    }

    public int getCurrentWordId() {
        return currentWordId;
    }

    public void setCurrentWordId(int currentWordId) {
        this.currentWordId = currentWordId;
    }

    public Map<Integer, BreakType> getBreakTypeMap() {
        return breakTypeMap;
    }

    public void setBreakTypeMap(Map<Integer, BreakType> breakTypeMap) {
        this.breakTypeMap = breakTypeMap;
    }

    /**
     * Get current highlighted edit text
     */
    public EditText getCurrentBox() {
        return this.currentLearnBoxedText.getCurrentBox();
    }

    public List<LearnModeBoxedText> getCurrentFeaturedWordList() {
        return this.learnBoxedTextMap.get(this.currentWordId);
    }

    public LearnModeBoxedText getLearnModeBoxedText(int position, int currentWordId) {
        // Needs a list stored for currentWordId and a position within that list's bounds,
        // otherwise this throws.
        return getLearnBoxedTextMap().get(currentWordId).get(position);
    }

    public void assignBreakType(int position, BreakType type) {
        this.breakTypeMap.put(position, type);
    }
}
