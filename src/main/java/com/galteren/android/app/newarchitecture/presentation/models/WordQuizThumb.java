/*
 * Holds a word count for a word quiz tile; hasQuizzableWords is true only when the count is
 * positive.
 */
package com.galteren.android.app.newarchitecture.presentation.models;

public class WordQuizThumb {

    private int wordCount = 0;

    public WordQuizThumb(int wordCount) {
        this.wordCount = wordCount;
    }

    public int getWordCount() {
        return wordCount;
    }

    public boolean hasQuizzableWords()
    {
        return wordCount > 0;
    }


}
