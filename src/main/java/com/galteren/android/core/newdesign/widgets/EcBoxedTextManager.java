/*
 * Keeps, for each featured word id, the list of letter-box words it spans, plus the box the
 * learner has selected. Callers register each word with addFeaturedWord and then select a box with
 * setCurrentLearnBoxedText. Answers are built by joining each word's typed text from the matching
 * list.
 */
package com.galteren.android.core.newdesign.widgets;

import android.widget.EditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the letter boxes of each featured word of the learn transcript, keyed by the word's view
 * id, along with the selected box and its word id.
 */
public class EcBoxedTextManager {

    private static final String SPACE = " ";

    private EcLearnModeBoxedText currentLearnBoxedText;
    /**
     * Adding the same key again replaces the earlier list; a phrase's words are joined in list
     * order.
     */
    private Map<Integer, List<EcLearnModeBoxedText>> learnBoxedTextMap = new HashMap<Integer, List<EcLearnModeBoxedText>>();
    /**
     * Copied from the selected box when it is set; until then it stays 0, so
     * getCurrentFeaturedWordList looks up key 0.
     */
    private int currentWordId;

    public EcBoxedTextManager() {
    }

    /**
     * The learner's answer for the selected word.
     */
    public String getUserLearnAnswer() {
        if (this.currentLearnBoxedText != null) {
            return convertBoxedTextWordsToString(this.learnBoxedTextMap.get(this.currentLearnBoxedText.getWordId()));
        }
        return "";
    }

    /**
     * The learner's answer for the given word.
     */
    public String getUserLearnAnswer(int wordId) {
        // Returns empty until some box has been selected, whatever wordId is asked for; a wordId
        // with no entry also gives empty.
        if (this.currentLearnBoxedText != null) {
            return convertBoxedTextWordsToString(this.learnBoxedTextMap.get(wordId));
        }
        return "";
    }

    /**
     * Joins the words of a featured word (a phrase may span several) into one answer.
     */
    private String convertBoxedTextWordsToString(List<EcLearnModeBoxedText> textList) {
        StringBuilder answer = new StringBuilder();
        if (textList != null) {
            for (EcLearnModeBoxedText boxedText : textList) {
                answer.append(boxedText.getText());
                // The last word gets no trailing space, so "ice" followed by "cream" (the last
                // word) gives "ice cream".
                if (!boxedText.isLastWord()) {
                    answer.append(SPACE);
                }
            }
        }
        return answer.toString();
    }

    public EcLearnModeBoxedText getCurrentLearnBoxedText() {
        return currentLearnBoxedText;
    }

    public void setCurrentLearnBoxedText(EcLearnModeBoxedText currentLearnBoxedText) {
        this.currentLearnBoxedText = currentLearnBoxedText;
        // The argument must not be null, since its word id is read at once.
        this.currentWordId = currentLearnBoxedText.getWordId();
    }

    public Map<Integer, List<EcLearnModeBoxedText>> getLearnBoxedTextMap() {
        return learnBoxedTextMap;
    }

    public void addFeaturedWord(int key, List<EcLearnModeBoxedText> featuredWordList) {
        this.learnBoxedTextMap.put(key, featuredWordList);
    }

    public List<EcLearnModeBoxedText> getFeaturedWordList(int key) {
        return this.learnBoxedTextMap.get(key);
    }

    /**
     * The highlighted letter box of the selected word.
     */
    public EditText getCurrentBox() {
        // Needs a selected box; with none this throws NullPointerException.
        return this.currentLearnBoxedText.getCurrentBox();
    }

    public List<EcLearnModeBoxedText> getCurrentFeaturedWordList() {
        return this.learnBoxedTextMap.get(this.currentWordId);
    }

    public EcLearnModeBoxedText getLearnModeBoxedText(int position, int wordId) {
        // Throws when wordId has no list or position lies outside it.
        return this.learnBoxedTextMap.get(wordId).get(position);
    }
}
