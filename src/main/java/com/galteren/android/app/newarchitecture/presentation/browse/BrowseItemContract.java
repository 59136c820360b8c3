/*
 * Declares the contract between one browse list page and its presenter: the view shows, trims and
 * updates a list of dialogs with their progress, and the presenter handles clicks, paging, refresh
 * and the all-completed state.
 */
package com.galteren.android.app.newarchitecture.presentation.browse;

import com.galteren.android.app.newarchitecture.presentation.ListLoaderView;
import com.galteren.android.app.newarchitecture.presentation.models.RecommendedAdditionalThumb;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;
import com.galteren.android.core.newarchitecture.presentation.model.DialogQueryParam;

import java.util.List;
import java.util.Map;

public interface BrowseItemContract {
    interface View extends ListLoaderView {

        /**
         * In the list fragment, needToTrack or an empty adapter makes the dialogs replace the
         * items; otherwise they are appended.
         */
        void displayList(List<DialogModel> dialogs, boolean needToTrack);

        void removeListItem(long id);

        void setMyWordThumb(RecommendedAdditionalThumb thumb);

        void updateProgress(Map<Long, DialogProgressModel> progress);

        void updateDialogProgress(long dialogId, DialogProgressModel model);

        boolean isRetryViewVisible();

        void showAlreadyCompletedAllVideos(String message);
    }
    interface UserActionListener extends Presenter<View> {

        void dialogClicked(long id, int position);

        void next();

        void refresh();

        void load();

        void displayBrowseRecommendations();

        void displayMyWordsOrSearchWidget();

        /**
         * Receives the total item count and the last visible position on every scroll event.
         */
        void onListScrolled(int itemCount, int lastVisibleItemPosition);

        /**
         * The list fragment calls this with its query after setView and before start.
         */
        void setListDetails(DialogQueryParam params);

        void onCompletedAllVideos();
    }
}
