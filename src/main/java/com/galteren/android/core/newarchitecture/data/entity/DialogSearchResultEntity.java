/*
 * Turns a stored dialog search result into a list of SearchResult pairs, each holding one matched
 * dialog wrapped as a DialogEntity and its highlights for the given search term. It also reports
 * the total count stored on the result record.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcDialogsSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchHighlights;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import io.reactivex.Observable;

import java.util.List;

public class DialogSearchResultEntity extends Model implements DialogSearchResult {

    private EcDialogsSearchResult searchResult;

    public DialogSearchResultEntity(int userId) {
        super(userId);
    }

    public DialogSearchResultEntity(EcDialogsSearchResult searchResult) {
        this.searchResult = searchResult;
    }

    @Override
    public List<SearchResult<Dialog>> getResults(String searchTerm) {
        // Builds the whole list synchronously with blockingGet; each call makes new dialog and
        // highlight wrappers, so results from separate calls share no objects.
        return Observable.fromIterable(this.searchResult.getDialogSearchResultMatches())
                .<SearchResult<Dialog>>map(ecDialogsSearchResultMatch -> {
                    // Both wrappers are created once here, before the anonymous result, so
                    // getContent and getHighlights keep returning the same objects and the
                    // highlights reflect the searchTerm passed to this call.
                    DialogEntity dialog = new DialogEntity(ecDialogsSearchResultMatch.getEcDialog());
                    SearchHighlightsEntity highlights = new SearchHighlightsEntity(ecDialogsSearchResultMatch.getDialogHighlights(searchTerm));
                    return new SearchResult<Dialog>() {
                        @Override
                        public Dialog getContent() {
                            return dialog;
                        }

                        @Override
                        public SearchHighlights getHighlights() {
                            return highlights;
                        }
                    };
                })
                .toList()
                .blockingGet();
    }

    @Override
    public int getResultTotal() {
        // Reports the count stored on the record, which is read separately from the matches that
        // getResults walks.
        return searchResult.getCount();
    }

}
