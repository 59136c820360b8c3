/*
 * Declares what the videos search result screen and its presenter call on each other. The
 * presenter receives scroll, search and dialog click events, and the view receives the result
 * total, pages of results, progress updates and the no-result state.
 */
package com.galteren.android.app.newarchitecture.presentation.search.videos;

import com.galteren.android.app.newarchitecture.presentation.ListLoaderView;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchResult;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;

import java.util.List;
import java.util.Map;

/**
 * Contract between the videos search result view and its presenter
 */
public interface VideosSearchResultContract {

    /**
     * Action listener interface
     */
    interface ActionListener extends Presenter<VideosSearchResultContract.View> {

        void onListScrolled(int dy, int childCount);

        void search(String query);

        void dialogClicked(long dialogId);

    }

    interface View extends ListLoaderView {

        void setResultTotal(int count);

        /**
         * Takes the same list type as the adapter's setItems and addItems.
         */
        void setSearchResults(List<SearchResult<DialogModel>> items);

        void addSearchResults(List<SearchResult<DialogModel>> items);

        /**
         * Takes the same arguments as the adapter's updateItemProgress.
         */
        void updateDialogProgress(long dialogId, DialogProgressModel progress);

        void noResultVisibility(boolean show);

        /**
         * Takes the same map as the adapter's updateProgress, which looks up entries by each row's
         * dialog id.
         */
        void updateProgress(Map<Long, DialogProgressModel> progressMap);


    }
}
