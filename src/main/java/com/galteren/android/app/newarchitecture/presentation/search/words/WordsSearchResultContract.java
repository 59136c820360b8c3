/*
 * Groups the three roles of the word search results screen: the presenter's actions, the row
 * callbacks from the adapter, and the view methods the presenter calls. The fragment implements
 * both View and ItemClickListener. The presenter is bound to a View through setView before start
 * is called.
 */
package com.galteren.android.app.newarchitecture.presentation.search.words;

import com.galteren.android.app.newarchitecture.presentation.ListLoaderView;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;

import java.util.List;

public interface WordsSearchResultContract {

    interface ActionListener extends Presenter<View> {
        void search(String term);
        void favoriteWord(long wordHeadId, boolean isFavorite);
        void refreshWordProgress(long wordHeadId);
        /**
         * The fragment calls this on every scroll event with the total item count and the last
         * visible position.
         */
        void onListScrolled(int totalItemCount, int lastVisibleItemPos);
    }

    interface ItemClickListener {
        void onWordFavorited(long wordHeadId);
        void onWordUnfavorited(long wordHeadId);
        void onWordClick(long wordHeadId, String orthography, int level, boolean isFavorite);
    }

    interface View extends ListLoaderView {

        void noResultVisibility(boolean visible);

        void setResultTotal(int total);

        void setSearchResults(List<WordModel> models);

        void setProgress(List<MyWord> myWords);

        void setProgressLabelVisibility(boolean visible);

        void addSearchResults(List<WordModel> models);

    }
}
