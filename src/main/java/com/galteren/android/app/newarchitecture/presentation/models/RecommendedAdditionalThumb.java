/*
 * Holds one kind of extra recommendation tile: a vocab progress test widget, a word quiz, a vocab
 * builder thumb or a search tile flag. Each content constructor fills exactly one slot and leaves
 * the others at their defaults. Consumers read the getters to decide what to draw, and isNull
 * tells them when nothing was set.
 */
package com.galteren.android.app.newarchitecture.presentation.models;

import com.galteren.android.app.newarchitecture.presentation.models.contracts.VocabProgressTestWidgetModel;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class RecommendedAdditionalThumb extends Model {

    private VocabProgressTestWidgetModel mVocabProgressTestWidgetModel = null;
    private boolean isSearchThumbShown = false;
    private WordQuizThumb mWordQuizThumb = null;
    private VocabBuilderThumb mVocabBuilderThumb = null;

    /**
     * Sets no content slot, so isNull() is true for an instance built this way.
     */
    public RecommendedAdditionalThumb(int id) {
        super(id);
    }

    public RecommendedAdditionalThumb(VocabBuilderThumb vocabBuilderThumb) {
        mVocabBuilderThumb = vocabBuilderThumb;
    }

    public RecommendedAdditionalThumb(WordQuizThumb wordQuizThumb) {
        mWordQuizThumb = wordQuizThumb;
    }

    public RecommendedAdditionalThumb(VocabProgressTestWidgetModel vocabProgressTestWidgetModel) {
        mVocabProgressTestWidgetModel = vocabProgressTestWidgetModel;
    }

    /**
     * Only this constructor can turn the search tile on; new RecommendedAdditionalThumb(false)
     * still reports isNull() as true.
     */
    public RecommendedAdditionalThumb(boolean show) {
        isSearchThumbShown = show;
    }


    public boolean showSearchThumb() {
        return isSearchThumbShown;
    }

    public WordQuizThumb getWordQuizThumb() {
        return mWordQuizThumb;
    }

    public VocabBuilderThumb getVocabBuilderThumb() {
        return mVocabBuilderThumb;
    }

    public VocabProgressTestWidgetModel getVocabProgressTestWidgetModel() {
        return mVocabProgressTestWidgetModel;
    }

    /**
     * True when no slot holds content, which includes a thumb constructor given null; new
     * RecommendedAdditionalThumb(true) returns false because of the search flag.
     */
    public boolean isNull() {
        return mWordQuizThumb == null && !showSearchThumb()
                && mVocabBuilderThumb == null && mVocabProgressTestWidgetModel == null;
    }
}
