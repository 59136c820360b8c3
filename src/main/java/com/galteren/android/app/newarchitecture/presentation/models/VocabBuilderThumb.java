/*
 * Carries a word list name, a quiz type and a mixed flag for one vocab builder tile, and can be
 * wrapped in RecommendedAdditionalThumb.
 */
package com.galteren.android.app.newarchitecture.presentation.models;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class VocabBuilderThumb extends Model {

    private String wordListName;
    private String quizType;
    private boolean isMixed;

    /**
     * Sets only the id, so wordListName and quizType stay null and isMixed stays false.
     */
    public VocabBuilderThumb(int id) {
        super(id);
    }

    public VocabBuilderThumb(String wordListName, String quizType, boolean isMixed) {
        this.wordListName = wordListName;
        this.quizType = quizType;
        this.isMixed = isMixed;
    }

    public boolean isMixed() {
        return isMixed;
    }

    public String getWordListName() {
        return wordListName;
    }

    public String getQuizType() {
        return quizType;
    }
}
