/*
 * Declares the contract among the pieces of one words-list tab. ActionListener is the presenter
 * the screen drives: paging, filter choice, favorite, remove, add back and visibility. View is
 * what the presenter calls to show lists, loading state and counts. OnItemClickMyWords carries row
 * actions from the list back to the screen, and the int filter arguments are the tab filter codes
 * the screen passes around.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

import java.util.List;

public interface MyWordsItemContract {
    /**
     * Parameterises Presenter with this contract's View, so an implementing presenter is attached
     * to a MyWordsItemContract.View through setView.
     */
    interface ActionListener extends Presenter<View> {
        void onLoadNext();
        void loadMyWordsFromNetwork(int filter);

        void setMyWordFilter(int myWordsFilter);

        void sendStartWordDetailEvent(long wordHeadId);

        void favoriteWord(boolean isFavorite, long wordHeadId);

        void removeWord(long wordHeadId);

        void addBackWord(long wordHeadId);

        void setFragmentVisibility(boolean isVisibleToUser);

        void loadSelectedMyWordsList(int myWordFilter);

        void removeKnownWords();
    }

    interface View {

        void appendMyWordList(List<MyWord> myWordList);

        void refreshWordsList();

        void showLoading(boolean show);

        void showProgressLabel(boolean show);

        void setMyWordsCountLabel();

        void displayMyWordsList(List<MyWord> myWordList, int myWordsFilterReload);

        void showEmptyScreen(int myWordsFilterAll);

        void showNextProgressBar(boolean show);
    }

    interface OnItemClickMyWords {
        void onClickMyWord(boolean isAnimated, long wordHeadId, String word, int wordImageStatusId);

        void onFavoriteWord(boolean isFavorite, long wordHeadId);

        void onRemoveWord(long wordHeadId);

        void onAddBackWord(long wordHeadId);

        void showMaxWordsSelectedPopup();
    }
}
