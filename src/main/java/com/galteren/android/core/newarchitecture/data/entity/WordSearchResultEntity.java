/*
 * Adapts a stored EcWordsSearchResult to the WordSearchResult contract: the total comes straight
 * from the stored count, and the word list is rebuilt from the result's matches on each call.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcWordsSearchResult;
import com.galteren.android.core.data.db.content.EcWordsSearchResultMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word;
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import io.reactivex.Observable;

import java.util.List;

public class WordSearchResultEntity extends Model implements WordSearchResult {

    private EcWordsSearchResult ecWordsSearchResult;

    /**
     * Leaves ecWordsSearchResult null, so both getters throw a NullPointerException on such an
     * instance.
     */
    public WordSearchResultEntity(int i) {
        super(i);
    }

    public WordSearchResultEntity(EcWordsSearchResult ecWordsSearchResult) {
        this.ecWordsSearchResult = ecWordsSearchResult;
    }

    @Override
    public int getResultTotal() {
        return ecWordsSearchResult.getCount();
    }

    @Override
    public List<Word> getWords() {
        // Each match's word is wrapped in a new WordEntity and collected synchronously by
        // blockingGet; the raw List cast yields List<Word>. Each call returns a fresh list, and no
        // matches gives an empty list.
        return (List) Observable.fromIterable(ecWordsSearchResult.getWordSearchResultMatches())
                .map(EcWordsSearchResultMatch::getWord)
                .map(WordEntity::new)
                .toList()
                .blockingGet();
    }
}
