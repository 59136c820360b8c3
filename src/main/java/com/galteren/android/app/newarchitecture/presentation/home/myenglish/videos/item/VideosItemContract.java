/*
 * Pairs a presenter, ActionListener, with the screen it drives, View, for a list of video dialogs.
 * The presenter takes care of loading, paging, clicks and navigation. It reports lists, progress,
 * loaders and the empty placeholder back through View.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item;

import android.content.Context;

import com.galteren.android.app.newarchitecture.presentation.ListLoaderView;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;

import java.util.List;
import java.util.Map;

public interface VideosItemContract {

    interface ActionListener extends Presenter<View> {

        void load();

        void refresh();

        void next();

        void dialogClicked(long dialogId);

        /**
         * The fragment calls this on every scroll. It passes the adapter's item count and the
         * position of the last visible row.
         */
        void onListScrolled(int listItemCount, int visibleItemCount);

        /**
         * The fragment calls this before start. topicId is null for tabs without a topic and for
         * the RecentlyAdded type.
         */
        void setListDetails(String filterType, Long topicId, boolean defaultVideo);

        void navigateToBrowse();

        void navigateToUserLevelPage();

        void setTrackingContext(String trackingContext);

        void navigateToHome();
    }

    interface View extends ListLoaderView {

        String getTabName();

        void addToList(List<DialogModel> dialogs);

        void displayList(List<DialogModel> dialogs);

        void showList();

        void hideEmptyPlaceHolder();

        /**
         * When true, the fragment also shows its browse button.
         */
        void showEmptyPlaceHolder(boolean isClassVideos);

        void removeItem(long dialogId);

        void updateDialogProgress(long dialogId, DialogProgressModel progress);

        void updateProgress(Map<Long, DialogProgressModel> progresses);

        Context getAnalyticsContext();

    }

}
